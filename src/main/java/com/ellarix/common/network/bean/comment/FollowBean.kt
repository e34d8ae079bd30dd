/*
 * User data record whose followType and isInvited can change. type defaults to 1 and isInvited to
 * false.
 */
package com.ellarix.common.network.bean.comment

data class FollowBean(
    val avatar: String,
    val uid: Long,
    var followType: Int,
    val grade: String,
    val nickname: String,
    val status: Int,
    val fid:Long,
    val type: Int = 1,
    var isInvited: Boolean = false
)
