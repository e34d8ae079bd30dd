/*
 * Shows a paged list of upcoming course entries with pull-to-refresh and load-more. Each request
 * sends the two cursors taken from the previous response. The listBean observer replaces or
 * appends to lists and ends the refresh or load-more state, and isLoadFail ends it on failure.
 * isRefreshLoad must be set before each request, because both observers read it to tell a refresh
 * from a page append. Event bus messages mark matching records as upcoming in place and redraw the
 * adapter.
 */
package com.ellarix.course.ui.courselist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.UpcomingCountInSuccessBean
import com.ellarix.common.eventbus.UpcomingLiveCountInBean
import com.ellarix.common.network.bean.course.UpcomingDetails
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseListUpcomingItemAdapter
import com.ellarix.course.databinding.CourseFragmentCourseUpcomingListBinding
import com.ellarix.course.view.UpcomingListItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseUpcomingFragment :
    BaseFragment<CourseUpcomingViewModel, CourseFragmentCourseUpcomingListBinding>() {

    companion object {
        fun newInstance() = CourseUpcomingFragment()
    }

    /**
     * Paging cursors copied from the last response and sent with the next request; both are 0 for
     * the first page.
     */
    var cursorId: Long = 0
    var liveCursorId: Long = 0
    var adapter: CourseListUpcomingItemAdapter =
        CourseListUpcomingItemAdapter(R.layout.course_layout_course_upcoming_list_item_view)
    /**
     * Tells the observers whether the next response replaces the list (true) or is appended to it
     * (false).
     */
    var isRefreshLoad = true
    var lists = arrayListOf<UpcomingDetails>()

    override fun layoutResource(): Int {
        return R.layout.course_fragment_course_upcoming_list
    }

    override fun viewModelClass(): Class<CourseUpcomingViewModel> {
        return CourseUpcomingViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)

        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(this.context))
            // A refresh restarts paging from cursor 0 and loads without the loading dialog.
            setOnRefreshListener {
                cursorId = 0
                liveCursorId = 0
                isRefreshLoad = true
                loadCourseList(false)
            }

            setOnLoadMoreListener {
                isRefreshLoad = false
                loadCourseList(false)
            }
        }

        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CourseUpcomingFragment.context)
            adapter = this@CourseUpcomingFragment.adapter

            addItemDecoration(UpcomingListItemDecoration(requireContext()))
        }
        // The adapter is handed lists once; later updates change lists in place and call
        // notifyDataSetChanged rather than handing over a new list.
        this.adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.ivBack.id) {
            activity?.finish()
        }
    }

    override fun initData() {
        loadCourseList()
    }

    // The request time is passed in seconds
    private fun loadCourseList(isShowDialog: Boolean = true) {
        // The division truncates to whole seconds, for example 12,999 ms becomes 12.
        viewModel.getCourseUpcomingList(cursorId,liveCursorId,(TimeUtils.getNowMills()/1000).toInt(),isShowDialog)
    }

    override fun initDataListener() {

        viewModel.listBean.observe(viewLifecycleOwner) {
            cursorId = it.cursorId
            liveCursorId = it.liveCursorId

            if (isRefreshLoad) {
                lists.clear()
            }

            lists.addAll(it.records)
            adapter.notifyDataSetChanged()

            // The empty view is chosen from the whole accumulated list, so an empty appended page
            // still shows success if earlier pages had items.
            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }

            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page after a load-more ends paging with no-more-data, while a page with
                // at least one record leaves load-more enabled.
                if (!it.records.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMore()
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // Only a failed refresh switches to the network error view; a failed load-more keeps
            // the items already shown.
            if (isRefreshLoad) {
                showNetWorkError()
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry loads with the dialog and replaces the list, but keeps the current cursors.
        isRefreshLoad = true
        initData()
    }

    override fun isOpenEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upcomingCountInSuccessEvent(event: UpcomingCountInSuccessBean) {
        val id = event.id

        // find marks only the first record with the matching id in each group, and groups without
        // a match are left unchanged.
        lists.forEach { details ->
            details.records
                .find { it.id == id }
                ?.apply { this.isUpcoming = true }
        }

        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upcomingLiveCountIn(event: UpcomingLiveCountInBean) {
        // Records are marked only inside the callback given to liveSubscribe, so nothing changes
        // unless the view model calls it.
        viewModel.liveSubscribe(event.id) {
            lists.forEach { details ->
                details.records
                    .find{ it.id == event.id }
                    ?.apply { this.isUpcoming = true }
            }

            adapter.notifyDataSetChanged()
        }
    }
}
