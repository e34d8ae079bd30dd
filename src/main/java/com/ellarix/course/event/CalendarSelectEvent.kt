package com.ellarix.course.event

/**
 * 日历选中日期的事件, message 为发出事件的日历页面 (CalendarHistoryEnum 的 typeValue)
 */
class CalendarSelectEvent(var message: String) {
}
