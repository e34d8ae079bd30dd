/*
 * Groups the course details for one time, with an optional course to add that callers can
 * reassign.
 */
package com.ellarix.common.network.bean.plan

import com.ellarix.common.network.bean.CourseDetails
import java.util.ArrayList

data class PlanCoursesBean(
    val time: Long,
    val courses: ArrayList<CourseDetails>,
    var addCourse: CourseDetails? = null
)
