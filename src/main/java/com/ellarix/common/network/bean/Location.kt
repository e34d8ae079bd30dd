package com.ellarix.common.network.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 位置信息
 */
@Parcelize
data class Location(
    val lat: Double,
    val lng: Double,
) : Parcelable
