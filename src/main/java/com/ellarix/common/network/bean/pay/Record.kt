/*
 * Carries one payment order record; the @Parcelize annotation generates its Parcelable
 * implementation, so a record can be put into a Bundle or Intent.
 */
package com.ellarix.common.network.bean.pay

import android.os.Parcelable
import com.ellarix.common.network.bean.CommodityInfoBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Record(
    val actualAmount: Int,

    val comboInfo: Combo?,
    val commodityInfo: CommodityInfoBean?,
    val expiresDate: Long,
    val orderNo: String,
    val orderStatus: Int,
    val preorderDate: Long,
    val orderType: Int,
    val purchaseStatus:Int
) :Parcelable{
    /**
     * This text form leaves out commodityInfo and orderType, which the generated data class
     * toString would include.
     */
    override fun toString(): String {
        return "Record(actualAmount=$actualAmount, comboInfo=$comboInfo, expiresDate=$expiresDate, orderNo='$orderNo', orderStatus=$orderStatus, preorderDate=$preorderDate, purchaseStatus=$purchaseStatus)"
    }
}
