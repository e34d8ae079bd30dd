/*
 * A serializable day choice with a short name, index, weekday number and a mutable selection flag,
 * false by default.
 */
package com.ellarix.course.bean

import java.io.Serializable

data class PlanDayBean(
    val dayEasyName: String,
    val dayIndex: Int,
    val dayOfWeek: Int,
    var isSelect: Boolean = false,
):Serializable
