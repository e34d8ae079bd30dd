/*
 * Holds the chosen plan type and the existing-plan check result, both as LiveData observed by
 * SelectPlanFragment.
 */
package com.ellarix.course.ui.plan.selectplan

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

class SelectPlanViewModel: BaseViewModel() {
    private val courseRepository: CourseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    val planDetails = MutableLiveData<BaseResult<Plan>>()
    val clickType = MutableLiveData<Int>() // 目标-AI-课包

    /**
     * Posts the type first, then the repository result; failures go to errorToast and planDetails
     * stays unchanged.
     */
    fun isHavePlan (type:Int,isShowDialog:Boolean = true) {
        launchGo({
            clickType.postValue(type)
            val result = courseRepository.isHavePlan(type)
            planDetails.postValue(result)
        },{
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

}
