/*
 * Immutable data class wrapping a single tagName string.
 */
package com.ellarix.course.bean.trainer

data class Tag(
    val tagName: String
)
