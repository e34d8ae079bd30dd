/*
 * Pairs featured-course and guide constants with strings in value.
 */
package com.ellarix.common.enum_

enum class CourseFeaturedLogEventEnum(val value: String) {
    /**
     * These two values end with an underscore and lack the _click ending the other entries have.
     */
    COURSE_FEATURED_CLICK("course_featured_"),
    COURSE_FEATURED_VIEWALL_CLICK("course_featured_viewall_"),

    //DailyTen help guide
    COURSES_DAILYTEN_GUIDE1_CLICK("courses_dailyten_guide1_click"),
    COURSES_DAILYTEN_GUIDE2_CLICK("courses_dailyten_guide2_click"),

    ME_BADGES_GUIDE_CLICK("me_badges_guide_click"),
}
