/*
 * One live entry with its creation time, id, stream and user id, all of them nullable.
 */
package com.ellarix.common.network.bean.plan

data class LiveRecord constructor(
    val createTime: Long?,
    val id: Long?,
    val liveStream: LiveStream?,
    val userId: Long?
)
