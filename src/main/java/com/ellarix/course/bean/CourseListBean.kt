package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails

//具体事实分页接口的
data class CourseListBean(
    val cursorId: Long,
    val records: List<CourseDetails>,
    val total: Long,
    val type: Int
)
