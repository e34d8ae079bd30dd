/*
 * Data class wrapping a single course id, so events with the same id are equal.
 */
package com.ellarix.common.eventbus

data class BookMarkChangeEvent(
    val courseId: Long
)
