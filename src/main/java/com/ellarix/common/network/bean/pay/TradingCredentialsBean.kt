/*
 * Holds a single integer amount and is made Parcelable by the generated @Parcelize code.
 */
package com.ellarix.common.network.bean.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradingCredentialsBean(
    val amount: Int,
) :Parcelable
