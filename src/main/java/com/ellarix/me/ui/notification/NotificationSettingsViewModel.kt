/*
 * Fetches and saves notification settings through a lazily created MeRepository inside launchGo,
 * and reports the results as LiveData. A fetched list goes to notificationSettingsPageBean, a
 * failed fetch to isLoadFail and a completed save to saveNotificationSuccess. postValue hands each
 * update to main-thread observers from whatever thread the request block runs on.
 */
package com.ellarix.me.ui.notification

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.NotificationSettingsListBean

class NotificationSettingsViewModel : BaseViewModel() {

    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    val notificationSettingsPageBean = MutableLiveData<List<NotificationSettingsListBean>>()

    val isLoadFail = MutableLiveData<Boolean>()

    val saveNotificationSuccess = MutableLiveData<Boolean>()

    /**
     * isShowDialog defaults to true for a normal load. The error branch of
     * saveNotificationSettings passes its own flag here, so that reload shows no dialog by default
     * either.
     */
    fun getNotificationSettingsList(isShowDialog: Boolean = true) {
        launchGo(
            {
                //请求体
                val notificationSettingsList = meRepository.getNotificationSettingsList()
                notificationSettingsPageBean.postValue(notificationSettingsList)
                LogUtils.v("getLoginInfo")
            },
            error = {
                //网络请求错误回调
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * Saving shows no dialog by default. On error the list is reloaded from the server.
     */
    fun saveNotificationSettings(types: MutableList<Int>, isShowDialog: Boolean = false) {
        launchGo(
            {
                //请求体
                meRepository.saveNotificationSettings(types)
                saveNotificationSuccess.postValue(true)
                LogUtils.v("getLoginInfo")
            },
            error = {
                //网络请求错误回调
                getNotificationSettingsList(isShowDialog)
            },
            isShowDialog = isShowDialog
        )
    }
}
