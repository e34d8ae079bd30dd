/*
 * Wraps the payment and points endpoints of the Retrofit PayApi. Each POST body is built as a map,
 * turned into JSON with Gson and sent as UTF-8 application/json, while the list and points queries
 * pass their arguments straight through. One shared instance is handed out by double-checked
 * locking, and the API service is created lazily on first use.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.LatestPointsBean
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.network.api.PayApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.pay.CommodityComboListBean
import com.ellarix.common.network.bean.pay.CurrentUserOrderListBean
import com.ellarix.common.network.bean.pay.OrderPurchaseBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PayNetWork {

    companion object {
        @Volatile
        private var netWork: PayNetWork? = null

        fun getInstance(): PayNetWork {
            // The check is repeated inside the lock, so concurrent first calls still share one
            // PayNetWork.
            return netWork ?: synchronized(this) {
                netWork ?: PayNetWork().also {
                    netWork = it
                }
            }
        }
    }

    /**
     * lazy builds the Retrofit service only on the first request, from the shared RetrofitClient
     * instance.
     */
    private val mService: PayApi by lazy { RetrofitClient.instance.create(PayApi::class.java) }

    suspend fun getCommodityComboList(): BaseResult<CommodityComboListBean> = mService.getCommodityComboList()

    /**
     * Numeric fields are sent as JSON strings, for example orderType 2 becomes "2" rather than 2.
     */
    suspend fun orderPurchase(businessId: String, orderType: Int, tradeChannel: Int): BaseResult<OrderPurchaseBean> =
        mService.orderPurchase(
            GsonUtils.toJson(
                hashMapOf(
                    "businessId" to businessId, "orderType" to orderType.toString(), "tradeChannel" to tradeChannel.toString()
                )
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    /**
     * amount is sent as a string too, so 499L goes out as "499" alongside the receipt and order
     * identifiers.
     */
    suspend fun submitGoogleTradingCredentials(bundleId:String,businessId: String, orderNo: String,orderType:Int,receipt: String,amount:Long): BaseResult<UserSubscriptionBean> =
        mService.submitGoogleTradingCredentials(
            GsonUtils.toJson(
                hashMapOf(
                    "bundleId" to bundleId, "businessId" to businessId, "orderNo" to orderNo,"orderType" to orderType.toString(), "receipt" to receipt, "amount" to amount.toString(),
                )
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    suspend fun getLatestPoints(): BaseResult<LatestPointsBean> = mService.getLatestPoints()

    suspend fun redemptionPoints(commodityId: String): BaseResult<Any> =
        mService.redemptionPoints(
            GsonUtils.toJson(
                hashMapOf(
                    "commodityId" to commodityId
                )
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    suspend fun getCurrentUserOrderList(cursorId: Int): BaseResult<CurrentUserOrderListBean> = mService.getCurrentUserOrderList(cursorId)


    /**
     * Unlike orderPurchase, the trade channel here comes from no parameter, so every cancellation
     * uses the same channel value whatever channel the order was created with.
     */
    suspend fun cancelPayment(orderNo: String): BaseResult<Any> = mService.cancelPayment(GsonUtils.toJson(
        hashMapOf(
            "orderNo" to orderNo,
            //固定传值这个
            "tradeChannel" to "102"
        )
    ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    )


}
