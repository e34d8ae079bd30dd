/*
 * Immutable data class holding one ranking entry, as listed in Course.rank.
 */
package com.ellarix.course.bean.trainer

/**
 * Every field is an Int except the nested User and the String version.
 */
data class Rank(
    val avgBpm: Int,
    val avgPace: Int,
    val deviceId: Int,
    val distance: Int,
    val duration: Int,
    val endDate: Int,
    val id: Int,
    val kcal: Int,
    val maxIncline: Int,
    val mode: Int,
    val scene: Int,
    val speed: Int,
    val startDate: Int,
    val step: Int,
    val user: User,
    val userId: Int,
    val version: String
)
