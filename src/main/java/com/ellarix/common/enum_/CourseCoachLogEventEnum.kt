/*
 * Two coach event names whose values omit the _CLICK suffix of the constant names.
 */
package com.ellarix.common.enum_

enum class CourseCoachLogEventEnum(val value: String) {
    COURSE_COACH_HOMEPAGE_CLICK("course_coach_homepage"),
    COURSE_COACH_REMINDER_CLICK("course_coach_reminder")
}
