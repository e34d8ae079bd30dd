/*
 * Maps each bottom tab to a value string of the form <tab>_tab_click. The main_ prefix shown in
 * each constant's comment is not part of value, so HOME_TAB_CLICK holds home_tab_click.
 */
package com.ellarix.common.enum_

enum class MainLogEventEnum(val value: String) {
    /**
     * main_home_tab_click
     */
    HOME_TAB_CLICK("home_tab_click"),

    /**
     * main_workout_tab_click
     */
    WORKOUT_TAB_CLICK("workout_tab_click"),

    /**
     * main_course_tab_click
     */
    COURSE_TAB_CLICK("course_tab_click"),

    /**
     * main_social_tab_click
     */
    SOCIAL_TAB_CLICK("social_tab_click"),

    /**
     * main_challenge_tab_click
     */
    CHALLENGE_TAB_CLICK("challenge_tab_click"),

    /**
     * main_me_tab_click
     */
    ME_TAB_CLICK("me_tab_click"),
}
