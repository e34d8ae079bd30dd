/*
 * Declares Retrofit suspend endpoints for the following feed, liking, reporting and removing posts
 * or reviews, creating and editing posts, upload URLs and file upload, deeplink lookup, max heart
 * rate and plan summary. Each returns its payload in BaseResult except uploadFile, which is
 * declared to return a String. The simple actions post a RequestBody that the caller builds, so
 * callers decide the body's shape. sendNewPost and updatePost are multipart: every scalar becomes
 * a named part, null ones are skipped, and images arrive as ready-made MultipartBody.Part lists.
 * uploadFile PUTs the body to the URL passed in through @Url, with image/jpeg and video/mpeg as
 * default header values.
 */
package com.ellarix.common.network.api

import com.ellarix.common.bean.FavorSuccessBean
import com.ellarix.common.bean.SendPostSuccessBean
import com.ellarix.common.bean.SocialHomeBean
import com.ellarix.common.bean.post.UploadUrlBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.PlanReportBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**评论、运动、课程公用接口*/
interface CommentCommonApi {

    /**获取圈子动态列表*/
    @GET("/v2/social/following/index")
    suspend fun getFollowingHomeData(@Query("cursor") cursor: Long? = null): BaseResult<SocialHomeBean>

    /**点赞*/
    @POST("/social/post/favor")
    suspend fun favorPost(@Body route: RequestBody): BaseResult<FavorSuccessBean>

    /**取消点赞*/
    @POST("/social/post/favor/cancel")
    suspend fun cancelfavorPost(@Body route: RequestBody): BaseResult<Any>

    /**上报评论*/
    @POST("/social/post/report/review")
    suspend fun reportReview(@Body route: RequestBody): BaseResult<Any>

    /**上报动态*/
    @POST("/social/post/report/post")
    suspend fun reportPost(@Body route: RequestBody): BaseResult<Any>

    /**删除动态*/
    @POST("/social/post/remove")
    suspend fun removePost(@Body route: RequestBody): BaseResult<Any>

    /**获取视频上传地址*/
    @POST("/aws/sts/gen/video_presigned_url")
    suspend fun getUploadUrl(@Body route: RequestBody): BaseResult<UploadUrlBean>

    /**发送新动态*/
    @Multipart
    @POST("/social/post/share")
    suspend fun sendNewPost(
        @Part("content") content: String? = null,
        @Part("shareType") shareType: Int,
        @Part("tagId") tagId: Long? = null,
        @Part("newTopic") newTopic: String? = null,
        @Part("cid") cid: Long? = null,
        @Part("courseType") courseType: Int? = null,
        @Part("source") source: Int,
        @Part("tagListStr") tagList: String? = null,
        @Part images: List<MultipartBody.Part>,
        @Part shareSnaps: List<MultipartBody.Part>,
        @Part("videoListStr") videoListStr: String? = null,
        @Part("workoutId") workoutId: Long? = null,
    ): BaseResult<SendPostSuccessBean>

    /**修改动态*/
    @Multipart
    @POST("/social/post/update")
    suspend fun updatePost(
        @Part("pid") pid: Long,
        @Part("content") content: String? = null,
        @Part("shareType") shareType: Int,
        @Part("cid") cid: Long? = null,
        @Part("courseType") courseType: Int? = null,
        @Part("source") source: Int,
        @Part("tagListStr") tagList: String? = null,
        @Part("imagesUrlStr") imagesUrlStr: String? = null,
        @Part images: List<MultipartBody.Part>,
        @Part("videoListStr") videoListStr: String? = null,
    ): BaseResult<SendPostSuccessBean>

    /**上传文件到指定地址*/
    @PUT
    suspend fun uploadFile(
        @Url url: String,
        @Body file: RequestBody,
        @Header("thumbnailContentType") tType: String = "image/jpeg",
        @Header("videoContentType") vType: String = "video/mpeg",
    ): String

    /**获取超链跳转数据*/
    @GET("/deeplink/getDetail/{key}")
    suspend fun getDeeplinkDetails(@Path("key") key: Long): BaseResult<String>

    // 获取最大心率
    @GET("/user/health/max_heart_rate/get")
    suspend fun getMaxHeartRate(): BaseResult<Int>

    /**保存最大心率*/
    @POST("/user/health/max_heart_rate")
    suspend fun saveMaxHeartRate(@Body route: RequestBody): BaseResult<Any>

    /**
     * Takes no query, path or body, so nothing in this request chooses which plan is summarized.
     * The response is read as a PlanReportBean inside BaseResult.
     */
    @GET("/plan/getPlanSummary")
    suspend fun getPlanSummary(): BaseResult<PlanReportBean>

}
