/*
 * A course list screen with pull-to-refresh, paging and a filter popup. initData takes the class
 * type from the arguments and requests the first page. Refresh and load-more gestures call
 * getCourseList with true or false. The courseList observer checks viewModel.isRefresh to decide
 * whether to replace or append adapter data and which animation to stop. Choosing filters copies
 * them into both the view model and saveCourseScreeningBean, then triggers a refresh that reloads
 * from the first page.
 */
package com.ellarix.course.ui.courselist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.CourseScreeningSaveBean
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseListItemAdapter
import com.ellarix.course.databinding.CourseFragmentAllCourseListBinding
import com.ellarix.course.utils.PopupCourseUtils
import com.ellarix.course.view.CourseListItemDecoration
import com.ellarix.course.view.popup.coursescreening.PopupCourseScreeningController
import com.scwang.smart.refresh.header.MaterialHeader

class AllCoursesListFragment :
    BaseFragment<AllCoursesListViewModel, CourseFragmentAllCourseListBinding>() {


    companion object {
        fun newInstance(bundle: Bundle): AllCoursesListFragment {
            val courseFragment = AllCoursesListFragment()
            courseFragment.arguments = bundle
            return courseFragment
        }
    }

    /**
     * This holds the last filter choice so the popup reopens with it selected. Only the popup
     * callback updates it.
     */
    var saveCourseScreeningBean : CourseScreeningSaveBean = CourseScreeningSaveBean()


    override fun layoutResource(): Int {
        return R.layout.course_fragment_all_course_list
    }

    override fun viewModelClass(): Class<AllCoursesListViewModel> {
        return AllCoursesListViewModel::class.java
    }

    override fun initView() {
        initSmartRefreshLayout()
        initRecyclerView()
    }

    private fun initSmartRefreshLayout() {
        dataBinding.refreshLayout.apply {
            val headerView = MaterialHeader(dataBinding.refreshLayout.context)
            headerView.setColorSchemeColors(Color.parseColor("#E60012"))
            setRefreshHeader(headerView)
            setRefreshFooter(SunnyClassicsFooter(dataBinding.refreshLayout.context))
            // A pull-down reloads from the start and a pull-up asks for the next page. The boolean
            // is the only difference between the two calls.
            setOnRefreshListener {
                viewModel.getCourseList(true)
            }
            setOnLoadMoreListener {
                viewModel.getCourseList(false)
            }
        }
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AllCoursesListFragment.context)
            addItemDecoration(CourseListItemDecoration(requireContext()))
            adapter = this@AllCoursesListFragment.adapter
        }
    }

    /**
     * The adapter is created with the fragment, before initRecyclerView attaches it. The click
     * branch reacts only to the view with id cl and casts the item at that position to
     * CourseDetails.
     */
    var adapter = CourseListItemAdapter(R.layout.course_layout_course_list_item_view).apply {
        setOnItemClickListener { _, view, position ->
            when(view.id){
                R.id.cl ->{
                    CourseListJumpUtils.goCourseDetails(data[position] as CourseDetails)
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.ivSelect.setOnClickListener(this)
    }

    override fun onViewClickEvent(view : View) {
        when(view.id){
            dataBinding.back.id->{
                activity?.finish()
            }
            dataBinding.ivSelect.id->{
                PopupCourseUtils.showCourseScreeningController(requireActivity(),viewLifecycleOwner,dataBinding.father,
                    FilterTypeEnum.getType(dataBinding.title.text.toString()),
                    PopupCourseScreeningController.DEFAULT_POSITION,
                    PopupCourseScreeningController.DEFAULT_COURSE_TITLE_BEAN,
                    saveCourseScreeningBean
                ){ bean ->
                    LogUtils.i("在哪里      回调参数: $bean  ")
                    // The view model receives the new filters for the next request, and the saved
                    // bean keeps them for the next popup. autoRefresh fires the refresh listener,
                    // which calls getCourseList(true).
                    viewModel.classType=bean.classType
                    viewModel.timeRange=bean.timeRange
                    viewModel.tagIds=bean.tagIds
                    saveCourseScreeningBean.classType=bean.classType
                    saveCourseScreeningBean.timeRange=bean.timeRange
                    saveCourseScreeningBean.tagIds=bean.tagIds
                    dataBinding.refreshLayout.autoRefresh()


                }
            }
        }
    }

    override fun initData() {
        arguments?.let {
           // getInt returns 0 when the key is absent. Only -1 leaves the view model's existing
           // class type unchanged.
           val classType = it.getInt("classType")
            if (classType!=-1)  viewModel.classType =  classType
        }
        // This requests the first page of courses and the filter items used by the popup.
        viewModel.getCourseList(true)
        viewModel.getCourseFilterItem()
    }

    override fun initDataListener() {
        viewModel.courseList.observe(viewLifecycleOwner){
            // A refresh replaces the whole list. A load-more appends to it, and an empty page, for
            // example a third page with 0 courses, switches the footer to its no-more-data state.
            if (viewModel.isRefresh){
                adapter.setList(it)
                dataBinding.refreshLayout.finishRefresh()
            }else {
                adapter.addData(it!!)
                if (it.isEmpty()) dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                else dataBinding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.courseList.state.observe(viewLifecycleOwner){
            // On error only the running animation is stopped, so the adapter keeps the items it
            // already shows.
            if (it == StateLiveData.State.Error){
                if (viewModel.isRefresh){
                    dataBinding.refreshLayout.finishRefresh()
                }else{
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
