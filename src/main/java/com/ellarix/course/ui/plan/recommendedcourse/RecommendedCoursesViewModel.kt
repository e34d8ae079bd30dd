/*
 * Loads AI-recommended courses and creates a plan through two repositories, publishing each result
 * to LiveData that the screen observes. Both requests run through the inherited launchGo, with a
 * success block that posts the result and an error block that reports the failure. Values are set
 * with postValue, so they can be delivered from a background thread.
 */
package com.ellarix.course.ui.plan.recommendedcourse

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.CalendarPlanDetails
import com.ellarix.common.network.bean.plan.CreatedPlanBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.bean.CourseListBean

class RecommendedCoursesViewModel :BaseViewModel(){

    /**
     * Built on first access, so a screen that never requests courses never creates this
     * repository.
     */
    private val courseRepository by lazy {
        CourseRepository.getInstance(CourseNetWork.getInstance())
    }

    private val planRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val courseListBean = MutableLiveData<CourseListBean>()
    /**
     * Only ever set to true, when the recommendation request fails; nothing here resets it.
     */
    val isLoadFail = MutableLiveData<Boolean>()

    val calendarPlanDetails = MutableLiveData<CalendarPlanDetails>()

    /**
     * The four filters are passed to the repository unchanged, so any left null arrive there as
     * null.
     */
    fun getCourseRecommendList(cursorId:Long? = null,tagIds:String? = null,useEquip:Boolean? = null,intensity:Int? = null,isShowDialog:Boolean = true){
        launchGo(
            block = {
                val bean = courseRepository.getAICourseRecommendList(cursorId,tagIds,useEquip,intensity)
                LogUtils.v("Recommended Courses接口请求成功")
                courseListBean.postValue(bean)
            },
            error = {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog)
    }

    fun createQuest(createdPlanBean: CreatedPlanBean,isShowDialog:Boolean = true){
        launchGo(
            block = {
                val details = planRepository.createQuest(createdPlanBean)
                LogUtils.v("createQuest接口请求成功")
                calendarPlanDetails.postValue(details)

            },
            error = { e->
                defUI.toastEvent.postValue(e.errMsg)
            },
            isShowDialog = isShowDialog)
    }
}
