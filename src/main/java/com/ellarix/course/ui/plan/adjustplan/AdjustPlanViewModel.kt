/*
 * Runs the adjust-plan network calls and reports results through LiveData fields for the screen to
 * observe. Each method passes a success block and an error block to launchGo. The two repositories
 * are built lazily on first use from the calendar and course network instances. Fetching plan
 * dates posts to planDateAllBean, confirming new dates posts to adjustPlanStatus, and abandoning
 * posts to planDeleteSuccess.
 */
package com.ellarix.course.ui.plan.adjustplan

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.course.api.CalendarNetWork
import com.ellarix.course.api.CalendarRepository
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.workoutplan.PlanDateAllBean

class AdjustPlanViewModel : BaseViewModel() {

    private val calendarRepository: CalendarRepository by lazy {
        CalendarRepository.getInstance(CalendarNetWork.getInstance())
    }

    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }

    /**
     * Posted only as false, and only when getPlanDate fails.
     */
    val loadStatus = MutableLiveData<Boolean>()
    val planDetails = MutableLiveData<BaseResult<Plan>>()
    val planDateAllBean = MutableLiveData<PlanDateAllBean>()
    val adjustPlanStatus = MutableLiveData<Boolean>()
    val planDeleteSuccess = MutableLiveData<Boolean>()

    fun getPlanDate(planId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                // postValue can be called from any thread, and observers get only the latest value
                // posted before the main thread delivers it.
                planDateAllBean.postValue(calendarRepository.getPlanDate(planId))
            },
            {
                errorToast(it)
                loadStatus.postValue(false)
            },
            isShowDialog = isShowDialog
        )
    }

    fun confirmAdjustPlanDate(planId: Long, adjustDates: ArrayList<Long>) {
        launchGo(
            {
                calendarRepository.adjustPlanDate(planId, adjustDates)
                // This is reached only if adjustPlanDate returns without throwing, and the error
                // block posts false, so observers hear either outcome.
                adjustPlanStatus.postValue(true)
            },
            {
                errorToast(it)
                adjustPlanStatus.postValue(false)
            },
            isShowDialog = true
        )
    }

    fun abandonPlan(planId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                courseRepository.abandonPlan(planId)
                planDeleteSuccess.postValue(true)
            },
            {
                // On failure only a toast is shown, and planDeleteSuccess is not posted.
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

}
