/*
 * Collects shared strings: share destinations, ID keys in several spellings, and a few event
 * names.
 */
package com.ellarix.common.enum_

enum class CommonLogEventEnum(val value: String) {
    TWITTER("Twitter"),
    IG("IG"),
    FB("FB"),
    OTHER("Other"),

    COURSE_ID("CourseID"),
    TAG_ID("TagID"),
    USER_ID("UserID"),
    POST_ID("PostID"),
    POST_ID_VIDEO("post_id"),

    COURSE_ID_LOWER("course_id"),
    USER_ID_LOWER("user_id"),

    PROGRAM_ID("ProgramID"),

    /**
     * These three values contain spaces, unlike the other keys here.
     */
    COURSE_ID_REPLACED("CourseID replaced"),
    COURSE_ID_USED("Course ID used"),
    SCREENVIEW_TIME("Screenview time"),

    /**
     * Same value as COURSE_ID, so either constant yields "CourseID".
     */
    COURSE_ID_DETAIL("CourseID"),

    COURSE_ID_WARMUP_COURSEID("WarmupCourseID"),
    COURSE_ID_COOLDOWN_COURSEID("CooldownCourseID"),

    HOME_DETAIL_INVITE_MENU_DESTINATION("home_detail_invite_menu_destination"),
    TIME_RANGE("timeRange"),
    TAGS("tags"),
    ACTIVITY_ID("activity_id")
}
