/*
 * Loads and saves privacy settings through a lazily created MeRepository and reports the results
 * through LiveData that the fragment observes. Each call runs its work inside launchGo with a
 * second block that posts a failure flag. Values are set with postValue, so they can be posted
 * from any thread.
 */
package com.ellarix.me.ui.privatesettings

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.PrivacySettingsFatherBean

class PrivateSettingsViewModel : BaseViewModel() {

    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    val notificationSettingsPageBean = MutableLiveData<List<PrivacySettingsFatherBean>>()

    val isLoadFail = MutableLiveData<Boolean>()

    // 保存成功
    val saveNotificationSuccess = MutableLiveData<Boolean>()

    //保存失败
    val saveNotificationFail = MutableLiveData<Boolean>()


    fun getPrivacySettingsListV2(isShowDialog: Boolean =true) {
        launchGo({
            notificationSettingsPageBean.postValue(meRepository.getPrivacySettingsListV2())
             LogUtils.v("getLoginInfo")
        }, {
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)

    }

    /**
     * saveNotificationSuccess is posted only if savePrivacySettings returns without throwing. Here
     * the dialog flag defaults to false, unlike the list load.
     */
    fun savePrivacySettings(types: List<Int>, isShowDialog : Boolean = false) {
        launchGo({
            meRepository.savePrivacySettings(types)
            saveNotificationSuccess.postValue(true)
            LogUtils.v("getLoginInfo")

        }, {
            saveNotificationFail.postValue(true)

        }, isShowDialog = isShowDialog)
    }

}
