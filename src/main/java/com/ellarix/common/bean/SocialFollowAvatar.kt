/*
 * One followed user's avatar entry; only isUnread can change, and liveInfo may be null.
 */
package com.ellarix.common.bean

data class SocialFollowAvatar(
    val avatar: String,
    var isUnread: Int,
    val nickname: String,
    val type: Int,
    val uid: Long,
    val liveInfo: LiveInfoBean?
)
