/*
 * One selectable equipment or target entry; isSelect starts false and can be changed.
 */
package com.ellarix.common.bean

data class EquipmentsBean(
    val code:String,
    val greyImg:String,
    val name:String,
    val redImg:String,
    var isSelect: Boolean = false
)
