/*
 * Shows a cursor-paged list of course history entries with pull-to-refresh and load-more, backed
 * by HistoryKinomapListKinomapViewModel. Refresh and load-more both request a page with the
 * current cursorId, after first setting isRefreshLoad. The listBean observer then replaces or
 * appends to `lists`, stores the next cursor and decides from the page size whether more pages
 * exist. Item taps either ask the view model to delete an entry, which is removed from the adapter
 * when removeCourseId arrives, or open a detail screen.
 */
package com.ellarix.course.ui.history

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.Record
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.coursehistory.CourseHistoryItemAdapter
import com.ellarix.course.databinding.PlanFragmentCollectionListKinomapBinding
import com.ellarix.course.view.CourseListItemDecoration
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class HistoryKinomapListFragment :
    BaseFragment<HistoryKinomapListKinomapViewModel, PlanFragmentCollectionListKinomapBinding>() {
    /**
     * Cursor for the next page request, updated from each response. It is reset to 0 on refresh so
     * the first page is fetched again.
     */
    var cursorId = 0L
    /**
     * True once a page came back shorter than pageSize. It stops further load-more requests until
     * a response says otherwise.
     */
    var isLoadEnd = false
    var adapter =
        CourseHistoryItemAdapter(R.layout.plan_layout_course_history_item_view)
    var lists: ArrayList<CourseDetails> = arrayListOf()
    /**
     * Must be set before each request, because the observers read it to decide whether to clear
     * `lists` and whether to finish the refresh header or the load-more footer. It starts true so
     * the first load replaces the list.
     */
    var isRefreshLoad = true
    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        adapter.isKinomap = true
        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setOnRefreshListener {
                cursorId = 0L
                isRefreshLoad = true
                viewModel.getCourseHistoryList(cursorId, false)
            }
        }
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@HistoryKinomapListFragment.context)
            adapter = this@HistoryKinomapListFragment.adapter
            addItemDecoration(CourseListItemDecoration(requireContext()))
        }
        this.adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        // Requests the next page from cursorId without a dialog, unless the last page signalled
        // the end.
        this.adapter.loadMoreModule.setOnLoadMoreListener {
            if (!isLoadEnd) {
                isRefreshLoad = false
                viewModel.getCourseHistoryList(cursorId, false)
            }
        }
        this.adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_operation -> {
                    // Only sends the delete request. The row disappears later, in the
                    // removeCourseId observer, and only if the request succeeds.
                    viewModel.removeCourseHistory(lists[position].id, true)
                }
                R.id.cv -> {
                    // Only the tapped entry's id comes from the list; every other Record field is
                    // a fixed value.
                    RrouterCourseModuleJump.jumpRealSceneDetailsActivity(
                        Record(
                            0.0, "", 0L, lists[position].id, 1, "", "", "",
                            ImageDetails("", "", "", "", "", "", null, 0.0)
                        )
                    )
                }
            }
        }
    }

    override fun initData() {
        // The first load uses the default isShowDialog = true, unlike refresh and load-more, which
        // pass false.
        viewModel.getCourseHistoryList(cursorId)
    }

    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner) {
            cursorId = it.cursorId!!
            if (isRefreshLoad) {
                lists.clear()
            }
            for (d in it.records!!) {
                // Copies sunnyIntensity into intensity on every record before the records are
                // shown.
                d.intensity = d.sunnyIntensity!!
            }
            lists.addAll(it.records!!)
            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }
            this.adapter.notifyDataSetChanged()
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            }
            // A full page means more may follow. With pageSize 10, a page of 10 records keeps
            // load-more open, while a page of 7 or of 0 records calls loadMoreEnd.
            if (it.records != null && it.records!!.isNotEmpty() && it.records!!.size >= it.pageSize!!) {
                isLoadEnd = false
                this.adapter.loadMoreModule.loadMoreComplete()
            } else {
                isLoadEnd = true
                this.adapter.loadMoreModule.loadMoreEnd()
            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh shows the network error page, and a failed load-more only marks the
            // footer as failed so the user can retry.
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                this.adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.position.observe(viewLifecycleOwner) {
            adapter.removeAt(it)
        }
        viewModel.removeCourseId.observe(viewLifecycleOwner) { courseId ->
            // Only the first matching entry is removed
            lists.forEach {
                if (it.id == courseId) {
                    adapter.remove(it)
                    // Leaves the whole observer after the first removal, so iteration does not
                    // continue over the list just changed.
                    return@observe
                }
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Reloads with the cursorId currently held rather than resetting it.
        initData()
    }

    override fun onViewClickEvent(v: View) {
    }

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_collection_list_kinomap
    }

    override fun viewModelClass(): Class<HistoryKinomapListKinomapViewModel> {
        return HistoryKinomapListKinomapViewModel::class.java
    }

    companion object {
        @JvmStatic
        fun newInstance(): HistoryKinomapListFragment {
            return HistoryKinomapListFragment()
        }
    }
}
