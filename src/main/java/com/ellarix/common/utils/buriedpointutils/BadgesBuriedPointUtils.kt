/*
 * Records badge page views and clicks on the my-badges, badge detail, recently-earned and sharing
 * screens. Each method sends one fixed event name from the badge enum to the shared multi-platform
 * tracker. It pairs that name with a new, empty parameter list, so no method sends any user, badge
 * or page detail.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.BadgeEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 *

徽章埋点公共类
 */
object BadgesBuriedPointUtils {

    /**
     * 我的徽章页面-浏览
     */
    fun myBadgesPageView() {
        // A new empty list is made on every call, so no list instance is shared between events.
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.MY_BADGES_PAGE_VIEW.value, mutableListOf())
    }

    /**
     * 我的徽章页面-查看点击
     */
    fun myBadgesViewsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.MY_BADGES_VIEWS_CLICK.value, mutableListOf())
    }

    /**
     * 我的徽章页面-头像点击
     */
    fun myBadgesProfileClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.MY_BADGES_PROFILE_CLICK.value, mutableListOf())
    }

    /**
     * 我的徽章页面-查看全部点击
     */
    fun myBadgesViewallClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.MY_BADGES_VIEWALL_CLICK.value, mutableListOf())
    }

    /**
     * 我的徽章-点击徽章
     */
    fun myBadgesIconClick() {
        // Only the fact of a badge tap is recorded; which badge was tapped is not passed.
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.MY_BADGES_ICON_CLICK.value, mutableListOf())
    }

    /**
     * 徽章详情-获得点击
     */
    fun badgesDetailEarnClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.BADGES_DETAIL_EARN_CLICK.value, mutableListOf())
    }

    /**
     * 徽章详情-分享点击
     */
    fun badgesDetailShareClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.BADGES_DETAIL_SHARE_CLICK.value, mutableListOf())
    }

    /**
     * 徽章详情-展示点击
     */
    fun badgesDetailDisplayClick() {
        // The display click is logged the same way, and the resulting display state is not
        // included.
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.BADGES_DETAIL_DISPLAY_CLICK.value, mutableListOf())
    }

    /**
     * 徽章详情-他人页-浏览
     */
    fun badgesDetailOtrPplPageView() {
        // This page view is logged without any id of the page or user being viewed.
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.BADGES_DETAIL_OTR_PPL_PAGE_VIEW.value, mutableListOf())
    }

    /**
     * 最近获得页面-浏览
     */
    fun recentlyEarnedPageView() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.RECENTLY_EARNED_PAGE_VIEW.value, mutableListOf())
    }

    /**
     * 最近获得页面-徽章点击
     */
    fun recentlyEarnedIconClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.RECENTLY_EARNED_ICON_CLICK.value, mutableListOf())
    }

    /**
     * 最近获得页面-他人页-浏览
     */
    fun recentlyEarnedOtrPplPageView() {
        // Like the detail-page view above, this view carries no id of the viewed page.
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.RECENTLY_EARNED_OTR_PPL_PAGE_VIEW.value, mutableListOf())
    }

    /**
     * 徽章分享贴发送点击
     */
    fun badgesSharingPostClick() {
        // Records the send tap only; post content and target are not part of the event.
        MultiPlatformBuriedPointUtils.buriedPointEvent(BadgeEnum.BADGES_SHARING_POST_CLICK.value, mutableListOf())
    }

}
