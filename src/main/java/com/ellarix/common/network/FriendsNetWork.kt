/*
 * Sends follow and unfollow requests for a user id through a Retrofit FriendsApi service, wrapping
 * the id in a small JSON body. The service is created lazily, and one shared instance comes from
 * getInstance through double-checked locking.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.api.FriendsApi
import com.ellarix.common.network.base.BaseResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FriendsNetWork {

    /**
     * Created on first use, so the Retrofit client is not asked for the service until a request is
     * made.
     */
    private val mService by lazy {
        RetrofitClient.instance.create(FriendsApi::class.java)
    }

    //取消关注
    suspend fun cancelFollow(
        fid: Long
    ): BaseResult<FollowChangeEvent> {
        // The id is sent as a JSON string, so fid 42 becomes the body {"fid":"42"}.
        return mService.cancelFollow(
            GsonUtils.toJson(hashMapOf("fid" to fid.toString())).toRequestBody(
                "application/json;charset=UTF-8".toMediaTypeOrNull()
            )
        )
    }

    //关注
    suspend fun rightFollow(
        fid: Long
    ): BaseResult<FollowChangeEvent> {
        // Same body shape as cancelFollow; only the service method called differs.
        return mService.rightFollow(
            GsonUtils.toJson(hashMapOf("fid" to fid.toString())).toRequestBody(
                "application/json;charset=UTF-8".toMediaTypeOrNull()
            )
        )
    }

    companion object {
        @Volatile private var netWork: FriendsNetWork? = null

        fun getInstance(): FriendsNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: FriendsNetWork().also { netWork = it }
            }
        }
    }
}
