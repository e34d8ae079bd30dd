/*
 * Fetches AI-recommended plan data through a lazily created PlanRepository and publishes each
 * result in its own LiveData for the UI to observe. Each public method runs one repository call
 * inside launchGo, passes its isShowDialog flag through, and posts the result with postValue, so
 * it can be set from a background thread. Only createQuest reports failures, as a toast.
 */
package com.ellarix.course.ui.plan.airecommended

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.workoutplan.AiRecommendedAddCoursesPageBean
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.common.network.bean.plan.CreatedAiRecommendedPlanBean
import com.ellarix.common.network.bean.plan.PlanCoursesBean

class AiRecommendedChangeViewModel : BaseViewModel() {
    private val planRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val planCourses = MutableLiveData<ArrayList<PlanCoursesBean>>()

    val addCoursesPage = MutableLiveData<AiRecommendedAddCoursesPageBean>()

    /**
     * Uses the same bean type as addCoursesPage but is a separate stream, so swap and add results
     * never overwrite each other.
     */
    val swapCoursesPage = MutableLiveData<AiRecommendedAddCoursesPageBean>()

    val calendarPlanDetails = MutableLiveData<CalendarPlanDetails>()

    /**
     * 创建quest
     */
    fun createQuest(createdPlanBean: CreatedAiRecommendedPlanBean, isShowDialog: Boolean = true) {
        launchGo(
            {
                val details = planRepository.createQuest(createdPlanBean)
                LogUtils.v("createQuest接口请求成功");
                // Observers receive the details of the newly created quest.
                calendarPlanDetails.postValue(details)
            },
            { defUI.toastEvent.postValue(it.errMsg); }, isShowDialog = isShowDialog
        )
    }


    /**
     * 获取计划课程
     */
    fun getPlanCourse(plan: CreatedAiRecommendedPlanBean, isShowDialog: Boolean = true) {
        // The error handler is empty, so a failure leaves planCourses at its previous value and
        // shows no message.
        launchGo({ planCourses.postValue(planRepository.getAiRecommendedCourse(plan)) },
            {}, isShowDialog = isShowDialog)
    }


    /**
     * 获取增加课程
     */
    fun getPlanStretchList(
        cursorId: Long,
        excludeCourseIds: String,
        isShowDialog: Boolean = true
    ) {
        // cursorId and excludeCourseIds go to the repository unchanged.
        launchGo({ addCoursesPage.postValue(planRepository.getPlanStretchList(cursorId, excludeCourseIds)) },
            {}, isShowDialog = isShowDialog)
    }


    /**
     * 获取替换课程
     */
    fun getPlanSwapList(plan: CreatedAiRecommendedPlanBean, isShowDialog: Boolean = true) {
        launchGo({ swapCoursesPage.postValue(planRepository.getPlanSwapList(plan)) },
            {}, isShowDialog = isShowDialog)
    }
}
