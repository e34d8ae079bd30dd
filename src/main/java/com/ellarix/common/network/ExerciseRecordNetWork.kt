/*
 * Forwards exercise-record queries (overviews, per-category details, history pages, statistics and
 * rankings) to an `ExerciseRecordApi` service through one shared instance. As in the device
 * client, the service is built lazily from `RetrofitClient.instance`, and the double-checked
 * `getInstance` hands out the single object. Every method passes its arguments through unchanged
 * and returns the service's `BaseResult` as is, with no local validation, caching or error
 * handling. The `cursorId` parameters carry a paging position for the next request.
 */
package com.ellarix.common.network

import com.ellarix.common.network.api.ExerciseRecordApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HistoryRangeBean
import com.ellarix.common.network.bean.RankingBean
import com.ellarix.common.network.bean.WorkoutOverviewHistoryPageBean
import com.ellarix.common.network.bean.exercise.AnalysisBean
import com.ellarix.common.network.bean.exercise.OverviewBean
import com.ellarix.common.network.bean.exercise.OverviewBeanV2
import com.ellarix.common.network.bean.exercise.OverviewDetailsByCateType

class ExerciseRecordNetWork {
    /**
     * Nothing touches the service until the first query runs, and `lazy` keeps concurrent first
     * calls down to one creation.
     */
    private val mService: ExerciseRecordApi by lazy {
        RetrofitClient.instance.create(ExerciseRecordApi::class.java)
    }

    companion object {
        @Volatile
        private var netWork: ExerciseRecordNetWork? = null

        fun getInstance(): ExerciseRecordNetWork {
            // The local copy means the volatile field is read once on the fast path; the re-read
            // under the lock stops a second thread from replacing an instance the first has
            // already stored.
            var exerciseRecordNetWork = netWork
            if (exerciseRecordNetWork == null) {
                synchronized(this) {
                    exerciseRecordNetWork = netWork
                    if (exerciseRecordNetWork == null) {
                        exerciseRecordNetWork = ExerciseRecordNetWork()
                        netWork = exerciseRecordNetWork
                    }
                }
            }
            return exerciseRecordNetWork!!
        }
    }

    suspend fun workoutOverview(): BaseResult<OverviewBean> {
        return mService.workoutOverview()
    }

    suspend fun workoutOverviewV2(): BaseResult<OverviewBeanV2> {
        return mService.workoutOverviewV2()
    }

    suspend fun workoutOverviewDetails(
        cateType: Int,
        filter: Int?
    ): BaseResult<List<OverviewDetailsByCateType>> {
        return mService.workoutOverviewDetails(cateType, filter)
    }

    /**
     * `cursorId` has a default but sits before parameters without defaults, so a caller must name
     * `wTypeTagId` and `tupleTagIds` to leave it out, e.g. `workoutOverviewHistory(1, wTypeTagId =
     * 2, tupleTagIds = "")`.
     */
    suspend fun workoutOverviewHistory(
        cateType: Int,
        cursorId: Long? = null,
        wTypeTagId: Int,
        tupleTagIds: String,
    ): BaseResult<WorkoutOverviewHistoryPageBean> {
        return mService.workoutOverviewHistory(cateType, cursorId, wTypeTagId, tupleTagIds)
    }

    //获取某group训练日志
    suspend fun getAggregatedCombinedCourseExerciseRecords(
        parentId: Long,
    ): BaseResult<ExerciseResultBean> {
        return mService.getAggregatedCombinedCourseExerciseRecords(parentId)
    }

    suspend fun getSportsStatisticsList(
        planId: Long?,
        time: Long,
        timePicker: Int
    ): BaseResult<List<AnalysisBean>> {
        // A null `planId` is forwarded as null, not replaced with a default, so the service
        // declaration decides how a missing plan is sent.
        return mService.getSportsStatisticsList(planId, time, timePicker)
    }

    suspend fun getIntervalRangeExerciseHistory(
        planId: Long?,
        cursorId: Long,
        startDate: Long,
        endDate: Long
    ): BaseResult<HistoryRangeBean> {
        return mService.getIntervalRangeExerciseHistory(planId, cursorId, startDate, endDate)
    }

    suspend fun getSportsHistoryListByDataItemClassification(
        categoryId: Long,
        cursorId: Long
    ): BaseResult<HistoryRangeBean> {
        // Uses the same `HistoryRangeBean` result as the date-range query, so both history paths
        // share one paged response shape.
        return mService.getSportsHistoryListByDataItemClassification(categoryId, cursorId)
    }

    //根据筛选获取排行榜
    suspend fun getRankRanking(
        cursorId: Int,
        startDate: Long,
        endDate: Long,
        item: Int,
        type: Int
    ): BaseResult<RankingBean> {
        return mService.getRankRanking(cursorId, startDate, endDate, item, type)
    }
}
