/*
 * Groups course records under an integer tag id; workoutType2 defaults to a new empty list for
 * each instance.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.home.CourseChannelBean

data class FeaturedCardBean(
    var records: List<CourseDetails>,
    var tagId:Int,
    var workoutType2: List<CourseChannelBean> = arrayListOf(),
)
