/*
 * Declares the home module's Retrofit endpoints as suspend functions returning BaseResult
 * wrappers. The list endpoints page through results with a cursorId query parameter, and
 * completeMarket posts a body built by the caller.
 */
package com.ellarix.home.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.home.bean.HomeBean
import com.ellarix.home.bean.HomeBeanV2
import com.ellarix.home.bean.SubjectPageBean
import com.ellarix.home.bean.blog.BlogListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @Desc HomeApiService
 **/
interface HomeApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL.
     */
    @GET("/feed")
    suspend fun getHomeData(): BaseResult<HomeBean>

    /**首页v2接口*/
    @GET("/v2/feed")
    suspend fun getHomeDataV2(): BaseResult<HomeBeanV2>

    /**博客列表*/
    @GET("/blog/list")
    suspend fun getBlogList(@Query("cursorId") cursorId: Long): BaseResult<BlogListBean>

    /**获取分类列表数据*/
    @GET("/course/subject/getPage")
    suspend fun getSubjectList(@Query("cursorId") cursorId: Long): BaseResult<SubjectPageBean>

    /**获取分类列表数据*/
    @GET("/v2/wt/subject/list")
    suspend fun getWTSubjectList(@Query("cursorId") cursorId: Long): BaseResult<SubjectPageBean>

    /**获取金币*/
    @POST("/market/point/complete")
    suspend fun completeMarket(@Body route: RequestBody): BaseResult<Any>

}
