/*
 * Posts a short-link request as a JSON body through ShortLinkApi, with the service built lazily
 * from RetrofitClient on first use. getInstance hands out one shared object using double-checked
 * locking on a volatile field.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.ShortLinkApi
import com.ellarix.common.network.base.BaseResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ShortLinkNetWork {
    companion object {
        @Volatile
        private var netWork: ShortLinkNetWork? = null

        fun getInstance(): ShortLinkNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: ShortLinkNetWork().also { netWork = it }
            }
        }
    }

    private val mService: ShortLinkApi by lazy {
        RetrofitClient.instance.create(ShortLinkApi::class.java)
    }


    suspend fun getShortLink(type: Int, url: String?): BaseResult<String> {
        // A null url is passed through as null, not as the text "null".
        val requestBody = GsonUtils.toJson(HashMap<String, String?>().apply {
            // The type is sent as a string, so type 1 goes out as "1" and not as the number 1.
            put("type", type.toString())
            put("url", url)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.getShortLink(requestBody)
    }


}
