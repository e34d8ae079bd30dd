package com.ellarix.me.ui.userprofile.setting

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.UserProfilePageBean

class UserProfileSettingViewModel : BaseViewModel() {
    private val userInfoRepository by lazy {
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }

    val userInfoConfig = MutableLiveData<UserProfilePageBean>()

    val userInfoConfigFailStr = MutableLiveData<String>()

    val saveSuccessStr = MutableLiveData<String>()

    fun getHealthConfig() {
        this.launchGo({
            userInfoConfig.postValue(userInfoRepository.getHealthConfig())
        }, {
            // An empty string only signals failure, and the fragment ignores its value.
            userInfoConfigFailStr.postValue("")
        })
    }

    /**
     * The failure block is empty, so a failed save posts nothing and the screen stays open.
     */
    fun saveUserConfig(showTypes: ArrayList<Int>, hideTypes: ArrayList<Int>, isShowDialog: Boolean = false) {
        this.launchGo({
            saveSuccessStr.postValue(userInfoRepository.saveUserConfig(showTypes, hideTypes))
        }, {

        }, isShowDialog = isShowDialog)
    }
}
