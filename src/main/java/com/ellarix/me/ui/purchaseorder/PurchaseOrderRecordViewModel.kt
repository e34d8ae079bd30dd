/*
 * Loads the user's order list page by page from PayRepository and keeps a cursor between calls.
 * Each page and its success or error state are published through currentUserOrderListBean.
 */
package com.ellarix.me.ui.purchaseorder

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.PayRepository
import com.ellarix.common.network.bean.pay.Record

class PurchaseOrderRecordViewModel(
    private var payRepository: PayRepository = InjectorUtil.getPayNetWork()
) : BaseViewModel() {


    //是否下拉刷新或上拉加载
    var isRefreshLoad = true

    /**
     * Paging cursor sent to the repository. It is 0 for the first page, then replaced by the
     * cursorId each response returns.
     */
    var cursorId = 0

    //当前用户订单列表
    val currentUserOrderListBean = StateLiveData<List<Record>>()

    fun getIsRefreshLoad(): Boolean {
        return isRefreshLoad
    }

    /**
     * 获取当前用户订单列表
     */
    fun getCurrentUserOrderList(refresh: Boolean) {
        if (refresh) cursorId = 0
        isRefreshLoad = refresh
        launchGo(
            {
                // !! throws on a null response instead of posting a value.
                val payBean = payRepository.getCurrentUserOrderList(cursorId)!!
                currentUserOrderListBean.postValueAndSuccess(payBean.records)
                // Updated only after a successful page, so a failed load-more asks for the same
                // cursor again.
                cursorId = payBean.cursorId
            },
            {
                currentUserOrderListBean.postError()
            }

        )
    }
}
