/*
 * One Serializable top-level item with two icon strings and a refCount; its mutable isSelected
 * defaults to false and children to an empty list.
 */
package com.ellarix.common.bean.workoutplan

import java.io.Serializable

data class AIRecommendedDicBean(
    val id: Int,
    val type: String,
    val typeName: String,
    val name: String,
    val icon: String,
    val selectedIcon: String,
    val refCount: Int,
    var isSelected: Boolean = false,
    var children: ArrayList<AIRecommendedDicChildrenBean> = arrayListOf(),
) : Serializable
