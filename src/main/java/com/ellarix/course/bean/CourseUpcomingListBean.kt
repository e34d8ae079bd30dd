/*
 * Holds upcoming course records alongside a general and a live cursor id.
 */
package com.ellarix.course.bean

import com.ellarix.common.network.bean.course.UpcomingDetails

data class CourseUpcomingListBean(
    val cursorId: Long,
    val liveCursorId: Long,
    val records: List<UpcomingDetails>
)
