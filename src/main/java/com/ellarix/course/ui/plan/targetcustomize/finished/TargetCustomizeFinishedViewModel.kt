/*
 * Loads one plan's details by id and publishes them for the finished screen. Failures are split
 * into two LiveData streams, so the UI can tell a deleted plan apart from a general load error.
 */
package com.ellarix.course.ui.plan.targetcustomize.finished

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.PlanDetailsBean

class TargetCustomizeFinishedViewModel : BaseViewModel() {

    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }
    val planDetails = MutableLiveData<PlanDetailsBean>()
    val loadFail=MutableLiveData<Boolean>()
    val planDeleteError = MutableLiveData<String>()

    fun getPlanDetails(planId: Long, isShowDialog: Boolean = true) {
        launchGo({
            val planDetailsBean = planRepository.getPlanDetails(planId)
            planDetails.postValue(planDetailsBean)
        }, {
            // Code 412 posts the server's message to planDeleteError; any other code, such as 500,
            // only posts true to loadFail and drops the message.
            when (it.code) {
                412 -> {
                    //计划已被删除
                    planDeleteError.postValue(it.errMsg)
                }
                else -> {
                    loadFail.postValue(true)
                }
            }


        }, isShowDialog = isShowDialog)
    }

}
