/*
 * Maps course-session constants to fixed strings read through value. Most of these strings are the
 * lowercased constant name, and comparisons on them are case-sensitive.
 */
package com.ellarix.common.enum_

enum class CourseSportsLogEventEnum(val value: String) {
    COURSE_WARM_UP_START("course_warm_up_start"),
    COURSE_DATA_SHARE("course_data_share"),
    COURSE_SHARE_FB("course_share_fb"),
    COURSE_SHARE_TW("course_share_tw"),
    COURSE_SHARE_INS("course_share_ins"),

    COURSE_CONTROL_CLICK("course_control_click"),
    /**
     * This value keeps TV in upper case, so it differs from the lowercased constant name and must
     * be matched exactly as written.
     */
    COURSE_TV_CONNECT("course_TV_connect"),
    COURSE_VOLUME_CLICK("course_volume_click"),
    COURSE_SUBTITLE_CLICK("course_subtitle_click"),
    COURSE_DISPLAY_REPLACE("course_display_replace"),

    /**
     * The entries below come in pairs per category, each a _fliter value followed by a _return
     * value with the same prefix.
     */
    COURSE_CHALLENGE_FLITER("course_challenge_fliter"),
    COURSE_CHALLENGE_RETURN("course_challenge_return"),
    COURSE_AUDIO_FLITER("course_audio_fliter"),
    COURSE_AUDIO_RETURN("course_audio_return"),
    COURSE_EQUIPMENT_FLITER("course_equipment_fliter"),
    COURSE_EQUIPMENT_RETURN("course_equipment_return"),
    COURSE_AREA_FLITER("course_area_fliter"),
    COURSE_AREA_RETURN("course_area_return"),
    COURSE_INTENSITY_FLITER("course_intensity_fliter"),
    COURSE_INTENSITY_RETURN("course_intensity_return"),
    COURSES_BOOKMARK_CLICK("courses_bookmark_click"),
}
