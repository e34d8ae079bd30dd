/*
 * Calendar status kinds, each carrying the string code it maps to.
 */
package com.ellarix.course.ui.calendar

enum class CalendarStatus(val value: String) {
    ONLY_PLAN("1"),
    ONLY_UPON("2"),
    PLAN_AND_UPON("3"),
}
