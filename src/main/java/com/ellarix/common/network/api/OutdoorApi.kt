/*
 * Declares Retrofit calls for outdoor workouts: the outdoor home feed, reporting a finished
 * outdoor session, fetching reports by workout id, and uploading a screenshot. The screenshot goes
 * as a multipart request that carries the sync flag and the workout id as named parts next to the
 * file part.
 */
package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.SportsHomeBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The syncToSnaps and workoutId parts have no RequestBody type, so Retrofit encodes them through
 * its configured converter; the file part carries its own name and headers.
 */
interface OutdoorApi {


    /**
     * 获取户外数据
     * @group 课程相关
     */
    @GET("/workout/feed/outdoor")
    suspend fun outdoorSportsHome(): BaseResult<SportsHomeBean>


    /**
     *  户外上传结果
     */
    @POST("/workout/outdoor")
    suspend fun outdoorReport(@Body route: RequestBody): BaseResult<ExerciseResultBean>


    //获取运动报告
    @GET("/workout/getReports")
    suspend fun getReports(
        @Query("workoutId") workoutId: Long
    ): BaseResult<Any>


    /**
     * 运动截图上传
     * @param file 截图
     * @group 运动Statistics
     */
    @Multipart
    @POST("/workout/uploadImgReturnReport")
    suspend fun uploadImgReturnReport(
        @Part("syncToSnaps") syncToSnaps: Boolean,
        @Part("workoutId") workoutId: Long,
        @Part file: MultipartBody.Part
    ): BaseResult<Any>


}
