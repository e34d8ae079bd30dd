/*
 * Declares the Retrofit endpoints for live streams: a paged list of the user's live courses, one
 * stream's details, and per-stream subscribe, unsubscribe, view, like and share-event calls.
 * Retrofit builds the implementation, and each call suspends until the response body is parsed
 * into BaseResult.
 */
package com.ellarix.common.network.api

import com.ellarix.common.bean.live.LiveDetailsInfoBean
import com.ellarix.common.bean.live.LiveShareBean
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.LiveDataBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveApi {

    /**
     * Calling this with no argument sends cursorId=0; a later page is asked for by passing a
     * cursor value the caller holds.
     */
    @GET("/course/my/live")
    suspend fun getLiveList(
        @Query("cursorId") cursorId: Long = 0,
    ): BaseResult<LiveDataBean>

    @GET("/v2/live/get")
    suspend fun getLiveInfo(
        @Query("streamId") streamId: Long,
    ): BaseResult<LiveDetailsInfoBean>

    /**
     * 订阅
     */
    @POST("/v2/live/stream/subscribe")
    suspend fun subscribeLive(@Body data: RequestBody): BaseResult<Any>

    /**
     * Retrofit writes the Long into the path with toString, so streamId 42 posts to
     * /v2/live/stream/unsubscribe/42 with no body.
     */
    @POST("/v2/live/stream/unsubscribe/{streamId}")
    suspend fun unsubscribeLive(
        @Path("streamId")
        streamId: Long,
    ): BaseResult<Any>

    @POST("/v2/live/stream/view/{streamId}")
    suspend fun joinLive(
        @Path("streamId")
        streamId: Long,
    ): BaseResult<Any>


    /**
     * The stream id goes in the path while the caller-built body is sent unchanged, so both must
     * describe the same stream.
     */
    @POST("/v2/live/stream/like/{streamId}")
    suspend fun likeLive(
        @Body data: RequestBody,
        @Path("streamId")
        streamId: Long,
    ): BaseResult<Any>


    /**
     * Both values go in the query string, so streamId 7 and status 1 become ?streamId=7&status=1.
     */
    @GET("/share/live/event")
    suspend fun liveShare(
        @Query("streamId") streamId: Long, @Query("status") status: Int
    ): BaseResult<LiveShareBean>


}
