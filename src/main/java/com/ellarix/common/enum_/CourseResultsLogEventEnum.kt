/*
 * Maps five course-results constants to snake_case strings held in value. In this enum each value
 * equals the constant's name lowercased, so the two stay in step.
 */
package com.ellarix.common.enum_

enum class CourseResultsLogEventEnum(val value: String) {
    COURSES_RESULTS_SHAREEXP_CLICK("courses_results_shareexp_click"),
    COURSES_RESULTS_SHAREEXP_SMALL_CLICK("courses_results_shareexp_small_click"),

    COURSES_RESULTS_SHARE_REPORTS_CLICK("courses_results_share_reports_click"),
    COURSES_RESULTS_SHARE_PAGE_3RDSHARE("courses_results_share_page_3rdshare"),
    COURSES_RESULTS_SHARE_PAGE_SFSHARE("courses_results_share_page_sfshare"),

}
