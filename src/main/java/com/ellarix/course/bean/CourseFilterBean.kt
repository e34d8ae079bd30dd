/*
 * Gathers the option lists for each course filter dimension, channel-style options, filter types
 * and time ranges, into one value.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.coursefilter.FiltersTypeBean
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.network.bean.home.TimeRangeBean

/**
 * Every list defaults to an empty ArrayList, so a dimension left out reads as empty rather than
 * null, and each field can be reassigned.
 */
data class CourseFilterBean(
    var classType: List<CourseChannelBean> = arrayListOf(),
    var equip: List<CourseChannelBean> = arrayListOf(),
    var filters: List<FiltersTypeBean> = arrayListOf(),
    var intensity: List<CourseChannelBean> = arrayListOf(),
    var secondaryCourses: List<CourseChannelBean> = arrayListOf(),
    var secondaryWorkoutType: List<CourseChannelBean> = arrayListOf(),
    var targetArea: List<CourseChannelBean> = arrayListOf(),
    var timeRange: List<TimeRangeBean> = arrayListOf(),
    var workoutType: List<CourseChannelBean> = arrayListOf(),
    var workoutType2: List<CourseChannelBean> = arrayListOf(),
)
