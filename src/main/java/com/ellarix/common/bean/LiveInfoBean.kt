/*
 * Plain data holder for a live stream id, on-air flag, status code and uid.
 */
package com.ellarix.common.bean

data class LiveInfoBean(
    val liveStreamId: Long,
    val onLive: Boolean,
    val status: Int,
    val uid: Long,
)
