/*
 * Shows a paged list of course history records with pull-to-refresh and load-more, and lets the
 * user open or remove an entry. Requests go through HistoryCoursesListViewModel, and results come
 * back through its LiveData fields, which initDataListener observes. The isRefreshLoad flag is set
 * before each request. It decides whether the next page replaces or extends lists, and which
 * loading indicator is closed. cursorId carries the cursor returned by the last page into the next
 * request.
 */
package com.ellarix.course.ui.history

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.coursehistory.CourseHistoryItemAdapter
import com.ellarix.course.databinding.PlanFragmentCollectionListBinding
import com.ellarix.course.ui.course.CourseDetailsActivity
import com.ellarix.course.view.CourseListItemDecoration

class HistoryCoursesListFragment : BaseFragment<HistoryCoursesListViewModel, PlanFragmentCollectionListBinding>() {


    /**
     * Cursor returned with the latest page; it is sent with the next load-more request and reset
     * to 0 on refresh.
     */
    var cursorId: Long = 0
    var adapter = CourseHistoryItemAdapter(R.layout.plan_layout_course_history_item_view)
    var lists = arrayListOf<CourseDetails>()
    /**
     * True while the pending request is a first load or refresh, false for load-more; both the
     * data and failure observers read it.
     */
    var isRefreshLoad = true

    var type = 1

    companion object {
        @JvmStatic
        fun newInstance(): HistoryCoursesListFragment {
            return HistoryCoursesListFragment()
        }
    }

    override fun layoutResource() = R.layout.plan_fragment_collection_list

    override fun viewModelClass() = HistoryCoursesListViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        adapter.isKinomap = false
        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setOnRefreshListener {
                // Resetting the cursor and the flag before the request makes the response replace
                // the list instead of being appended to it.
                cursorId = 0
                isRefreshLoad = true
                viewModel.getCourseHistoryList(cursorId, false)
            }
        }
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@HistoryCoursesListFragment.context)
            adapter = this@HistoryCoursesListFragment.adapter
            addItemDecoration(
                CourseListItemDecoration(
                    requireContext()
                )
            )
        }
        // Binds lists to the adapter; afterwards the observer edits lists in place and calls
        // notifyDataSetChanged instead of handing over new data.
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.getCourseHistoryList(cursorId, false)
        }
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_operation -> {
                    viewModel.removeCourseHistory(lists[position].id, true)
                }
                R.id.cv -> {
                    CourseDetailsActivity.startActivity(requireContext(), lists[position].id)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        viewModel.getCourseHistoryList(cursorId)
    }

    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner) {
            cursorId = it.cursorId
            // Example: a refresh that yields 10 records and cursor 20 leaves 10 items; a later
            // load-more sends 20 and appends its records after them.
            if (isRefreshLoad) {
                lists.clear()
            }
            lists.addAll(it.records)
            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }
            adapter.notifyDataSetChanged()
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page during load-more marks the list as fully loaded; a non-empty one
                // only closes the current load-more.
                if (it.records.isNullOrEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.position.observe(viewLifecycleOwner) {
            adapter.removeAt(it)
        }
        viewModel.removeCourseId.observe(viewLifecycleOwner) {
            // The labelled run lets return@breaking leave forEach at the first matching id, so at
            // most one item is removed for each posted id.
            run breaking@{
                lists.forEach { history ->
                    if (it != null && it == history.id) {
                        adapter.remove(history)
                        return@breaking
                    }
                }
            }
        }
    }

    /**
     * Retries with the current cursorId and the default loading dialog.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    override fun onViewClickEvent(view: View) {
    }
}
