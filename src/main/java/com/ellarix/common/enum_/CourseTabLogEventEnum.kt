/*
 * Holds course-tab strings, with four identifier-style entries first and click names after them.
 */
package com.ellarix.common.enum_

enum class CourseTabLogEventEnum(val value: String) {
    /**
     * These four values mix PascalCase and snake_case (CourseID, category_id), so they cannot be
     * rebuilt from the constant names.
     */
    COURSE_ID("CourseID"),
    TAG_ID("TagID"),
    USER_ID("UserID"),
    CATEGORY_ID("category_id"),
    /**
     * Values start with courses_ although the constants start with COURSE_; COURSE_PROGRAM_CLICK
     * gives courses_program_click.
     */
    COURSE_FEATURED_COURSE_CLICK("courses_featured_course_click"),
    COURSE_WORKOUT_TYPE_CLICK("courses_workouttype_click"),
    COURSE_UPCOMING_COURSE_CLICK("courses_upcoming_course_click"),
    COURSE_UPCOMING_COUNT_ME_CLICK("courses_upcoming_count_click"),
    COURSE_PROGRAM_CLICK("courses_program_click"),
    COURSE_AUDIO_COURSE_CLICK("courses_audio_course_click"),
    COURSE_TRAINERS_CLICK("courses_trainers_click"),
    COURSE_CATEGORY_CLICK("courses_category_click"),
    COURSE_CATEGORY_TAB_CLICK("courses_categorytab_click"),
}
