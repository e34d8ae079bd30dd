/*
 * Drives the reset-password and account-binding code steps: it asks the server for an SMS or email
 * code, checks the code the user types, and posts each outcome to LiveData for the view to
 * observe. Send failures are routed through exceptionHandling. When a send fails with the
 * too-many-requests code, the view gets a graphic captcha from loginRepository, which it can then
 * verify. The view should start countDownTimer through setCountDownTimer, because a failed send
 * cancels that timer and puts countdown back to 0. onCleared also cancels it.
 */
package com.ellarix.me.ui.account.resetpassword

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.SingleLiveEvent
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.ResetPasswordCodeBean

class ResetPasswordFirstViewModel : BaseViewModel() {

    /**
     * Both repositories are built on first use, so a screen that never sends or checks a code
     * makes neither.
     */
    private val meRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    val isLoadFail = MutableLiveData<Boolean>()
    val isSendCodeSuccess = MutableLiveData<Boolean>()
    val isSendCodeFail = MutableLiveData<Boolean>()
    /**
     * Starting at 0 lets the view treat the resend button as available before any code has been
     * requested.
     */
    val countdown = MutableLiveData<Long>().apply {
        value = 0L
    }
    val verificationCodeError = MutableLiveData<Boolean>()
    /** One-shot, so a recreated view does not open the second step again with the last result. */
    val verificationCodeSuccess = SingleLiveEvent<ResetPasswordCodeBean>()
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()
    val isCheckCodeLiveData = MutableLiveData<Boolean>()
    val showGraphicsVerification = MutableLiveData<String>()
    val logOutStatus = MutableLiveData<Boolean>()

    private var countDownTimer: CountDownTimer? = null

    /**
     * With the default of 60000 ms and a 1000 ms interval, onTick posts the remaining milliseconds
     * about once a second. onFinish then posts 0, the same value used for "no countdown running".
     */
    fun setCountDownTimer(smsTime: Long = 60 * 1000L) {
        countDownTimer = object : CountDownTimer(smsTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                countdown.postValue(0L)
            }
        }.start()
    }

    fun bindingGetCaptcha(account: String, type: Int, zone: String) {
        launchGo({
            meRepository.bindingGetCaptcha(account, type, zone)
            isSendCodeSuccess.postValue(true)
            LogUtils.v("发送验证码至手机（邮箱）")
        }, {
            // A failed send stops the timer and resets countdown, so the user is not made to wait
            // out a code that was never sent.
            isSendCodeFail.postValue(true)
            countDownTimer?.cancel()
            countdown.postValue(0L)
            exceptionHandling(it)
        }, isShowDialog = true)
    }

    /**
     * Unlike the reset flow, every failure here is shown as a toast and posts false. No error code
     * leads to the graphic captcha.
     */
    fun bindingCheckCaptcha(account: String, type: Int, zone: String, vcode: String) {
        launchGo({
            meRepository.bindingCheckCaptcha(account, type, zone, vcode)
            isCheckCodeLiveData.postValue(true)
        }, {
            isCheckCodeLiveData.postValue(false)
            errorToast(it)
        }, isShowDialog = true)
    }

    /**
     * 重置密码 ：获取短信
     */
    fun resetPasswordSendCaptcha(account: String, isShowDialog: Boolean = false) {
        // This is the same handling as bindingGetCaptcha, except that the loading dialog appears
        // only when the caller asks for it.
        launchGo({
            meRepository.resetPasswordSendCaptcha(account)
            isSendCodeSuccess.postValue(true)
            LogUtils.v("发送验证码至手机（邮箱）")
        }, {
            isSendCodeFail.postValue(true)
            countDownTimer?.cancel()
            countdown.postValue(0L)
            exceptionHandling(it)
        }, isShowDialog = isShowDialog)
    }

    /**
     * 重置密码 ：校验验证码
     */
    fun resetPasswordCheckCaptcha(account: String, vcode: String) {
        launchGo({
            // The repository's result is handed on as the one-shot event that opens the next step.
            verificationCodeSuccess.postValue(meRepository.resetPasswordCheckCaptcha(account, vcode))
        }, {
            LogUtils.e("在哪里  -->  校验图形验证码  请求失败 ${it.code}  ${it.errMsg} ")
            // Only the wrong-code error goes through exceptionHandling, where it posts
            // verificationCodeError. A too-many-requests error is shown as a toast here and does
            // not open the graphic captcha.
            if (it.code == UnusualCodeType.VerificationCodeError.id) {
                exceptionHandling(it)
            } else {
                errorToast(it)
            }
        }, isShowDialog = false)
    }

    /**
     * 异常情况处理
     * @param it 异常信息
     */
    fun exceptionHandling(it: ResponseThrowable) {
        // The too-many-requests error fetches a graphic captcha, and the wrong-code error flags
        // the input. Any other error becomes a toast.
        if (it.code == UnusualCodeType.ManyVerificationCodeRequests.id) {
            getGraphicVerificationCode()
        } else if (it.code == UnusualCodeType.VerificationCodeError.id) {
            verificationCodeError.postValue(true)
        } else errorToast(it)
    }

    /**
     * 申请图形验证码
     */
    fun getGraphicVerificationCode() {
        // No failure block is passed, so a failed fetch gets whatever default handling launchGo
        // applies.
        launchGo({
            val verificationStr = loginRepository.getGraphicVerificationCode()
            LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $verificationStr ")
            showGraphicsVerification.postValue(verificationStr)
        }, isShowDialog = false)
    }

    /**
     * 校验图形验证码
     * @param vcode 图形验证码
     */
    fun verifyGraphicVerificationCode(vcode: String) {
        launchGo({
            val verificationStr = loginRepository.verifyGraphicVerificationCode(vcode)
            LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $verificationStr ")
            // True is posted whatever string the server returns. Only a thrown error leads to
            // false or a toast.
            verifyGraphicVerificationCodeResult.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  校验图形验证码  请求失败 ${it.code}  ${it.errMsg} ")
            if (it.code == UnusualCodeType.VerificationCodeError.id) {
                // False lets the view ask for the captcha again. Other errors are shown as toasts
                // and post nothing.
                verifyGraphicVerificationCodeResult.postValue(false)
            } else {
                errorToast(it)
            }
        }, isShowDialog = false)
    }

    /**
     * 申请快捷登录令牌
     */
    fun getAccessToken() {
        KLogUtils.e("accessTokenInfo", "getAccessToken")
        launchGo({
            LogUtils.v("在哪里  -->  申请快捷登录令牌 请求成功")
            val acquireAccessTokenResponse = loginRepository.getAccessToken()
            KLogUtils.e("accessTokenInfo", "acquireAccessTokenResponse received")
            // The token is saved before logOutStatus fires, so an observer reacting to it finds
            // the new token already stored.
            SpUtils.saveAccessToken(accessToken = acquireAccessTokenResponse.accessToken)
            logOutStatus.postValue(true)
            LogUtils.v("在哪里  -->  logout  请求成功 ")
        }, {
            errorToast(it)
        }, isShowDialog = false)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a running timer from posting to countdown after the ViewModel is gone.
        countDownTimer?.cancel()
    }

}
