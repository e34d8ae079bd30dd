/*
 * Loads a plan's details by id through a lazily created repository and reports the result on one
 * of three LiveData. Success posts the bean to planDetails. An error with code 412 posts the
 * server's errMsg to planDeleteError, and any other error posts true to loadFail.
 */
package com.ellarix.course.ui.plan.airecommended.finished

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.PlanDetailsBean

class AiRecommendedFinishedViewModel : BaseViewModel() {
    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val planDetails = MutableLiveData<PlanDetailsBean>()
    val loadFail = MutableLiveData<Boolean>()
    val planDeleteError = MutableLiveData<String>()

    /**
     * 课程详情
     */
    fun getPlanDetails(planId: Long, isShowDialog: Boolean = true) {
        launchGo(block = {
            val planDetailsBean = planRepository.getPlanDetails(planId)
            planDetails.postValue(planDetailsBean)
        }, error = { _, e ->
            when (e.code) {
                // A 412 sets only planDeleteError, so observers of loadFail receive nothing for
                // this case.
                412 -> {
                    planDeleteError.postValue(e.errMsg)
                }
                else -> {
                    loadFail.postValue(true)
                }
            }
        }, isShowDialog = isShowDialog)
    }
}
