/*
 * Loads or abandons a plan through PlanRepository and reports each outcome on its own LiveData, so
 * the screen observes planDetails, loadFail, planDeleteError and planDeleteSuccess instead of
 * getting return values.
 */
package com.ellarix.course.ui.plan.airecommended.ongoing

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.PlanDetailsBean

class AiRecommendedOnGoingViewModel : BaseViewModel() {
    /**
     * Built on first use from PlanRepository.getInstance.
     */
    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val planDetails = androidx.lifecycle.MutableLiveData<PlanDetailsBean>()
    val loadFail = androidx.lifecycle.MutableLiveData<Boolean>()
    val planDeleteError = androidx.lifecycle.MutableLiveData<String>()
    val planDeleteSuccess = androidx.lifecycle.MutableLiveData<Boolean>()

    fun getPlanDetails(planId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                val planDetailsBean = planRepository.getPlanDetails(planId)
                // postValue can be called off the main thread; if several values are posted before
                // the main thread runs, observers receive only the latest.
                planDetails.postValue(planDetailsBean)
            },
            {
                // 412: the plan no longer exists
                if (it.code == 412) {
                    planDeleteError.postValue(it.errMsg)
                } else {
                    // Any other error code only raises a generic load failure flag, and its
                    // message is not passed on.
                    loadFail.postValue(true)
                }
            },
            isShowDialog = isShowDialog
        )
    }

    fun abandonPlan(planId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                planRepository.abandonPlan(planId)
                planDeleteSuccess.postValue(true)
            },
            {
                // A failed abandon never sets planDeleteSuccess, so observers see nothing beyond
                // the toast.
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }
}
