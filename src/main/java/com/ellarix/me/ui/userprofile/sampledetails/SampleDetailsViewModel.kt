/*
 * Loads one health record by id through the user-info repository and publishes it in healthRecord,
 * or posts true to healthRecordFail when the request fails; the detail fragment observes both.
 */
package com.ellarix.me.ui.userprofile.sampledetails

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.HealthRecordItemBean

class SampleDetailsViewModel : BaseViewModel() {
    /**
     * 个人信息网络请求
     */
    private val userInfoRepository: UserInfoRepository by lazy {
        // Built on first use from the repository and network singletons.
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }

    /**
     * 健康数据记录
     */
    val healthRecord = MutableLiveData<HealthRecordItemBean>()

    val healthRecordFail = MutableLiveData<Boolean>()

    /**
     * 获取健康数据记录
     */
    fun getHealthDataRecord(id: Long) {
        // postValue works from any thread and hands observers only the latest value.
        launchGo(
            block = {
                healthRecord.postValue(userInfoRepository.getHealthDataRecord(id))
            },
            error = {
                healthRecordFail.postValue(true)
            }
        )
    }
}
