package com.ellarix.common.network.bean

import android.os.Parcelable
import com.ellarix.common.bean.UserSubscriptionBean
import kotlinx.parcelize.Parcelize

/**
 * LicenseBean
 */
@Parcelize
data class LicenseBean(
    val licensed: Boolean,
    val subscription: UserSubscriptionBean?,
    val purchase: PurchaseInfoBean?,
    val redeem: RedeemInfoBean?,
) : Parcelable
