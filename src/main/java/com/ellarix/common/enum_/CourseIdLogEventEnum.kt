/*
 * One constant whose value is its own name lowercased.
 */
package com.ellarix.common.enum_

enum class CourseIdLogEventEnum(val value: String) {
    COURSE_ID_CLICK("course_id_click"),
}
