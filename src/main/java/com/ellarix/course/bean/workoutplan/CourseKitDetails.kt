/*
 * Immutable data class grouping a course package with its list of course details and its list of
 * training program schedules.
 */
package com.ellarix.course.bean.workoutplan

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.CoursePackage
import com.ellarix.common.network.bean.TrainingProgramSchedule

data class CourseKitDetails(
    val course: List<CourseDetails>,
    val coursePackage: CoursePackage,
    val schedulels: List<TrainingProgramSchedule>
)
