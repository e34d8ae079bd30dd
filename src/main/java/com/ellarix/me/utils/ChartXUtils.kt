/*
 * Builds X-axis label lists for day, week, month, six-month and year charts; the longer ranges
 * count back from lastTime with the oldest label first.
 */
package com.ellarix.me.utils

import com.ellarix.common.utils.TimeEnhanceUtils

object ChartXUtils {
    /**
     * 一天的X轴数据
     */
    fun initDayX(): ArrayList<String> {
        val day = ArrayList<String>()
        // Gives 24 labels indexed by hour: 0 gives "12AM", 12 gives "12PM", 6 and 18 both give
        // "6", and any other hour gives its number, e.g. 13 gives "13".
        for (i in 0..23) {
            when (i) {
                0 -> day.add("12AM")
                6 -> day.add("6")
                12 -> day.add("12PM")
                18 -> day.add("6")
                else -> day.add(i.toString())
            }
        }
        return day
    }

    /**
     * 一周的X轴数据
     */
    fun initWeekX(lastTime: Long): ArrayList<String> {
        val week = ArrayList<String>()
        // Counting down from 6 to 0 puts offset 6 first and offset 0, the one for lastTime itself,
        // last, giving 7 labels; the month, six-month and year lists follow the same order with
        // 30, 6 and 12 labels.
        for (i in 6 downTo 0) week.add(TimeEnhanceUtils.weekToToday(i, lastTime))
        return week
    }

    /**
     * 一月的X轴数据
     */
    fun initMonthX(lastTime: Long): ArrayList<String> {
        val month = ArrayList<String>()
        for (i in 29 downTo 0) month.add(TimeEnhanceUtils.dayToToday(i, lastTime))
        return month
    }

    /**
     * 六个月的X轴数据
     */
    fun init6MonthX(lastTime: Long): ArrayList<String> {
        val month = ArrayList<String>()
        for (i in 5 downTo 0) month.add(TimeEnhanceUtils.monthToToday(i, lastTime))
        return month
    }

    /**
     * 一年的X轴数据
     */
    fun initYearX(lastTime: Long): ArrayList<String> {
        val year = ArrayList<String>()
        for (i in 11 downTo 0) year.add(TimeEnhanceUtils.monthToToday(i, lastTime))
        return year
    }
}
