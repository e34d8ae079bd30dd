/*
 * One follow-click constant whose value is its name lowercased.
 */
package com.ellarix.common.enum_

enum class CourseDetailPageLogEventEnum(val value: String) {
    COURSES_DETAIL_FOLLOW_CLICK("courses_detail_follow_click"),
}
