/*
 * Holds one daily course entry: a Long id, a name and a Thumb.
 */
package com.ellarix.me.bean

data class DailyCourseBean(
    val id: Long,
    val name: String,
    val thumb: Thumb
)
