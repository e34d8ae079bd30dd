/*
 * Shows scheduled courses as a cursor-paged list with pull-to-refresh and load-more. Both gestures
 * call the view model's getCourseScheduleList after setting isRefreshLoad, and the listBean
 * observer then either replaces or appends to lists and closes the matching refresh or load-more
 * state. Failures arrive through isLoadFail, and a successful cancel arrives through position,
 * which removes that row.
 */
package com.ellarix.course.ui.plan.courselist

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.courselist.PlanCourseListItemAdapter
import com.ellarix.course.databinding.PlanFragmentPlanCourseListBinding
import com.ellarix.course.view.CourseListItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlanCourseListFragment :
    BaseFragment<PlanCourseListViewModel, PlanFragmentPlanCourseListBinding>() {
    var adapter = PlanCourseListItemAdapter(R.layout.plan_layout_course_list_item_view)
    /**
     * This is the paging cursor sent with the next request: 0 starts from the first page, and each
     * response supplies the value for the following load-more.
     */
    var cursorId: Long = 0
    var lists = arrayListOf<UpcomingDetails>()
    /**
     * When true, the pending result replaces the list; when false, it is appended. It also picks
     * which finish call runs and whether a failure shows the error page.
     */
    var isRefreshLoad = true
    var isCanClick = true

    companion object {
        @JvmStatic
        fun newInstance(): PlanCourseListFragment {
            return PlanCourseListFragment()
        }
    }


    override fun layoutResource(): Int {
        return R.layout.plan_fragment_plan_course_list
    }

    override fun viewModelClass(): Class<PlanCourseListViewModel> {
        return PlanCourseListViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.layoutTitle.tvTitle.text =
            getString(com.ellarix.common.R.string.calendar_schedule_course_mt)

        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setOnRefreshListener {
                // A refresh restarts from cursor 0 without the dialog. For example, if cursorId is
                // 40 after two pages, this reloads the first page and clears the old rows.
                cursorId = 0
                isRefreshLoad = true
                viewModel.getCourseScheduleList(cursorId, false)
            }
            setOnLoadMoreListener {
                isRefreshLoad = false
                // Load-more reuses the cursor from the last response, so the new records are
                // appended after the current rows.
                viewModel.getCourseScheduleList(cursorId, false)
            }
        }
        dataBinding.recyclerView.apply {
            setEnableTouchAlways(true)

            layoutManager = LinearLayoutManager(this@PlanCourseListFragment.context)
            adapter = this@PlanCourseListFragment.adapter
            addItemDecoration(CourseListItemDecoration(requireContext()))
        }

        // The adapter is given lists itself, so the observer updates rows by changing lists and
        // then notifying the adapter.
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_operation -> {
                    // The row index is sent along with the item id so the view model can report
                    // which row to remove once the cancel succeeds.
                    viewModel.cancelCourseSubscribe(i, lists[i].id)
                }
                R.id.cv -> {
                    if (isCanClick) {
                        isCanClick = false
                        // Ignore repeated taps for 300 ms
                        launch {
                            delay(300)
                            isCanClick = true
                        }
                        CourseListJumpUtils.goCourseDetails(lists[i].course)
                        WorkoutPlanBuriedPointUtils.workoutplanScheduledLogPageCourseClick(lists[i].courseId)
                    }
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
        // The first load keeps the default dialog, unlike the pull actions, and isRefreshLoad
        // starts true, so this result replaces the list.
        viewModel.getCourseScheduleList(cursorId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner) {
            // The cursor is stored before any branching so the next load-more continues from this
            // response.
            cursorId = it.cursorId
            if (isRefreshLoad) {
                lists.clear()
            }
            for (bean in it.records) {
                // Each course's intensity is copied into sunnyIntensity before the rows are shown.
                bean.course.sunnyIntensity = bean.course.intensity
            }
            lists.addAll(it.records)
            adapter.notifyDataSetChanged()
            // This checks the combined list, so an empty load-more page after earlier results
            // still shows those results instead of the empty page.
            if (lists.isEmpty()) {
                showEmpty()
            } else mLoadService?.showSuccess()
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page during load-more ends paging through no-more-data, while a refresh
                // never sets that state here.
                if (it.records.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.isLoadFail().observe(viewLifecycleOwner) {
            // Only a failed refresh replaces the screen with the error page; a failed load-more
            // just stops the footer and keeps the loaded rows.
            if (isRefreshLoad) {
                showNetWorkError()
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.position.observe(viewLifecycleOwner) {
            // The row is removed through the adapter by the index sent with the cancel request.
            adapter.removeAt(it)
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // The retry result is treated as a refresh, so it replaces the list from the first page.
        isRefreshLoad=true
        cursorId = 0
        initData()
    }
}
