/*
 * Data holder for two course lists and a list of channel beans; workoutTypes starts empty and can
 * be reassigned.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.home.CourseChannelBean

import java.util.ArrayList

data class RecCoursesBean(
    val course: ArrayList<CourseDetails>,
    val featuredCourse: ArrayList<CourseDetails>,
    var workoutTypes: ArrayList<CourseChannelBean> = arrayListOf()
)
