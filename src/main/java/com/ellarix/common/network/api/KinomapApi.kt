/*
 * Declares Retrofit suspend endpoints for a workout-tour catalogue: a filtered list, details by
 * id, subscribing, unsubscribing and favouriting courses, and a favourites list read with a
 * cursor. Every call except the favourites list uses an absolute URL, which Retrofit uses in place
 * of the configured base URL. The favourites list resolves against the base URL.
 */
package com.ellarix.common.network.api

import com.ellarix.common.bean.KinomapBean
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.collection.CollectionListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every list filter is nullable, and Retrofit leaves null query parameters out, so only the
 * filters a caller sets are sent. getCollectionListKinomap likewise drops a null cursorId and
 * sends type=2 unless another value is given.
 */
interface KinomapApi {

    //获取课程列表
    @GET("https://api.service.example//workout_tour/list")
    suspend fun getKinomapVideoList(
        @Query("difficultiesStr") difficultiesStr: String?,
        @Query("limit") limit: Int?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("maxLength") maxLength: Int?,
        @Query("page") page: Int?,
        @Query("sports") sports: String?,
        @Query("term") term: String?,
        @Query("minLength") minLength: Int?,
    ): BaseResult<KinomapBean>

    //获取课程详情
    @GET("https://api.service.example//workout_tour/get")
    suspend fun getKinomapVideoDetails(@Query("id") id: Long): BaseResult<KinomapDetailsBean>

    // 课程订阅
    @POST("https://api.service.example/kc/course/subscribe")
    suspend fun courseSubscribeKinamap(@Body route: RequestBody): BaseResult<String>

    // 课程取消订阅
    @POST("https://api.service.example/kc/course/unsubscribe/{subscribeId}")
    suspend fun cancelCourseSubscribeKinamap(@Path("subscribeId") subscribeId: Long): BaseResult<String>

    // 添加收藏
    @POST("https://api.service.example/kc/course/favorite")
    suspend fun courseFavoriteKinamap(@Body route: RequestBody): BaseResult<String>

    // v2获取收藏列表
    @GET("/v2/course/workout/favorite/type")
    suspend fun getCollectionListKinomap(
        @Query("cursorId") cursorId: Long? = null,
        @Query("type") type: Int = 2,
    ): BaseResult<CollectionListBean>

}
