package com.ellarix.common.network.api

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HistoryRangeBean
import com.ellarix.common.network.bean.RankingBean
import com.ellarix.common.network.bean.WorkoutOverviewHistoryPageBean
import com.ellarix.common.network.bean.exercise.AnalysisBean
import com.ellarix.common.network.bean.exercise.OverviewBean
import com.ellarix.common.network.bean.exercise.OverviewBeanV2
import com.ellarix.common.network.bean.exercise.OverviewDetailsByCateType
import retrofit2.http.GET
import retrofit2.http.Query

/**运动记录相关*/
interface ExerciseRecordApi {

    // 运动统计（概览）
    @GET("/workout/statis/overview")
    suspend fun workoutOverview(): BaseResult<OverviewBean>

    // v2运动统计（概览）
    @GET("/v2/workout/overview")
    suspend fun workoutOverviewV2(): BaseResult<OverviewBeanV2>

    //  运动统计之 运动统计记录列表（按分类）
    @GET("/v2/workout/overview/detail")
    suspend fun workoutOverviewDetails(
        @Query("cateType") cateType: Int,
        @Query("filter") filter: Int?,
    ): BaseResult<List<OverviewDetailsByCateType>>

    // 获取运动统计历史记录
    @GET("/v2/workout/overview/history")
    suspend fun workoutOverviewHistory(
        @Query("cateType") cateType: Int,
        @Query("cursorId") cursorId: Long? = null,
        @Query("wTypeTagId") wTypeTagId: Int,
        @Query("tupleTagIds") tupleTagIds: String,
    ): BaseResult<WorkoutOverviewHistoryPageBean>

    // 运动统计分析数据
    @GET("/v2/workout/statis/analysis")
    suspend fun getSportsStatisticsList(
        @Query("planId") planId: Long?,
        @Query("time") time: Long,
        @Query("timePicker") timePicker: Int,
    ): BaseResult<List<AnalysisBean>>

    // 获取排行榜
    @GET("/v2/workout/rank/range")
    suspend fun getRankRanking(
        @Query("cursorId") cursorId: Int,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("item") item: Int,
        @Query("type") type: Int,
    ): BaseResult<RankingBean>

    // 根据分类获取运动历史数据列表
    @GET("/workout/history/category")
    suspend fun getSportsHistoryListByDataItemClassification(
        @Query("categoryId") categoryId: Long,
        @Query("cursorId") cursorId: Long,
    ): BaseResult<HistoryRangeBean>

    // 根据workoutId获取运动记录详情
    @GET("/workout/detail")
    suspend fun getAggregatedCombinedCourseExerciseRecords(
        @Query("workoutId") parentId: Long,
    ): BaseResult<ExerciseResultBean>

    // 获取区间内的历史运动记录
    @GET("/workout/history/range")
    suspend fun getIntervalRangeExerciseHistory(
        @Query("planId") planId: Long?,
        @Query("cursorId") cursorId: Long,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
    ): BaseResult<HistoryRangeBean>

}
