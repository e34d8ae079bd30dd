/*
 * Shows a paged, pull-to-refresh list of health records of one type, with an edit mode that
 * exposes a delete action on each row. initData reads the type from the arguments and requests the
 * first page. The refresh listener reloads from the start, while load-more sends the cursor saved
 * from the previous page. Each page arrives on healthRecordPage, and isRefresh decides whether it
 * replaces mList or is appended to it. A deleted id comes back on deleteHealthRecordId, which
 * removes the matching row, posts RefreshChartEvent and leaves edit mode once the list is empty.
 */
package com.ellarix.me.ui.userprofile.alldata

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentAllRecordedDataBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.HealthRecordItemAdapter
import com.ellarix.me.bean.HealthRecordItemBean
import com.ellarix.me.eventbus.RefreshChartEvent
import com.ellarix.me.ui.userprofile.sampledetails.SampleDetailsActivity
import com.ellarix.me.views.HealthRecordListDecoration
import com.ellarix.me.views.swipe.SwipeLayout

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AllRecordedDataFragment : BaseFragment<AllRecordedDataViewModel, MeFragmentAllRecordedDataBinding>() {
    /**
     * Paging position copied from the last non-empty page and sent with each load-more request.
     */
    var cursor = 0L
    var isEdit = false
    var type = 0

    /**
     * This list is handed to mAdapter through setNewInstance, so changes made here appear after
     * notifyDataSetChanged.
     */
    var mList: ArrayList<HealthRecordItemBean> = ArrayList()
    //是否是下拉刷新
    var isRefresh = true
    var mAdapter = HealthRecordItemAdapter(R.layout.me_layout_health_record_item_view)

    override fun layoutResource() = R.layout.me_fragment_all_recorded_data

    override fun viewModelClass() = AllRecordedDataViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        val mRecyclerView = dataBinding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(HealthRecordListDecoration(requireContext()))
        mAdapter.setNewInstance(mList)

        // The click position indexes mList directly, which works because the adapter shows this
        // same list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_content -> {
                    SampleDetailsActivity.startActivity(requireContext(),
                        mList[position].id )
                }
                R.id.ll_operation -> {
                    // The result comes back as an id on deleteHealthRecordId, and the row is
                    // removed there.
                    viewModel.deleteHealthRecord(mList[position].id)
                }
            }
        }
        initSmartRefreshLayout()
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.tvEdit.setOnClickListener(this)
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            R.id.back -> {
                requireActivity().finish()
            }
            R.id.tv_edit -> {
                isEdit = !isEdit
                mAdapter.isEdit = isEdit
                mAdapter.notifyDataSetChanged()
                // With no records the flag is reset, so the button keeps the edit label.
                if (mList.isNullOrEmpty()) {
                    isEdit = false
                }
                if (isEdit){
                    dataBinding.tvEdit.text = getString(com.ellarix.common.R.string.btn_common_done)
                }else{
                    dataBinding.tvEdit.text = getString(com.ellarix.common.R.string.btn_common_edit) }

                // Refresh and load-more are off while editing and come back on when editing ends.
                dataBinding.refreshLayout.setEnableLoadMore(!isEdit)
                dataBinding.refreshLayout.setEnableRefresh(!isEdit)

            }
        }
    }

    override fun initData() {
        arguments?.let {
            type = it.getInt("type", 0)
        }
        viewModel.getAllHealthRecord(type)
    }

    override fun initDataListener() {
        viewModel.healthRecordPage.observe(viewLifecycleOwner, Observer {
            // An isOperate of 0 hides the edit button for this record set.
            dataBinding.tvEdit.visibility = if (it.isOperate==0) {
                View.GONE
            }else{
                View.VISIBLE
            }
            // An empty first page clears the list and shows the empty state. An empty load-more
            // page only marks that there is no more data.
            if (it.rows.isNullOrEmpty()) {
                if (isRefresh) {
                    mList.clear()
                    dataBinding.refreshLayout.finishRefresh()
                    mAdapter.notifyDataSetChanged()
                    showEmpty()
                } else {
                    mLoadService.showSuccess()
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                mLoadService.showSuccess()
                // The cursor is updated only from non-empty pages, so the next load-more continues
                // after the last rows received.
                cursor = it.cursor
                if (isRefresh) {
                    mList.clear()
                    mList.addAll(it.rows)
                    dataBinding.refreshLayout.finishRefresh()
                    // A refresh turns load-more back on after an earlier "no more data" state.
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    mLoadService.showSuccess()
                } else {
                    mList.addAll(it.rows)
                }
                if (it.rows.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else{
                    dataBinding.refreshLayout.finishLoadMore()
                }
                mAdapter.notifyDataSetChanged()
            }

        })

        viewModel.healthRecordPageFail.observe(viewLifecycleOwner, {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            // Only a failed first load or refresh shows the error view, so a failed load-more
            // keeps the rows already shown.
            if (isRefresh){
                showNetWorkError()
            }
        })
        viewModel.deleteHealthRecordId.observe(viewLifecycleOwner,{
            // This searches mList for the deleted id so the matching row can be removed.
            for ((position,value) in mList.withIndex()){
                EventBus.getDefault().post(RefreshChartEvent())
                if (value.id==it) {
                    (mAdapter.getViewByPosition(position, R.id.swipe) as SwipeLayout).closeEndMenu(true)
                    //todo 存在bug需要等待删除item回缩到原位
                    mList.remove(value)
                    launch {
                        delay(300)
                        mAdapter.notifyDataSetChanged()
                        // After the last row is deleted, edit mode is reset the same way the edit
                        // toggle turns it off.
                        if (mList.size==0){
                            showEmpty()
                            isEdit = false
                            mAdapter.isEdit = isEdit
                            dataBinding.tvEdit.text = getString(com.ellarix.common.R.string.btn_common_edit)
                            dataBinding.refreshLayout.setEnableLoadMore(!isEdit)
                            dataBinding.refreshLayout.setEnableRefresh(!isEdit)
                        }
                    }
                    // The loop stops right after the removal, so it never steps further through a
                    // list it has just changed.
                    return@observe
                }
            }
        })
    }

    private fun initSmartRefreshLayout() {
        val sunnyRefreshHeader = SunnyRefreshHeader(requireContext())
        dataBinding.refreshLayout.apply {
            setRefreshHeader(sunnyRefreshHeader)
            setRefreshFooter(SunnyClassicsFooter(this.context))
            // A pull resets to the first page, and the result replaces mList.
            setOnRefreshListener {
                isRefresh = true
                viewModel.getAllHealthRecord(type)
            }
            // Load-more passes the stored cursor, and the result is appended to mList.
            setOnLoadMoreListener {
                isRefresh = false
                viewModel.getAllHealthRecord(type,cursor)
            }
        }
    }
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // A retry starts again from the first page, so the result replaces whatever was shown.
        isRefresh = true
        viewModel.getAllHealthRecord(type)

    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = AllRecordedDataFragment().apply {
            arguments = bundle
        }
    }
}
