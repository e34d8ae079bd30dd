/*
 * Loads one challenge tab's content from the challenge repository and publishes it on one LiveData
 * for success and another for failure. Both results carry the request's conditionType and tab id,
 * so an observer can match each result to its request.
 */
package com.ellarix.main.ui.challenges

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ChallengeRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.challenge.ChallengeTabsPageBean
import com.ellarix.common.network.bean.challenge.ChallengeTabsPageFailBean

class ChallengesChildViewModel : BaseViewModel() {

    /**
     * Built on first use, at the first content request.
     */
    private val challengeRepository by lazy { InjectorUtil.geChallengeRepository() }

    val challengesListPage = MutableLiveData<ChallengeTabsPageBean>()
    val challengesListPageFail = MutableLiveData<ChallengeTabsPageFailBean>()

    fun getChallengesTabContent(conditionType: Int, challengesTabId: Long?, isShowDialog: Boolean = true) {
        launchGo({
            val tabsPageBean = challengeRepository.getChallengesTabContent(challengesTabId)
            // A null tab id becomes 0L here and in the failure bean, so observers never see null.
            val data = ChallengeTabsPageBean(tabsPageBean, conditionType, challengesTabId ?: 0L)
            challengesListPage.postValue(data)
        }, {
            val errorData = ChallengeTabsPageFailBean(conditionType, challengesTabId ?: 0L)
            challengesListPageFail.postValue(errorData)
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

}
