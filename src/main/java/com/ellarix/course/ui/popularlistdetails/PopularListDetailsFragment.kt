/*
 * Shows a paged list of courses under a banner header for one list id taken from the arguments.
 * initData requests page 1. The popurListDetailsBean observer fills the header, replaces or
 * extends listCourses, and tells the refresh layout whether more pages remain. page carries the
 * next page number between the observer and the refresh and load-more listeners. A scroll listener
 * fades in the top bars as the header leaves the screen.
 */
package com.ellarix.course.ui.popularlistdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.course.PopularCourseListItemAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.view.course.PopularListDetailsItemDecoration
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.databinding.CourseFragmentPopularListDetailsBinding
import com.ellarix.course.databinding.PopularLayoutListTopBannerBinding

/**
 * 热门精选课程列表
 */
class PopularListDetailsFragment :
    BaseFragment<PopularListDetailsViewModel, CourseFragmentPopularListDetailsBinding>() {
    var pId: Long = 0
    /**
     * Fade distance is 20% of screen height; a 2000 px screen gives 400 px over which the bars go
     * from transparent to opaque.
     */
    var heightAlphaRange: Float = ScreenUtils.getScreenHeight() / 10f * 2
    /**
     * Holds the next page to request; a value of 1 makes the next result replace the list instead
     * of appending.
     */
    var page: Long = 1
    lateinit var headerDatabinding: PopularLayoutListTopBannerBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    var adapter: PopularCourseListItemAdapter =
        PopularCourseListItemAdapter(R.layout.course_layout_popular_course_list_item_view)
    /**
     * Same list handed to the adapter by setNewInstance, so changing it and calling
     * notifyDataSetChanged updates the view.
     */
    var listCourses = ArrayList<CourseDetails>()
    override fun layoutResource(): Int {
        return com.ellarix.course.R.layout.course_fragment_popular_list_details
    }

    override fun viewModelClass(): Class<PopularListDetailsViewModel> {
        return PopularListDetailsViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)

        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //获取控件相对于屏幕的位置
                val location = IntArray(2)
                // The header's on-screen y turns negative as it scrolls above the top, so negating
                // it gives the scrolled distance.
                headerDatabinding.clAll.getLocationOnScreen(location)
                //滑动距离
                val topHeight: Int = -location[1]
                // Despite its name this is the first completely visible position; below 2 means
                // the header or first course is still fully shown.
                val lastCompletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // Example: range 400 and header scrolled 100 px gives alpha 100 / 400 = 0.25 on
                // both bars.
                if (topHeight < heightAlphaRange && lastCompletelyVisible < 2) {
                    dataBinding.viewBar.alpha = (topHeight / heightAlphaRange)
                    dataBinding.viewSecondBar.alpha = (topHeight / heightAlphaRange)
                } else {
                    //超过最大距离时完全不透明
                    dataBinding.viewBar.alpha = 1f
                    dataBinding.viewSecondBar.alpha = 1f
                }
            }
        })
        val refreshLayout = dataBinding.refreshLayout
        refreshLayout.autoLoadMore()
        refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        refreshLayout.setRefreshFooter(SunnyClassicsFooter(requireContext()))
        val recyclerView = dataBinding.recyclerView
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // getHeaderView assigns headerDatabinding, which the scroll listener and data observer
        // read, so it must run before either fires.
        adapter.addHeaderView(getHeaderView())
        recyclerView.addItemDecoration(PopularListDetailsItemDecoration(requireContext()))
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setNewInstance(listCourses)
        // Adapter positions count the header as 0, so course index is position - 1; position 1
        // opens listCourses[0].
        adapter.setOnItemClickListener { adapter, view, position ->
            if (position <= listCourses.size) {
                listCourses[position - 1]?.let { it1 -> CourseListJumpUtils.goCourseDetails(it1) }
            }
        }
        dataBinding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer clear listCourses when the refreshed page arrives.
            page = 1
            viewModel.getPopularListDetails(pId, page, false)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // Requests the page stored from the last response, one past the page it returned.
            viewModel.getPopularListDetails(pId, page, false)
        }
        val layoutParams = dataBinding.viewBar.layoutParams
        // Sizes viewBar to the status bar height so it covers that strip.
        layoutParams.height = BarUtils.getStatusBarHeight()
        dataBinding.viewBar.layoutParams = layoutParams
    }


    override fun initViewListener() {
        dataBinding.rlClose.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.rlClose.id) {
            requireActivity().finish()
        }
    }

    override fun initData() {
        val bundle = arguments
        bundle?.let {
            // pId stays 0 when there are no arguments or no "pid" key.
            pId = it.getLong("pid", 0)
        }
        // The first load uses the default isShowDialog of true, unlike refresh and load more.
        viewModel.getPopularListDetails(pId, 1)
    }

    override fun initDataListener() {
        viewModel.popurListDetailsBean.observe(viewLifecycleOwner, Observer { list ->
            dataBinding.detailsModel = list
            headerDatabinding.tvPopurTitle.text = list.name
            headerDatabinding.tvPopurDes.text = list.desc
            list.thumb?.origin?.let { headerDatabinding.ivBanner.loadBgGlide(it) }
            if (page == 1L) {
                listCourses.clear()
            }
            val courses = list.courses
            // An empty first page shows the empty state; an empty later page still counts as
            // success.
            if (page == 1L && courses.isNullOrEmpty()) {
                showEmpty()
            } else {
                mLoadService?.showSuccess()
            }
            // Example: a response for page 3 sets page to 4 for the next load more.
            page = list.page + 1
            if (!courses.isNullOrEmpty()) {
                listCourses.addAll(courses)
            }
            adapter.notifyDataSetChanged()
            dataBinding.refreshLayout.finishRefresh()
            if (courses.isNullOrEmpty() || list.last) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData() //将不会再次触发加载更多事件
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        })
        viewModel.isLoadFail.observe(viewLifecycleOwner, Observer {
            // A failure on page 1 shows the network error screen; a later-page failure only stops
            // the footer, keeping the shown items and page unchanged so load more retries the same
            // page.
            if (page == 1L) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        })
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retries page 1 but leaves page as it is; the list is cleared only if page is still 1
        // when the result arrives.
        viewModel.getPopularListDetails(pId, 1)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): PopularListDetailsFragment {
            val fragment = PopularListDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated with no parent and bound to the view lifecycle, so header bindings stop updating
     * when the fragment view is destroyed.
     */
    private fun getHeaderView(): View {
        headerDatabinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                com.ellarix.course.R.layout.popular_layout_list_top_banner,
                null,
                false
            )
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }
}
