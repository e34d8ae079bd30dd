package com.ellarix.feed.bean

/*
    isSuccess    成功 true 默认true
    shortLink    短链接
    viewId       显示data
    isClick = false
*/
class InviteFriendsShortLinkBean {
    /**
     * Defaults to true, so a new instance reads as successful until changed.
     */
    var isSuccess = true
    var shortLink = ""
    var viewId: Int? = null
    var isClick = false
}
