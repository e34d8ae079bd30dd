/*
 * Holds the course details that one audio card displays together.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails

data class AudioCardBean(var datas: List<CourseDetails>)
