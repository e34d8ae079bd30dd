/*
 * Data class with an id, a count, an Int flag and an optional page that defaults to null.
 */
package com.ellarix.common.eventbus

data class CourseCommentFavorChangeBean(
    val pid: Long,
    val count: Long,
    val isFavor: Int,
    val currentPage: String? = null
)
