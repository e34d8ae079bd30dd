/*
 * Exposes message and notification operations as suspend functions backed by a MessageNetWork.
 * Each method hands one MessageNetWork call to netCall from BaseModel and returns its result as a
 * bean, a String or Any. One shared instance is created through getInstance.
 */
package com.ellarix.home.api

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.base.IBaseResponse
import com.ellarix.home.bean.message.MessageListBean
import com.ellarix.home.bean.message.NotificationPageBean

class MessageRepository private constructor(private val messageNetWork: MessageNetWork) : BaseModel() {


    /**
     * cursor may be null and is passed through unchanged, as in getNotifactionList.
     */
    suspend fun getMessageList(type: Int, cursor: Int?): MessageListBean {
        return netCall {
            messageNetWork.getMessageList(type, cursor)
        }
    }


    suspend fun messageClear(
        messageId: Long
    ): String {
        return netCall { messageNetWork.messageClear(messageId)}
    }

    suspend fun messageClearAll(): String {
        return netCall { messageNetWork.messageClearAll() }
    }

    suspend fun messageDeleteFavor(favorId: Long): Any {
        return netCall { messageNetWork.messageDeleteFavor(favorId) }
    }

    suspend fun messageDeleteReview(
        reviewId: Long
    ): Any {
        return netCall { messageNetWork.messageDeleteReview(reviewId) }
    }

    suspend fun messageDeleteSysNotificaiton(
        type: Int
    ): Any {
        return netCall { messageNetWork.messageDeleteSysNotificaiton(type) }
    }

    suspend fun messageDeleteNotificaiton(
        id: Long
    ): Any {
        return netCall { messageNetWork.messageDeleteNotificaiton(id) }
    }

    suspend fun getNotifactionList(type: Int, cursor: Int?): NotificationPageBean {
        return netCall {
            messageNetWork.getNotifactionList(type, cursor)
        }
    }


    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var INSTANCE: MessageRepository? = null

        /**
         * This uses double-checked locking, so only the messageNetWork from the call that creates
         * the instance is kept, and arguments to later calls are ignored.
         */
        fun getInstance(messageNetWork: MessageNetWork) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: MessageRepository(messageNetWork).also {
                    INSTANCE = it
                }
            }
    }
}
