/*
 * Pairs one course with its time and an optional course to add, all read-only.
 */
package com.ellarix.common.network.bean.plan

import com.ellarix.common.network.bean.CourseDetails

data class PlanCoursesEditBean(
    val time: Long,
    val course: CourseDetails,
    val addCourse: CourseDetails? = null
)
