/*
 * Wraps the course channel entries shown on one intensity card.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.home.CourseChannelBean

data class IntensityCardBean(
    var datas: List<CourseChannelBean>,
)
