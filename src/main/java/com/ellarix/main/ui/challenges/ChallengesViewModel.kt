/*
 * Fetches the list of challenge tabs and posts it to challengesTabList. On failure it posts false
 * to challengesTabStatus and shows the error through errorToast.
 */
package com.ellarix.main.ui.challenges

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ChallengeRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.challenge.ChallengesTabBean

class ChallengesViewModel : BaseViewModel() {

    private val challengeRepository by lazy { InjectorUtil.geChallengeRepository() }

    val challengesTabList = MutableLiveData<List<ChallengesTabBean>>()
    /**
     * This class only ever sets this to false, as a failure signal; success shows up through
     * challengesTabList instead.
     */
    val challengesTabStatus = MutableLiveData<Boolean>()

    fun getChallengesTabList(isShowDialog: Boolean = true) {
        launchGo({
            challengesTabList.postValue(challengeRepository.getChallengesTabList())
        }, {
            challengesTabStatus.postValue(false)
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

}
