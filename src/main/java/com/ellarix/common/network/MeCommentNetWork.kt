/*
 * Sends the current user's profile, drawer info and badge requests through a MeCommonApi Retrofit
 * service, returning each BaseResult as received. The badge methods turn bid into a one-key JSON
 * body before posting it. A single instance is shared via getInstance, and its service is built on
 * first use.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.DrawerUserBean
import com.ellarix.common.bean.MeUserCommentBean
import com.ellarix.common.network.api.MeCommonApi
import com.ellarix.common.network.base.BaseResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MeCommentNetWork {
    companion object {
        @Volatile
        private var netWork: MeCommentNetWork? = null

        fun getInstance(): MeCommentNetWork =
            netWork ?: synchronized(this) {
                netWork ?: MeCommentNetWork().also { netWork = it }
            }
    }

    /**
     * Created lazily, so RetrofitClient.instance is first touched by the first request, not by
     * getInstance.
     */
    private val mService: MeCommonApi by lazy {
        RetrofitClient.instance.create(MeCommonApi::class.java)
    }

    suspend fun geMeUserBean(): BaseResult<MeUserCommentBean> {
        return mService.geMeUserBean()
    }

    suspend fun configUserBadge(bid: Long): BaseResult<Any> {
        val param = hashMapOf<String, Any>()
        param["bid"] = bid
        // For bid 42 this yields the JSON {"bid":42}, which is sent with a UTF-8 JSON media type.
        val json = GsonUtils.toJson(param)
        return mService.configUserBadge(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun removeUserBadge(bid: Long): BaseResult<Any> {
        val param = hashMapOf<String, Any>()
        param["bid"] = bid
        val json = GsonUtils.toJson(param)
        return mService.removeUserBadge(
            json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    suspend fun getDrawerUserInfo(): BaseResult<DrawerUserBean> {
        return mService.getDrawerUserInfo()
    }
}
