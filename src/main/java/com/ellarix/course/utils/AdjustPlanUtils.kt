/*
 * Holds shared mutable plan time bounds, which all default to 0 until callers set them, and range
 * checks against those bounds.
 */
package com.ellarix.course.utils

object AdjustPlanUtils {
    /** 开始时间 */
    var startTime = 0L

    /** 结束时间 */
    var planEndTime = 0L

    fun isRangeDate(calendarTime: Long): Boolean {
        // Both ends are inclusive.
        return calendarTime <= planEndTime && calendarTime >= startTime
    }

    /** 计划开始时间，今天之前打卡 */
    var planStartTime = 0L
    fun isRangPlanStartDate2Today(calendarTime: Long): Boolean {
        // The range is half-open, so with planStartTime 10 and startTime 20, only values 10
        // through 19 pass.
        return calendarTime >= planStartTime && calendarTime < startTime
    }
}
