/*
 * Backs the first profile screen, which checks a nickname, uploads an avatar and logs out through
 * the login and upload repositories. Results reach the UI only through the LiveData fields, which
 * are posted from the launchGo blocks. The repositories are built lazily on first use.
 */
package com.ellarix.login.ui.perfectinformationnew

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.UploadFileNetWork
import com.ellarix.common.network.UploadFileRepository
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import java.io.File

class PerfectInfoFirstViewModel : BaseViewModel() {
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    private val uploadFileRepository: UploadFileRepository by lazy {
        UploadFileRepository.getInstance(UploadFileNetWork.getInstance())
    }

    val defaultNickname = MutableLiveData("")
    val nickname = MutableLiveData<String>()
    val avatarUri = MutableLiveData("")
    val userBean = MutableLiveData<UserBean>()
    val isNicknameAvailable = MutableLiveData<Boolean>()
    val logOutStatus = MutableLiveData<Boolean>()

    /**
     * The nickname field must be set before calling, or !! throws. Success posts true. Any failure
     * posts false and also shows an error toast.
     */
    fun checkNickname() {
        launchGo({
            loginRepository.checkNickname(nickname.value!!)
            isNicknameAvailable.postValue(true)
            LogUtils.v("在哪里  -->  校验昵称  请求成功")
        }, {
            LogUtils.v("在哪里  -->  校验昵称  失败  ${it.code}   ${it.errMsg}")
            isNicknameAvailable.postValue(false)
            errorToast(it)
        }, isShowDialog = false)
    }

    /**
     * Publishes the returned uri on success. No error block is passed, so failure is left to
     * launchGo's default handling.
     */
    fun uploadFile(file: File) {
        launchGo({
            val bean = uploadFileRepository.upLoadAvatar(file)
            avatarUri.postValue(bean.uri)
        })
    }

    /**
     * Only the NicknameReuse code is handled quietly, by marking the name unavailable. Every other
     * code shows a toast.
     */
    fun exceptionHandling(it: ResponseThrowable) {
        if (it.code == UnusualCodeType.NicknameReuse.id) {
            isNicknameAvailable.postValue(false)
        } else {
            errorToast(it)
        }
    }

    /**
     * Posts true only after the server logout succeeds. A failure leaves logOutStatus unchanged
     * and shows a toast.
     */
    fun logout() {
        launchGo({
            loginRepository.logout()
            logOutStatus.postValue(true)
            LogUtils.v("在哪里  -->  logout  请求成功 ")
        }, {
            errorToast(it)
        })
    }
}
