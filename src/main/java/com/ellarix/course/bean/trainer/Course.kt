/*
 * Immutable data class holding one course's fields, with its rank entries as a list of Rank and an
 * ImageDetails thumbnail.
 */
package com.ellarix.course.bean.trainer

import com.ellarix.common.network.bean.ImageDetails

data class Course(
    val duration: Int,
    val id: Int,
    val intensity: Int,
    val isFavorite: Int,
    val isReminder: Int,
    val name: String,
    val rank: List<Rank>,
    val thumb: ImageDetails,
    val trainer: String,
    val type: Int,
    val viewer: Int
)
