/*
 * Declares Retrofit calls for the user's snap photos: a multipart upload of several images,
 * deleting and re-dating snaps from map bodies, and paging through them by page and size.
 */
package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.snaps.SnapsBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The map bodies in deleteSnapsImage and modifySnapDate are not RequestBody, so the configured
 * Retrofit converter must be able to serialize a Map.
 */
interface SnapsApi {

    /**
     * 上传用户照片
     * @param part 用户上传的图片
     * @group 图片
     */
    @Multipart
    @POST("/user/snaps/uploadSnapsImages")
    suspend fun uploadSnapsImages(
        @Part part: MutableList<MultipartBody.Part>
    ): BaseResult<Any>

    /**
     * 删除用户照片
     * @param map
     * @group 图片
     */
    @POST("/user/snaps/delSnaps")
    suspend fun deleteSnapsImage(
        @Body  map: Map<String,String>
    ): BaseResult<Any>


    /**
     * Values are typed Any?, so one body can mix strings, numbers and nulls; how nulls are written
     * depends on the converter.
     */
    @POST("/user/snaps/modifySnapDate")
    suspend fun modifySnapDate(
        @Body map: Map<String,Any?>
    ): BaseResult<Any>

    /**
     * 获取用户的图片
     * @param page
     * @group 图片
     */
    @GET("/user/snaps/page")
    suspend fun getHomeData(
     @Query(value = "page") page :Int,
        @Query(value = "size")size:Int
    ):BaseResult<SnapsBean>


}
