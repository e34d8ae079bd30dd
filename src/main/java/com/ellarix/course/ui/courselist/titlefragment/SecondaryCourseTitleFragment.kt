/*
 * Shows a paged, pull-to-refresh course list fetched through the shared CourseListViewModel and
 * filtered by type, class type, time range and a JSON list of tag-id groups. setFragmentDate sets
 * those filters and the optType key, so it must run before the first load for the request to carry
 * them. Results and failures arrive through view-model LiveData, and anything tagged with a
 * different optType is ignored. cursorId and isRefreshLoad are shared between the request side and
 * the observers: a refresh starts from cursor 0 and replaces the list, while load-more continues
 * from the last returned cursor and appends.
 */
package com.ellarix.course.ui.courselist.titlefragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseTargetListItemAdapter
import com.ellarix.course.databinding.CourseFragmentTitleBinding
import com.ellarix.course.ui.courselist.CourseListViewModel
import com.ellarix.course.view.CourseListItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 课程标题详情页的筛选内容
 */
class SecondaryCourseTitleFragment: BaseFragment<CourseListViewModel, CourseFragmentTitleBinding>() {
    var classType:Int? = null
    /**
     * Paging cursor, where 0 requests the first page; each successful response overwrites it with
     * the cursor for the next page.
     */
    var cursorId: Long = 0
    /**
     * isLoadFail and isLoaded let initData redisplay the earlier outcome instead of fetching
     * again.
     */
    var isLoadFail: Boolean = false
    var isLoaded: Boolean = false
    var timeRange:ArrayList<Int>? = null
    /**
     * When true, the next result replaces the list and drives the refresh header and status page;
     * when false, it appends and drives the load-more footer.
     */
    var isRefreshLoad: Boolean = true
    /**
     * Backing list for the adapter; item clicks index into it by position.
     */
    var lists: MutableList<CourseDetails> = mutableListOf()
    var adapter: CourseTargetListItemAdapter = CourseTargetListItemAdapter(R.layout.course_layout_course_list_item_view)
    var isNeedAllTagIds: Boolean = true
    var type: Int = -1
    /**
     * -1 makes setFragmentDate use all tag ids instead of the selected ones.
     */
    var optType: Int = -1
    var tagsId: ArrayList<Int> = ArrayList()
    var allTagsId: ArrayList<Int> = ArrayList()
    var isCanClick: Boolean = true
    /**
     * Groups of tag ids, sent as JSON; for example, tags [5,7] with secondary id 9 become
     * [[5,7],[9]].
     */
    var tagGroupId: ArrayList<ArrayList<Int>> = ArrayList()
    companion object {
        fun newInstance() = SecondaryCourseTitleFragment()
    }
    override fun layoutResource(): Int =R.layout.course_fragment_title
    override fun viewModelClass(): Class<CourseListViewModel> {
        return CourseListViewModel::class.java
    }
    override fun initView() {
        //绑定加载状态页
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.filterWidget.visibility = View.GONE
        //下拉刷新
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // A pull-down refresh always restarts from the first page.
        dataBinding.refreshLayout.setOnRefreshListener {
            cursorId = 0
            isRefreshLoad = true
            loadCourseList()
        }
        // 上拉加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more keeps the cursor left by the previous response, so the next page is
            // appended.
            isRefreshLoad = false
            loadCourseList()
        }

        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        dataBinding.recyclerView.addItemDecoration(CourseListItemDecoration(requireContext()))
        //item点击，300ms 内防止重复点击
        adapter.setOnItemClickListener { adapter, view, position ->
            if (isCanClick) {
                isCanClick = false
                launch {
                    delay(300L)
                    isCanClick = true
                }
                CourseListJumpUtils.goCourseDetails(lists[position])
            }
        }
        adapter.setNewInstance(lists)

    }
    override fun initViewListener() {

    }
    override fun initData() {
        // The first visit fetches the first page with a dialog, unless a failure was recorded;
        // later visits restore the empty, error or success page from the cached list.
        if (!isLoaded) {
            if (isLoadFail) {
                showNetWorkError()
            } else {
                cursorId = 0
                isRefreshLoad = true
                loadCourseList(true)
            }
        } else {
            if (lists.size == 0) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }
        }
    }
    override fun onViewClickEvent(view: View) {

    }
    private fun loadCourseList(isShowDialog: Boolean = false) {
        LogUtils.i("在哪里      回调参数:   optType : $optType   cursorId : $cursorId classType : $classType   timeRange : $timeRange   type : $type     tagIds : $tagsId ")
        viewModel.getCourseListTargetV2(
            optTypeDetails = optType,
            cursorId=cursorId,
            classType=classType,
            timeRange = timeRange,
            type = type,
            tagGroupId = GsonUtils.toJson(tagGroupId),
            isShowDialog = isShowDialog
        )
    }
    override fun initDataListener() {
        viewModel.courseListBeanTag.observe(viewLifecycleOwner) {
            // Skips responses that belong to another optType.
            if (optType == it.optType) {
                isLoaded = true
                isLoadFail = false
                cursorId = it.courseListBean.cursorId
                // On refresh, old items are dropped before the new page is added; on load-more,
                // they are kept.
                if (isRefreshLoad) lists.clear()
                lists.addAll(it.courseListBean.records)
                adapter.setList(lists)
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                    if (it.courseListBean.records.isEmpty()) {
                        showEmpty()
                    } else {
                        mLoadService?.showSuccess()
                    }
                } else {
                    // An empty page during load-more marks the end of the data.
                    if (it.courseListBean.records.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
        // The emitted optType reports a failed request; a failed refresh shows the error page,
        // while a failed load-more only flags the footer.
        viewModel.optType.observe(viewLifecycleOwner) {
            if (it == optType) {
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                    isLoadFail = true
                    showNetWorkError()
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        viewModel.courseScreeningCallbackBean.observe(viewLifecycleOwner) {
            KLogUtils.e("tagGroupIdStr","CallbackBean,itOptType:${it.optType}" + "currtOptType:$optType")
            // New screening filters replace the current ones, and autoRefresh fires the refresh
            // listener, which reloads from cursor 0.
            if (it.optType == optType) {
                KLogUtils.e("tagGroupIdStr","CallbackBean,Yes:$optType")
                classType = it.classType
                timeRange = it.timeRange
                tagsId = it.tagIds
                isNeedAllTagIds = it.isNeedAllTagIds
                tagGroupId = it.tagGroupId
                dataBinding.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Retry reloads the first page without a dialog.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        cursorId = 0
        isRefreshLoad = true
        loadCourseList()
    }

    fun setFragmentDate(cType: Int, cOptType: Int, cTagsId: ArrayList<Int>, cAllTagsId: ArrayList<Int>, cSecondaryCourseId: Int) {
        type = cType
        optType = cOptType
        // With optType -1, tagsId keeps its previous value and the full tag list is used instead.
        if (cOptType != -1) tagsId = cTagsId
        allTagsId = cAllTagsId
        if (cOptType == -1) {
            tagGroupId.add(cAllTagsId)
        } else {
            tagGroupId.add(tagsId)
        }
        // Each call appends two groups to tagGroupId without clearing it: the tag group first,
        // then the secondary course id alone.
        tagGroupId.add(arrayListOf(cSecondaryCourseId))
    }
}
