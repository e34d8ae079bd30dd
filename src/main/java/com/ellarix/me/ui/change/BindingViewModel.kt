/*
 * Drives the account-binding screens: setting a password, requesting a verification code for an
 * email or phone account, and submitting that code. Each action publishes a Boolean outcome
 * through its own LiveData for the UI to observe. On failure, false is posted first and then a
 * message is chosen. A failed code check with the too-many-requests code instead fetches a graphic
 * verification code into showGraphicsVerification. The UI then sends the user's entry to
 * verifyGraphicVerificationCode, whose outcome lands in verifyGraphicVerificationCodeResult.
 */
package com.ellarix.me.ui.change

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository

class BindingViewModel : BaseViewModel() {
    private val meRepository by lazy { MeRepository.getInstance(MeNetWork.getInstance()) }
    private val loginRepository by lazy { InjectorUtil.geLoginRepository() }

    val isPasswordLiveData = MutableLiveData<Boolean>()

    val isGetCodeLiveData = MutableLiveData<Boolean>()

    val isBindingCheckLiveData = MutableLiveData<Boolean>()

    // 图形验证码数据
    val showGraphicsVerification = MutableLiveData<String>()
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()

    /**
     * 绑定密码
     * @param password String
     */
    fun bindingPassword(password: String) {
        launchGo(
            {
                // Posts whatever Boolean the repository returns, so a false reply reaches
                // observers the same way as a failure does.
                isPasswordLiveData.postValue(
                    meRepository.bindingPassword(password)
                )
            },
            {
                isPasswordLiveData.postValue(false)
                // Only the account-or-password error code gets this fixed message; every other
                // code falls back to errorToast.
                if (it.code == UnusualCodeType.AccountOrPasswordError.id)
                    ToastUtils.showLong(R.string.password_toast_entercorrect)
                else
                    errorToast(it)
            },
            isShowDialog = true
        )
    }

    /**
     * 设置邮箱，获取邮箱验证码, 设置邮箱，设置新邮箱，获取新邮箱验证码,设置手机号，获取手机号验证码
     * @param account String
     * @param type Int
     * @param zone String
     */
    fun bindingGetCaptcha(account: String, type: Int, zone: String) {
        launchGo({
            @Suppress("RemoveExplicitTypeArguments")
            meRepository.bindingGetCaptcha(account, type, zone)
            // Reached only when the request returns without throwing; its return value is ignored.
            isGetCodeLiveData.postValue(true)
        }, {
            isGetCodeLiveData.postValue(false)
            errorToast(it)
        }, isShowDialog = true)
    }

    /**
     * 提交验证码，绑定或换绑手机号
     * @param account String
     * @param type Int
     * @param zone String
     */
    fun bindingCheck(account: String, type: Int, zone: String) {
        launchGo(
            {
                @Suppress("RemoveExplicitTypeArguments")
                meRepository.bindingCheck(account, type, zone)
                isBindingCheckLiveData.postValue(true)
            },
            {
                isBindingCheckLiveData.postValue(false)
                // Unlike a failed code request, a failure here goes through exceptionHandling, so
                // a too-many-requests code brings up a graphic code instead of a toast.
                exceptionHandling(it)
            },
            isShowDialog = true
        )
    }

    /**
     *  接口异常
     * @param it ResponseThrowable
     */
    fun exceptionHandling(it: ResponseThrowable) {
        // 短时间内获取验证码次数过多时，需要图片验证码
        if (it.code == UnusualCodeType.ManyVerificationCodeRequests.id)
            getGraphicVerificationCode()
        else errorToast(it)
    }

    /**
     * 获取图形验证码
     */
    fun getGraphicVerificationCode() {
        // No failure block is passed, so a failed fetch leaves showGraphicsVerification unchanged.
        launchGo(
            {
                val data = loginRepository.getGraphicVerificationCode()
                LogUtils.v(
                    "在哪里  -->  获取图形验证码  请求成功 $data ",
                )
                showGraphicsVerification.postValue(data)
            }
        )
    }

    /**
     * 校验图形验证码
     * @param vcode String
     */
    fun verifyGraphicVerificationCode(vcode: String) {
        launchGo(
            {
                val data = loginRepository.verifyGraphicVerificationCode(vcode)
                LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $data ")
                // True is posted whatever data contains. Only a VerificationCodeError failure
                // posts false; other failures show a toast and leave this LiveData untouched.
                verifyGraphicVerificationCodeResult.postValue(true)
            },
            {
                LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
                if (it.code == UnusualCodeType.VerificationCodeError.id) {
                    verifyGraphicVerificationCodeResult.postValue(false)
                } else {
                    errorToast(it)
                }
            }
        )
    }
}
