/*
 * Loads the current workout plan, checks whether a plan exists for a given type, and abandons a
 * plan, exposing each outcome as LiveData for the screen to observe. Every call goes through
 * launchGo with a success block and a failure block, forwarding isShowDialog. Results use
 * postValue, so they can be set from whichever thread the blocks run on.
 */
package com.ellarix.course.ui.plan.workoutplan

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.course.api.CalendarNetWork
import com.ellarix.course.api.CalendarRepository
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.workoutplan.WorkOutPlanDetails

class WorkoutPlanViewModel : BaseViewModel() {

    private val calendarRepository by lazy { CalendarRepository.getInstance(CalendarNetWork.getInstance()) }
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    val workOutPlanDetails =
        MutableLiveData<WorkOutPlanDetails>()

    //加载错误
    val isLoadFail =
        MutableLiveData<Boolean>()

    //选择制定计划返回的情况
    val planDetails =
        MutableLiveData<BaseResult<Plan>>()

    //区分点击类型
    val clickType = MutableLiveData<Int>()

    //删除计划返回情况
    val planDeleteSuccess = MutableLiveData<Boolean>()

    /**
     * 获取当前计划
     */
    fun getCurrentPlan(isShowDialog: Boolean = true) {
        launchGo({
            val details = calendarRepository.getCurrentPlan()
            LogUtils.v("获取范围内的所有日程接口请求成功")
            workOutPlanDetails.postValue(details)
        }, {
            // Only ever set to true; a later successful load does not reset it.
            isLoadFail.postValue(true)
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

    /**
     * 判断是否有计划
     */
    fun isHavePlan(type: Int, isShowDialog: Boolean = true) {
        launchGo({
            // Posted before the request so an observer of planDetails can tell which type the
            // result belongs to; on failure clickType is still posted but planDetails is not.
            clickType.postValue(type)
            planDetails.postValue(courseRepository.isHavePlan(type))
        }, {
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

    /**
     * 放弃计划
     */
    fun abandonPlan(planId: Long, isShowDialog: Boolean = true) {
        launchGo({
            courseRepository.abandonPlan(planId)
            // Posted only after abandonPlan returns without throwing; failures only toast.
            planDeleteSuccess.postValue(true)
        }, { errorToast(it) }, isShowDialog = isShowDialog)
    }

}
