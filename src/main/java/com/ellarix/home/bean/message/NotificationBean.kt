package com.ellarix.home.bean.message

import com.ellarix.common.network.bean.home.BaseCustomViewModel

/**
 * One notification category of the message centre: its type (NotificationMessageType typeValue),
 * the latest content with its date, and how many of its messages are unread.
 */
class NotificationBean : BaseCustomViewModel() {
    var content: String? = null
    var createDate: Long? = null
    var type: Int = 0
    var unreadCount: Int = 0
}
