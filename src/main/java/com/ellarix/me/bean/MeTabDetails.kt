/*
 * Describes one tab by integer type, display name and integer image value.
 */
package com.ellarix.me.bean

data class MeTabDetails(
    val tabType:Int,
    val tabName:String,
    val tabImg:Int
)
