package com.ellarix.common.enum_

/**
 * 包含：社区Community页面
 */
enum class SocialLogEventEnum(val value: String) {

    // 用户profile ID
    USER_ID("UserID"),

    // Social页面View all页面点击的子TAB名称（即课程内容名称）
    SUB_TAB("sub_tab"),

    // SF帖子发送去处#
    SOCIAL_POST_DETAIL_SHARE_DESTINATION("social_post_detail_share_destination"),

    // 跳转Profile 页
    SOCIAL_POST_DETAIL_PROFILE_CLICK("social_post_detail_profile_click"),

    // SF帖子分享（sns统计）
    SOCIAL_POST_DETAIL_SHARE_DONE("social_post_detail_share_done"),

    // 发布帖子
    SOPRO_POST_CREATE("sopro_post_create"),

    // 推荐社区视频帖子浏览（video play 4s触发）点击跳转 Post Detail 页
    SOCIAL_RECOM_VIDEOPOST_PLAY("social_recom_videopost_play"),

    // (recommend) 点击跳转 Post Detail 页
    SOCIAL_RECOM_VIDEOPOST_CLICK("social_recom_videopost_click"),

    // 跟随社区视频贴浏览 (video play 4s触发）
    SOCIAL_FOLLOW_VIDEOPOST_PLAY("social_follow_videopost_play"),

    // (following)点击跳转 Post Detail 页
    SOCIAL_FOLLOW_VIDEOPOST_CLICK("social_follow_videopost_click"),

    // 点击Profile页 (local/普通用户) 点击跳转 Post Detail 页
    SOCIAL_COMMUNITY_VIDEOPOST_CLICK("social_community_videopost_click"),

    // 当前页内点击Post的下一个帖子
    SOCIAL_VIDEO_NEXT("social_video_next"),

    // 点击跳转至 Following List
    SOCIAL_VIDEO_FOLLOWING_CLICK("social_video_following_click"),

    // 点击view all
    SOCIAL_FOLLOW_VIEW_ALL("social_follow_view_all"),

    // 点击Update
    SOCIAL_FOLLOW_UPDATE_CLICK("social_follow_update_click"),

    // Following 页刷新帖子操作
    SOCIAL_REFRESH("social_refresh"),

    // 浏览内容
    SOCIAL_FOLLOWING_CLICK("social_following_click"),

    // 点击 post list 下的推荐(recommend/following)帖子
    SOCIAL_POST_CLICK("social_post_click"),

    // (Video post)recommend videopost from cover click统计
    SOCIAL_VIDEOPOST_CLICK("social_videopost_click"),

    // (Video post)recommend videopost from Play统计
    SOCIAL_VIDEOPOST_PLAY("social_videopost_play"),

    // click user profile num of view (userID, userName)
    SOCIAL_USER_CLICK("social_user_click"),

    // click course profile num of view（回放 or 直播）(id, LiveID)
    SOCIAL_COURSE_CLICK("social_course_click"),
}
