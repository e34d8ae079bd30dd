package com.ellarix.course.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.Trainer
import com.ellarix.course.bean.TrainersCourseListBean
import com.ellarix.course.bean.trainer.TrainerDetails
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 教练
 */
interface TrainerApi {

    /**
     * 获取教练列表
     * @params page 第几页
     * @param rows 每页大小
     */
    @GET("/user/trainer/list")
    suspend fun getTrainerList(
        @Query("page") page: Int,
        @Query("rows") rows: Int
    ): BaseResult<List<Trainer>>

    /**
     * 获取教练详情
     * @params tid 教练UID
     */
    @GET("/user/trainer/get")
    suspend fun getTrainerDetails(
        @Query("uid") tid: Long
    ): BaseResult<TrainerDetails>

    /**
     * 获取教练详情
     * @params tid 教练UID
     * @params type 课程整理方式，0:推荐 1:最新
     * @params rows 课程数量
     */
    @GET("/user/trainer/get")
    suspend fun getTrainerDetailsNew(
        @Query("uid") tid: Long,
        @Query("type") type: Int,
        @Query("rows") rows: Int
    ): BaseResult<TrainerDetails>

    /**
     * 获取教练详情
     * @params tid 教练UID
     * @params type 0. 最新 1.回看
     * @params cursor 滑动分页游标
     * @params rows 课程数量
     */
    @GET("/user/trainer/get/course")
    suspend fun getTrainerDetailsCourse(
        @Query("uid") tid: Long,
        @Query("type") type: Int,
        @Query("cursor") cursor: Long,
        @Query("rows") rows: Int
    ): BaseResult<TrainersCourseListBean>

    /**
     * 关注教练
     */
    @POST("/user/trainer/remind")
    suspend fun trainerRemind(@Body route: RequestBody): BaseResult<Any>

    /**
     * 取消关注教练
     */
    @POST("/user/trainer/cancel")
    suspend fun trainerCancel(@Body route: RequestBody): BaseResult<Any>

}
