/*
 * Pairs course constants with the strings carried in value, grouped by the existing comments into
 * detail, intro, playback, sharing, guide and search sections. Most values are snake_case event
 * names, but a few carry capitals or spaces, so values must be copied exactly rather than rebuilt
 * from constant names.
 */
package com.ellarix.common.enum_

enum class CourseDetailLogEventEnum(val value: String) {
    /**
     * The entries down to COURSE_START_CLICK use the singular course_ prefix, and the group from
     * COURSES_DETAIL_SHARE_CLICK on uses courses_.
     */
    COURSE_DETAIL_SHARE_DESTINATION("course_detail_share_destination"),
    /**
     * This value starts with a capital C, unlike its neighbours.
     */
    COURSE_DETAIL_SCHEDULE_DATE("Courses_detail_schedule_date"),
    COURSE_SHARE_CLICK("course_share_click"),
    COURSE_DETAIL_INVITE("course_detail_invite"),
    COURSE_ADD_CALENDAR("course_add_calendar"),
    COURSE_COLLECTION_CLICK("course_collection_click"),
    COURSE_MUSIC_CLICK("course_music_click"),
    COURSE_START_CLICK("course_start_click"),

    COURSES_DETAIL_SHARE_CLICK("courses_detail_share_click"),
    /**
     * The ADDWU and ADDCD values end in _click, which their constant names leave out.
     */
    COURSES_DETAIL_ADDWU("courses_detail_addwu_click"),
    COURSES_DETAIL_ADDCD("courses_detail_addcd_click"),
    COURSES_DETAIL_INVITE_CLICK("courses_detail_invite_click"),
    COURSES_DETAIL_INVITE_DONE("courses_detail_invite_done"),
    COURSES_DETAIL_INVITE_OTHER_CLICK("courses_detail_invite_other_click"),
    COURSES_DETAIL_FAV_CLICK("courses_detail_fav_click"),
    COURSES_DETAIL_START_CLICK("courses_detail_start_click"),
    COURSES_DETAIL_SHARE_PAGE_DONE("courses_detail_share_page_done"),
    COURSES_DETAIL_SCREENVIEW("courses_detail_screenview"),
    COURSES_DETAIL_SCHEDULE("courses_detail_schedule"),

    COURSES_INTRO_START_CLICK("courses_intro_start_click"),
    /**
     * Shares its string with the challenge enum's INTRO_CLICK_TIME.
     */
    INTRO_CLICK_TIME("intro_click_time"),

    //畅动模式界面
    COURSES_PLAYBACK_SCREENVIEW("courses_playback_screenview"),
    COURSES_PLAYBACK_SUBTITLE("courses_playback_subtitle"),
    COURSES_PLAYBACK_SETTINGS_DONE("courses_playback_settings_done"),
    COURSES_PLAYBACK_SETTINGS_PARAM("courses_playback_settings_param"),
    COURSES_PLAYBACK_CONTROLS_DONE("courses_playback_controls_done"),
    COURSES_PLAYBACK_CONTROL_PARAM("courses_playback_control_param"),
    COURSES_PLAYBACK_CAST_CLICK("courses_playback_cast_click"),
    /**
     * Uses the singular course_ prefix, unlike the courses_ of the other playback entries.
     */
    COURSE_PLAYBACK_CAST_OPTION("course_playback_cast_option"),
    COURSES_PLAYBACK_PLAYPAUSE_CLICK("courses_playback_playpause_click"),

    //分享
    COURSES_RESULTS_SHARE_CLICK("courses_results_share_click"),
    COURSES_RESULTS_SHARE_DONE("courses_results_share_done"),
    COURSES_RESULTS_SHARE_DESTINATION("courses_results_share_destination"),
    COURSES_RESULTS_SHARE_PAGE_SFSHARE("courses_results_share_page_sfshare"),
    /**
     * A spaced, capitalised key, unlike ChallengesLogEventEnum.CAPTURE_SOCIAL_POSTID.
     */
    CAPTURE_SOCIAL_POSTID("Capture Social PostID"),

    //DailyTen help guide
    COURSES_DAILYTEN_STARTNOW_CLICK("courses_dailyten_startnow_click"),

    //搜索
    COURSES_SEARCH_CLICK("courses_search_click"),
    /**
     * Both values start with search_, not courses_ as their constant names suggest.
     */
    COURSES_RESULTLIST_VIEW("search_resultlist_view"),
    COURSES_RESULTLIST_FILTER_CLICK("search_resultlist_filter_click"),
}
