/*
 * Data class for one health info page, where target is the only field that can be changed after
 * construction.
 */
package com.ellarix.me.bean

/**
 * minValue, maxValue and otherValue have no defaults, so every caller must pass them explicitly,
 * even when passing null.
 */
data class HealthInfoPageBean(
    val recommArticles: ArrayList<RecommArticle> = arrayListOf(),
    val diagram: DiagramPageBean,
    val unitType: Int = 1,
    val decimalCount: Int = 0,
    val numberType: Int = 1,
    val minValue: Int?,
    val maxValue: Int?,
    val unit: String = "",
    var target: Double,
    val intro: String,
    val otherValue: Int?,
    val isOperate: Int = 1
)
