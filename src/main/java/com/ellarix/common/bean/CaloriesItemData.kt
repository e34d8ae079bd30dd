/*
 * Holds a calorie amount together with its day number and time.
 */
package com.ellarix.common.bean

data class CaloriesItemData(
    val calorie: Double,
    val currentDay: Int,
    val time: Long,
)
