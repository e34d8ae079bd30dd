/*
 * Loads the signed-in user's profile summary and spreads the result: launchGo runs the repository
 * call, the result is published to meUserBean, its user part is saved in SpUtils, and an
 * UpdateHomeUserInfoEvent tells other screens to refresh. isFinishedLoad is posted true from the
 * second lambda handed to launchGo.
 */
package com.ellarix.me.ui.home

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.UpdateHomeUserInfoEvent
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.MeUserBean

import org.greenrobot.eventbus.EventBus

class MeViewModel : BaseViewModel() {
    /**
     * Created on first use from the repository and network singletons.
     */
    private val meRepository by lazy { MeRepository.getInstance(MeNetWork.getInstance()) }

    val meUserBean = MutableLiveData<MeUserBean>()

    val isFinishedLoad = MutableLiveData<Boolean>()

    fun getMeUserBean(isShowDialog: Boolean = true) {
        launchGo({
            val meUserBean = meRepository.getMeUserBean()
            LogUtils.v("Me首页接口请求成功")
            // postValue rather than setValue, so observers get the value on the main thread even
            // if this block runs on another thread.
            this@MeViewModel.meUserBean.postValue(meUserBean)
            //保存个人信息
            SpUtils.saveUserInformation(meUserBean.user)
            //跟新主页个人信息
            EventBus.getDefault().post(UpdateHomeUserInfoEvent())

        }, {
            isFinishedLoad.postValue(true)
        }, isShowDialog = isShowDialog)
    }
}
