/*
 * Exposes block-list requests as suspend calls on a lazily built Retrofit service. One call
 * fetches a page using a cursor and a fixed page size of 15. The other two add or remove an entry
 * by sending a JSON body that holds only "fid". A single shared instance comes from getInstance.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.BlockApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.comment.BlockedBean
import com.ellarix.common.network.bean.comment.FollowBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 拉黑
 */
class BlockNetWork {

    /**
     * Built on the first request, not when the singleton is created.
     */
    private val mService by lazy { RetrofitClient.instance.create(BlockApi::class.java) }

    companion object {
        @Volatile
        private var netWork: BlockNetWork? = null

        fun getInstance(): BlockNetWork {
            if (netWork == null)
                synchronized(this) {
                    // Rechecked under the lock so that two threads that both saw null create only
                    // one instance.
                    if (netWork == null) {
                        netWork = BlockNetWork()
                    }
                }
            return netWork!!
        }
    }

    /**
     * 屏蔽列表
     */
    suspend fun getBlockList(cursor: Int?): BaseResult<BlockedBean> {
        return mService.getBlockList(cursor, 15)
    }

    /**
     * 拉黑
     */
    suspend fun addBlockList(fid:Long): BaseResult<FollowBean> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["fid"] = fid
        val jsonObject = GsonUtils.toJson(requestParams)

        // The Gson output becomes the body with a JSON media type; for example, fid 42 is sent as
        // {"fid":42}.
        val requestBody: RequestBody =
            jsonObject.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        return mService.addBlockList(requestBody)
    }

    /**
     * 取消拉黑
     */
    suspend fun cancelBlockList(fid:Long): BaseResult<FollowBean> {
        val requestParams: MutableMap<String, Any> = HashMap()
        requestParams["fid"] = fid
        val jsonObject = GsonUtils.toJson(requestParams)

        val requestBody: RequestBody =
            jsonObject.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        return mService.cancelBlockList(requestBody)
    }
}
