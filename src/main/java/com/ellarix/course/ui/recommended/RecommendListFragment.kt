/*
 * Shows a paged, pull-to-refresh list of recommended courses backed by RecommendListViewModel.
 * Refresh and load-more gestures both call getCourseRecommendList, and refresh passes true so the
 * view model resets its exclusion list. Each delivered page either replaces the list or is
 * appended to it, depending on the view model's isRefreshLoad flag. That flag is set when the
 * request starts. Errors reported through the same live data's state only stop the running refresh
 * or load-more indicator.
 */
package com.ellarix.course.ui.recommended

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.courselist.CourseListItemAdapter
import com.ellarix.course.databinding.FragmentRecommendListBinding
import com.ellarix.course.view.CourseListItemDecoration

class RecommendListFragment : BaseFragment<RecommendListViewModel,FragmentRecommendListBinding>() {

    companion object {
        fun newInstance(bundle: Bundle): RecommendListFragment {
            val fragment = RecommendListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    override fun layoutResource() = R.layout.fragment_recommend_list

    override fun viewModelClass() = RecommendListViewModel::class.java
    var courseListItemAdapter = CourseListItemAdapter(R.layout.course_layout_course_list_item_view)

    override fun initView() {
        // Moves the root view below the status bar by adding the status bar height as a top
        // margin.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.father)
        initSmartRefreshLayout()
        initRecyclerView()
    }

    private fun initSmartRefreshLayout() {
        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            // Refresh starts again from an empty exclusion list. Load-more keeps that list, so the
            // next page skips courses already shown.
            setOnRefreshListener { viewModel.getCourseRecommendList(true) }
            setOnLoadMoreListener { viewModel.getCourseRecommendList() }
        }
    }
    private fun initRecyclerView() {
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = courseListItemAdapter
            addItemDecoration(CourseListItemDecoration(requireContext()))
        }
        // Only clicks whose view id is R.id.cl open course details, and position indexes the
        // adapter's data directly.
        courseListItemAdapter.setOnItemClickListener {
                adapter, view, position ->
            when(view.id){
                R.id.cl->{
                    CourseListJumpUtils.goCourseDetails(courseListItemAdapter.data[position])
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.back.id->{
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        // The first load counts as a refresh and also shows the loading dialog.
        viewModel.getCourseRecommendList(true,true)
    }

    override fun initDataListener() {
        viewModel.recommendList.observe(viewLifecycleOwner) {
            // A refresh result replaces the whole list, while a load-more result is appended to
            // it.
            if (viewModel.isRefreshLoad) {
                courseListItemAdapter.setList(it)
                dataBinding.refreshLayout.finishRefresh()
            } else {
                courseListItemAdapter.addData(it)
                // A short page means there is nothing more to load
                if (it.size < viewModel.pageSize) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        // On error the list is left as it is. Only the indicator that matches the request kind is
        // stopped, so the layout can take another gesture.
        viewModel.recommendList.state.observe(viewLifecycleOwner) { state ->
            if (state == StateLiveData.State.Error) {
                if (viewModel.isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

}
