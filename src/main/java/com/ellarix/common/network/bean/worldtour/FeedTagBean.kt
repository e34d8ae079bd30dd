/*
 * Bundles condition filters, an equipment type list and an optional scene-type list.
 */
package com.ellarix.common.network.bean.worldtour

data class FeedTagBean(
    val conditionFilter: ArrayList<ConditionFilter>,
    val equipmentTypeList: EquipmentTypeList,
    val sceneTypeList: SceneTypeList?
)
