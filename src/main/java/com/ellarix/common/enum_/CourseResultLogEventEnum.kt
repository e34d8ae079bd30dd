/*
 * Holds one constant whose value is its lowercased name.
 */
package com.ellarix.common.enum_

enum class CourseResultLogEventEnum(val value: String) {
    COURSES_RESULTS_RETURN_CLICK("courses_results_return_click")
}
