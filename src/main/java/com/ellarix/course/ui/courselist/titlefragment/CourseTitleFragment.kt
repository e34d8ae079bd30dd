/*
 * Shows one paged, filterable course-list tab backed by CourseListViewModel, identified by
 * optType. setFragmentDate supplies the tab's identity, initView wires pull-to-refresh, load-more,
 * item clicks, tag chips and the filter widget, and initData either starts the first page or
 * restores what is already held. Requests go out through loadCourseList, and results come back
 * through the LiveData observers in initDataListener. Those observers ignore any result whose
 * optType differs from this fragment's. isRefreshLoad and cursorId decide whether a response
 * replaces lists or is appended to it.
 */
package com.ellarix.course.ui.courselist.titlefragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.buriedpointutils.AudioCoursesBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.FeaturedCourseBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseSelectTagsNameItemAdapter
import com.ellarix.course.adapter.courselist.CourseTargetListItemAdapter
import com.ellarix.course.databinding.CourseFragmentTitleBinding
import com.ellarix.course.ui.courselist.CourseListViewModel
import com.ellarix.course.view.CourseFilterTagsNameItemDecoration
import com.ellarix.course.view.CourseListItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CourseTitleFragment : BaseFragment<CourseListViewModel, CourseFragmentTitleBinding>(){

    companion object {
        fun newInstance(): CourseTitleFragment {
            return CourseTitleFragment()
        }
    }

    /**
     * isLoaded and isLoadFail survive view recreation, so initData can choose between showing the
     * held list, showing the network error or loading again.
     */
    var isLoaded = false

    var isLoadFail = false

    /**
     * Set in loadCourseList and cleared only by the success or failure observer for this optType,
     * so while it is true any further load-more request is dropped.
     */
    var isLoading = false

    var isLoadEmpty = false

    /**
     * Read by the response observers: true means the response replaces lists and ends the
     * pull-to-refresh, false means it is appended and ends load-more, so it must be set before
     * each loadCourseList call.
     */
    var isRefreshLoad = true

    var classType: Int? = null

    var pageName: String =""

    /**
     * The same list instance is handed to the adapter, and item clicks index it by adapter
     * position, so its order has to match what the adapter shows.
     */
    var lists = mutableListOf<CourseDetails>()

    var adapter = CourseTargetListItemAdapter(R.layout.course_layout_course_list_item_view)

    var tagNameAdapter = CourseSelectTagsNameItemAdapter(R.layout.course_layout_course_select_tags_name_item_view)

    //分页数据
    var isNeedAllTagIds = true
    var type: Int = -1//0 直播  非0 课程类型
    var optType: Int = -1//筛选用的参数
    /**
     * 0 requests the first page; after each success it is replaced by the cursor returned in
     * courseListBean and sent with the next load-more.
     */
    var cursorId = 0L//翻页
    var tagsId = arrayListOf<Int>()
    var allTagsId = arrayListOf<Int>()
    var timeRange:ArrayList<Int>? = null
    var fiterNum:Long? = null//筛选器的作品数
    /**
     * Cleared on a tap and restored 300 ms later, so a quick double tap opens the details screen
     * once.
     */
    var isCanClick: Boolean = true//防点击

    var tagGroupId = ArrayList<ArrayList<Int>>() //用户查看简介数据使用
    var tagGroudIdStrMy = ""
    var tagsNameList = arrayListOf<String>()//查看简介展示数据
    var categoryId:Int = 0
    var isCreateView :Boolean = false

    var requestBean = CourseFilterRequestBean()
    override fun layoutResource(): Int  = R.layout.course_fragment_title
    override fun viewModelClass(): Class<CourseListViewModel> = CourseListViewModel::class.java
    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        // 下拉刷新基础设置
        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setOnRefreshListener {
                // A pull-to-refresh always restarts from the first page. It is skipped while a
                // load-more request is pending.
                if (isLoading && !isRefreshLoad) {
                    finishRefresh()
                    return@setOnRefreshListener
                }
                cursorId = 0L
                isRefreshLoad = true
                loadCourseList()
            }
        }
        //加载更多
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                // Load-more keeps the current cursorId, so it continues from the last cursor the
                // server returned.
                if (isLoading) {
                    return@setOnLoadMoreListener
                }
                isRefreshLoad = false
                loadCourseList()
            }
        }

        dataBinding.recyclerView.apply {
            adapter = this@CourseTitleFragment.adapter
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this.addItemDecoration(CourseListItemDecoration(requireContext(), false))
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (isCanClick) {
                isCanClick = false
                // Re-enables clicks after the delay without blocking the click handler.
                launch {
                    delay(300)
                    isCanClick = true
                }
                CourseListJumpUtils.goCourseDetails(lists[position])
                //埋点
                if (classType == 1) FeaturedCourseBuriedPointUtils.courseClick(lists[position].id)
            }

        }

        // Binds lists itself, so later changes to lists followed by setList keep the adapter and
        // the click lookup in step.
        adapter.setNewInstance(lists)

        //查看简介
        dataBinding.recyclerViewTags.layoutManager =LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        context?.let { dataBinding.recyclerViewTags.addItemDecoration(CourseFilterTagsNameItemDecoration(it)) }
        dataBinding.recyclerViewTags.adapter = tagNameAdapter
        tagNameAdapter.setList(tagsNameList)
       // Chips are shown only when names exist, for example names kept from an earlier filter
       // callback when the view is rebuilt.
       if (tagsNameList.isNotEmpty()) {
           dataBinding.recyclerViewTags.visibility = View.VISIBLE
       }

        KLogUtils.e("BackTagGroupId", "pageName:${optType},Size:${tagsNameList.size}")

        dataBinding.filterWidget.apply {
            // The count query always uses cursorId 0, so the number reflects the whole filtered
            // result and not the page the user has scrolled to.
            setOnCountListener { filterRequestBean ,onVideoCount->
                viewModel.getCourseFilterNumV3(filterRequestBean.copy(classType = classType, cursorId = 0), onVideoCount)
            }
            // Done and reset both replace the whole requestBean and reload from the top.
            setOnDoneListener {
                this@CourseTitleFragment.requestBean = it
                refresh()
            }

            setOnResetListener {
                this@CourseTitleFragment.requestBean = it
                refresh()
            }
        }
    }

    /**
     * autoRefresh fires the refresh listener set in initView, which resets cursorId and sets
     * isRefreshLoad before loading.
     */
    fun refresh() {
        dataBinding.recyclerView.scrollToPosition(0)
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The view model flag is consumed once; filters are dropped but categoryId is kept, and
        // the filter widget is cleared to match.
        if (viewModel.isChangePage) {
            viewModel.isChangePage = false
            requestBean = CourseFilterRequestBean(categoryId = requestBean.categoryId)
            refresh()
            dataBinding.filterWidget.clearData()
        }
    }

   override fun initData() {
        // The filter data may already be in the view model or may arrive later; either way the
        // categoryId returned by the widget goes into requestBean, so every later request carries
        // it.
        if(viewModel.filterBean.value!=null){
            categoryId = dataBinding.filterWidget.setPageAndData(optType, viewModel.filterBean.value!!)
            requestBean.categoryId = categoryId
        }else {
            viewModel.filterBean.observe(viewLifecycleOwner) {
                categoryId = dataBinding.filterWidget.setPageAndData(optType, it)
                requestBean.categoryId = categoryId
            }
        }

        when{
            // Not loaded and failed shows the error page, not loaded otherwise fetches page one
            // with a dialog, and already loaded only shows empty or content depending on lists.
            !isLoaded -> {
                when{
                    isLoadFail -> {
                        showNetWorkError()
                    }
                    else -> {
                        cursorId = 0L//翻页
                        isRefreshLoad = true
                        loadCourseList(true)
                    }
                }
            }else -> {
                when{
                    lists.size == 0 -> {
                        showEmpty()
                    }else -> {
                        mLoadService?.showSuccess()
                    }
                }
            }
        }
    }

    /**
     * Each request sends a copy of requestBean with this tab's classType and the current cursorId,
     * so paging never changes the stored filter.
     */
    private fun loadCourseList(isShowDialog: Boolean = false) {
        LogUtils.i("在哪里      回调参数:   optType : ${optType}   cursorId : ${cursorId} classType : ${classType}   timeRange : ${timeRange}   type : ${type}     tagIds : ${tagsId} ")
        // Marks a request in flight before it is sent, so refresh and load-more listeners can skip
        // overlapping calls.
        isLoading = true
        if(optType== -1 && isNeedAllTagIds){//当处于第一个标签的时候  用户查看简介数据使用
            val tagGroupIdStr = GsonUtils.toJson(tagGroupId)
            KLogUtils.e("OptType = 1","tagGroupIdStr:${tagGroupIdStr}")
            viewModel.getCourseListTargetV3(requestBean.copy(classType = classType, cursorId = cursorId), optType, isShowDialog)
        }else{
            val tagGroupIdStr = GsonUtils.toJson(tagGroupId)
            KLogUtils.e("OptType = other","tagGroupIdStr:${tagGroupIdStr}")
            viewModel.getCourseListTargetV3(requestBean.copy(classType = classType, cursorId = cursorId), optType, isShowDialog)
        }
    }

    override fun initViewListener() {}

    override fun initDataListener() {
        viewModel.courseListBeanTag.observe(viewLifecycleOwner) {
            // Responses for other tabs are ignored, so this fragment's lists and cursor change
            // only for its own optType.
            if(optType == it.optType){
                it.run {
                    isLoaded = true
                    isLoadFail = false
                    cursorId = courseListBean.cursorId
                    if(isRefreshLoad){
                        // Only a refresh starts over; a load-more page is appended, for example 20
                        // held plus 20 new gives 40 rows.
                        lists.clear()
                    }
                    lists.addAll(courseListBean.records)
                    adapter.setList(lists)
                    if (isRefreshLoad && lists.isNotEmpty()) dataBinding.recyclerView.scrollToPosition(0)
                    isLoadEmpty = lists.size == 0
                    if (isRefreshLoad) {
                        dataBinding.refreshLayout.finishRefresh()
                        // On refresh an empty page shows the empty state; on load-more an empty
                        // page ends paging with loadMoreEnd instead.
                        if (courseListBean.records.isEmpty()) {
                            showEmpty()
                        } else {
                            mLoadService?.showSuccess()
                        }
                    } else {
                        if (courseListBean.records.isEmpty()) {
                            //当前页面的adapter
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            //当前页面的adapter
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    isLoading = false
                }
            }
        }

        // Emits the optType of a failed request. A failed refresh sets isLoadFail, so initData
        // shows the error again, while a failed load-more lets the user retry that page.
        viewModel.optType.observe(viewLifecycleOwner) {
            if (it == optType) {
                when {
                    isRefreshLoad -> {
                        dataBinding.refreshLayout.finishRefresh()
                        isLoadFail = true
                        showNetWorkError()
                    }
                    else -> {
                        //当前页面的adapter
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
                isLoading = false
            }
        }

        viewModel.courseScreeningCallbackBean.observe(viewLifecycleOwner) {
            if (it.optType == optType) {
                // Stores the chosen filters and chip names for this tab.
                tagGroudIdStrMy = GsonUtils.toJson(it.tagGroupId)
                timeRange = it.timeRange
                tagsId = it.tagIds
                isNeedAllTagIds = it.isNeedAllTagIds
                tagGroupId = it.tagGroupId
                fiterNum = it.filterNum
                tagsNameList = it.tagsNameList
                /**
                 * 右上角标签筛选的埋点
                 */
                classType?.let { it1 ->
                    if (tagsNameList != null && timeRange != null) {
                        //直播课埋点
                        if (it1 == 1) {
                            FeaturedCourseBuriedPointUtils.filterDone(tagsNameList.toString(), timeRange.toString())
                        }
                    }
                }
                /**
                 * 音频课筛选的埋点
                 */
                when (type) {
                    // Audio filter analytics need type 0 and classType 2 together.
                    0 -> {
                        run {
                            if (tagsNameList != null && timeRange != null) {
                                //音频课埋点
                                if (classType == 2) {
                                    AudioCoursesBuriedPointUtils.filterDone(tagsNameList.toString(), timeRange.toString())
                                }
                            }
                        }
                    }
                }
                //处理数据去除默认tagName
                for(i in tagsNameList.withIndex()){
                    if (i.value == pageName){
                        tagsNameList.removeAt(i.index)
                        break
                    }
                }
                if (tagsNameList != null && tagsNameList.isNotEmpty()) {
                    dataBinding.recyclerViewTags.visibility = View.VISIBLE
                    tagNameAdapter.setList(tagsNameList)
                } else {
                    dataBinding.recyclerViewTags.visibility = View.GONE
                }

            }
        }
        // Set only after all observers above are registered.
        isCreateView = true
    }

    override fun onViewClickEvent(view: View) {}

    /**
     * Retry always restarts from the first page, without the loading dialog.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        cursorId = 0
        isRefreshLoad = true
        loadCourseList()
    }

    /**
     * optType set here is the key every observer compares against. tagGroupId gains one entry per
     * call: cOptType 5 adds [5], while cOptType -1 adds the whole cAllTagsId list, for example
     * [3,4], and leaves tagsId unchanged.
     */
    fun setFragmentDate(cPageName:String,cClassType: Int, cType: Int,cOptType: Int,cTagsId: ArrayList<Int>,cAllTagsId: ArrayList<Int>){
        this.pageName = cPageName
        this.classType = cClassType
        this.type = cType
        this.optType = cOptType
        if (cOptType != -1 )this.tagsId = cTagsId
        allTagsId = cAllTagsId
        if (cOptType == -1){
            tagGroupId.add(cAllTagsId)
        }else{
            tagGroupId.add(arrayListOf(cOptType))
        }
    }



}
