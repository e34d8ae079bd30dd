/*
 * Sends trainer requests through a Retrofit service. The list, detail and paged course reads pass
 * their arguments straight to TrainerApi, while remind and cancel first wrap the trainer id in a
 * JSON body. One shared instance is reached through the companion, and the service itself is built
 * on first use.
 */
package com.ellarix.course.api

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.RetrofitClient
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.Trainer
import com.ellarix.course.bean.TrainersCourseListBean
import com.ellarix.course.bean.trainer.TrainerDetails
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 教练网络请求
 */
class TrainerNetWork {
    /**
     * Built from the shared RetrofitClient only when the first request runs, so creating the
     * singleton does no service setup.
     */
    private val mService: TrainerApi by lazy {
        RetrofitClient.instance.create(TrainerApi::class.java)
    }

    suspend fun getTrainerList(page: Int, rows: Int): BaseResult<List<Trainer>> {
        return mService.getTrainerList(page, rows)
    }

    suspend fun getTrainerDetails(tid: Long): BaseResult<TrainerDetails> {
        return mService.getTrainerDetails(tid)
    }


    suspend fun getTrainerDetailsNew(tid: Long, type: Int, rows: Int): BaseResult<TrainerDetails> {
        return mService.getTrainerDetailsNew(tid, type, rows)
    }

    /**
     * The caller supplies cursor and rows for each page; nothing here remembers the last position.
     */
    suspend fun getTrainerDetailsCourse(tid: Long, type: Int, cursor: Long, rows: Int): BaseResult<TrainersCourseListBean> {
        return mService.getTrainerDetailsCourse(tid, type, cursor, rows)
    }

    suspend fun trainerRemind(tid: Long): BaseResult<Any> {
        // The id is sent as a string under the key uid, so tid 42 becomes the body {"uid":"42"}
        // with a JSON media type.
        val map = HashMap<String, String>()
        map["uid"] = tid.toString()
        val string = GsonUtils.toJson(map)
        val requestBody = string.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.trainerRemind(requestBody)
    }

    suspend fun trainerCancel(tid: Long): BaseResult<Any> {
        val map = HashMap<String, String>()
        map["uid"] = tid.toString()
        val string = GsonUtils.toJson(map)
        val requestBody = string.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return mService.trainerCancel(requestBody)
    }

    companion object {
        @Volatile
        private var netWork: TrainerNetWork? = null

        val instance: TrainerNetWork
            get() {
                // Double-checked locking: @Volatile makes the assigned instance visible across
                // threads, and the second null check inside synchronized stops two threads that
                // both passed the first check from building two instances.
                if (netWork == null) {
                    synchronized(this) {
                        if (netWork == null) {
                            netWork = TrainerNetWork()
                        }
                    }
                }
                return netWork!!
            }
    }

}
