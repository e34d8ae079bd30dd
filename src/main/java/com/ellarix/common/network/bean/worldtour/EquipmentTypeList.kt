/*
 * Names an equipment type, with optional tags and replaceable condition filters.
 */
package com.ellarix.common.network.bean.worldtour

data class EquipmentTypeList(
    val name: String,
    val tagList: List<Tag>?,
    val type: Int,
    var conditionFilter: ArrayList<ConditionFilter>?
)
