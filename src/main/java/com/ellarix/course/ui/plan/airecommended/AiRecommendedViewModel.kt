/*
 * Fetches the AI recommended dictionary through a lazily created plan repository and posts it to
 * aiRecommendedDic, the single LiveData observers read; a failed request leaves it unchanged.
 */
package com.ellarix.course.ui.plan.airecommended

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.workoutplan.AIRecommendedDic
import com.ellarix.common.network.PlanNetWork
import com.ellarix.common.network.PlanRepository

class AiRecommendedViewModel : BaseViewModel() {
    private val planRepository: PlanRepository by lazy {
        PlanRepository.getInstance(PlanNetWork.getInstance())
    }

    val aiRecommendedDic = MutableLiveData<AIRecommendedDic>()

    /**
     * isShowDialog is passed through to launchGo unchanged and defaults to true.
     */
    fun getAiRecommendedDict(isShowDialog: Boolean = true) {
        // Errors are deliberately ignored here
        launchGo(block = { aiRecommendedDic.postValue(planRepository.getAiRecommendedDict()) }, error = { _, _ -> }, isShowDialog = isShowDialog)
    }
}
