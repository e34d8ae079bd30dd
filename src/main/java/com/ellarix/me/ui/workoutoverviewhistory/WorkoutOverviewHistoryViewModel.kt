/*
 * Fetches workout overview history through the repository and hands the outcome to observers as
 * LiveData. workoutOverviewHistory runs the repository call inside launchGo and posts the returned
 * WorkoutOverviewHistoryPageBean to workoutOverviewHistoryPageBean, while the second lambda given
 * to launchGo posts true to isLoadFail, so a screen observes both fields.
 */
package com.ellarix.me.ui.workoutoverviewhistory

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.WorkoutOverviewHistoryPageBean

class WorkoutOverviewHistoryViewModel : BaseViewModel(){
    /**
     * Resolved on first use, so InjectorUtil is not consulted until the first request.
     */
    private val exerciseRecordRepository: ExerciseRecordRepository by lazy { InjectorUtil.getExerciseRecordRepository() }
    val workoutOverviewHistoryPageBean = MutableLiveData<WorkoutOverviewHistoryPageBean>()
    val isLoadFail = MutableLiveData<Boolean>()


    /**
     * Each call starts its own launchGo request. postValue keeps only the latest pending value, so
     * if two results arrive before the main thread runs, observers see only the later one.
     */
    fun workoutOverviewHistory(
        cateType: Int,
        cursorId: Long? = null,
        wTypeTagId: Int,
        tupleTagIds: String,
        isShow: Boolean = true,
    ) {
        launchGo(
            {
                workoutOverviewHistoryPageBean.postValue(
                    exerciseRecordRepository.workoutOverviewHistory(
                        cateType,
                        cursorId,
                        wTypeTagId,
                        tupleTagIds
                    )
                )
            },
            {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShow
        )
    }
}
