/*
 * Mutable data holder that pairs a non-null CourseDetails list with a nullable Record and a
 * nullable CourseChannelBean list.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.course.Record
import com.ellarix.common.network.bean.home.CourseChannelBean

data class LatestCardBean(
    var datas: List<CourseDetails>,
    var dailyTask: Record?,
    var workoutType2: List<CourseChannelBean>?,
)
