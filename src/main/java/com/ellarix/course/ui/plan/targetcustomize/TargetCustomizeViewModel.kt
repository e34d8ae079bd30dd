/*
 * Asks the plan repository to create a customized plan and to fetch a unit conversion. Each result
 * is posted to LiveData for the UI to observe. Both requests run through BaseViewModel.launchGo,
 * and postValue lets results come from its worker context. The repository is only built on first
 * use.
 */
package com.ellarix.course.ui.plan.targetcustomize

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.common.network.bean.plan.ConvertBean
import com.ellarix.common.network.bean.plan.CreatedTargetCustomizePlanBean

class TargetCustomizeViewModel : BaseViewModel() {

    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val calendarPlanDetails = MutableLiveData<CalendarPlanDetails>()
    val convertLiveData = MutableLiveData<ConvertBean>()

    fun createCustomize(createdPlanBean: CreatedTargetCustomizePlanBean, isShowDialog: Boolean = true) {
        launchGo({
            val calendarPlanDetailsResult = planRepository.createCustomize(createdPlanBean)
            LogUtils.v("createTargetCustomize接口请求成功")
            calendarPlanDetails.postValue(calendarPlanDetailsResult)
        }, {
            // On failure calendarPlanDetails is left unchanged, and only the error message goes
            // out as a toast event.
            defUI.toastEvent.postValue(it.errMsg)
        }, isShowDialog = isShowDialog)
    }

    //单位转换
    fun convert() {
        // No failure handler is given here, so a failed conversion posts nothing to
        // convertLiveData.
        launchGo({
            // The unit code is fixed, so every call asks for the same conversion.
            val bean = planRepository.convert("KCAL")
            convertLiveData.postValue(bean)
        }, isShowDialog = true)
    }
}
