/*
 * Pairs a list of per-day calendar details with a single plan.
 */
package com.ellarix.common.network.bean.plan

data class CalendarPlanDetails(
    val schedule: List<CalendarDataDetails>,
    val plan: Plan
)
