/*
 * Wraps one reassignable list of channel beans in a data class.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.home.CourseChannelBean

data class TargetCardBean(
    var datas: List<CourseChannelBean>
)
