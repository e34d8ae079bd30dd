/*
 * Two read-only Int ids plus mutable type and position fields, which both default to zero.
 */
package com.ellarix.common.eventbus

data class FollowChangeEvent(
    val fid: Long,
    val followType: Int,
    var type: Int = 0,
    var position: Int = 0,
)
