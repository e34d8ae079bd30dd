/*
 * Plain text-message holder; it is not a data class, so equality is by reference.
 */
package com.ellarix.common.socket.bean

class CmdTextBean(
    val content: String,
    val type: String,
    val time: Long,
    val liveId: Long
)
