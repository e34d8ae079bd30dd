/*
 * Holds a scene type's name, numeric type, nullable tag list and reassignable, nullable condition
 * filters.
 */
package com.ellarix.common.network.bean.worldtour

data class SceneTypeList(
    val name: String, val tagList: MutableList<Tag>?, val type: Int,
    var conditionFilter: ArrayList<ConditionFilter>?
)
