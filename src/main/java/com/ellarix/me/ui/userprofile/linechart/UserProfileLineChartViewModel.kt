/*
 * Fetches health data through a lazily built repository and exposes each result as LiveData. Every
 * request runs through launchGo, posts its result to one LiveData and passes an empty error
 * handler, so a failed call posts nothing and observers keep their last value.
 */
package com.ellarix.me.ui.userprofile.linechart

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.DiagramPageBean
import com.ellarix.me.bean.HealthInfoPageBean
import com.ellarix.me.bean.ReferenceBean

class UserProfileLineChartViewModel : BaseViewModel() {

    private val userInfoRepository: UserInfoRepository by lazy {
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }

    /**
     * Setters are private, so only this class posts values and observers can only read them.
     */
    var healthInfo = MutableLiveData<HealthInfoPageBean>()
        private set
    var referenceInfo = MutableLiveData<ReferenceBean>()
        private set
    var diagramMore = MutableLiveData<DiagramPageBean>()
        private set
    var saveHealthUnit = MutableLiveData<String>()
        private set


    /**
     * Health info is posted first, then reference info; if the first fetch throws, the reference
     * fetch is never reached.
     */
    fun getHealthInfo(type: Int) {
        launchGo({
            healthInfo.postValue(userInfoRepository.getHealthInfo(type))
            referenceInfo.postValue(userInfoRepository.getReferenceInfo(type))
        }, { _, _ -> })
    }

    fun getReferenceInfo(type: Int) {
        launchGo({
            referenceInfo.postValue(userInfoRepository.getReferenceInfo(type))
        }, { _, _ -> })
    }

    fun getHealthTable(type: Int, timeRange: Int, cursor: Long? = null) {
        launchGo({
            diagramMore.postValue(userInfoRepository.getHealthTable(type, timeRange, cursor))
        }, { _, _ -> })
    }

    fun saveHealthUnit(type: Int) {
        launchGo({
            saveHealthUnit.postValue(userInfoRepository.saveHealthUnit(type))
        }, { _, _ -> })
    }
}
