/*
 * Marks course dates on a fragment's calendar. After a short pause, it fills the fragment's shared
 * calendarMap and schemeDates from the given list, then hands those dates to the fragment's
 * calendar dialog.
 */
package com.ellarix.course.ui.course

import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.utils.MyCalendarUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CalendarDataUpdate(
    private val dataList: List<CalendarDataDetails>?,
    private val fragment: CourseDetailsFragment
) {

    suspend fun update() {
        // Short pause before the calendar marks are applied
        withContext(Dispatchers.IO) {
            delay(200)
        }
        // A null or empty list leaves the calendar and dialog unchanged.
        if (!dataList.isNullOrEmpty()) {
            MyCalendarUtils.formatCourseSchemeDate(
                fragment.calendarMap,
                fragment.schemeDates,
                dataList
            )
            fragment.calendarDialog.setCourseDate(fragment.schemeDates)
        }
    }

}
