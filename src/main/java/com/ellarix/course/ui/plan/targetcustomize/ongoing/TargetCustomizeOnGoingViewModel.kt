/*
 * Loads a plan's details and abandons plans through one lazily built PlanRepository. It reports
 * results through LiveData fields that the screen observes. Both calls wrap the request in
 * launchGo with a success block and an error block, and pass isShowDialog through.
 */
package com.ellarix.course.ui.plan.targetcustomize.ongoing

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.PlanDetailsBean

class TargetCustomizeOnGoingViewModel : BaseViewModel() {
    /**
     * Built on first use, so the repository is not created until a request runs.
     */
    private val planRepository by lazy { PlanRepository.getInstance(PlanNetWork.getInstance()) }

    val planDetails: MutableLiveData<PlanDetailsBean> = MutableLiveData()

    /**
     * Set to true for any load failure other than code 412.
     */
    val loadFail = MutableLiveData<Boolean>()
    val planDeleteError = MutableLiveData<String>()
    val planDeleteSuccess = MutableLiveData<Boolean>()

    fun getPlanDetails(planId: Long, isShowDialog: Boolean = true) {
        launchGo({
            // postValue can be called from any thread, and observers get the value later on the
            // main thread.
            planDetails.postValue(planRepository.getPlanDetails(planId))
        }, { throwable ->
            // 412: the plan can no longer be loaded, show the server message instead of a generic failure
            if (throwable.code == 412) {
                // The server message goes to planDeleteError, so the screen can tell this case
                // apart from a generic loadFail.
                planDeleteError.postValue(throwable.errMsg)
            } else {
                loadFail.postValue(true)
            }
        }, isShowDialog = isShowDialog)
    }

    fun abandonPlan(planId: Long, isShowDialog: Boolean = true) {
        launchGo({
            planRepository.abandonPlan(planId)
            // Posted only after abandonPlan returns without throwing. On failure the error block
            // shows a toast instead.
            planDeleteSuccess.postValue(true)
        }, { throwable ->
            errorToast(throwable)
        }, isShowDialog = isShowDialog)
    }
}
