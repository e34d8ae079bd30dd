/*
 * Loads one page of plan history: getPlanHistory runs the repository call inside launchGo, posts
 * the page to planHistory on success and true to loadFail on any error, and the fragment observes
 * both; postValue allows setting them from a background thread.
 */
package com.ellarix.course.ui.plan.history

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository
import com.ellarix.common.network.bean.plan.PlanHistoryBean

class PlanHistoryViewModel : BaseViewModel() {

    private val planRepository: PlanRepository by lazy{
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }
    val planHistory = MutableLiveData<PlanHistoryBean>()

    val loadFail = MutableLiveData<Boolean>()

    fun getPlanHistory(cursorId: Long, isShowDialog: Boolean = true) {
        launchGo({
            val bean = planRepository.getPlanHistory(cursorId)
            planHistory.postValue(bean)
        },{_,_ ->
            loadFail.postValue(true)
        }, isShowDialog=isShowDialog)
    }

}
