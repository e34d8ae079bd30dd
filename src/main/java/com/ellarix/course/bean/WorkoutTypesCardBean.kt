/*
 * Wraps a list of course channel entries as one card value.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.home.CourseChannelBean

data class WorkoutTypesCardBean(var datas: List<CourseChannelBean>)
