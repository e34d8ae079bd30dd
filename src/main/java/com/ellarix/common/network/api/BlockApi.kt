package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.comment.BlockedBean
import com.ellarix.common.network.bean.comment.FollowBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**黑名单相关api*/
interface BlockApi {
    // 添加黑名单
    @POST("/social/fans/blacklist/add")
    suspend fun addBlockList(@Body route: RequestBody): BaseResult<FollowBean>

    // 解除黑名单
    @POST("/social/fans/blacklist/cancel")
    suspend fun cancelBlockList(@Body route: RequestBody): BaseResult<FollowBean>

    // 获取黑名单列表
    @GET("/social/fans/blacklist/list")
    suspend fun getBlockList(
        @Query("cursor") cursor: Int?,
        @Query("rows") rows: Int,
    ): BaseResult<BlockedBean>
}
