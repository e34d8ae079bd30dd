/*
 * A serializable target area name with a mutable selection flag, false by default.
 */
package com.ellarix.course.bean

import java.io.Serializable

data class PlanTargetAreaBean(
    val areaName: String,
    var isSelect: Boolean = false
):Serializable
