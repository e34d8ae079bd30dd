/*
 * Backs the ongoing-program screen with two requests, each run through BaseViewModel.launchGo.
 * getPlanDetails posts the details bean on success. Its error path routes code 412 to
 * planDeleteError with the message and posts true to loadFail for anything else. abandonPlan asks
 * the repository to abandon the plan and signals completion through planDeleteSuccess.
 */
package com.ellarix.course.ui.plan.trainingprogram.ongoing

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.PlanDetailsBean

class TrainingProgramOnGoingViewModel : BaseViewModel() {
    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val planDetails = MutableLiveData<PlanDetailsBean>()
    val loadFail = MutableLiveData<Boolean>()
    val planDeleteError = MutableLiveData<String>()
    /**
     * Only ever posted as true, by abandonPlan.
     */
    val planDeleteSuccess = MutableLiveData<Boolean>()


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

    /**
     * planDeleteSuccess is posted only after the repository call returns without throwing. A
     * failure goes to errorToast instead of any LiveData, so observers never see a false value
     * here.
     */
    fun abandonPlan(planId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                planRepository.abandonPlan(planId)
                planDeleteSuccess.postValue(true)
            },
            { errorToast(it) },
            isShowDialog = isShowDialog
        )

    }
}
