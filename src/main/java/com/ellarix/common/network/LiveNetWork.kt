/*
 * Forwards live-stream requests to a LiveApi Retrofit service, which is created from
 * RetrofitClient.instance on first use. Most methods pass the stream id or cursor straight to the
 * service. Subscribing and liking instead build a small map, serialise it with GsonUtils and send
 * it as a JSON request body. A single shared instance comes from getInstance.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.bean.live.LiveShareBean
import com.ellarix.common.network.api.LiveApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.LiveDataBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LiveNetWork  {
    /**
     * By default, lazy synchronises the initialiser, so the service is created once even when
     * several threads reach it at the same time.
     */
    private val mService: LiveApi by lazy {
        RetrofitClient.instance.create(LiveApi::class.java)
    }
    suspend fun getLiveInfo(streamId: Long): BaseResult<LiveDetailsInfoBean> = mService.getLiveInfo(streamId)
    suspend fun subscribeLive(streamId: Long): BaseResult<Any> {
        val map = HashMap<String, Any>().apply {
            put("streamId", streamId)
        }
        // For example, streamId 42 produces the body {"streamId":42}.
        val json = GsonUtils.toJson(map)
        return mService.subscribeLive(json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
    }
    suspend fun unsubscribeLive(streamId: Long): BaseResult<Any> = mService.unsubscribeLive(streamId)
    /**
     * The stream id goes to the service as a separate argument, and only the count is put in the
     * body: for example, count 3 sends {"count":3}.
     */
    suspend fun likeLive(streamId: Long,count: Int): BaseResult<Any> {
        val map = HashMap<String, Any>().apply {
            put("count", count)
        }
        val json = GsonUtils.toJson(map)
        return mService.likeLive(json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()),streamId)
    }
    suspend fun joinLive(streamId: Long): BaseResult<Any> = mService.joinLive(streamId)
    suspend fun liveShare(streamId: Long,status: Int): BaseResult<LiveShareBean> = mService.liveShare(streamId,status)
    /**
     * When no cursor is passed, 0 is sent.
     */
    suspend fun getLiveList(cursorId :Long = 0): BaseResult<LiveDataBean> = mService.getLiveList(cursorId)
    companion object {
        @Volatile
        private var netWork: LiveNetWork? = null
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating an instance.
        fun getInstance(): LiveNetWork {
            if (netWork == null) {
                synchronized(this) {
                    if (netWork == null) {
                        netWork = LiveNetWork()
                    }
                }
            }
            // The field has been assigned by this point, so the !! does not throw.
            return netWork!!
        }
    }
}
