/*
 * Shows a cursor-paged list of upcoming scheduled courses with pull-to-refresh and load-more, and
 * lets the user cancel a subscription or open a course's detail screen. Every request goes to the
 * view model with the current cursorId. The listBean observer stores the returned cursor, then
 * either replaces or extends lists depending on isRefreshLoad, and ends the matching refresh or
 * load-more animation. Because both the success and failure observers branch on isRefreshLoad,
 * each caller sets it before requesting. Rows for cancelled subscriptions are removed when the
 * view model posts a position.
 */
package com.ellarix.course.ui.plan.kinomaplist

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.Record
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.courselist.PlanCourseListItemAdapter
import com.ellarix.course.databinding.PlanFragmentPlanKinomapListBinding
import com.ellarix.course.view.CourseListItemDecoration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlanKinomapListFragment :
    BaseFragment<PlanKinomapListViewModel, PlanFragmentPlanKinomapListBinding>() {
    var adapter = PlanCourseListItemAdapter(R.layout.plan_layout_course_list_item_view)
    /**
     * Zero requests the first page. After each response it holds the cursor returned by the
     * server, which the next load-more sends.
     */
    var cursorId: Long = 0
    /**
     * Filled and cleared by the listBean observer, which then notifies the adapter.
     */
    var lists = ArrayList<UpcomingDetails>()
    /**
     * True for the first load, pull-to-refresh and retry, and false for load-more. It decides
     * whether a response replaces the rows or is appended to them.
     */
    var isRefreshLoad = true
    /**
     * Debounce flag for opening a course; it is cleared on a tap and restored 300 ms later.
     */
    var isCanClick = true
    override fun layoutResource(): Int {
        return R.layout.plan_fragment_plan_kinomap_list
    }

    override fun viewModelClass(): Class<PlanKinomapListViewModel> {
        return PlanKinomapListViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.layoutTitle.tvTitle.text =
            getString(com.ellarix.common.R.string.calendar_schedule_wt_mt)
        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(this@PlanKinomapListFragment.requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            // Resets the cursor and marks the request as a refresh, so the first page is fetched
            // again and replaces the rows.
            setOnRefreshListener {
                cursorId = 0
                isRefreshLoad = true
                viewModel.getCourseScheduleList(cursorId, false)
            }
            // Keeps the current cursor, so the response is treated as the next page and appended.
            setOnLoadMoreListener {
                isRefreshLoad = false
                viewModel.getCourseScheduleList(cursorId, false)
            }
        }
        dataBinding.recyclerView.setEnableTouchAlways(true)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(
            CourseListItemDecoration(
                requireContext()
            )
        )
        adapter.setNewInstance(lists)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PlanKinomapListFragment()
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_operation -> {
                    // The row is not removed here; removal happens only when the view model posts
                    // a position to the observer in initDataListener.
                    viewModel.cancelCourseSubscribe(position, lists[position].id, true)
                }
                R.id.cv -> {
                    // A second tap within 300 ms finds isCanClick false and is ignored. For
                    // example, taps at 0 ms and 200 ms open one screen, but a tap at 350 ms opens
                    // another.
                    if (isCanClick) {
                        isCanClick = false
                        // Ignore further item clicks for 300 ms
                        launch {
                            delay(300)
                            isCanClick = true
                        }
                        val itemBean = lists[position]
                        itemBean?.let {
                            // Items without a course do nothing, but they still start the 300 ms
                            // lockout.
                            itemBean.course?.let {
                                var courseId = it.id
                                // Builds a minimal Record whose only meaningful values are
                                // courseId and the literal 1; the other fields are blank or zero.
                                val records = Record(
                                    0.0,
                                    "",
                                    0,
                                    courseId,
                                    1,
                                    "",
                                    "",
                                    "",
                                    ImageDetails("", "", "", "", "", "", null, 0.0)
                                )
                                RrouterCourseModuleJump.jumpRealSceneDetailsActivity(records)
                                // The click is logged with the same course id that was used to
                                // open the screen.
                                WorkoutPlanBuriedPointUtils.workoutplanWorldTourLogPageCourseClick(
                                    courseId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        // The first load runs with cursorId 0 and isRefreshLoad at its initial true, so the
        // response replaces the empty list.
        viewModel.getCourseScheduleList(cursorId)
    }

    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner) {
            // Saved first, so the next load-more continues from this response.
            cursorId = it.cursorId
            if (isRefreshLoad) {
                lists.clear()
            }
            lists.addAll(it.records)
            // The empty state depends on the combined list. A load-more that returns nothing keeps
            // the existing rows visible.
            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }
            adapter.notifyDataSetChanged()
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page on load-more tells the footer there is no more data, which stops
                // further load-more requests from firing.
                if (it.records == null || it.records.isEmpty())
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                else
                    dataBinding.refreshLayout.finishLoadMore()
            }
        }

        // A failed refresh ends the header animation and shows the network-error page. A failed
        // load-more only stops the footer, leaving the rows and cursor as they were.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.position.observe(viewLifecycleOwner) {
            // Removes the row at the posted index, for example after a cancelled subscription.
            adapter.removeAt(it)
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Forces the response to replace the list, starting again from the first page.
        cursorId = 0
        isRefreshLoad = true
        // Requests again with the reset cursor; the observers then handle the response as a
        // refresh.
        initData()
    }
}
