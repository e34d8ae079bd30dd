/*
 * Chat participant record whose avatar and name may be null but type may not.
 */
package com.ellarix.common.socket.bean

data class ChatUserBean(val id: Long, val avatar: String?, val name: String?, val type: String)
