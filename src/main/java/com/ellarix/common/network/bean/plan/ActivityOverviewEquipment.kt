/*
 * Describes one equipment entry with ids, names, type codes, icon strings and two counts; every
 * field is non-null.
 */
package com.ellarix.common.network.bean.plan

data class ActivityOverviewEquipment(
    val icon: String, val selectedIcon: String,
    val id: Int, val name: String, val optType: Int, val refCount: Int, val type: String, val clazz: String,
    val trnIcon: String, val trnIconBgColor: String, val count: Int
)
