/*
 * Data class that wraps a list of HealthItemBean records with a unit type.
 */
package com.ellarix.me.bean

/**
 * healthList is a var, so the whole list can be replaced as well as edited.
 */
data class HealthListBean(var healthList: ArrayList<HealthItemBean> = arrayListOf(), val unitType: Int = 1)
