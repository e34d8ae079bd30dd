/*
 * Loads workout overview details for a category through the exercise record repository and
 * publishes the outcome on two LiveData streams: the list on success, true on isLoadFail on error.
 */
package com.ellarix.me.ui.workoutoverviewdetails

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.exercise.OverviewDetailsByCateType

class WorkoutOverviewDetailsViewModel: BaseViewModel() {

    private val exerciseRecordRepository: ExerciseRecordRepository by lazy {
        InjectorUtil.getExerciseRecordRepository()
    }

    val detailsList = MutableLiveData<List<OverviewDetailsByCateType>>()

    val isLoadFail = MutableLiveData<Boolean>()

    /**
     * filter null asks for the unfiltered list; postValue lets the block finish off the main
     * thread; isShow is forwarded as isShowDialog.
     */
    fun workoutOverviewDetails(cateType: Int, filter:Int? = null, isShow:Boolean = true) {
        launchGo(block = {
            detailsList.postValue(exerciseRecordRepository.workoutOverviewDetails(cateType, filter))
        }, error = {
            isLoadFail.postValue(true)
        }, isShowDialog = isShow)
    }
}
