/*
 * Collects the tracking strings for world tour courses, including search, filtering, the detail
 * page, playback and result sharing. Each entry is used only through its value string, and these
 * strings are case-sensitive. Most are lowercase snake_case, but "WorldTourCourseID" and
 * "Courses_detail_schedule_date" are not, so they must be sent exactly as written. The enum puts
 * event names and the keys passed alongside them in one flat list, and nothing in the type tells
 * them apart.
 */
package com.ellarix.common.enum_

enum class WorldTourLogEventEnum(val value: String) {

    //搜索关键词
    WT_SEARCH("wt_search"),
    /**
     * This entry sits under the same search-keyword comment as WT_SEARCH, but the two send
     * different strings, so they are not aliases of each other.
     */
    WORLDTOUR_SEARCH_WORDS("worldtour_search_words"),

//    筛选
    // 世界巡回筛选完成 wt_filter_done
    WT_FILTER_DONE("wt_filter_done"),
    // 世界巡回-筛选 worldtour_filter_fields
    WORLDTOUR_FILTER_FIELDS("worldtour_filter_fields"),

    //课程列表 点击课程wt_course_click
    WT_COURSE_CLICK("wt_course_click"),
    // 放「课程ID」WorldTourCourseID
    WORLD_TOUR_COURSE_ID("WorldTourCourseID"),

    // 课程详情：wt_detail_screenview
    WT_DETAIL_SCREENVIEW("wt_detail_screenview"),
    //wt_detail_share_click
    WT_DETAIL_SHARE_CLICK("wt_detail_share_click"),
    //wt_detail_invite_click
    WT_DETAIL_INVITE_CLICK("wt_detail_invite_click"),
    //wt_detail_invite_other_click
    WT_DETAIL_INVITE_OTHER_CLICK("wt_detail_invite_other_click"),

    // 提交定时课程 wt_detail_scheduled
    WT_DETAIL_SCHEDULED("wt_detail_scheduled"),

    // 定时课程的日期；作为值 Courses_detail_schedule_date
    COURSES_DETAIL_SCHEDULE_DATE("Courses_detail_schedule_date"),

    // 课程收藏
    // wt_detail_fav_click
    WT_DETAIL_FAV_CLICK("wt_detail_fav_click"),

    //立即开始/开始训练
    // wt_detail_start_click
    WT_DETAIL_START_CLICK("wt_detail_start_click"),

    //课程详情分享点击：
    // wt_detail_share_page_share
    WT_DETAIL_SHARE_PAGE_SHARE("wt_detail_share_page_share"),

    //挑战详情：
    // home_detail_invite_menu_destination
    HOME_DETAIL_INVITE_MENU_DESTINATION("home_detail_invite_menu_destination"),

    // 播放页 wt_playback_screenview
    WT_PLAYBACK_SCREENVIEW("wt_playback_screenview"),

    // wt_playback_cast_click
    WT_PLAYBACK_CAST_CLICK("wt_playback_cast_click"),
    // 参数；作为值 challenge_playback_cast_option
    CHALLENGE_PLAYBACK_CAST_OPTION("challenge_playback_cast_option"),

    // 暂停/继续点击 wt_playback_playpause_click
    WT_PLAYBACK_PLAYPAUSE_CLICK("wt_playback_playpause_click"),

    //训练结果分享：
    // wt_results_share_click
    WT_RESULTS_SHARE_CLICK("wt_results_share_click"),

    // wt_results_share_page_share
    WT_RESULTS_SHARE_PAGE_SHARE("wt_results_share_page_share"),

    // 分享内部（新版），如果是内部页面，放页面的名字 courses_results_share_destination
    COURSES_RESULTS_SHARE_DESTINATION("courses_results_share_destination"),

}
