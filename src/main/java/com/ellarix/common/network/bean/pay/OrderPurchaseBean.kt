/*
 * Carries one purchase order that kotlinx parcelize makes Parcelable, with every primary
 * constructor property written to the parcel. priceAmountMicros is the only mutable field and
 * defaults to 0 when callers omit it.
 */
package com.ellarix.common.network.bean.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 购买会员订单对象
 */
@Parcelize
data class OrderPurchaseBean(
    val amount: Int,
    val businessId: String,
    val orderNo: String,
    val orderType: Int,
    val preorderDate: Long,
    val preorderDatePst: String,
    val status: Int,
    val tradeChannel: Int,
    val updateDate: Long,
    val updateDatePst: String,
    val userId: Int,
    var priceAmountMicros:Long = 0,
) : Parcelable {

    /**
     * Lists every constructor field except priceAmountMicros, so that value never appears in this
     * string output.
     */
    override fun toString(): String {
        return "OrderPurchaseBean(amount=$amount, businessId='$businessId', orderNo='$orderNo', " +
                "orderType=$orderType, preorderDate=$preorderDate, preorderDatePst='$preorderDatePst', " +
                "status=$status, tradeChannel=$tradeChannel, updateDate=$updateDate, " +
                "updateDatePst='$updateDatePst', userId=$userId)"
    }
}
