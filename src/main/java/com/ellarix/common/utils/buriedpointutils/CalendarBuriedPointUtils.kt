/*
 * Sends calendar tracking events to the shared multi-platform tracker. Clicks on a plan or a
 * course attach one id parameter, keyed plan_id or course_id and written as decimal text. The
 * schedule, upcoming and upcoming-count taps send only the event name, through the tracker's
 * single-argument form.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CalendarLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 *

日历埋点所有方法
 */
object CalendarBuriedPointUtils {


    /**
     * 日历计划点击
     *
     * @param planId 计划id
     */
    fun calendarPlanClick(planId: Long) {
        // Example: planId 1001 is sent as plan_id = "1001"; the keys here are inline strings, not
        // enum values.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "plan_id",
                planId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(CalendarLogEventEnum.CALENDAR_PLAN_CLICK.value, params)
    }

    /**
     * 内容课程点击
     * @param courseId 课程id
     */
    fun calendarUpcomingCourseClick(courseId: Long) {
        // Upcoming, scheduled and world-tour course clicks all share the course_id key and differ
        // only by event name.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "course_id",
                courseId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(CalendarLogEventEnum.CALENDAR_UPCOMING_COURSE_CLICK.value, params)
    }

    /**
     * 日程课程点击
     * @param courseId 课程id
     */
    fun calendarScheduledCourseClick(courseId: Long) {
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "course_id",
                courseId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(CalendarLogEventEnum.CALENDAR_SCHEDULED_COURSE_CLICK.value, params)
    }

    /**
     * 日程
     */
    fun calendarScheduleClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(CalendarLogEventEnum.CALENDAR_SCHEDULE_CLICK.value)
    }

    /**
     * 内容
     */
    fun calendarUpcomingClick() {
        // Unlike the course clicks, this tab tap carries no course id.
        MultiPlatformBuriedPointUtils.buriedPointEvent(CalendarLogEventEnum.CALENDAR_UPCOMING_CLICK.value)
    }

    /**
     * 内容数量
     */
    fun calendarUpcomingCountClick() {
        // Only the tap is logged; the count itself is not sent.
        MultiPlatformBuriedPointUtils.buriedPointEvent(CalendarLogEventEnum.CALENDAR_UPCOMING_COUNT_CLICK.value)
    }

    /**
     * 日历世界巡游课程点击
     * @param courseId 课程id
     */
    fun calendarWorldtourCourseClick(courseId: Long) {
        // The id is turned to text as it stands, so -5 would be sent as "-5"; no range check runs
        // before sending.
        val params: MutableList<BuriedPointEventBean> = mutableListOf()
        params.add(
            BuriedPointEventBean(
                "course_id",
                courseId.toString()
            )
        )
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CalendarLogEventEnum.CALENDAR_WORLDTOUR_COURSE_CLICK.value,
            params
        )
    }


}
