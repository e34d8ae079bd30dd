/*
 * A named, tagged category whose image reuses the snaps Thumb type.
 */
package com.ellarix.common.network.bean.worldtour

import com.ellarix.common.network.bean.snaps.Thumb

data class Category(
    val id: Int,
    val name: String,
    val tag: String,
    val thumb: Thumb
)
