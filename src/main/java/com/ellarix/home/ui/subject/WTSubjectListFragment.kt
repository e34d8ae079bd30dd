/*
 * Shows a paged list of subjects in a pull-to-refresh RecyclerView, loading each page through
 * WTSubjectListViewModel by cursor. The fragment owns the list the adapter displays and edits it
 * in place when results arrive. Refresh, retry and the first load start from cursor 0 and replace
 * the list, while load-more appends from the cursor returned last. isRefreshLoad must be set
 * before each request, because the shared observers read it to decide whether to clear and which
 * finish call to make.
 */
package com.ellarix.home.ui.subject

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.home.R
import com.ellarix.home.adapter.subject.SubjectListItemAdapter
import com.ellarix.home.databinding.HomeFragmentSubjectListBinding
import com.ellarix.home.widgets.SubjectListItemDecoration

/**
 *  @Description :合集列表
 **/
class WTSubjectListFragment :
    BaseFragment<WTSubjectListViewModel, HomeFragmentSubjectListBinding>() {

    /**下一页的游标*/
    var cursorId = 0L

    /**初始化是否请求成功*/
    var isLoaded = false

    /**
     * Handed to the adapter by setNewInstance, so the observers clear and fill this same instance
     * and then notify the adapter instead of replacing it.
     */
    var lists: ArrayList<SubjectBean> = arrayListOf()
    var adapter: SubjectListItemAdapter =
        SubjectListItemAdapter(R.layout.home_layout_subject_list_item_view)

    /**是否是刷新 如果不是就是加载更多*/
    var isRefreshLoad = true

    companion object {
        @JvmStatic
        fun newInstance() = WTSubjectListFragment()
    }

    override fun layoutResource() = R.layout.home_fragment_subject_list

    override fun viewModelClass() = WTSubjectListViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)

        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            // Refresh starts again from cursor 0 and passes false so no dialog appears over the
            // pull header.
            setOnRefreshListener {
                cursorId = 0L
                isRefreshLoad = true
                viewModel.getWTSubjectList(cursorId, false)
            }
            // Load-more keeps the cursor stored by the last successful response.
            setOnLoadMoreListener {
                isRefreshLoad = false
                viewModel.getWTSubjectList(cursorId, false)
            }
        }

        val recyclerView = dataBinding.recyclerView


        recyclerView.layoutManager = LinearLayoutManager(getContext())
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SubjectListItemDecoration(requireContext()))
        adapter.setNewInstance(lists)
        //点击子项 跳转到详情
        adapter.setOnItemClickListener { _, _, position ->
            val bean = lists[position]
            // The position indexes lists directly, which works because the adapter shows that same
            // list.
            RrouterLoginModuleJump.jumpWTSubjectPage(bean.id)
            //合集列表点击
            WorkoutBuriedPointUtils.wtCollectionListClick(bean.id)
        }
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    /**
     * Only the back button is handled; any other view id is ignored.
     */
    override fun onViewClickEvent(view: View) = when (view.id) {
        dataBinding.ivBack.id -> {
            requireActivity().finish()
        }
        else -> {
        }
    }

    override fun initData() {
        // isRefreshLoad starts true and cursorId 0, so the first page replaces the list; the
        // default argument shows the dialog.
        viewModel.getWTSubjectList(cursorId)
    }

    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner) {

            cursorId = it.cursorId
            isLoaded = true
            // A refresh with 10 records leaves 10 items; a load-more of 10 onto those 10 leaves
            // 20.
            if (isRefreshLoad) lists.clear()
            lists.addAll(it.records)
            adapter.notifyDataSetChanged()
            if (lists.isEmpty()) {
                showEmpty()
            } else {
                mLoadService.showSuccess()
            }

            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page on load-more marks the end, so the footer stops offering more.
                if (it.records.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }

        }
        // Refresh failure shows the network error page; load-more failure only stops the footer
        // and keeps existing items.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                showNetWorkError()
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Resets like a pull refresh but shows the dialog while loading.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        cursorId = 0L
        isRefreshLoad = true
        viewModel.getWTSubjectList(cursorId, true)
    }

}
