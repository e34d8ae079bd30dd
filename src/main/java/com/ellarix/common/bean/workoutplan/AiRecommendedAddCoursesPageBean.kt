/*
 * Holds a page of CourseDetails in a mutable records list, alongside its cursorId and pageSize
 * values.
 */
package com.ellarix.common.bean.workoutplan

import com.ellarix.common.network.bean.CourseDetails

data class AiRecommendedAddCoursesPageBean(
    val cursorId : Long,
    val pageSize : Int,
    val records: MutableList<CourseDetails>,
)
