/*
 * Builds the JSON request to clear a message and sends it through a Retrofit MessageCommonApi
 * proxy; one shared instance is created on demand by getInstance.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.MessageCommonApi
import com.ellarix.common.network.base.BaseResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MessageCommonNetWork {

    /**
     * Built on the first request, not at construction.
     */
    private val mService: MessageCommonApi by lazy {
        RetrofitClient.instance.create(MessageCommonApi::class.java)
    }

    suspend fun messageClear(messageId: Long): BaseResult<String> {
        val params = hashMapOf<String, String>()
        // The id is sent as a string field, so messageId 42 becomes the body {"mid":"42"} with a
        // UTF-8 JSON content type.
        params["mid"] = messageId.toString()
        val json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.messageClear(requestBody)
    }

    companion object {
        @Volatile
        private var netWork: MessageCommonNetWork? = null

        fun getInstance(): MessageCommonNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: MessageCommonNetWork().also {
                    netWork = it
                }
            }
        }
    }
}
