/*
 * Serializable second-level item under AIRecommendedDicBean, holding a mutable, initially empty
 * list of grandchildren.
 */
package com.ellarix.common.bean.workoutplan

import java.io.Serializable

data class AIRecommendedDicChildrenBean(
    val id: Int,
    val type: String,
    val name: String,
    var children: ArrayList<AIRecommendedDicGrandChildrenBean> = arrayListOf(),
) : Serializable
