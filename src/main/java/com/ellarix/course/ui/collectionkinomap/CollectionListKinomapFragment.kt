/*
 * Shows a paged list of collection entries with pull-to-refresh and load-more, backed by
 * CollectionListKinomapViewModel. Refresh and load-more both call the view model with the current
 * cursorId. The listBean observer then stores the returned cursorId, replaces or appends rows
 * depending on isRefreshLoad, and sets isLoadEnd from the page size. Tapping the operation icon
 * asks the view model to cancel the favorite. The resulting removeCourseId is rebroadcast as a
 * CourseCancelFavoriteEvent, which courseRemoveEvent receives to drop the matching row.
 */
package com.ellarix.course.ui.collectionkinomap

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.Record
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.collection.CollectionDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.collection.CollectionKinomapListItemAdapter
import com.ellarix.course.databinding.PlanFragmentCollectionListKinomapBinding
import com.ellarix.course.event.CourseCancelFavoriteEvent
import com.ellarix.course.view.CourseListItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程列表界面
 */
class CollectionListKinomapFragment  :
    BaseFragment<CollectionListKinomapViewModel, PlanFragmentCollectionListKinomapBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): CollectionListKinomapFragment {
            return CollectionListKinomapFragment()
        }
    }
    /**
     * Sent as the paging cursor. 0 starts from the first page, and each response overwrites it
     * with the cursor for the next request.
     */
    var cursorId: Long = 0//1	cursorId  上一页除去数据中最后一条数据的id
    var adapter: CollectionKinomapListItemAdapter = CollectionKinomapListItemAdapter(R.layout.plan_layout_collection_kinomap_list_item_view)
    /**
     * Backing rows handed to the adapter in initView. The listBean observer changes this list and
     * then calls notifyDataSetChanged.
     */
    var lists: ArrayList<CollectionDetails> = ArrayList()
    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setOnRefreshListener {
                // Resetting the cursor and setting isRefreshLoad makes the next response replace
                // the list instead of appending to it.
                cursorId = 0
                isRefreshLoad = true
                viewModel.getCollectionListKinomap(cursorId,false)
            }
        }
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CollectionListKinomapFragment.context)
            adapter = this@CollectionListKinomapFragment.adapter
            addItemDecoration(CourseListItemDecoration(requireContext()))
        }
        adapter.setNewInstance(lists)
    }
    /*
     * 初始化控件相关事件
     */
    override fun initViewListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Skipped once a short page has set isLoadEnd, so no request is sent past the last
            // page.
            if (!isLoadEnd) {
                isRefreshLoad = false
                viewModel.getCollectionListKinomap(cursorId,false)
            }
        }


        adapter.setOnItemClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_operation->{
                    // Only requests the cancel. The row is removed later, when success comes back
                    // through removeCourseId and the EventBus event.
                    viewModel.courseFavoriteKinamap(lists[position].courseId, true)
                }
                R.id.cv->{
                    var record = Record(0.0, "", 0, lists[position].course.id, 1, "", "", "",
                        ImageDetails("", "", "", "", "", "", ratio = 0.0))
                    RrouterCourseModuleJump.jumpRealSceneDetailsActivity(record)
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun courseRemoveEvent(event: CourseCancelFavoriteEvent) {//删除课程
        // Stops at the first row whose courseId matches; if none matches, nothing changes.
        for (it in lists) {
            if(it.courseId == event.courseId){
                adapter.remove(it)
                break
            }
        }
    }

    override fun onViewClickEvent(view: View) {

    }

    override fun initData() {
        viewModel.getCollectionListKinomap(cursorId)
    }

    /*
     * 初始化数据返回
     */
    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner){

            cursorId = it.cursorId
            if (isRefreshLoad) {
                // Cleared on refresh and on the first load, since isRefreshLoad starts true. On
                // load-more the new page is appended instead.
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
            }
            //判断是否后面到位
            if (it.records!=null &&  it.records.isNotEmpty() && it.records.size >= it.pageSize) {
                isLoadEnd = false
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                isLoadEnd = true
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh shows the network error page, while a failed load-more only marks
            // the footer as failed, so loaded rows stay visible.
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
        viewModel.removeCourseId.observe(viewLifecycleOwner){
            // Posted through EventBus, so this fragment's courseRemoveEvent and any other
            // registered subscriber see the cancellation.
            EventBus.getDefault().post(CourseCancelFavoriteEvent(it))
        }
    }

    /**
     * Decides whether a response replaces or extends lists, and how a failure is shown. Load-more
     * sets it false and refresh sets it true.
     */
    var  isRefreshLoad = true
    var isLoadEnd = false
    override fun viewModelClass(): Class<CollectionListKinomapViewModel> {
        return CollectionListKinomapViewModel::class.java
    }

    /**
     * 获取布局文件
     */
    override fun layoutResource(): Int {
        return R.layout.plan_fragment_collection_list_kinomap
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

}
