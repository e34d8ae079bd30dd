/*
 * Shows a paged list of course search results with pull-to-refresh, load-more and a filter widget.
 * Search text and keyword id come from the activity-scoped CourseSearchResultNewViewModel, while
 * the filter and paging cursor are kept here. loadCourseList sends them to this fragment's view
 * model, and the LiveData observers in initDataListener fill lists, which the adapter holds by
 * reference. isRefreshLoad tells those observers whether a response replaces the list or appends
 * to it, so it must be set before each request.
 */
package com.ellarix.course.ui.coursesearch

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseTargetListItemAdapter
import com.ellarix.course.databinding.FragmentCourseSearchResultListBinding
import com.ellarix.course.view.CourseListItemDecoration

class CourseSearchResultListFragment :
    BaseFragment<CourseSearchResultListViewModel, FragmentCourseSearchResultListBinding>() {
    val mAdapter by lazy {
        CourseTargetListItemAdapter(R.layout.course_layout_course_list_item_view)
    }
    var isLoaded = false
    /**
     * The adapter receives this same list in initView, so it is only cleared and extended in place
     * and then followed by notifyDataSetChanged.
     */
    var lists: MutableList<CourseDetails> = ArrayList()
    /**
     * Cursor taken from the last response, with zero meaning the first page. pageIndex is always
     * sent as 0, so paging depends only on this value.
     */
    var cursorId = 0L
    override fun layoutResource(): Int = R.layout.fragment_course_search_result_list

    override fun viewModelClass(): Class<out ViewModel> = CourseSearchResultListViewModel::class.java
    private var filterData = CourseFilterRequestBean()

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setEnableLoadMore(true)
            setOnRefreshListener {
                // Resets the cursor so a pull-to-refresh asks for the first page again.
                cursorId = 0;
                isRefreshLoad = true
                loadCourseList(false)
            }
            setOnLoadMoreListener {
                isRefreshLoad = false
                loadCourseList(false)
            }
        }
        dataBinding.recyclerView.apply {
            adapter = mAdapter
            addItemDecoration(CourseListItemDecoration(requireContext(), false))
        }
        mAdapter.setNewInstance(lists)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = lists[position]
            // An item with isWorkoutTour equal to 1 opens the real-scene details by id, and any
            // other value opens the regular course details.
            if (bean.isWorkoutTour == 1) {
                RrouterCourseModuleJump.jumpRealSceneDetailsActivity(bean.id)
            } else {
                CourseListJumpUtils.goCourseDetails(bean)
            }
        }
        val filterWidget = dataBinding.filterWidget
        // Uses the same category value 1001 that initData passes to setPageAndData.
        filterData.categoryId=1001
        filterWidget.setOnDoneListener {
            filterRefresh(it)
        }
        filterWidget.setOnResetListener {
            filterRefresh(it)
        }
        // Counts the matches for the widget's draft filter from the first page and hands the
        // result to the widget callback, without changing filterData or the list.
        filterWidget.setOnCountListener {request ,callback->
            viewModel.getCourseNum(
                parentViewModel.searchContent, parentViewModel.keywordsId,
                request.copy( pageIndex = 0, cursorId = 0), callback
            )
        }
    }
    /**
     * Once set it is never cleared, so the no-result header is no longer added and an empty status
     * shows the empty page instead.
     */
    var isFilterType = false
    internal fun filterRefresh(it: CourseFilterRequestBean) {
        isFilterType = true
        filterData = it
        // With an empty list there is nothing to scroll, so it loads directly. Otherwise
        // autoRefresh fires the refresh listener, which resets the cursor and reloads.
        if (lists.size == 0) {
            cursorId = 0;
            isRefreshLoad = true
            loadCourseList(false)
        } else {
            dataBinding.recyclerView.scrollToPosition(0)
            dataBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onViewClickEvent(view: View) {

    }
    private val parentViewModel: CourseSearchResultNewViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CourseSearchResultNewViewModel::class.java)
    }
    override fun initData() {
        loadCourseList()
        parentViewModel.filterBean.observe(viewLifecycleOwner){
            dataBinding.filterWidget.setPageAndData(1001,it)
        }
    }

    override fun initDataListener() {
        //viewModel里需要监听错误状态
        viewModel.apply {
            // Closes whichever indicator matches the request. Only a failed refresh shows the
            // network error page, so a failed load-more keeps the current list.
            isLoadFail.observe(viewLifecycleOwner) {
                if (isRefreshLoad)
                    dataBinding.refreshLayout.finishRefresh()
                else
                    dataBinding.refreshLayout.finishLoadMore()
                if (isRefreshLoad) {
                    showNetWorkError()
                }
            }
            courseSearchListBean.observe(viewLifecycleOwner) {
                isLoaded = true
                cursorId = it.cursorId
                if (isRefreshLoad) {
                    // Status 2 without a filter adds the hint header once and hides the filter
                    // widget, and the returned records are still appended below the header.
                    if (!mAdapter.hasHeaderLayout() && it.status == 2&&!isFilterType)
                        mAdapter.addHeaderView(getHeaderView())
                    dataBinding.filterWidget.isVisible = (it.status != 2 || isFilterType)
                    lists.clear()
                    dataBinding.refreshLayout.setNoMoreData(false)

                    // Status 2 after filtering clears the list, shows the empty page and skips the
                    // records.
                    if (it.status == 2&&isFilterType) {
                        dataBinding.refreshLayout.finishRefresh()
                        showEmpty()
                        mAdapter.notifyDataSetChanged()
                        return@observe

                    }
                }
                lists.addAll(it.records)
                if (isRefreshLoad && lists.isNotEmpty())
                    dataBinding.recyclerView.scrollToPosition(0)
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                    if (it.records.isEmpty())
                        showEmpty()
                    else
                        mLoadService.showSuccess()
                    // A short page marks the end of the data. For example, with pageSize 20 and 12
                    // records, load-more is disabled.
                    if (it.records.isEmpty() || it.records.size < it.pageSize) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()

                    }
                } else {
                    // A full page keeps load-more enabled, and an empty or short page ends it.
                    if (it.records.isNotEmpty() && it.records.size >= it.pageSize) {
                        dataBinding.refreshLayout.finishLoadMore()
                    } else {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                mAdapter.notifyDataSetChanged()

            }
        }
    }

    private fun getHeaderView(): View {
        // The hint text embeds the current search content through the string resource.
        var view = LayoutInflater.from(context).inflate(
            R.layout.course_layout_course_search_empty_tips, null
        )
        view.findViewById<TextView>(R.id.tv_hint).text = StringUtils.getString(
            com.ellarix.common.R.string.workout_course_search_null, parentViewModel.searchContent
        )
        return view
    }

    /**
     * The observers read this value when a response arrives, not when the request is made.
     */
    var isRefreshLoad = true
    private fun loadCourseList(isShowDialog: Boolean = true) {

        // copy leaves filterData unchanged and sends pageIndex 0 together with the current cursor.
        viewModel.getCourseList(
            parentViewModel.searchContent, parentViewModel.keywordsId,
            filterData.copy( pageIndex = 0, cursorId = this.cursorId), isShowDialog
        )
    }

    override fun initViewListener() {

    }
}
