/*
 * Groups the equipment entries and the target entries, which share one entry type.
 */
package com.ellarix.common.bean

data class EquipmentsTargetsBean(
    val equipments:List<EquipmentsBean>,
    val targets:List<EquipmentsBean>
)
