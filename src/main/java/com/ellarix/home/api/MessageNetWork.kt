/*
 * Wraps MessageApi behind a process-wide singleton that creates the Retrofit service lazily. List
 * methods pass their arguments straight through. Each clear or delete method turns its id into a
 * one-field JSON object with a string value before posting it. Results come back as the unwrapped
 * BaseResult.
 */
package com.ellarix.home.api

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MessageNetWork {

    /**
     * The service is built on first use, not at construction. Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still create only one service.
     */
    private val mService: MessageApi by lazy { RetrofitClient.instance.create(MessageApi::class.java) }

    companion object {
        @Volatile
        private var netWork: MessageNetWork? = null

        fun getInstance(): MessageNetWork = netWork ?: synchronized(this) {
            netWork ?: MessageNetWork().also { netWork = it }
        }
    }

    /**
     * Rows is not exposed, so the interface default of 15 applies.
     */
    suspend fun getMessageList(type:Int,cursor:Int?) = mService.getMessageList(type,cursor)

    /**
     * The id is turned into a string before Gson serializes the map, so messageId 42 is sent as
     * {"mid":"42"}, not as a JSON number.
     */
    suspend fun messageClear(messageId: Long) = mService.messageClear(GsonUtils.toJson(HashMap<String, String>().apply { put("mid", messageId.toString()) }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))

    suspend fun messageClearAll() = mService.messageClearAll()

    suspend fun messageDeleteFavor(favorId:Long) = mService.messageDeleteFavor(GsonUtils.toJson(HashMap<String, String>().apply { put("favorId", favorId.toString()) }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))

    suspend fun messageDeleteReview(reviewId:Long) = mService.messageDeleteReview(GsonUtils.toJson(HashMap<String, String>().apply { put("reviewId", reviewId.toString()) }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))

    /**
     * The Int type is also sent as a string value, under the key type.
     */
    suspend fun messageDeleteSysNotificaiton(type:Int) = mService.messageDeleteSysNotificaiton(GsonUtils.toJson(HashMap<String, String>().apply { put("type", type.toString()) }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))

    suspend fun messageDeleteNotificaiton(id:Long) = mService.messageDeleteNotificaiton(GsonUtils.toJson(HashMap<String, String>().apply { put("id", id.toString()) }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))

    suspend fun getNotifactionList(type:Int,cursor: Int?) = mService.getNotifactionList(type,cursor)
}
