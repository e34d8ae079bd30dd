/*
 * Lists beginner-guide constants with snake_case strings in value, most equal to the constant name
 * lowercased.
 */
package com.ellarix.common.enum_

enum class BeginnerGuideLogEventEnum(val value: String) {
    GUIDE_WORKOUT_DAILYTEN_CLICK("guide_workout_dailyten_click"),
    GUIDE_WORKOUT_COURSE_START_CLICK("guide_workout_course_start_click"),
    GUIDE_WORKOUT_COURSE_GET_CLICK("guide_workout_course_get_click"),
    GUIDE_HOME_NEXT_CLICK("guide_home_next_click"),
    /**
     * The value ends in task_click, not add_plan_click, so search for the string rather than the
     * constant name.
     */
    GUIDE_HOME_ADD_PLAN_CLICK("guide_home_task_click"),
    GUIDE_CHALLENGE_GET_CLICK("guide_challenge_get_click"),
    GUIDE_SOCIAL_GET_CLICK("guide_social_get_click"),
}
