/*
 * Shows the current user's purchase orders in a refreshable list backed by
 * PurchaseOrderRecordViewModel. Pull-to-refresh and load-more both call getCurrentUserOrderList.
 * The flag that call stores tells the observer whether to replace the list or append the returned
 * page. The observer then ends the matching refresh or load-more animation. An error state also
 * ends that animation, so the layout does not stay stuck loading.
 */
package com.ellarix.me.ui.purchaseorder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentPurchaseOrderBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.enumtype.DefaultType
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader

/**
 * 描述：购买订单记录Fragment
 */
class PurchaseOrderRecordFragment : BaseFragment<PurchaseOrderRecordViewModel, MeFragmentPurchaseOrderBinding>() {

    override fun layoutResource() = R.layout.me_fragment_purchase_order

    /**
     * Created on first use and kept for the fragment's life, so appended pages land in the same
     * adapter.
     */
    private val mAdapter: PurchaseOrderRecordAdapter by lazy {
        PurchaseOrderRecordAdapter()
    }

    override fun viewModelClass(): Class<PurchaseOrderRecordViewModel> {
        return PurchaseOrderRecordViewModel::class.java
    }

    override fun initView() {
        // Pushes the back button down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        // Ties the refresh layout to the NoOrder default page, which is shown when the first page
        // is empty.
        setLoadSir(dataBinding.refreshLayout, DefaultType.NoOrder)
        initSmartRefreshLayout()
        initRecyclerView()
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private fun initSmartRefreshLayout() {
        val header = SunnyRefreshHeader(requireContext())
        dataBinding.refreshLayout.apply {
            setRefreshHeader(header)
            setRefreshFooter(SunnyClassicsFooter(context))
            // true resets the view model's cursor to the first page; false continues from the last
            // cursor.
            setOnRefreshListener {
                viewModel.getCurrentUserOrderList(true)
            }
            setOnLoadMoreListener {
                viewModel.getCurrentUserOrderList(false)
            }
        }
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, _ ->

            }
        }
    }

    override fun initViewListener() {
        // Debounced clicks and a touch area 10dp larger on the back button; clicks arrive at
        // onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(
            dataBinding.back, ConvertUtils.dp2px(10f)
        )
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.back.id -> requireActivity().finish()
        }
    }

    override fun initData() {
        // The first load uses the refresh path, so the cursor starts at 0 and the list is
        // replaced.
        viewModel.getCurrentUserOrderList(true)
    }

    override fun initDataListener() {
        viewModel.currentUserOrderListBean.observe(viewLifecycleOwner) {
            // The flag is read when the value is delivered, so it reflects the most recent
            // request.
            if (viewModel.getIsRefreshLoad()) {
                // A null or empty first page shows the NoOrder page instead of a blank list.
                if (it.isNullOrEmpty()) {
                    showDefaultPage(DefaultType.NoOrder)
                } else {
                    mLoadService.showSuccess()
                }
                mAdapter.setList(it)
                dataBinding.refreshLayout.finishRefresh()
            } else {
                mAdapter.addData(it)
                // An empty page ends paging, so load-more is closed with no more data.
                if (it.isNullOrEmpty()) {
                    //加载不到更多数据时,提示没有更多数据
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.currentUserOrderListBean.state.observe(viewLifecycleOwner) {
            // Only Error is handled here; successful pages are handled by the observer above.
            if (it == StateLiveData.State.Error) {
                if (viewModel.getIsRefreshLoad()) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    companion object {
        fun newInstance() = PurchaseOrderRecordFragment()
    }

}
