/*
 * Read-only data holder that pairs a Long cursor with a list of course rows.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails

data class TrainersCourseListBean(val cursor: Long,val rows:List<CourseDetails>)
