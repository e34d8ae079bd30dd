/*
 * Turns epoch-second day stamps into month-view calendar markers. The month helpers give
 * local-midnight second stamps six days before a month's start and after its end.
 * formatCourseSchemeDate drops days before formatToday's midnight and fills the caller's two maps
 * with day details and scheme calendars.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.network.bean.plan.CalendarDataDetails

import java.text.SimpleDateFormat
import java.util.HashMap

object MyCalendarUtils {
    private const val timeFormatStr = "yyyy.MM.dd"
    private const val daySec: Int = 86400

    //当月第一天往前6天的零点时间戳（秒）
    fun getMonthFirstDay(year: Int, month: Int): Int {
        val climb = java.util.Calendar.getInstance()
        climb[year, month - 1] = 1
        climb.firstDayOfWeek = java.util.Calendar.MONDAY
        // Stepping back six days keeps the current time of day; the yyyy.MM.dd format-and-parse
        // round trip drops it, so March 2024 yields midnight on 24 February.
        val date = TimeUtils.millis2String(
            (climb.timeInMillis / 1000 - 6 * daySec) * 1000,
            timeFormatStr
        )
        val sdf = SimpleDateFormat(timeFormatStr)
        val calendar = java.util.Calendar.getInstance()
        calendar.time = sdf.parse(date)
        val timeInMillis = calendar.timeInMillis
        return (timeInMillis / 1000).toInt()
    }

    //当月最后一天往后6天的零点时间戳（秒）
    fun getMonthLastDay(year: Int, month: Int): Int {
        val climb = java.util.Calendar.getInstance()
        climb.firstDayOfWeek = java.util.Calendar.MONDAY
        climb[year, month - 1] = 1
        // Jumps to the month's last day, so month 2 of 2024 plus six days gives midnight on 6
        // March.
        climb[java.util.Calendar.DATE] = climb.getActualMaximum(java.util.Calendar.DATE)
        val date =
            TimeUtils.millis2String((climb.timeInMillis / 1000 + 6 * daySec) * 1000, timeFormatStr)
        val sdf = SimpleDateFormat(timeFormatStr)
        val calendar = java.util.Calendar.getInstance()
        calendar.time = sdf.parse(date)
        val timeInMillis = calendar.timeInMillis
        return (timeInMillis / 1000).toInt()
    }

    fun formatCourseSchemeDate(
        calendarMap: HashMap<Int, CalendarDataDetails>,
        schemeDates: HashMap<String, Calendar>,
        dayList: List<CalendarDataDetails>
    ): HashMap<String, Calendar> {
        // Both maps are emptied first, so each call replaces the earlier markers rather than
        // adding to them.
        calendarMap.clear()
        schemeDates.clear()
        for (bean in dayList) {
            //只标记今天及以后的日期
            if (bean.day < formatToday()) continue
            // Truncates the stamp to local midnight so entries on one day share a key, and a later
            // one overwrites the earlier.
            val key: Int =
                (TimeUtils.string2Millis(TimeUtils.millis2String(bean.day * 1000L, "yyyy-MM-dd 00:00:00")) / 1000).toInt()
            calendarMap[key] = bean

            val calendar = Calendar()
            calendar.scheme = CalendarStatus.ONLY_UPON.value
            val date = java.util.Calendar.getInstance()
            date.setTimeInMillis(bean.day * 1000L)
            val yearX = date[java.util.Calendar.YEAR]
            val monthX = date[java.util.Calendar.MONTH] + 1
            val dayX = date[java.util.Calendar.DAY_OF_MONTH]
            calendar.day = dayX
            calendar.month = monthX
            calendar.year = yearX
            // Keyed by the Calendar's string form with a separate equal instance as value, scheme
            // colour -1 and the ONLY_UPON text.
            schemeDates[getSchemeCalendar(
                yearX, monthX, dayX,-1, calendar.scheme).toString()] = getSchemeCalendar(yearX, monthX, dayX, -1, calendar.scheme)
        }
        return schemeDates
    }

    fun formatToday(): Int {
        // Formats now with a fixed 00:00:00 time and parses it back, giving today's local midnight
        // in seconds.
        return (TimeUtils.string2Millis(TimeUtils.millis2String(java.util.Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd 00:00:00")) / 1000).toInt()
    }

    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }
}
