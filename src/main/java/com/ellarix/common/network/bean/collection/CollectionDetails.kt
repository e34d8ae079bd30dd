/*
 * Data record pairing a CourseDetails with its courseId, its own id, a userId and a createDate
 * value.
 */
package com.ellarix.common.network.bean.collection

import com.ellarix.common.network.bean.CourseDetails

data class CollectionDetails(
    val course: CourseDetails,
    val courseId: Long,
    val createDate: Long,
    val id: Long,
    val userId: Long
)
