/*
 * Two constants, each holding its lowercased name as value.
 */
package com.ellarix.common.enum_

enum class FeaturedCourseLogEventEnum(val value: String) {
    FEATURED_COURSE_CLICK("featured_course_click"),
    FEATURED_FILTER_DONE("featured_filter_done")
}
