package com.ellarix.common.network.api

import com.ellarix.common.bean.workoutplan.AIRecommendedDic
import com.ellarix.common.bean.workoutplan.AiRecommendedAddCoursesPageBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.common.network.bean.plan.ConvertBean
import com.ellarix.common.network.bean.plan.PlanCoursesBean
import com.ellarix.common.network.bean.plan.PlanDetailsBean
import com.ellarix.common.network.bean.plan.PlanHistoryBean

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * createCourses, createQuest and createCustomize all return CalendarPlanDetails and differ only in
 * path and body. In getPlanStretchList, excludeCourseIds is one query value, so several ids must
 * be joined into a single string before the call. For convert, the type string is URL-encoded into
 * one path segment. marketSurveyAnswers shares /market/survey/answers with
 * LoginApi.uploadSurveyAnswers, so a change there must be mirrored. Bodies are raw RequestBody
 * values that Retrofit passes through without conversion, and a non-2xx response throws
 * HttpException.
 */
interface PlanApi {


    /**
     * 获取训练计划编辑
     * @param planId 计划id
     */
    @GET("/plan/v3/get")
    suspend fun getPlanDetails(@Query("planId") planId: Long): BaseResult<PlanDetailsBean>


    /**
     * 获取计划历史编辑
     * @param cursorId 游标
     */
    @GET("/plan/v3/history")
    suspend fun getPlanHistory(@Query("cursorId") cursorId: Long): BaseResult<PlanHistoryBean>


    /**
     * 训练计划编辑-放弃计划
     * @param route {"planId":101797359}
     * @group 计划课程Statistics
     */
    @POST("/plan/abandon")
    suspend fun abandonPlan(@Body route: RequestBody): BaseResult<Any>


    //获取ai推荐枚举信息
    @GET("/plan/v3/dict")
    suspend fun getAiRecommendedDict(): BaseResult<AIRecommendedDic>


    /**
     * AI个性化推荐计划
     * @param route 上传参数
     *  @group 课程相关
     */
    @POST("/plan/v3/create/courses")
    suspend fun createCourses(@Body route: RequestBody): BaseResult<CalendarPlanDetails>



    /**
     * AI个性化推荐计划
     * @param route 上传参数
     *  @group 课程相关
     */
    @POST("/plan/v3/create/quest")
    suspend fun createQuest(@Body route: RequestBody): BaseResult<CalendarPlanDetails>

    /**
     * AI个性化推荐计划
     * @param route 上传参数
     * @group 课程相关
     */
    @POST("/plan/v3/create/customize")
    suspend fun createCustomize(@Body route: RequestBody): BaseResult<CalendarPlanDetails>

    /**
     * 调研的答案
     * @param route 调研的答案参数列表
     * @group 无
     */
    @POST("/market/survey/answers")
    suspend fun marketSurveyAnswers(@Body route: RequestBody): BaseResult<String>


    /**
     * 获取ai推荐的课程
     * @param route uuid：1  date：""   tag：标签s
     * @group 课程相关
     */
    @POST("/course/v3/tag")
    suspend fun getAiRecommendedCourse(@Body route: RequestBody): BaseResult<ArrayList<PlanCoursesBean>>




    /**
     * 获取热身放松的课程
     * @param cursorId 游标
     * @param excludeCourseIds 排除的课程ID
     * @group 课程相关
     */
    @GET("/course/v3/plan/stretch")
    suspend fun getPlanStretchList(
        @Query("cursorId") cursorId: Long,
        @Query("excludeCourseIds") excludeCourseIds: String,
    ): BaseResult<AiRecommendedAddCoursesPageBean>

    /**
     * 获取替代课程
     * @param route 课程信息
     * @group 课程相关
     */
    @POST("/course/v3/plan/swap")
    suspend fun getPlanSwapList(@Body route: RequestBody): BaseResult<AiRecommendedAddCoursesPageBean>

    /**
     * 系统模块调整
     * @param type 类型
     * @group 计划课程Statistics
     */
    @GET("/plan/convert/{type}")
    suspend fun convert(@Path("type") type:String): BaseResult<ConvertBean>






}
