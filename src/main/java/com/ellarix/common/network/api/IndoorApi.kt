package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.FreeModeHomeDataBean
import com.ellarix.common.network.bean.QuickStart
import com.ellarix.common.network.bean.SportsHomeBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**自由模式*/
interface IndoorApi {
    // 室内运动首页
    @GET("/workout/feed/indoor")
    suspend fun indoorSportsHome(): BaseResult<SportsHomeBean>

    // v2自由模式首页
    @GET("/v2/workout/free-mode")
    suspend fun getFreeModeHomeData(): BaseResult<FreeModeHomeDataBean>

    // 自由模式快速开始
    @GET("/v2/workout/free-mode/quickstart")
    suspend fun freeModeQuickstart(@Query("tagId") tagId: Int): BaseResult<QuickStart>

    // 室内运动推荐
    @GET("/workout/feed/indoor/recommended")
    suspend fun indoorRecommended(): BaseResult<List<CourseDetails>>

    // 自由模式运动结束上报
    @POST("/workout/indoor")
    suspend fun indoorReport(@Body route: RequestBody): BaseResult<Any>

}
