/*
 * Pairs audio-course constants with the strings carried in value.
 */
package com.ellarix.common.enum_

enum class AudioCoursesLogEventEnum(val value: String) {
    /**
     * Unlike the other entries, this value is capitalised and not snake_case.
     */
    COURSE_ID("CourseID"),
    AUDIO_COURSE_CLICK("audio_course_click"),
    AUDIO_COURSE_VIEWALL_CLICK("audio_course_viewall_click"),
    AUDIO_FILTER_DONE("audio_filter_done"),
}
