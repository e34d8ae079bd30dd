/*
 * Mutable data holder; isSelected defaults to false and can be changed in place.
 */
package com.ellarix.course.bean

data class TestBean(
    var duration: Long,
    var id: Long,
    var intensity: Int,
    var name: String,
    var isSelected: Boolean = false
)
