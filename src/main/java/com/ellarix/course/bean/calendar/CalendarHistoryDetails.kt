/*
 * Keeps a current year and month beside a selected year, month and day, and checks given values
 * against them.
 */
package com.ellarix.course.bean.calendar

class CalendarHistoryDetails {
    var currentYear = 0
    var currentMonth = 0
    var selectYear = 0
    var selectMonth = 0
    var selectDay = 0

    /**
     * Compares month numbers only, so equal months in different years still match; pair with
     * isCurrentYear.
     */
    fun isCurrentMonth() = currentMonth == selectMonth

    fun isCurrentYear() = currentYear == selectYear

    fun isSelectYear(year: Int) = year == selectYear

    fun isSelectMonth(month: Int) = month == selectMonth

    fun isSelectDay(day: Int) = day == selectDay

    /**
     * True only when year, month and day all match the selection; every field starts at 0.
     */
    fun isSelectDate(year: Int, month: Int, day: Int) = isSelectYear(year)
        && isSelectMonth(month) && isSelectDay(day)

    override fun toString(): String {
        return "\nCalendarHistoryDetails(currentYear=$currentYear, currentMonth=$currentMonth, selectYear=$selectYear, selectMonth=$selectMonth, selectDay=$selectDay)"
    }


}
