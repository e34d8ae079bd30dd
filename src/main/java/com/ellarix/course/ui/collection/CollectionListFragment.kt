/*
 * Shows the user's favorited courses as a cursor-paged list with pull-to-refresh and load-more,
 * and lets each row be opened or unfavorited. Requests go through CollectionListViewModel, and its
 * LiveData results come back to initDataListener, where the isRefreshLoad flag chooses between
 * replacing and appending rows. When an unfavorite succeeds, the id is broadcast on EventBus, and
 * this fragment's own subscriber removes the row.
 */
package com.ellarix.course.ui.collection

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.collection.CollectionDetails
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.collection.CollectionListItemAdapter
import com.ellarix.course.databinding.PlanFragmentCollectionListBinding
import com.ellarix.course.event.CourseCancelFavoriteEvent
import com.ellarix.course.ui.course.CourseDetailsActivity
import com.ellarix.course.view.CourseListItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionListFragment :
    BaseFragment<CollectionListViewModel, PlanFragmentCollectionListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): CollectionListFragment = CollectionListFragment()
    }

    override fun layoutResource(): Int = R.layout.plan_fragment_collection_list

    /**
     * Paging cursor taken from each response and sent with the next load-more request; 0 asks for
     * the first page.
     */
    var cursorId: Long = 0

    override fun viewModelClass(): Class<CollectionListViewModel> =
        CollectionListViewModel::class.java

    var adapter = CollectionListItemAdapter(R.layout.plan_layout_collection_list_item_view)
    var lists: ArrayList<CollectionDetails> = arrayListOf()
    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // Pull-to-refresh resets the cursor to 0 and marks the load as a refresh so the observer
        // replaces the rows; passing false skips the loading dialog.
        dataBinding.refreshLayout.setOnRefreshListener {
            cursorId = 0
            isRefreshLoad = true
            viewModel.getCollectionList(cursorId, false)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(CourseListItemDecoration(requireContext()))
        // Hands lists to the adapter; the click handler below reads lists at the adapter position
        // i.
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.getCollectionList(cursorId,false)
        }
        adapter.setOnItemClickListener { _, view, i ->
            when (view.id) {
                R.id.iv_operation -> {
                    // Only asks the server to cancel the favorite; the row leaves the list later,
                    // when courseRemoveEvent receives the success event.
                    viewModel.courseFavorite(lists[i].courseId)
                }
                R.id.cv -> {
                    CourseDetailsActivity.startActivity(requireContext(), lists[i].courseId)
                }
            }
        }
    }

    override fun initData() {
        // The first load keeps the default that shows the loading dialog, unlike refresh and
        // load-more.
        viewModel.getCollectionList(cursorId)
    }

    /**
     * True for the first load and for pull-to-refresh, false for load-more; both observers read it
     * to decide how to finish the request.
     */
    var isRefreshLoad: Boolean = true
    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner, {
            cursorId = it.cursorId
            // A refresh drops the old rows first so page one replaces them; a load-more appends
            // the new records.
            if (isRefreshLoad) {
                lists.clear()
            }
            lists.addAll(it.records)
            if (lists.isEmpty()){
                showEmpty()
            }else {
                mLoadService?.showSuccess()
            }
            adapter.notifyDataSetChanged()
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                // A refresh starts paging over, so a list that had reached its end loads more again.
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                // A load-more page with no records means the cursor has reached the end, so the
                // footer stops offering more.
                if (it.records != null && !it.records.isEmpty()) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        })
        // A failed refresh shows the network error page, while a failed load-more only marks the
        // footer as failed.
        viewModel.isLoadFail.observe(viewLifecycleOwner, {
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        })
        viewModel.position.observe(viewLifecycleOwner){
            adapter.removeAt(it)
        }
        viewModel.removeCourseId.observe(viewLifecycleOwner,{
            // Broadcasts the unfavorited id; courseRemoveEvent below receives it and removes the
            // row.
            EventBus.getDefault().post(CourseCancelFavoriteEvent(it))
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun courseRemoveEvent(courseCancelFavoriteEvent: CourseCancelFavoriteEvent){
        // Removes only the first row with a matching course id; if none matches, nothing changes.
        for (details in lists){
            if (details.courseId==courseCancelFavoriteEvent.courseId){
                adapter.remove(details)
                break
            }
        }

    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry repeats the initial load with the current cursor.
        initData()
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun onViewClickEvent(view: View) {
    }
}
