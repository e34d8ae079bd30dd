/*
 * Fetches exercise record data (overviews, category details, paged history, statistics, rankings
 * and aggregated course records) by delegating each call to an ExerciseRecordNetWork. Every method
 * passes its arguments unchanged to the matching network method inside netCall, inherited from
 * BaseModel, and returns the result as the corresponding bean type. One shared instance comes from
 * getInstance, which keeps the network object supplied on the first call.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.base.IBaseResponse
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HistoryRangeBean
import com.ellarix.common.network.bean.RankingBean
import com.ellarix.common.network.bean.WorkoutOverviewHistoryPageBean
import com.ellarix.common.network.bean.exercise.AnalysisBean
import com.ellarix.common.network.bean.exercise.OverviewBean
import com.ellarix.common.network.bean.exercise.OverviewBeanV2
import com.ellarix.common.network.bean.exercise.OverviewDetailsByCateType

/**
 * The constructor is private, so instances come only from getInstance.
 */
class ExerciseRecordRepository private constructor(private val exerciseRecordNetWork: ExerciseRecordNetWork) :
    BaseModel() {


    suspend fun workoutOverview(): OverviewBean {
        return netCall { exerciseRecordNetWork.workoutOverview() }
    }

    suspend fun workoutOverviewV2(): OverviewBeanV2 {
        return netCall { exerciseRecordNetWork.workoutOverviewV2() }
    }

    suspend fun workoutOverviewDetails(
        cateType: Int,
        filter: Int?
    ): List<OverviewDetailsByCateType> {
        return netCall { exerciseRecordNetWork.workoutOverviewDetails(cateType, filter) }
    }

    /**
     * cursorId has a default but wTypeTagId after it does not, so a caller who skips cursorId must
     * pass the later arguments by name.
     */
    suspend fun workoutOverviewHistory(
        cateType: Int,
        cursorId: Long? = null,
        wTypeTagId: Int,
        tupleTagIds: String,
    ): WorkoutOverviewHistoryPageBean {
        return netCall {
            exerciseRecordNetWork.workoutOverviewHistory(
                cateType,
                cursorId,
                wTypeTagId,
                tupleTagIds
            )
        }
    }

    suspend fun getSportsStatisticsList(
        planId: Long?,time: Long, timePicker: Int
    ): List<AnalysisBean> {
        // A null planId is forwarded as-is; the repository adds no filtering of its own.
        return netCall {exerciseRecordNetWork.getSportsStatisticsList(planId,time, timePicker)  }
    }

    suspend fun getIntervalRangeExerciseHistory(
        planId: Long?,
        cursorId: Long,
        startDate: Long, endDate: Long
    ): HistoryRangeBean {
        return netCall { exerciseRecordNetWork.getIntervalRangeExerciseHistory(planId,cursorId, startDate, endDate) }
    }

    suspend fun getSportsHistoryListByDataItemClassification(
        categoryId: Long, cursorId: Long
    ): HistoryRangeBean {
        return netCall { exerciseRecordNetWork.getSportsHistoryListByDataItemClassification(categoryId, cursorId) }
    }

    suspend fun getRankRanking(cursorId: Int, startDate: Long, endDate: Long,  item: Int, type: Int): RankingBean {
        return netCall { exerciseRecordNetWork.getRankRanking(cursorId, startDate, endDate, item, type) }
    }

    /**
     * 聚合组合课程的所有运动记录
     */
    suspend fun getAggregatedCombinedCourseExerciseRecords(parentId: Long): ExerciseResultBean {
        return netCall { exerciseRecordNetWork.getAggregatedCombinedCourseExerciseRecords(parentId) }
    }

    companion object {
        /**
         * Volatile makes an instance assigned inside the lock visible to threads that read
         * INSTANCE without locking.
         */
        @Volatile
        private var INSTANCE: ExerciseRecordRepository? = null
        /**
         * Only the first call's exerciseRecordNetWork is used; later calls return the existing
         * instance and ignore their argument.
         */
        fun getInstance(exerciseRecordNetWork: ExerciseRecordNetWork) = INSTANCE ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            INSTANCE ?: ExerciseRecordRepository(exerciseRecordNetWork).also { INSTANCE = it }
        }
    }

}
