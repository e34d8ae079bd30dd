/*
 * Playback mode ids for the course player, numbered 1 and 2.
 */
package com.ellarix.common.enumtype

/**
 * 播放模式
 */
enum class CoursePlaybackModeType(val id: Int) {
    GeneralCourse(1),
    KinomapCourse(2)
}
