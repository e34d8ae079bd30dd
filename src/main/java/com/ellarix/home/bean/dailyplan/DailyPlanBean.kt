/*
 * Pairs a list of plans, empty by default, with upcoming details that may be null.
 */
package com.ellarix.home.bean.dailyplan

import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.common.network.bean.plan.UpcomingDetails

data class DailyPlanBean(
    var plan: MutableList<Plan> = mutableListOf(),
    var upcoming: UpcomingDetails?
)
