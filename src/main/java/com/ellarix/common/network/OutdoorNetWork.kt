/*
 * Builds request bodies for the outdoor sport endpoints and forwards them to the OutdoorApi
 * Retrofit service, which is created from RetrofitClient on first use. Report data goes out as a
 * JSON string body and an image as one multipart part, while the other calls pass their arguments
 * straight through. getInstance keeps one shared instance.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.api.OutdoorApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.SportsHomeBean

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OutdoorNetWork {

    /**
     * lazy defers creation until the first request and, in its default mode, synchronizes so the
     * service is built only once.
     */
    private val mService: OutdoorApi by lazy { RetrofitClient.instance.create(OutdoorApi::class.java) }


    /**
     * 户外运动封面
     */
    suspend fun outdoorSportsHome(): BaseResult<SportsHomeBean> {
        return mService.outdoorSportsHome()
    }

    /**
     * 户外运动上报
     */
    suspend fun outdoorReport(bena: RequestExerciseBean): BaseResult<ExerciseResultBean> {
        // The bean is serialized with Gson and sent as the raw body with a JSON UTF-8 media type,
        // not as form fields.
        return mService.outdoorReport(
            GsonUtils.toJson(bena)
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )
    }

    /**
     * 获取报告
     */
    suspend fun getReports(workoutId: Long): BaseResult<Any> {
        return mService.getReports(workoutId)
    }

    suspend fun uploadImgReturnReport(workoutId: Long, syncToSnaps: Boolean, file: File): BaseResult<Any> {
        // The file becomes the part body with a multipart/form-data media type, and OkHttp reads
        // its content when the request is written, not here.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is named multipartFile and uses the file's own name as its filename.
        val imageBody: MultipartBody.Part =
            MultipartBody.Part.createFormData("multipartFile", file.name, requestFile)
        // The service takes its arguments in a different order from this method: syncToSnaps
        // first, then workoutId.
        return mService.uploadImgReturnReport(syncToSnaps, workoutId, imageBody)
    }

    companion object {
        @Volatile
        private var netWork: OutdoorNetWork? = null
        fun getInstance(): OutdoorNetWork {
            // Uses the same double-checked locking as the other repositories, so concurrent first
            // calls share one instance.
            return netWork ?: synchronized(this) {
                netWork ?: OutdoorNetWork().also { netWork = it }
            }
        }
    }
}
