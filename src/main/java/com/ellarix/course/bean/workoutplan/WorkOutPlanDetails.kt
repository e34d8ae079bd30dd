/*
 * Holds the workout-plan screen's data: reminders for world tours and courses, the user's plans,
 * recommended courses and kits, and upcoming items, all as mutable lists.
 */
package com.ellarix.course.bean.workoutplan

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.common.network.bean.plan.UpcomingDetails

data class WorkOutPlanDetails(
        var worldTourRemind: List<UpcomingDetails>,
        var courseRemind: List<UpcomingDetails>,
        var plan: List<Plan>,
        var recommend: List<CourseDetails>,
        var recommendKits: List<CourseDetails>,
        var upcoming: List<UpcomingDetails>
)
