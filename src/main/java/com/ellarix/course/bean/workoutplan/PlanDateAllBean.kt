/*
 * Mutable data class holding start and end values, an adjust total and a list of plan periods.
 */
package com.ellarix.course.bean.workoutplan

data class PlanDateAllBean(
    var adjustTotal: Long,
    var endTime: Long,
    var planPeriods: List<PlanPeriodBean>,
    var startDate: Long
)
