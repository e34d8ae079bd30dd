/*
 * Declares the Retrofit endpoints for schedule and plan data. Each is a suspend call that returns
 * the response body wrapped in BaseResult.
 */
package com.ellarix.course.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.course.bean.workoutplan.PlanDateAllBean
import com.ellarix.course.bean.workoutplan.WorkOutPlanDetails

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CalendarApi {

    /**
     * startDate and endDate are sent as integer query parameters that bound the range of schedule
     * entries requested.
     */
    @GET("/v2/course/my/schedule")
    suspend fun getCalendarAll(@Query("startDate") startDate: Int,@Query("endDate") endDate: Int): BaseResult<List<CalendarDataDetails>>

    @GET("/plan/get")
    suspend fun getCalendarPlan(@Query("planId") planId: Long): BaseResult<CalendarPlanDetails>

    @GET("/plan/v3/curr")
    suspend fun getCurrentPlan(): BaseResult<WorkOutPlanDetails>

    @GET("/plan/getPlanPeriodList/{id}")
    suspend fun getPlanDate2(@Path("id") planId: Long): BaseResult<PlanDateAllBean>


    /**
     * Takes a prebuilt request body, which CalendarNetWork.adjustPlanDate assembles as JSON.
     */
    @POST("/plan/adjust/quest")
    suspend fun adjustPlanDate(@Body route: RequestBody?): BaseResult<String>
}
