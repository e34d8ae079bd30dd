package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails

//套装

data class CourseKitsCardBean(var datas: List<CourseDetails>)
