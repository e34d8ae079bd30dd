/*
 * Holds two reassignable lists of channel beans; the second defaults to a new empty list.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.home.CourseChannelBean

import java.util.ArrayList

data class SecondaryCoursesCardBean(
    var datas: List<CourseChannelBean>,
    var workoutType2: List<CourseChannelBean> = ArrayList()
)
