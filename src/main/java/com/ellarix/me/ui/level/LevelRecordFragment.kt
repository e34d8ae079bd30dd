/*
 * Shows level experience records as a paged list with pull-to-refresh and load-more. initData
 * fetches the first page with a dialog. A refresh fetches from a null cursor, and a load-more
 * fetches from the cursor kept from the last response. The recordPageBean observer stores that
 * cursor, replaces or appends rows according to isRefreshLoad, and closes the refresh layout's
 * spinners. A failure only closes the spinner of the current mode.
 */
package com.ellarix.me.ui.level

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentLevelRecordBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.LevelRecordItemAdapter
import com.ellarix.me.bean.PointRecords
import android.view.View

class LevelRecordFragment: BaseFragment<LevelRecordViewModel, MeFragmentLevelRecordBinding>(){
    /**
     * Cursor from the latest response, sent on load-more; refresh and the first load send null
     * instead.
     */
    var cursor = 0
    var adapter = LevelRecordItemAdapter(R.layout.me_layout_record_list_item_view)
    var listRecords= arrayListOf<PointRecords>()
    /**
     * Starts true so the first load replaces the list the same way a refresh does.
     */
    var isRefreshLoad = true //判断是刷新还是加载
    override fun layoutResource() = R.layout.me_fragment_level_record

    override fun viewModelClass() = LevelRecordViewModel::class.java

    override fun initView() {
        dataBinding.includeTitle.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.me_level_exp_record_mt)

        val context =requireContext()
        val header = SunnyRefreshHeader(context)
        dataBinding.refreshLayout.setRefreshHeader(header)
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(this.context))
        dataBinding.refreshLayout.setOnRefreshListener {
            isRefreshLoad = true
            viewModel.getLevelRecordList(null,10,false)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.getLevelRecordList(cursor, 10,false)
        }
        val linearLayoutManager = LinearLayoutManager(this.context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerView.layoutManager =linearLayoutManager
        dataBinding.recyclerView.adapter =adapter
        // The observer later edits listRecords in place and calls notifyDataSetChanged rather than
        // handing the adapter a new list.
        adapter.setNewInstance(listRecords)
    }

    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.includeTitle.ivBack.id ->{
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getLevelRecordList(null,10,true)
    }

    override fun initDataListener() {
        viewModel.recordPageBean.observe(viewLifecycleOwner){
            // Overwritten on every response, so a refresh also resets paging to the cursor the
            // server returns.
            this@LevelRecordFragment.cursor = it.cursor
            val listRecord = it.rows
            if(listRecord != null){
                if(isRefreshLoad){
                    listRecords.clear()
                }
                listRecords.addAll(listRecord)
                adapter.notifyDataSetChanged()
                dataBinding.refreshLayout.finishRefresh()
                // Pages are requested 10 rows at a time, so a page of 7 rows marks the end of the
                // data, while a full page of 10 allows another load-more.
                if(listRecord.isNotEmpty() && listRecord.size >= 10){
                    dataBinding.refreshLayout.finishLoadMore()
                }else{
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }else{
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
        // Only stops the spinner of the mode that was active; the list keeps the rows it already
        // has.
        viewModel.isLoadFail.observe(viewLifecycleOwner){
            if(isRefreshLoad) dataBinding.refreshLayout.finishRefresh() else dataBinding.refreshLayout.finishLoadMore()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): LevelRecordFragment {
            return LevelRecordFragment()
        }
    }
}
