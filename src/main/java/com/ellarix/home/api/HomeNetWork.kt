/*
 * Wraps HomeApi behind a lazily created, process-wide singleton and forwards each call to a
 * Retrofit proxy built from RetrofitClient on first use. completeMarket is the only method that
 * shapes its input, turning a task id into a JSON body.
 */
package com.ellarix.home.api

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

/**
 * @Desc HomeNetWork
 **/
class HomeNetWork {

    companion object {

        @Volatile
        private var netWork: HomeNetWork? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * published instance, and the second check inside the lock stops two threads from creating
         * two instances.
         */
        fun getInstance(): HomeNetWork {
            if (netWork == null) {
                synchronized(this) {
                    if (netWork == null) {
                        netWork = HomeNetWork()
                    }
                }
            }
            return netWork!!
        }
    }

    /**
     * The proxy is created on the first request, not when the singleton is constructed.
     */
    private val mService by lazy { RetrofitClient.instance.create(HomeApi::class.java) }

    suspend fun getHomeData() =
        mService.getHomeData()

    suspend fun getHomeDataV2() =
        mService.getHomeDataV2()

    suspend fun getBlogList(cursorId: Long) =
        mService.getBlogList(cursorId)

    suspend fun getSubjectList(cursorId: Long) =
        mService.getSubjectList(cursorId)

    suspend fun getWTSubjectList(cursorId: Long) =
        mService.getWTSubjectList(cursorId)

    suspend fun completeMarket(taskId: Int) =
        mService.completeMarket(
            GsonUtils.toJson(
                HashMap<String?, String?>().apply {
                    // taskId is sent as a string, so 7 becomes {"taskId":"7"}.
                    put("taskId", taskId.toString())
                }
            ).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

}
