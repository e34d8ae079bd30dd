package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 配速对象
 */
@Parcelize
data class Records(
    val location: MutableList<Location>?,
    val paces: Paces?,
    val speeds: MutableList<Double>?,
) : Parcelable
