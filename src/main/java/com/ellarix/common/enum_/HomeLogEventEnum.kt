/*
 * Maps home-screen constants to the fixed strings exposed as value. Most values start with home_
 * and end with _click. A few identifier and view_all entries break that shape, so consumers should
 * read value and not derive a string from the constant name.
 */
package com.ellarix.common.enum_

enum class HomeLogEventEnum(val value: String) {
    /**
     * These first constants omit the HOME_ prefix, but their values still start with home_. For
     * example, TRAINING_CLICK gives home_training_click. The view_all values end without _click.
     */
    TRAINING_CLICK("home_training_click"),
    UPCOMING_VIEW_ALL_CLICK("home_upcoming_view_all"),
    SOCIAL_CLICK("home_social_click"),
    SOCIAL_VIEW_ALL_CLICK("home_social_view_all"),
    LASTEST_COURSE_VIEW_ALL_CLICK("home_lastest_course_view_all"),
    CHALLENGE_CLICK("home_challenge_click"),

    HOME_CHALLENGE_CLICK("home_challenge_click"),
    /**
     * CHALLENGE_ID and COURSE_ID hold PascalCase identifiers, not home_ strings.
     */
    CHALLENGE_ID("ChallengeID"),
    COURSE_ID("CourseID"),
    HOME_CHALLENGE_VIEWALL_CLICK("home_challenge_viewall_click"),
    HOME_DAILYTASKS_CLICK("home_dailytasks_click"),

    HOME_LASTEST_COURSE_CLICK("home_lastest_course_click"),

    HOME_INVITE_CLICK("home_invite_click"),
    HOME_INVITE_DONE("home_invite_done"),
    HOME_INVITE_DESTINATION("home_invite_destination"),

    BLOG_ID("BlogID"),
    HOME_BLOG_CLICK("home_blog_click"),
    HOME_BLOG_MORE_CLICK("home_blog_more_click"),
    /**
     * bannerID starts in lower case, unlike BlogID and the other identifier values, so it must be
     * matched exactly.
     */
    BANNER_ID("bannerID"),
    HOME_TRAINING_START_CLICK("home_training_start_click"),
    HOME_UPCOMING_START_CLICK("home_upcoming_start_click"),
    HOME_UPCOMING_COURSE_CLICK("home_upcoming_course_click"),
    HOME_BANNER_OPEN_CLICK("home_banner_open_click"),
    HOME_BANNER_CLOSE_CLICK("home_banner_close_click"),

    /**
     * From here down, values are home_ followed by a section word such as action_tasks or
     * workout_class.
     */
    HOME_TAB_VIEW("home_tab_view"),
    HOME_DATE_CALORIES_CLICK("home_data_calories_click"),
    HOME_DATE_HEALTH_CLICK("home_data_health_click"),
    HOME_DATE_WORKOUT_OVERVIEW_CLICK("home_data_workout_overview_click"),
    HOME_DATE_FITNESS_OVERVIEW_CLICK("home_data_fitness_overview_click"),
    HOME_ACTION_TASKS_PLAN_CLICK("home_action_tasks_plan_click"),
    HOME_ACTION_TASKS_PLAN_TARGET_CLICK("home_action_tasks_plan_target_click"),
    /**
     * This value joins AI and PLAN into aiplan, so it is not the lowercased constant name.
     */
    HOME_ACTION_TASKS_PLAN_AI_PLAN_CLICK("home_action_tasks_plan_aiplan_click"),
    HOME_ACTION_TASKS_PLAN_TRAINING_CLICK("home_action_tasks_plan_training_click"),
    HOME_ACTION_TASKS_PLAN_CARD_CLICK("home_action_tasks_plan_card_click"),
    HOME_ACTION_TASKS_CHALLENGE_CLICK("home_action_tasks_challenge_click"),
    HOME_ACTION_TASKS_CHALLENGE_CARD_CLICK("home_action_tasks_challenge_card_click"),
    HOME_ACTION_TASKS_CHALLENGE_START_CLICK("home_action_tasks_challenge_start_click"),
    HOME_ACTION_TASKS_TODAYTASKS_CLICK("home_action_tasks_todaytasks_click"),
    HOME_ACTION_TASKS_TODAYTASKS_POINTS_CLICK("home_action_tasks_todaytasks_points_click"),
    HOME_ACTION_TASKS_TODAYTASKS_GO_CLICK("home_action_tasks_todaytasks_go_click"),
    HOME_WORKOUT_CLASS_FAVORITE_CLICK("home_workout_class_favorite_click"),
    HOME_WORKOUT_CLASS_FAVORITE_COURSE_CLICK("home_workout_class_favorite_course_click"),
    HOME_WORKOUT_CLASS_HISTORY_CLICK("home_workout_class_history_click"),
    HOME_WORKOUT_CLASS_HISTORY_COURSE_CLICK("home_workout_class_history_course_click"),
    HOME_TASK_FIRSTBINDING_CLICK("home_task_firstbinding_click"),
    HOME_TASK_FIRSTDAILYTEN_CLICK("home_task_firstdailyten_click"),
    HOME_TASK_FIRSTCHALLENGE_CLICK("home_task_firstchallenge_click"),
}
