/*
 * Loads one plan's details for the finished-program screen and reports the outcome through
 * LiveData that the screen observes. getPlanDetails runs the repository call through
 * BaseViewModel.launchGo. On success the bean goes to planDetails. On error, code 412 sends its
 * message to planDeleteError and any other error posts true to loadFail.
 */
package com.ellarix.course.ui.plan.trainingprogram.finished

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.PlanDetailsBean

class TrainingProgramFinishedViewModel : BaseViewModel() {
    /**
     * Resolved on first access, so the repository singleton is not fetched until the first
     * request.
     */
    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val planDetails = MutableLiveData<PlanDetailsBean>()
    val loadFail = MutableLiveData<Boolean>()
    val planDeleteError = MutableLiveData<String>()


    /**
     * postValue is used because it is safe from any thread. isShowDialog is passed through to
     * launchGo unchanged.
     */
    fun getPlanDetails(planId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                val planDetailsBean = planRepository.getPlanDetails(planId)
                planDetails.postValue(planDetailsBean)
            },
            {
                // Code 412 is reported through planDeleteError, everything else as a load failure
                if (it.code == 412) {
                    planDeleteError.postValue(it.errMsg)
                } else {
                    loadFail.postValue(true)
                }
            },
            isShowDialog = isShowDialog
        )

    }
}
