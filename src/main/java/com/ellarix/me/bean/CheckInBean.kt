/*
 * Carries a check-in flag alongside a point count and a Long time.
 */
package com.ellarix.me.bean

data class CheckInBean(
    // 0-已签到 1-未签到
    val flag: Int,
    val point: Int,
    val time: Long
)
