/*
 * Serializable third-level leaf whose mutable isSelected flag starts false.
 */
package com.ellarix.common.bean.workoutplan

import java.io.Serializable

data class AIRecommendedDicGrandChildrenBean(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false,
) : Serializable
