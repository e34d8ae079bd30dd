/*
 * Describes a banner: its picture as a Thumb, plus redirect data and integer type codes.
 */
package com.ellarix.common.network.bean.worldtour

import com.ellarix.common.network.bean.snaps.Thumb

data class BannerX(
    val id: Int,
    val name: String,
    val pic: Thumb,
    val redirectData: String,
    val redirectType: Int,
    val title: String,
    val type: Int
)
