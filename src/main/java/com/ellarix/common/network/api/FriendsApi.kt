/*
 * Declares Retrofit suspend endpoints to follow or unfollow a user, both posting a RequestBody
 * that the caller builds, and to fetch a friends ranking for a time and timePicker value.
 */
package com.ellarix.common.network.api

import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.exercise.AnalysisBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Follow replies deserialize straight into FollowChangeEvent, so that type's fields must match the
 * server's JSON.
 */
interface FriendsApi {

    // 取消关注
    @POST("/social/fans/cancel")
    suspend fun cancelFollow(@Body route: RequestBody): BaseResult<FollowChangeEvent>

    // 关注
    @POST("/social/fans/favor")
    suspend fun rightFollow(@Body route: RequestBody): BaseResult<FollowChangeEvent>

    // 获取当前用户好友榜单
    @GET("/social/fans/friend/list")
    suspend fun getFriendList(
        @Query("time") time: Long,
        @Query("timePicker") timePicker: Int,
    ): BaseResult<List<AnalysisBean>>

}
