/*
 * Holds one item's details along with a Thumb, plus a premium value and commodity info that can
 * change and default to 0 and null.
 */
package com.ellarix.common.network.bean.worldtour

import com.ellarix.common.network.bean.CommodityInfoBean
import com.ellarix.common.network.bean.snaps.Thumb

data class Record(
    val burnKcal: Int,
    val description: String,
    val duration: Long,
    val id: Long,
    val intensity: Int,
    val name: String,
    val sunnyIntensity: Int,
    val thumb: Thumb,
    val audioUrl: String? = null,
    var premium:Int = 0,
    var commodityInfo : CommodityInfoBean? = null
)
