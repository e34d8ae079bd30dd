/*
 * Shows one tab of point records as a paged list with pull-to-refresh and load-more. Each swipe
 * listener first sets isRefreshLoad and then asks recordViewModel for ten rows. A refresh starts
 * from a null cursor, and a load-more starts from the stored cursor. The recordPageBean observer
 * reads the flag to decide whether to replace or append rows in listRecords, which the adapter
 * displays. It also keeps the returned cursor for the next load-more. A failure from isLoadFail
 * only stops whichever indicator the flag marks as running.
 */
package com.ellarix.me.ui.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentRecordBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.RecordItemAdapter
import com.ellarix.me.bean.PointRecords

class RecordFragment : BaseFragment<BaseViewModel, MeFragmentRecordBinding>() {
    /**
     * Scoped to this fragment, so each tab page has its own view model, cursor and list.
     */
    private val recordViewModel by lazy {
        ViewModelProvider(this).get(RecordViewModel::class.java)
    }
    /**
     * Cursor for the next page, taken from the last response; a null cursor in the response resets
     * it to 0.
     */
    var cursor = 0
    private var tabPosition: Int = 0

    override fun layoutResource(): Int {
        return R.layout.me_fragment_record
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {

        dataBinding.title.tvTitle.setText(StringUtils.getString(com.ellarix.common.R.string.record))
        dataBinding.title.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(getContext()))
        dataBinding.refreshLayout.setOnRefreshListener {
            // The flag must be set before the request, because the observer reads it when the
            // response arrives.
            isRefreshLoad = true
            recordViewModel.geFollowingList(null,10,tabPosition,false)
        }

        dataBinding.refreshLayout.setOnLoadMoreListener {
            isRefreshLoad = false
            recordViewModel.geFollowingList(cursor,10,tabPosition,false)
        }

        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = adapter
        val emptyView =
            LayoutInflater.from(requireActivity()).inflate(com.ellarix.common.R.layout.layout_empty, null)
        (emptyView.findViewById(com.ellarix.common.R.id.tvContent) as TextView).text = getString(R.string.it_is_empty_here)
        adapter.setEmptyView(emptyView)
        // The observer later clears and appends listRecords in place, then calls
        // notifyDataSetChanged.
        adapter.setNewInstance(listRecords)
    }

    var adapter: RecordItemAdapter = RecordItemAdapter(R.layout.me_layout_record_list_item_view)


    var listRecords: ArrayList<PointRecords> = arrayListOf()
    companion object{
        fun newInstance(tabPosition: Int): RecordFragment {
            val args = Bundle()
            args.putInt("tab_position",tabPosition)
            val fragment = RecordFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(): RecordFragment {
            return RecordFragment()
        }
    }

    override fun initData() {
        // Needs the arguments set by newInstance(tabPosition); the tab index is passed on every
        // request.
        tabPosition = requireArguments().getInt("tab_position")
        recordViewModel.geFollowingList(null,10,tabPosition,true)
    }

    var isRefreshLoad = true

    override fun initDataListener() {
        recordViewModel.recordPageBean.observe(viewLifecycleOwner){
            cursor = it.cursor ?: 0
            // A response with null rows counts as an empty page, so the indicators still finish.
            val rows: ArrayList<PointRecords> = it.rows ?: arrayListOf()
            //刷新时先清空原有数据
            if (isRefreshLoad) {
                listRecords.clear()
            }
            listRecords.addAll(rows)
            adapter.notifyDataSetChanged()
            dataBinding.refreshLayout.finishRefresh()
            // With a page size of 10, a full page of 10 rows leaves load-more on, while 7 or 0
            // rows marks the list as having no more data.
            if (rows.isNotEmpty() && rows.size >= 10) {
                dataBinding.refreshLayout.finishLoadMore()
            } else dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        // On failure the list is untouched, and only the indicator the flag marks as active is
        // stopped.
        recordViewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onViewClickEvent(view: View) {
    }

    override fun initViewListener() {
    }
}
