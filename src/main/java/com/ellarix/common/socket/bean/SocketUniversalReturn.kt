/*
 * Holds one socket reply: a typed body with its command, status code, message and request id, all
 * printed by toString.
 */
package com.ellarix.common.socket.bean

data class SocketUniversalReturn<T>(
    val body: T,
    val cmd: Int,
    val code: Int,
    val message: String,
    val requestId: String
){
    override fun toString(): String {
        return "SocketUniversalReturn(body=$body, cmd=$cmd, code=$code, message='$message', requestId='$requestId')"
    }
}
