package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.network.bean.challenge.ChallengeListBean
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.network.bean.challenge.ChallengesTabBean
import com.ellarix.common.network.bean.challenge.MyChallengesPageBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**挑战相关*/
interface ChallengeApi {
    // 挑战列表
    @GET("/activity/challenge")
    suspend fun getChallengeList(
        @Query("cursorId") cursorId: Long,
    ): BaseResult<ChallengeListBean>

    // 历史挑战列表
    @GET("/activity/challenge/history")
    suspend fun getChallengeHistoryList(
        @Query("cursorId") cursorId: Long,
    ): BaseResult<ChallengeListBean>

    // 挑战详情
    @GET("/activity/challenge/{activityId}")
    suspend fun getChallengeDetails(
        @Path("activityId") activityId: Long,
    ): BaseResult<ChallengeDetailsBean>

    // v2challenge的tab列表
    @GET("/v2/workout/activity/channel")
    suspend fun getChallengesTabList(): BaseResult<List<ChallengesTabBean>>

    // v2challenge的tab对应的活动列表
    @GET("/v2/activity/challenge")
    suspend fun getChallengesTabContent(
        @Query("channelId") channelId: Long?,
    ): BaseResult<List<ChallengeTabsListBean>>

    // v2获取我的挑战记录列表
    @GET("/v2/activity/challenge/history")
    suspend fun getMyChallenges(
        @Query("cursorId") cursorId: Long,
    ): BaseResult<MyChallengesPageBean>
}
