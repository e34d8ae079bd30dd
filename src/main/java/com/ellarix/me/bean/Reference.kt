/*
 * Describes one reference range between minValue and maxValue; value starts at 0.0, isSelect at
 * false and both resource ids at null.
 */
package com.ellarix.me.bean

data class Reference(
    val intro: String,
    val level: Int,
    val maxValue: Double,
    val minValue: Double,
    val name: String,
    var value:Double = 0.0, //当前值
    var isSelect:Boolean = false,   //是否是选中项 选中项展示字符+点
    var backgroundResId:Int? = null,
    var pointResId:Int? = null,
)
