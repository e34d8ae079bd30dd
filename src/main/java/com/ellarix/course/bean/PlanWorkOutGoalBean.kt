/*
 * A serializable goal name whose selection flag is read-only, so changing it needs copy().
 */
package com.ellarix.course.bean

import java.io.Serializable

data class PlanWorkOutGoalBean(
    val goalName: String,
    val isSelect: Boolean = false
):Serializable
