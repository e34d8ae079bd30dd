/*
 * Sends a request to create a training-program plan. The resulting calendar plan details are
 * posted to calendarPlanDetails. On failure, the error message goes to defUI.toastEvent instead,
 * so no field here signals failure.
 */
package com.ellarix.course.ui.plan.trainingprogram

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.common.network.bean.plan.CreatedTrainingProgramPlanBean

class TrainingProgramViewModel : BaseViewModel() {

    /**
     * Built lazily on the first request.
     */
    private val planRepository by lazy { PlanRepository.getInstance(PlanNetWork.getInstance()) }
    val calendarPlanDetails: MutableLiveData<CalendarPlanDetails> = MutableLiveData()

    //创建TrainingProgram计划
    fun createTrainingProgram(createdPlanBean: CreatedTrainingProgramPlanBean, isShowDialog: Boolean = true) {
        launchGo({
            val planDetails = planRepository.createCourses(createdPlanBean)
            LogUtils.v("createTargetCustomize接口请求成功")
            // Observers see this value only after createCourses returns without throwing.
            calendarPlanDetails.postValue(planDetails)
        }, { throwable ->
            defUI.toastEvent.postValue(throwable.errMsg)
        }, isShowDialog = isShowDialog)
    }
}
