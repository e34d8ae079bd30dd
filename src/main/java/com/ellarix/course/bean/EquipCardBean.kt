/*
 * Wraps a list of course channel entries for a single equipment card.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.home.CourseChannelBean

data class EquipCardBean(
    var datas: List<CourseChannelBean>
)
