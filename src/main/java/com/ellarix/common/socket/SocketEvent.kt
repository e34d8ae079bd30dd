/*
 * Event names for socket messages; SocketClient sends commands and receives rankings on
 * reportWorkoutData.
 */
package com.ellarix.common.socket

object SocketEvent {

    const val EVENT_REPORT_WORKOUT_DATA = "reportWorkoutData"

    const val EVENT_CHATROOM = "chatroom"

    // 聊天消息
    const val EVENT_CHATROOM_MESSAGE = "chatroom_message"

    const val CHATROOM_NOTIFY = "notify"

    const val CHATROOM_METRICS = "metrics"

}
