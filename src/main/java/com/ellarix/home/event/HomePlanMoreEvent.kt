package com.ellarix.home.event

/**
 * 修改计划列表接口，用于显示更多内容
 * @param isTargetPlan true将刷新目标定制，false将刷新其它类型的计划
 */
data class HomePlanMoreEvent(val planId: Long, val isTargetPlan: Boolean = false)
