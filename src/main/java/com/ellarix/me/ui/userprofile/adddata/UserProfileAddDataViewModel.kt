/*
 * Runs the add-data screen's two repository calls through launchGo and publishes each result to a
 * LiveData field that the screen observes.
 */
package com.ellarix.me.ui.userprofile.adddata

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.HealthValidBean

class UserProfileAddDataViewModel : BaseViewModel() {

    /**
     * The repository is built on first use, from the shared network instance.
     */
    private val userInfoRepository by lazy {
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }

    val addDataSuccess = MutableLiveData<String>()

    val healthValid = MutableLiveData<HealthValidBean>()

    val healthValidFail = MutableLiveData<Boolean>()


    fun addHealthData(recordTime: Long, type: Int, value: String) {
        launchGo({
            // postValue can be called from any thread, so the result reaches observers on the main
            // thread whichever thread launchGo runs this block on.
            addDataSuccess.postValue(userInfoRepository.addHealthData(recordTime, type, value))
        })
    }

    fun getHealthValid(type: Int) {
        launchGo({
            healthValid.postValue(userInfoRepository.getHealthValid(type))
        }, {
            healthValidFail.postValue(true)
        })
    }


}
