/*
 * Maps live-stream calendar and social tab actions to lowercase value strings. The calendar_ group
 * covers the schedule and the upcoming-live detail page, and the social_ group covers the
 * upcoming, living and encore tabs.
 */
package com.ellarix.common.enum_

enum class LiveEnum(val value: String) {
    /**
     * LIVE_ID's value has no calendar_ or social_ prefix and no _click suffix, unlike every other
     * constant here.
     */
    LIVE_ID("live_id"),

    //预告页面-count上报点击
    CALENDAR_UPCOMING_LIVE_DETAIL_COUNT_CLICK("calendar_upcoming_live_detail_count_click"),

    //预告页面-share上报点击
    CALENDAR_UPCOMING_LIVE_DETAIL_SHARE_CLICK("calendar_upcoming_live_detail_share_click"),

    //Calendar页面-course点击
    CALENDAR_SCHEDULE_COURSE_CLICK("calendar_schedule_course_click"),

    //Social page tab选择-直播预告
    CALENDAR_UPCOMING_LIVE_CLICK("calendar_upcoming_live_click"),

    //预告页面-count点击
    CALENDAR_UPCOMING_LIVE_COUNT_CLICK("calendar_upcoming_live_count_click"),

    //预告页面-playback上报点击
    CALENDAR_UPCOMING_LIVE_DETAIL_PLAYBACK_CLICK("calendar_upcoming_live_detail_playback_click"),

    //即将直播tab
    SOCIAL_LIVE_UPCOMING_CLICK("social_live_upcoming_click"),

    //直播中tab
    SOCIAL_LIVE_LIVING_CLICK("social_live_living_click"),

    //回放&精彩片段tab
    SOCIAL_LIVE_ENCORE_CLICK("social_live_encore_click"),

    //即将直播页面-follow
    SOCIAL_LIVE_FOLLOW_CLICK("social_live_follow_click"),

    //直播详情页-share点击
    SOCIAL_LIVE_DETAIL_SHARE_CLICK("social_live_detail_share_click"),

    //回放&精彩片段页-share
    SOCIAL_LIVE_ENCORE_SHARE_CLICK("social_live_encore_share_click"),
}
