package com.ellarix.course.listener

/**
 * 月历点击
 */
interface OnCalendarDialogInputListener {

    /**
     * 选择日期
     */
    fun onCalendarDialogInput(selectTime: Long)

    /**
     * 月份切换
     */
    fun onCalendarDialogMonthChange(year: Int, month: Int)

    /**
     * 选择多个日期
     */
    fun onCalendarDialogInputList(selectTimeList: MutableList<Long>)

}
