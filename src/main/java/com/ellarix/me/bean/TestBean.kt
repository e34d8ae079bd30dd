/*
 * A selectable item with duration, id and intensity; isSelected starts false.
 */
package com.ellarix.me.bean

data class TestBean(
    var duration: Long,
    var id: Long,
    var intensity: Int,
    var name: String,
    var isSelected:Boolean = false
)
