/*
 * Holds exercise totals for one CateType; icon is the only var, so it can be reassigned after
 * construction.
 */
package com.ellarix.common.network.bean.exercise

import com.ellarix.common.network.bean.ImageDetails

data class OverviewDetails(
    val dis: Double,
    val cal: Double,
    val time: Int,
    val workout: Int,
    val comp: Int,
    val totalStrokes: Int,
    val steps: Int,
    val repCount: Int,
    val cateType: CateType,
    var icon: ImageDetails,
)
