/*
 * Lists badge-related constants, each carrying a snake_case string in value that equals its
 * constant name lowercased.
 */
package com.ellarix.common.enum_

enum class BadgeEnum(val value:String) {
    MY_BADGES_PAGE_VIEW("my_badges_page_view"),
    MY_BADGES_VIEWS_CLICK("my_badges_views_click"),
    MY_BADGES_PROFILE_CLICK("my_badges_profile_click"),
    MY_BADGES_VIEWALL_CLICK("my_badges_viewall_click"),
    MY_BADGES_ICON_CLICK("my_badges_icon_click"),
    BADGES_DETAIL_EARN_CLICK("badges_detail_earn_click"),
    BADGES_DETAIL_SHARE_CLICK("badges_detail_share_click"),
    BADGES_DETAIL_DISPLAY_CLICK("badges_detail_display_click"),
    BADGES_DETAIL_OTR_PPL_PAGE_VIEW("badges_detail_otr_ppl_page_view"),
    RECENTLY_EARNED_PAGE_VIEW("recently_earned_page_view"),
    RECENTLY_EARNED_ICON_CLICK("recently_earned_icon_click"),
    RECENTLY_EARNED_OTR_PPL_PAGE_VIEW("recently_earned_otr_ppl_page_view"),
    /**
     * The last entry has no trailing comma, so an entry added after it must add one here first.
     */
    BADGES_SHARING_POST_CLICK("badges_sharing_post_click")
}
