/*
 * Maps message-centre actions to strings, but value is not always the lowercased name.
 * MESSAGE_NOTIFICATION_CLICK holds message_notification, and MESSAGE_ALLREAD_CLICK holds
 * msg_allread_click.
 */
package com.ellarix.common.enum_

enum class MessageLogEventEnum(val value: String) {
    /**
     * All read点击
     */
    MESSAGE_ALL_READ_CLICK("message_all_read_click"),

    //Notification页面
    MESSAGE_NOTIFICATION_CLICK("message_notification"),

    //Comment页面
    MESSAGE_COMMENTS_CLICK("message_comments"),

    //Like页面
    MESSAGE_LIKE_CLICK("message_like"),

    //消息（通知、评论、赞）全部已读,包括分类未读以及直接底部“全部已读”点击
    MESSAGE_ALLREAD_CLICK("msg_allread_click"),
}
