package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 我要兑换接口返回订单号信息
 */
@Parcelize
data class RedeemInfoBean(
    val orderNo: String,
) :Parcelable
