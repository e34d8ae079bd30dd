/*
 * One page of CourseDetails records plus cursorId, pageSize and total, all Long.
 */
package com.ellarix.common.bean

import com.ellarix.common.network.bean.CourseDetails
import java.util.ArrayList

data class CourseHistoryPageBean(
    val records: ArrayList<CourseDetails>,
    val cursorId: Long,
    val pageSize: Long,
    val total: Long,
)
