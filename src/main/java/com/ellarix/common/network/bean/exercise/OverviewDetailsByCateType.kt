/*
 * Holds per-CateType totals with a CourseChannelBean tag; dis is nullable and defaults to null,
 * and comp is a String.
 */
package com.ellarix.common.network.bean.exercise

import com.ellarix.common.network.bean.home.CourseChannelBean

data class OverviewDetailsByCateType(
    val dis: Double? = null,
    val cal: Double,
    val time: Int,
    val workout: Int,
    val comp: String,
    val cateType: CateType,
    val tuple2Tag: CourseChannelBean
)
