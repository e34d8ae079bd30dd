/*
 * Sends multi-end motion requests (checking, choosing between two uuids, cancelling) as JSON
 * bodies. Each method puts its arguments into a string map, serializes it with Gson and sends it
 * through the lazily created OtherPlatformsApi proxy, returning the raw BaseResult. One instance
 * is shared via getInstance.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.network.api.OtherPlatformsApi
import com.ellarix.common.network.base.BaseResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OtherPlatformsNetWork {

    private val mService: OtherPlatformsApi by lazy {
        RetrofitClient.instance.create(OtherPlatformsApi::class.java)
    }

    suspend fun multiEndMotionCheck(startDate: Long): BaseResult<MultiEndMotionCheckBean> {
        val params = hashMapOf<String, String>()
        // startDate goes out as text, so 42 becomes {"startDate":"42"}.
        params["startDate"] = startDate.toString()
        val json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.multiEndMotionCheck(requestBody)
    }

    suspend fun multiEndMotionSelect(discardUuid: String?, reserveUuid: String?): BaseResult<String> {
        val params = hashMapOf<String, String>()
        // toString on a null uuid yields the text "null", so the field is always present in the
        // body.
        params["discardUuid"] = discardUuid.toString()
        params["reserveUuid"] = reserveUuid.toString()
        val json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.multiEndMotionSelect(requestBody)
    }

    suspend fun multiEndMotionCancel(discardUuid: String?): BaseResult<String> {
        val params = hashMapOf<String, String>()
        // A null discardUuid is likewise sent as "null" rather than omitted.
        params["discardUuid"] = discardUuid.toString()
        val json = GsonUtils.toJson(params)
        val requestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.multiEndMotionCancel(requestBody)
    }

    companion object {
        @Volatile
        private var netWork: OtherPlatformsNetWork? = null

        fun getInstance(): OtherPlatformsNetWork {
            // Double-checked locking with the volatile field yields one shared instance even when
            // first calls run concurrently.
            return netWork ?: synchronized(this) {
                netWork ?: OtherPlatformsNetWork().also {
                    netWork = it
                }
            }
        }
    }
}
