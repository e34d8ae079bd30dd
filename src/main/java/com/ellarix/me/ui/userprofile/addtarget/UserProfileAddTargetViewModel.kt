/*
 * Sends a new weight target through the user info repository, then posts that same weight to
 * addTargetSuccess so observers learn the target was added.
 */
package com.ellarix.me.ui.userprofile.addtarget

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository

/**
 * 添加目标
 */

class UserProfileAddTargetViewModel : BaseViewModel() {
    /**
     * Built on first use from the shared network and repository instances.
     */
    private val userInfoRepository by lazy { UserInfoRepository.getInstance(UserInfoNetWork.getInstance()) }
    val addTargetSuccess = MutableLiveData<Double>()
    fun addWeightTarget(weight: Double) {
        launchGo({
            userInfoRepository.addWeightTarget(weight)
            addTargetSuccess.postValue(weight)
        }, {
        })
    }
}
