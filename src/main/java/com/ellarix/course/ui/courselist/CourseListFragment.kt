/*
 * Shows a paged, pull-to-refresh list of courses filtered by tag ids and a time range, with a
 * filter widget that feeds new criteria back into the list. initData reads the arguments and
 * requests the first page and the filter options, and the view model answers through the LiveData
 * observed in initDataListener. Before each loadCourseList call, cursorId and isRefreshLoad must
 * be set, because the list observer reads isRefreshLoad to decide whether to replace or append.
 * Filter done and reset go through refreshList, which stores the criteria and calls autoRefresh,
 * whose refresh listener (set in initView) reloads from the first page.
 */
package com.ellarix.course.ui.courselist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.common.bean.CourseScreeningSaveBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.buriedpointutils.AudioCoursesBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseListItemAdapter
import com.ellarix.course.databinding.CourseFragmentCourseListBinding
import com.ellarix.course.view.CourseListItemDecoration
import com.ellarix.course.view.popup.coursescreening.PopupAudioCourseScreeningController

class CourseListFragment :
    BaseFragment<CourseListViewModel, CourseFragmentCourseListBinding>() {

    override fun layoutResource(): Int {
        return R.layout.course_fragment_course_list
    }

    override fun viewModelClass(): Class<CourseListViewModel> {
        return CourseListViewModel::class.java
    }

    companion object {
        fun newInstance(bundle: Bundle): CourseListFragment {
            val fragment = CourseListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var classType: Int? = null
    var timeRange: ArrayList<Int>? = null
    /**
     * Paging cursor taken from each response; 0 asks for the first page.
     */
    var cursorId = 0L
    var popupCourseScreeningController: PopupAudioCourseScreeningController? = null

    var type = 0
    /**
     * The adapter is given this same list instance, so clear, addAll and notifyDataSetChanged
     * update what is shown; reassigning the field would detach it from the adapter.
     */
    var lists: ArrayList<CourseDetails> = ArrayList()
    var adapter = CourseListItemAdapter(R.layout.course_layout_course_list_item_view)

    //刷新/加载
    var isRefreshLoad = true
    /**
     * Tag ids chosen in the filter, sent with every list request; empty until a filter is applied.
     */
    var requestTagIds: ArrayList<Int> = arrayListOf()
    var tagIds: ArrayList<Int> = arrayListOf()

    var titleName = ""
    var allTagsId = arrayListOf<Int>()
    /**
     * Nothing shown here sets this to false, so every list request also passes allTagsId.
     */
    var isNeedAllTagIds = true

    var saveCourseScreeningBean = CourseScreeningSaveBean()

    override fun initView() {

        setLoadSir(dataBinding.refreshLayout)
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(dataBinding.refreshLayout.context))
        // A pull-down resets the cursor and switches to replace mode, so the observer clears the
        // list before adding the new page.
        dataBinding.refreshLayout.setOnRefreshListener {
            cursorId = 0L
            isRefreshLoad = true
            loadCourseList(false)
        }
        // Load-more keeps the cursor from the last response, so the next page is appended.
        dataBinding.refreshLayout.setOnLoadMoreListener {
            isRefreshLoad = false
            loadCourseList(false)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(CourseListItemDecoration(requireContext()))
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.cl -> {
                    // The position indexes lists directly, which matches the rows because the
                    // adapter holds this same list.
                    CourseListJumpUtils.goCourseDetails(lists[position])
                    // Only list type 2 reports the extra click event.
                    if (type == 2) {
                        AudioCoursesBuriedPointUtils.audioCourseClick(lists[position].id)
                    }
                }
            }
        }

        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener { requireActivity().finish() }
    }

    override fun initData() {
        arguments?.let {
            // allTagsId is assigned the same list object as tagIds. type falls back to 1 when the
            // argument is absent.
            tagIds = it.getSerializable("tagIds") as ArrayList<Int>
            allTagsId = tagIds
            type = it.getInt("type", 1)
            titleName = it.getString("title", "")
            dataBinding.layoutTitle.tvTitle.text = titleName
        }
        // This first load uses the default isShowDialog of true, while refresh, load-more and
        // retry pass false.
        loadCourseList()
        viewModel.getCourseFilterItem()
    }

    private fun loadCourseList(isShowDialog: Boolean = true) {
        LogUtils.i(
            "在哪里      回调参数:   cursorId : $cursorId   classType : $classType   timeRange : $timeRange   type : $type     tagIds : $requestTagIds "
        )
        if (isNeedAllTagIds) {
            viewModel.getCourseList(
                cursorId,
                classType,
                requestTagIds,
                allTagsId,
                timeRange,
                type,
                isShowDialog
            )
        } else {
            // all-tag ids are left at the view model's default
            viewModel.getCourseList(
                cursorId,
                classType,
                requestTagIds,
                timeRange = timeRange,
                type = type,
                isShowDialog = isShowDialog
            )
        }
    }

    override fun initDataListener() {
        viewModel.courseListBean.observe(viewLifecycleOwner) {
            // The returned cursor is stored for the next load-more.
            cursorId = it.cursorId
            if (isRefreshLoad) {
                lists.clear()
            }
            lists.addAll(it.records)
            adapter.notifyDataSetChanged()
            // After a refresh with zero records, the empty state is shown. After a load-more that
            // returns zero records, the footer is marked as having no more data.
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                if (it.records.isEmpty()) {
                    showEmpty()
                } else {
                    mLoadService?.showSuccess()
                }
            } else {
                if (it.records != null && it.records.isNotEmpty()) {
                    dataBinding.refreshLayout.finishLoadMore()
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // A failed refresh shows the network error page, while a failed load-more only stops the
        // footer and keeps the current items.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.audioCourseFilterBean.observe(viewLifecycleOwner) {
            //筛选数量
            popupCourseScreeningController?.setFilterNum(it.total)
        }
        viewModel.filterBean.observe(viewLifecycleOwner) {
            dataBinding.filterWidget.setPageAndData(-1, it)
            dataBinding.filterWidget.setOnDoneListener { result ->
                refreshList(result)
            }
            dataBinding.filterWidget.setOnResetListener { result ->
                refreshList(result)
            }
            dataBinding.filterWidget.setOnCountListener { result, unit ->
                val timeRange = result.timeRange?.let { arrayList -> ArrayList(arrayList) }

                var tagsId: ArrayList<Int>? = null
                result.tagGroupId?.let {
                    if (it.isNotEmpty()) {
                        // tagGroupId is JSON for a list of int lists, and only the first inner
                        // list is sent; for example, [[3,5],[8]] sends [3,5].
                        val type = object : TypeToken<ArrayList<ArrayList<Int>>>() {}.type
                        val tagGroups: ArrayList<ArrayList<Int>> = GsonUtils.fromJson(it, type)
                        tagsId = tagGroups.first()
                    }
                }

                viewModel.getAudioCourseFilterNum(
                    0,
                    classType,
                    tagsId,
                    timeRange = timeRange,
                    type = type,
                    callback = unit,
                    isShowDialog = false
                )
            }
        }
    }

    /**
     * A null or empty tagGroupId clears the tag filter, so the next request sends an empty tag
     * list.
     */
    private fun refreshList(result: CourseFilterRequestBean) {
        timeRange = result.timeRange?.let { arrayList -> ArrayList(arrayList) }
        val tagsId: ArrayList<Int>
        if (result.tagGroupId.isNullOrEmpty()) {
            tagsId = arrayListOf()
        } else {
            val type = object : TypeToken<ArrayList<ArrayList<Int>>>() {}.type
            val tagGroups: ArrayList<ArrayList<Int>> = GsonUtils.fromJson(result.tagGroupId, type)
            tagsId = tagGroups.first()
        }
        requestTagIds = tagsId
        // The list scrolls to the top first, so the refreshed first page is seen from its start.
        dataBinding.recyclerView.scrollToPosition(0)
        dataBinding.refreshLayout.autoRefresh()
    }

    /**
     * A retry resets to the first page in replace mode and also reloads the filter options, since
     * either request may have failed.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        cursorId = 0
        isRefreshLoad = true
        loadCourseList(false)
        viewModel.getCourseFilterItem()
    }

    override fun onViewClickEvent(view: View) {

    }
}
