package com.ellarix.common.socket.bean

/**
 * 收到消息 进入直播间
 */
data class EventChatUserBean(val form: ChatUserBean, val type: String, val time: Long)
