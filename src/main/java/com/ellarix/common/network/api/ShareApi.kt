/*
 * Declares Retrofit calls used by sharing: converting a media URL, creating a short link, loading
 * course details, and claiming growth value after a shared post.
 */
package com.ellarix.common.network.api

import com.ellarix.common.bean.ShareDynamicSuccessBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.CourseDetails

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getShareImgUrl gives a full URL on another host, and Retrofit then ignores the base URL for that
 * call. getShortLink posts to the same /short/link path that ShortLinkApi declares.
 */
interface ShareApi {


    /**
     * 获取媒体转换URL
     * @group 无分组的
     */
    @GET("https://media-convert.example/api/media_convert")
    suspend fun getShareImgUrl(
        @Query("url") url: String
    ): BaseResult<String>

    /**
     * 分享点赞免费课程
     * 短链接
     * @param route 数据
     * @group 帖子
     */
    @POST("/short/link")
    suspend fun getShortLink(@Body route: RequestBody): BaseResult<String>


    /**
     * 获取课程详情
     * @group 无分组的
     */
    @GET("/course/get")
    suspend fun getCourseDetails(
        @Query("courseId") courseId: Long
    ): BaseResult<CourseDetails>


    /**
     * 分享发帖后获取成长值
     * @group 礼物积分
     */
    @POST("/market/point/invite/post")
    suspend fun marketPointInvitePost(): BaseResult<ShareDynamicSuccessBean>


}
