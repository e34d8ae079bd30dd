/*
 * Describes one chat-room text message, with its sender and send time, and offers a way to build a
 * message from the current user.
 */
package com.ellarix.common.socket.bean

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils

data class SocketChatRoomTextBean(
    val id: Long,
    val form: ChatUserBean,
    val type: String,
    val content: String,
    val contentType: String,
    val time: Long
) {
    companion object {
        /**
         * Parses the saved user JSON into the sender, with an empty fourth field. It sets id 0,
         * empty type and contentType, and the current time.
         */
        fun initMeChatText(content: String): SocketChatRoomTextBean {
            val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            val chatUserBean = ChatUserBean(userBean.uid,userBean.avatar,userBean.nickname,"")
            return SocketChatRoomTextBean(0, chatUserBean, "", content, "", System.currentTimeMillis())
        }
    }
}
