/*
 * Sends the share requests of ShareApi through one service built lazily from RetrofitClient on
 * first call. getInstance uses double-checked locking on the volatile field, so all threads share
 * a single object.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.ShareApi
import com.ellarix.common.network.base.BaseResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ShareNetWork {
    companion object {
        @Volatile
        private var netWork: ShareNetWork? = null

        fun getInstance(): ShareNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: ShareNetWork().also { netWork = it }
            }
        }
    }

    private val mService: ShareApi by lazy {
        RetrofitClient.instance.create(ShareApi::class.java)
    }

    suspend fun getCourseDetails(courseId: Long) = mService.getCourseDetails(courseId)

    suspend fun getShortLink(type: Int, url: String?): BaseResult<String> {
        // Both fields go out as JSON strings: type 3 with url "a" becomes type "3" and url "a",
        // and HashMap gives no key order.
        val requestBody = GsonUtils.toJson(HashMap<String, String?>().apply {
            put("type", type.toString())
            put("url", url)
        }).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.getShortLink(requestBody)
    }

    suspend fun marketPointInvitePost() = mService.marketPointInvitePost()

    suspend fun getShareImgUrl(shareUrl: String) = mService.getShareImgUrl(shareUrl)
}
