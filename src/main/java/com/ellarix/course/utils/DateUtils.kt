/*
 * Provides calendar helpers that turn a month number into an English short name and build a
 * CalendarView Calendar carrying a scheme.
 */
package com.ellarix.course.utils

import com.haibin.calendarview.Calendar
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {

    fun formatMonthToEN(month: Int): String {
        // Pads single digits to match the two-digit pattern, so 3 becomes "03".
        val monthStr = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }
        val date = SimpleDateFormat("MM").parse(monthStr)
        // Parsing "03" and reformatting it gives "Mar".
        return SimpleDateFormat("MMM", Locale.ENGLISH).format(date)
    }

    fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        // Only the date and scheme fields are set, and all others keep their defaults.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }
}
