/*
 * Pairs a MePageBean with its course count for one trainer page.
 */
package com.ellarix.me.bean

data class TrainerPageBean(
    val courseCount: Long,
    val info: MePageBean
)
