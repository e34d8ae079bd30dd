/*
 * Declares Retrofit calls for paid features: order history, commodity combos, purchase and cancel,
 * redeeming wallet points, reading the current points, and submitting a Google Play receipt that
 * returns a UserSubscriptionBean.
 */
package com.ellarix.common.network.api

import com.ellarix.common.bean.LatestPointsBean
import com.ellarix.common.bean.UserSubscriptionBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.pay.CommodityComboListBean
import com.ellarix.common.network.bean.pay.CurrentUserOrderListBean
import com.ellarix.common.network.bean.pay.OrderPurchaseBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayApi {

    /**
     * Unlike the Long cursors in other APIs, this cursor is an Int and has no default, so every
     * caller supplies it, including on the first page.
     */
    @GET("/vas/order/get")
    suspend fun getCurrentUserOrderList(
        @Query("cursorId") cursorId: Int
    ): BaseResult<CurrentUserOrderListBean>


    @GET("/vas/commodity/combo")
    suspend fun getCommodityComboList(): BaseResult<CommodityComboListBean>


    /**
     * This returns an OrderPurchaseBean. The documented receipt body sends an orderId together
     * with a token to /iap/purchase/google/receipt.
     */
    @POST("/vas/order/purchase")
    suspend fun orderPurchase(@Body route: RequestBody): BaseResult<OrderPurchaseBean>


    /**
     * The order to cancel is named only inside the caller-built body.
     */
    @POST("/vas/order/cancel")
    suspend fun cancelPayment(@Body route: RequestBody): BaseResult<Any>


    /**
     * 兑换钱包积分
     * @param route {"points":500,"walletId":"109124600"}
     * @group 我的
     */
    @POST("/vas/points/redeem")
    suspend fun redemptionPoints(@Body route: RequestBody): BaseResult<Any>

    /**
     * 查询最新的钱包积分
     * @group 我的
     */
    @GET("/user/info/now/points")
    suspend fun getLatestPoints(): BaseResult<LatestPointsBean>

    /***
     * 提交谷歌交易凭证
     * @param route {"orderId":"","token":""}
     */
    @POST("/iap/purchase/google/receipt")
    suspend fun submitGoogleTradingCredentials(@Body route: RequestBody): BaseResult<UserSubscriptionBean>


}
