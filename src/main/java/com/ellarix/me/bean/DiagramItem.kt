/*
 * Pairs a timestamped Double value with max and min values, each also kept as text.
 */
package com.ellarix.me.bean

data class DiagramItem(
    val value: Double,
    val time: Long,
    val valueStr: String,
    val maxValue: Double,
    val minValue: Double,
    val maxValueStr: String,
    val minValueStr: String
)
