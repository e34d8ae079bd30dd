/*
 * Pairs a title name with an integer operation type.
 */
package com.ellarix.course.bean

data class CourseTitleBean(
    val name: String,
    val optType: Int
)
