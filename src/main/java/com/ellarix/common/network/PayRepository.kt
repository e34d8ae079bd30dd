/*
 * Exposes payment, order and points operations as suspend functions. Each one forwards its
 * arguments to the shared PayNetWork and wraps the call in the netCall helper inherited from
 * BaseModel. A single repository is kept in the companion and handed out by getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.bean.LatestPointsBean
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.pay.CommodityComboListBean
import com.ellarix.common.network.bean.pay.CurrentUserOrderListBean
import com.ellarix.common.network.bean.pay.OrderPurchaseBean

class PayRepository private constructor(private val payNetWork: PayNetWork) :
    BaseModel() {
    
    companion object {
        @Volatile
        private var instance: PayRepository? = null
        
        
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check stops two threads from both constructing one. The payNetWork argument
         * is used only on the first call; later calls ignore it.
         */
        fun getInstance(payNetWork: PayNetWork): PayRepository {
            return instance ?: synchronized(this) {
                instance ?: PayRepository(payNetWork).also { instance = it }
            }
        }
    }
    
    suspend fun getCommodityComboList(): CommodityComboListBean? = netCall {
        payNetWork.getCommodityComboList()
    }
    
    suspend fun orderPurchase(businessId: String, orderType: Int): OrderPurchaseBean? = netCall {
        // The third argument is always the fixed value 102, so callers choose only businessId and
        // orderType.
        payNetWork.orderPurchase(businessId, orderType, 102)
    }
    
    suspend fun submitGoogleTradingCredentials(
        bundleId: String,
        businessId: String,
        orderNo: String,
        orderType: Int,
        receipt: String,
        amount: Long
    ): UserSubscriptionBean? = netCall {
        payNetWork.submitGoogleTradingCredentials(bundleId, businessId, orderNo, orderType, receipt, amount)
    }
    
    suspend fun getLatestPoints(): LatestPointsBean? = netCall {
        payNetWork.getLatestPoints()
    }
    
    /**
     * The return type is inferred from netCall and PayNetWork.redemptionPoints rather than
     * declared, unlike most neighbouring methods.
     */
    suspend fun redemptionPoints(commodityId: String)=netCall {
        payNetWork.redemptionPoints(commodityId)
    }
    suspend fun getCurrentUserOrderList(cursorId: Int): CurrentUserOrderListBean? = netCall {
        payNetWork.getCurrentUserOrderList(cursorId)
    }
    
    suspend fun cancelPayment(orderNo: String) = netCall {
        payNetWork.cancelPayment(orderNo)
    }
}
