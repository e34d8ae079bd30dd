/*
 * Mutable holder for an invite short link with its click and success flags.
 */
package com.ellarix.home.bean

class InviteFriendsShortLinkBean {
    var shortLink = ""

    /**
     * 是否已点击
     */
    var isClick: Boolean = false

    /**
     * 是否成功
     */
    var isSuccess = true
}
