/*
 * Wraps the KinomapApi Retrofit service for course favorites, subscriptions, collection paging and
 * video lookup, and returns each BaseResult as received. Write requests serialize their arguments
 * to JSON with GsonUtils and send them as a UTF-8 JSON request body. Read requests pass
 * identifiers and filters straight to the service. A single instance is shared through
 * getInstance, and the Retrofit proxy is built lazily on first use.
 */
package com.ellarix.common.network

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.KinomapBean
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.network.api.KinomapApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.collection.CollectionListBean
import com.ellarix.common.network.bean.course.CourseSubscribeListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class KinomapNetWork {

    //懒加载  retrofit创建网络请求的实例
    private val mService: KinomapApi by lazy {
        // Created on the first request rather than at construction, so RetrofitClient.instance
        // must be usable by then. Kotlin's default synchronized lazy mode makes concurrent first
        // calls share one proxy.
        RetrofitClient.instance.create(KinomapApi::class.java)
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var netWork: KinomapNetWork? = null

        fun getInstance() =
            netWork ?: synchronized(this) {
                netWork ?: KinomapNetWork().also { netWork = it }
            }
    }

    /**
     * Both values are sent as JSON strings, not numbers: courseId 42 and type 1 become
     * {"courseId":"42","type":"1"}, with key order following HashMap iteration.
     */
    suspend fun courseFavoriteKinamap(courseId: Long, type: Int): BaseResult<String> =
        mService.courseFavoriteKinamap(
            GsonUtils.toJson(
                hashMapOf(
                    "courseId" to courseId.toString(),
                    "type" to type.toString(),
                )
            )
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    suspend fun getCollectionListKinomap(cursorId: Long? = null): BaseResult<CollectionListBean> =
        mService.getCollectionListKinomap(cursorId)

    suspend fun courseSubscribeKinamap(courseId: Long, startDate: Long, type: Int): BaseResult<String> =
        mService.courseSubscribeKinamap(
            GsonUtils.toJson(
                hashMapOf(
                    "courseId" to courseId.toString(),
                    "startDate" to startDate.toString(),
                    "type" to type.toString(),
                )
            )
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    /**
     * Overload taking a CourseSubscribeListBean: Gson serializes the bean's fields directly, and
     * the result reaches the same service method as the three-argument form.
     */
    suspend fun courseSubscribeKinamap(bean: CourseSubscribeListBean): BaseResult<String> =
        mService.courseSubscribeKinamap(
            GsonUtils.toJson(
                bean
            )
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        )

    suspend fun cancelCourseSubscribeKinamap(subscribeId: Long): BaseResult<String> =
        mService.cancelCourseSubscribeKinamap(subscribeId)

    /**
     * The nine filters are forwarded by position, so their order here must match the parameter
     * list of KinomapApi.getKinomapVideoList.
     */
    suspend fun getKinomapVideoList(difficultiesStr: String?,
                                    limit: Int?,
                                    minDuration: Int?,
                                    maxDuration: Int?,
                                    maxLength: Int?,
                                    page: Int?,
                                    sports: String?,
                                    term: String?,
                                    minLength: Int?
    ): BaseResult<KinomapBean> =
        mService.getKinomapVideoList(difficultiesStr,
            limit,
            minDuration,
            maxDuration,
            maxLength,
            page,
            sports,
            term,
            minLength)

    suspend fun getKinomapVideoDetails(id: Long): BaseResult<KinomapDetailsBean> =
        mService.getKinomapVideoDetails(id)

}
