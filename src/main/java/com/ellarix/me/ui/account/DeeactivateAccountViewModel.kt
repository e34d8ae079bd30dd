/*
 * Sends an account cancellation request with the user's password through MeRepository inside
 * launchGo and reports the outcome to observers through two LiveData flags.
 */
package com.ellarix.me.ui.account

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository

class DeeactivateAccountViewModel : BaseViewModel() {

    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    /**
     * Both flags are only ever posted true; nothing here resets them.
     */
    val isLoadFail = MutableLiveData<Boolean>()
    val isConfirmSuccess = MutableLiveData<Boolean>()

    /**
     * 注销账号
     */
    fun cancelAccount(passWord: String, isShowDialog: Boolean = true) {
        launchGo(
            {
                meRepository.cancelAccount(passWord)
                // Reached only when cancelAccount returns without throwing; postValue lets this
                // run off the main thread.
                isConfirmSuccess.postValue(true)
            },
            {
                isLoadFail.postValue(true)
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

}
