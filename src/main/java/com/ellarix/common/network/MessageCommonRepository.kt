/*
 * Turns the clear-message call's BaseResult<String> into a nullable String through BaseModel's
 * netCall, keeping one shared repository in the companion.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel

class MessageCommonRepository private constructor(
    private val messageNetWork: MessageCommonNetWork
) : BaseModel() {

    suspend fun messageClear(messageId: Long): String? {
        return netCall {
            messageNetWork.messageClear(messageId)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: MessageCommonRepository? = null

        /**
         * Uses the same double-checked locking as the other repositories; only the first call's
         * network object is used.
         */
        fun getInstance(messageNetWork: MessageCommonNetWork): MessageCommonRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MessageCommonRepository(messageNetWork).also { INSTANCE = it }
            }
        }
    }
}
