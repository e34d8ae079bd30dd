/*
 * Pairs calendar constants with strings: PLAN_ID and COURSE_ID hold capitalised keys, and the rest
 * hold snake_case event names.
 */
package com.ellarix.common.enum_

enum class CalendarLogEventEnum(val value:String) {
    PLAN_ID("PlanID"),
    COURSE_ID("CourseID"),
    /**
     * Several values differ from their constant names; this one sends
     * calendar_schedule_plan_click.
     */
    CALENDAR_PLAN_CLICK("calendar_schedule_plan_click"),
    CALENDAR_UPCOMING_COURSE_CLICK("calendar_upcoming_course_click"),
    CALENDAR_SCHEDULED_COURSE_CLICK("calendar_schedule_course_click"),
    CALENDAR_WORLDTOUR_COURSE_CLICK("calendar_schedule_worldtour_click"),
    CALENDAR_SCHEDULE_CLICK("calendar_schedule_click"),
    CALENDAR_UPCOMING_CLICK("calendar_upcoming_click"),
    CALENDAR_UPCOMING_COUNT_CLICK("calendar_upcoming_count_click"),
}
