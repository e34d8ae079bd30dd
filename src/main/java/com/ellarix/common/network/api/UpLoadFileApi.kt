package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.FileBean

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * A MultipartBody.Part must stay unnamed here, since it carries its own name. An empty list passed
 * to upLoadPostPic fails, because OkHttp rejects a multipart body with no parts.
 */
interface UpLoadFileApi {

    /**
     * 意见反馈-上次图片
     * @param part 用户上传的图片
     * @group 图片
     */
    @Multipart
    @POST("/sys/upload/image")
    suspend fun upLoadPicFeedBack(
        @Part("type") type: Int, @Part part: MultipartBody.Part
    ): BaseResult<String>

    /**
     * 上次头像
     * @param part 用户上传的图片
     * @group 图片
     */
    @Multipart
    @POST("/sys/upload/image/avatar")
    suspend fun upLoadAvatar(@Part part: MultipartBody.Part): BaseResult<FileBean>



    /**
     * 帖子上内容片
     * @param part 用户上传的图片
     * @group 图片
     */
    @Multipart
    @POST("/sys/upload/image/post")
    suspend fun upLoadPostPic(@Part part: List<MultipartBody.Part>): BaseResult<FileBean>

    /**
     * 用户背景
     * @param part 用户上传的图片
     * @group 图片
     */
    @Multipart
    @POST("/sys/upload/image/backpic")
    suspend fun upLoadBackPic(@Part part: MultipartBody.Part): BaseResult<FileBean>

}
