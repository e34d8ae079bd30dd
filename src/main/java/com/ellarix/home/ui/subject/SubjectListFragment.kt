/*
 * Shows subjects in a paged list with pull-to-refresh and load-more, and the paging state lives in
 * the fragment's fields. Refresh, retry and the first load set isRefreshLoad to true and cursorId
 * to 0. Load-more clears the flag and reuses the cursor from the last page. The observer on
 * listBean reads that flag to decide whether to replace or append rows and how to close the
 * refresh layout. The isLoadFail observer uses the same flag to choose between the error page and
 * stopping the footer.
 */
package com.ellarix.home.ui.subject

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.home.R
import com.ellarix.home.adapter.subject.SubjectListItemAdapter
import com.ellarix.home.databinding.HomeFragmentSubjectListBinding
import com.ellarix.home.widgets.SubjectListItemDecoration

class SubjectListFragment :
    BaseFragment<SubjectListViewModel, HomeFragmentSubjectListBinding>() {
    /**
     * Cursor sent with the next request; 0 asks for the first page, and every received page
     * overwrites it with its own cursorId.
     */
    var cursorId:Long =0
    var isLoaded = false
    /**
     * The adapter is given this same list, so changes here appear after notifyDataSetChanged.
     */
    var lists: ArrayList<SubjectBean> = arrayListOf()
    var adapter = SubjectListItemAdapter(R.layout.home_layout_subject_list_item_view)
    /**
     * Must be set before each request, since the observers read it when the reply arrives.
     */
    var isRefreshLoad = true
    companion object {
        @JvmStatic
        fun newInstance() = SubjectListFragment()
    }
    override fun layoutResource(): Int = R.layout.home_fragment_subject_list
    override fun viewModelClass(): Class<SubjectListViewModel> {
        return SubjectListViewModel::class.java
    }
    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))

            // Pull-to-refresh restarts paging from the first cursor
            setOnRefreshListener {
                cursorId = 0
                isRefreshLoad = true
                // Passes false for isShowDialog, while initData uses the default of true.
                viewModel.getSubjectList(cursorId, false)
            }

            setOnLoadMoreListener {
                isRefreshLoad = false
                viewModel.getSubjectList(cursorId, false)
            }
        }

        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SubjectListFragment.context)
            adapter = this@SubjectListFragment.adapter
            addItemDecoration(SubjectListItemDecoration(requireContext()))
        }

        adapter.run {
            setNewInstance(this@SubjectListFragment.lists)
            setOnItemClickListener { _, _, i ->
               val bean =  this@SubjectListFragment.lists[i]
                RrouterLoginModuleJump.jumpSubjectPage(bean.id)
            }
        }
    }

    override fun initViewListener() {
        dataBinding.run {
            ivBack.setOnClickListener(this@SubjectListFragment)
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getSubjectList(cursorId)
    }

    override fun initDataListener() {
        viewModel.listBean.observe(viewLifecycleOwner) {
            // For example, if a page returns cursorId 20, the next load-more requests with 20.
            this@SubjectListFragment.cursorId = it.cursorId
            this@SubjectListFragment.isLoaded =true
            // A refresh replaces the rows and a load-more appends to them.
            if (this@SubjectListFragment.isRefreshLoad){
                this@SubjectListFragment.lists.clear()
            }
            this@SubjectListFragment.lists.addAll(it.records)
            this@SubjectListFragment.adapter.notifyDataSetChanged()
            if (lists.isNullOrEmpty()) showEmpty() else mLoadService.showSuccess()

            if (isRefreshLoad) {
                this@SubjectListFragment.dataBinding.refreshLayout.finishRefresh()
            } else {
                // An empty page during load-more marks the end, so the footer stops offering more.
                if (!it.records.isNullOrEmpty()) {
                    this@SubjectListFragment.dataBinding.refreshLayout.finishLoadMore()
                } else {
                    this@SubjectListFragment.dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh shows the network error page, while a failed load-more only stops
            // the footer and keeps the rows already shown.
            if (isRefreshLoad) {
                showNetWorkError()
                this@SubjectListFragment.dataBinding.refreshLayout.finishRefresh()
            } else {
                this@SubjectListFragment.dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry restarts from the first page and requests with the dialog flag on.
        cursorId = 0
        isRefreshLoad = true
        viewModel.getSubjectList(cursorId,true)
    }
}
