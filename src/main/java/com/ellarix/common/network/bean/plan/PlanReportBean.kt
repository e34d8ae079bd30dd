/*
 * Immutable holder for plan report figures: calories, duration, image, visibility flag, date range
 * and day counts.
 */
package com.ellarix.common.network.bean.plan

data class PlanReportBean(
    val calories: Double,
    val caloriesCovert: Double,
    val durationCount: Long,
    val id: Long,
    val imgUrl: String,
    val isShow: Boolean,
    val endDate: Long,
    val startDate: Long,
    val completedDays: Long,
    val totalDays: Long
)
