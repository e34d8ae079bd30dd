/*
 * Shows a paged, pull-to-refresh list of upcoming bookings backed by PlanUpcomingListViewModel.
 * initView wires refresh and load-more to request pages by cursor, initData loads the first page,
 * and initDataListener merges each returned page into the shared lists shown by the adapter. The
 * isRefreshLoad flag is set before each request and decides whether a result replaces or appends,
 * and which indicator is closed. Tapping an item either cancels its booking, with the row removed
 * once the view model posts back its index, or opens its details.
 */
package com.ellarix.course.ui.plan.upcominglist

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.courselist.PlanUpcomingListItemAdapter
import com.ellarix.course.databinding.PlanFragmentPlanUpcomingListBinding
import com.ellarix.course.ui.upcoming.UpcomingDetailsActivity
import com.ellarix.course.view.CourseListItemDecoration

/**
 * description:预约课程列表
 *
 */
class PlanUpcomingListFragment :
    BaseFragment<PlanUpcomingListViewModel, PlanFragmentPlanUpcomingListBinding>() {
    var adapter = PlanUpcomingListItemAdapter(R.layout.plan_layout_upcoming_list_item_view)
    /**
     * Paging cursor; 0 starts from the first page, and each response overwrites it with the cursor
     * returned by the server.
     */
    var cursorId = 0L
    /**
     * The same instance is handed to the adapter in initView, so clearing or appending here
     * changes what the adapter shows.
     */
    var lists = arrayListOf<UpcomingDetails>()
    /**
     * Read when a response or failure arrives, so it must still describe the request that is in
     * flight.
     */
    var isRefreshLoad = true//刷新还是加载
    companion object {
        @JvmStatic
        fun newInstance() = PlanUpcomingListFragment()
    }

    override fun layoutResource(): Int {
       return R.layout.plan_fragment_plan_upcoming_list
    }

    override fun viewModelClass(): Class<PlanUpcomingListViewModel> {
        return PlanUpcomingListViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)

        dataBinding.layoutTitle.tvTitle.text =
            StringUtils.getString(com.ellarix.common.R.string.calendar_upcoming)

        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setOnRefreshListener {
                // Resets paging so a refresh reloads from the first page; false skips the loading
                // dialog because the header already shows progress.
                cursorId = 0
                isRefreshLoad = true
                viewModel.getCourseUpcomingList(cursorId, false)
            }
            setOnLoadMoreListener {
                isRefreshLoad = false
                // Continues from the cursor left by the last response.
                viewModel.getCourseUpcomingList(cursorId, false)
            }
        }
        dataBinding.recyclerView.apply {
            setEnableTouchAlways(true)
            layoutManager = LinearLayoutManager(getContext())
            addItemDecoration(CourseListItemDecoration(requireContext(), false))
            adapter = this@PlanUpcomingListFragment.adapter
        }

        this.adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_operation -> {
                    // Index and ids are read from lists at tap time; the row stays visible until
                    // the view model posts this index back after a successful cancel.
                    viewModel.cancelCourseSubscribe(
                        position,
                        lists[position].id,
                        lists[position].courseId,
                        true
                    )
                }
                R.id.cv -> {
                    val courseId = lists[position].courseId
                    UpcomingDetailsActivity.startActivity(
                        requireContext(),
                        courseId
                    )

                    //埋点时间
                    WorkoutPlanBuriedPointUtils.workoutplanUpcomingLogPageCourseClick(courseId)

                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
       // The first load uses the default dialog and the initial cursor of 0.
       viewModel.getCourseUpcomingList(cursorId)
    }

    override fun initDataListener() {
        viewModel.apply {
            listBean.observe(viewLifecycleOwner) {
                cursorId = it.cursorId
                // Example: a refresh that returns 10 records leaves exactly those 10, and a
                // load-more that returns 5 more appends them to make 15.
                if (isRefreshLoad) lists.clear()
                lists.addAll(it.records)
                adapter.notifyDataSetChanged()

                // An empty result switches to the empty state; otherwise any earlier error or
                // empty page is replaced by the list.
                if (lists.isEmpty()) {
                    showEmpty()
                } else {
                    mLoadService?.showSuccess()
                }
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    // An empty page during load-more marks the end of the data, so the footer
                    // stops asking for more.
                    if (it.records.isNullOrEmpty()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                    }
                }
            }

            isLoadFail.observe(viewLifecycleOwner) {
                // A failed refresh covers the page with the network error, while a failed
                // load-more only closes the footer and keeps the rows already loaded.
                if (isRefreshLoad) {
                    showNetWorkError()
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
            position.observe(viewLifecycleOwner) {
                // The adapter holds lists itself, so this removal also drops the entry from lists
                // and keeps later tap indexes aligned.
                adapter.removeAt(it)
            }
        }
    }

    /**
     * A retry restarts from the first page as a refresh.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        isRefreshLoad =true
        cursorId = 0
        initData()
    }
}
