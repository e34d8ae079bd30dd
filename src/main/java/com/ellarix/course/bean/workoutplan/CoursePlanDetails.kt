/*
 * Immutable data class combining one course record and one plan record with goal, progress, type
 * and identifier values; equality, hashing and copy come from the generated data-class members.
 */
package com.ellarix.course.bean.workoutplan

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.plan.Plan

data class CoursePlanDetails(
    val accomplishValue: Double,
    val course: CourseDetails,
    val courseId: Int,
    val goalType: Int,
    val goalValue: Double,
    val id: Long,
    val period: Long,
    val plan: Plan,
    val planId: Long,
    val progress: Int,
    val type: Int,
    val userId: Int
)
