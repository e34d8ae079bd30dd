/*
 * Holds one distance list row's icon, value, description and unit, plus two warning flags,
 * parceled through @Parcelize.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistanceListBean(
    var icon: Int = 0,
    var dataValue: String,
    var description: String,
    var unit: String = "",
    var exclamationMark: Boolean = false,
    var calorieExclamationMark: Boolean = false,
):Parcelable
