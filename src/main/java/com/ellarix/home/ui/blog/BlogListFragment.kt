/*
 * Shows a paged blog list with pull-to-refresh and load-more, and opens an item's link in a web
 * page when it is tapped. The first load and both gestures ask the view model for the page after
 * cursorId, and refresh first resets cursorId to zero. Before each request, isRefreshLoad is set;
 * the observers use it to decide whether to replace or append items and whether to switch between
 * the empty, success and error views.
 */
package com.ellarix.home.ui.blog

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.view.home.HomeVerticalItemDecoration
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.home.R
import com.ellarix.home.adapter.blog.BlogListItemAdapter
import com.ellarix.home.bean.Blog
import com.ellarix.home.databinding.HomeFragmentBlogListBinding

/**
 * @Description: 博客列表
 */
class BlogListFragment :
    BaseFragment<BlogListViewModel, HomeFragmentBlogListBinding>() {

    /** 游标id */
    var cursorId: Long = 0

    /**
     * The adapter is given this same list, so every change to it here must be followed by a notify
     * call.
     */
    var lists = arrayListOf<Blog>()

    /**
     * True for the first load and for refresh, false for load-more.
     */
    var isRefreshLoad = true

    var adapter = BlogListItemAdapter(R.layout.home_layout_blog_list_item_view)

    override fun layoutResource() = R.layout.home_fragment_blog_list

    override fun viewModelClass() = BlogListViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)

        dataBinding.layoutTitle.tvTitle.text = getString(com.ellarix.common.R.string.workout_course_tip)

        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setOnRefreshListener {
                cursorId = 0
                isRefreshLoad = true
                viewModel.getBlogList(cursorId, false)
            }
            setOnLoadMoreListener {
                isRefreshLoad = false
                viewModel.getBlogList(cursorId, false)
            }
        }

        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@BlogListFragment.context)
            adapter = this@BlogListFragment.adapter
            addItemDecoration(HomeVerticalItemDecoration())
        }

        adapter.setOnItemClickListener { _, _, position ->
            RrouterLoginModuleJump.jumpWebActivity(lists[position].link)
        }
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.layoutTitle.ivBack.id) {
            this.activity?.finish()

        }
    }

    override fun initData() {
        cursorId = 0
        isRefreshLoad = true
        // Keeps the default dialog flag, so the first load shows a loading dialog, while gesture
        // requests pass false.
        viewModel.getBlogList(cursorId)
    }

    override fun initDataListener() {
        viewModel.blogListBean.observe(viewLifecycleOwner) {
            // Saved from every response, so the next load-more continues after this page.
            cursorId = it.cursorId
            if (isRefreshLoad) {
                lists.clear()
            }
            lists.addAll(it.records)
            adapter.notifyDataSetChanged()

            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()

                if (it.records.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    mLoadService.showSuccess()
                }
            }

            // A full page, for example 10 records with pageSize 10, means more may follow; 7 of
            // 10, or none, marks the end and disables load-more.
            if (!it.records.isNullOrEmpty() && it.records.size >= it.pageSize) {
                dataBinding.refreshLayout.finishLoadMore()
            } else {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh replaces the list with the error view; a failed load-more only
            // stops the footer and keeps the items already loaded.
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                // 网络请求失败
                showNetWorkError()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    companion object {
        fun newInstance() = BlogListFragment()
    }
}
