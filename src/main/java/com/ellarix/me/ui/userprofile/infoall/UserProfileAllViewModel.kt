/*
 * Loads the health list through the shared repository and reports the outcome on two LiveData
 * fields: healthList carries the loaded HealthListBean, and getHealthListFail signals an error.
 */
package com.ellarix.me.ui.userprofile.infoall

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.HealthListBean

class UserProfileAllViewModel : BaseViewModel() {

    private val userInfoRepository by lazy {
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }

    val healthList = MutableLiveData<HealthListBean>()
    val getHealthListFail = MutableLiveData<String>()

    fun getHealthList(type: Int) {
        launchGo(
            {
                healthList.postValue(userInfoRepository.getHealthList(type))
            },
            {
                // The failure carries an empty string, and the fragment's observer ignores the
                // value.
                getHealthListFail.postValue("")
            })
    }
}
