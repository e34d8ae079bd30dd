/*
 * Sends the second-step reset request through MeRepository inside launchGo. Success posts true to
 * resetPasswordStatus, which ResetPasswordSecondFragment observes. A ResponseThrowable is logged
 * with its code and message, then shown through errorToast.
 */
package com.ellarix.me.ui.account.resetpassword

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository

class ResetPasswordSecondViewModel : BaseViewModel() {

    /**
     * Built on first use from the MeNetWork instance.
     */
    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    val resetPasswordStatus = MutableLiveData<Boolean>()

    fun resetPasswordGo(account: String, vcode: String, password: String) {
        launchGo({
            meRepository.resetPasswordGo(account, vcode, password)
            resetPasswordStatus.postValue(true)
        }, { it: ResponseThrowable ->
            LogUtils.e("在哪里  -->  重置密码  请求失败  ${it.code}  ${it.errMsg} ")
            errorToast(it)
        })
    }

}
