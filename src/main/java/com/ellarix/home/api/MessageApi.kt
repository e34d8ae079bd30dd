/*
 * Declares Retrofit endpoints for social messages. Paged message and notification lists are
 * fetched by GET with query parameters. Clear and delete actions are sent by POST, with request
 * bodies built by the caller. Every response is wrapped in BaseResult.
 */
package com.ellarix.home.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.home.bean.message.MessageListBean
import com.ellarix.home.bean.message.NotificationPageBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApi {
    @GET("/social/message/list")
    suspend fun getMessageList(@Query("type")type:Int, @Query("cursor")cursor:Int?,@Query("rows")rows:Int = 15) : BaseResult<MessageListBean>

    @GET("/social/message/inform/list")
    suspend fun getNotifactionList(@Query("type")type:Int, @Query("cursor")cursor:Int?,@Query("rows")rows:Int = 15) : BaseResult<NotificationPageBean>

    @POST("/social/message/clear")
    suspend fun messageClear(@Body route: RequestBody):BaseResult<String>

    /**
     * This is the only POST here that sends no body.
     */
    @POST("/social/message/clearall")
    suspend fun messageClearAll():BaseResult<String>

    /**
     * The body shape is not fixed here. MessageNetWork builds it as a one-field JSON object.
     */
    @POST("/social/message/favor/delete")
    suspend fun messageDeleteFavor(@Body route: RequestBody):BaseResult<Any>

    @POST("/social/message/review/delete")
    suspend fun messageDeleteReview(@Body route: RequestBody):BaseResult<Any>

    @POST("/social/message/inform/remove")
    suspend fun messageDeleteSysNotificaiton(@Body route: RequestBody):BaseResult<Any>

    @POST("/social/message/inform/clear")
    suspend fun messageDeleteNotificaiton(@Body route: RequestBody):BaseResult<Any>
}
