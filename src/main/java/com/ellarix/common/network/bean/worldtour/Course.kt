/*
 * Immutable record of a course's identifiers, name, thumbnail, tag ids, status flags, tier and
 * duration.
 */
package com.ellarix.common.network.bean.worldtour

import com.ellarix.common.network.bean.snaps.Thumb

data class Course(
    val bluetooth: Boolean,
    val courseAddition: Boolean,
    val id: Int,
    val idStr: String,
    val intensity: Int,
    val name: String,
    val primary: Boolean,
    val status: Int,
    val tagIds: List<Int>,
    val thumb: Thumb,
    val tier: Int,
    val workoutTypeTagId: Int,
    val duration: Long
)
