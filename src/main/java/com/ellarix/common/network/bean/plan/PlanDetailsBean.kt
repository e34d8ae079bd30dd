/*
 * Bundles a Plan, a list of WeekPlanDetails, one more WeekPlanDetails named all and an
 * ActivityOverview into one value.
 */
package com.ellarix.common.network.bean.plan

import java.util.ArrayList

data class PlanDetailsBean(
    val plan: Plan,
    val schedule: ArrayList<WeekPlanDetails>,
    val all: WeekPlanDetails,
    val activityOverview: ActivityOverview
)
