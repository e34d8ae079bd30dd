package com.ellarix.common.enum_

/**
 * 包含：直播课的分享页面
 */
enum class SocialSharingLogEventEnum(val value: String) {
    // 分享至 fb
    FEEDS_POST_SHARE_FB("feeds_post_share_fb"),

    // 分享至 twitter
    FEEDS_POST_SHARE_TW("feeds_post_share_tw"),

    // 分享至 ins
    FEEDS_POST_SHARE_INS("feeds_post_share_ins"),
}
