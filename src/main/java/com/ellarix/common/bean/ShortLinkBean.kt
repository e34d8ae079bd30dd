/*
 * Describes a short-link request: the target platform, the complete URL, the kind of content
 * shared, and a short URL field.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so ShortLinkBean() gives a Facebook invite with empty URLs.
 */
@Parcelize
data class ShortLinkBean(
        var sharingPlatform: Int = PLATFORM_FACEBOOK,
        var completeUrl: String = "",
        var requestType: Int = REQUEST_TYPE_INVITE,
        var shortaUrl: String = ""
) : Parcelable {

    /**
     * Written out by hand so that both URL strings appear in single quotes.
     */
    override fun toString(): String {
        return "ShortLinkBean(sharingPlatform=$sharingPlatform, completeUrl='$completeUrl', requestType=$requestType, shortaUrl='$shortaUrl')"
    }

    /**
     * Platform codes run 1 to 3; request types run 0 to 6, then 9 and 10, with 7 and 8 undefined
     * here.
     */
    companion object {
        /**
         * Facebook
         */
        const val PLATFORM_FACEBOOK = 1
        /**
         * Twitter
         */
        const val PLATFORM_TWITTER = 2
        /**
         * 更多
         */
        const val PLATFORM_MORE = 3
        /**
         * 分享的内容 DEFAULT
         */
        const val REQUEST_TYPE_DEFAULT = 0
        /**
         * 分享的内容 邀请
         */
        const val REQUEST_TYPE_INVITE = 1
        /**
         * 分享的内容 动态
         */
        const val REQUEST_TYPE_DYNAMIC = 2
        /**
         * 分享的内容 课程
         */
        const val REQUEST_TYPE_COURSE = 3

        /**
         * 分享的内容 日课
         */
        const val REQUEST_TYPE_SPORTS = 4
        /**
         * 分享的内容 挑战
         */
        const val REQUEST_TYPE_CHALLENGE = 5

        /**
         * 分享的内容 直播间课程
         */
        const val REQUEST_TYPE_LIVE_COURSE = 6

        /**
         * 分享的内容 直播inviteUrl
         */
        const val REQUEST_TYPE_LIVE_UPCOMING = 9

        /**
         * 分享的内容 直播
         */
        const val REQUEST_TYPE_LIVE = 10
    }
}
