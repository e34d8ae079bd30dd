/*
 * Mutable course filter request criteria; every field defaults to null, so callers set only what
 * they need.
 */
package com.ellarix.common.bean

data class CourseFilterRequestBean(
    var categoryId: Int? = null,
    var classType: Int? = null,
    var cursorId: Long? = null,
    var filterId: Int? = null,
    var mediaType: List<Int>? = null,
    var starCourse: List<Int>? = null,
    var timeRange: List<Int>? = null,
    var tagGroupId: String? = null,
    var pageIndex: Int? = null,
)
