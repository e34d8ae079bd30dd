package com.ellarix.common.network.api

import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**课程相关公用接口*/
interface CourseCommonApi {

    // 课程订阅
    @POST("/course/subscribe")
    suspend fun courseSubscribe(@Body route: RequestBody): BaseResult<String>

    /* 我的历史数据上报 */
    @POST("/v2/course/record/course")
    suspend fun courseHistoryReport(@Body route: RequestBody): BaseResult<String>

    /**区间所有订阅*/
    @GET("/course/range/hasSubscribe")
    suspend fun getRangeCalendarAll(
        @Query("startDate") startDate: Int,
        @Query("endDate") endDate: Int,
    ): BaseResult<List<CalendarDataDetails>>

    /* 添加收藏*/
    @POST("/course/favorite")
    suspend fun courseFavorite(@Body route: RequestBody): BaseResult<String>

    /**全部订阅*/
    @GET("/course/range/hasSubscribe")
    suspend fun getAllSubscribedDates(@Query("courseId") courseId: Long): BaseResult<List<CalendarDataDetails>>

    /* 回答问卷 */
    @POST("/course/questionnaire/answer")
    suspend fun answerQuestionnaire(@Body route: RequestBody): BaseResult<String>

    /* 获取问卷 */
    @GET("/course/questionnaire/get")
    suspend fun getQuestionnaire(
        @Query("cid") cid: Long,
        @Query("time") time: Int,
    ): BaseResult<QuestionnaireBean>

    /**点赞*/
    @POST("/social/post/favor")
    suspend fun favorPost(@Body route: RequestBody): BaseResult<FavorSuccessBean>

    /**取消点赞*/
    @POST("/social/post/favor/cancel")
    suspend fun cancelfavorPost(@Body route: RequestBody): BaseResult<Any>

    // kinomap
    /* 我的历史数据上报 */
    @POST("/v2/course/record/wt")
    suspend fun kinomapCourseHistoryReport(@Body route: RequestBody): BaseResult<String>

}
