/*
 * Holds a list of course records together with cursor, total, type, page size and status values.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.CourseDetails

data class CourseSearchListBean(
    val cursorId: Long,
    val cursorIdStr: String,
    val records: List<CourseDetails>,
    val total: Long,
    val type: Int,
    val pageSize: Int,
    val status: Int
)
