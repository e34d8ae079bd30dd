/*
 * Fetches health info for a body-type number and publishes it through healthInfo, which the page
 * observes. The repository is only built on first use.
 */
package com.ellarix.me.ui.userprofile.personalbodytype

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.HealthInfoPageBean

class PersonalBodyTypeViewModel : BaseViewModel() {


    private val userInfoRepositoryLazy = lazy {
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }
    private val userInfoRepository get() = userInfoRepositoryLazy.value


    val healthInfo = MutableLiveData<HealthInfoPageBean>()
    // 获取 bodyType 数据
    fun getHealthInfo(type : Int) {
        launchGo {
            // postValue delivers the result to observers on the main thread, whatever thread
            // launchGo runs this block on.
            healthInfo.postValue((userInfoRepository.getHealthInfo(type)))
        }
    }
}
