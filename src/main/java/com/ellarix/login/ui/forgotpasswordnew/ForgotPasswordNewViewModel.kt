/*
 * Drives a forgot-password screen: it checks an account, fetches and verifies a graphic
 * verification code, and holds a 60-second countdown, publishing each outcome through LiveData
 * that the UI observes. Repository calls run inside launchGo blocks, and results are posted rather
 * than set so they can be delivered from any thread. When an account check fails, the error goes
 * to exceptionHandling, which may start a new graphic-code fetch if the server reports too many
 * code requests. The countdown timer is built eagerly, and this class only cancels it, in
 * onCleared.
 */
package com.ellarix.login.ui.forgotpasswordnew

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.RetrievePasswordBean
import com.ellarix.common.network.exception.ResponseThrowable

class ForgotPasswordNewViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    /**
     * Zone defaults to "1", so a type-1 account check has a zone to send. setZone posts, so the
     * new value reaches zone on the main thread after a delay and not at once.
     */
    val zone = MutableLiveData<String>().apply {
        this.value = "1"
    }

    fun setZone(zoneValue: String) {
        zone.postValue(zoneValue)
    }

    val checkAccountSuccess = MutableLiveData<Boolean>()

    val countdown = MutableLiveData<Long>().apply { this.value = 0 }

    /**
     * Posts the remaining milliseconds on each one-second tick over 60000 ms (for example 60000,
     * then about 59000), then posts 0 at finish, so a non-zero value means a countdown is running.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {

        override fun onFinish() {
            countdown.postValue(0L)
        }

        override fun onTick(millisUntilFinished: Long) {
            countdown.postValue(millisUntilFinished)
        }
    }

    val getVerificationCodeResult = MutableLiveData<Boolean>()

    val showGraphicsVerification = MutableLiveData<String>()

    val retrievePasswordResult = MutableLiveData<RetrievePasswordBean>()

    val verificationCodeError = MutableLiveData<Boolean>()

    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()

    val accountDoesNotExist = MutableLiveData<Boolean>()

    fun getGraphicVerificationCode() {
        launchGo({
            val graphicVerificationCodeBean = loginRepository.getGraphicVerificationCode()
            LogUtils.v("在哪里  -->  " + "获取图形验证码  请求成功 " + graphicVerificationCodeBean + " ")
            showGraphicsVerification.postValue(graphicVerificationCodeBean)
        })
    }

    fun verifyGraphicVerificationCode(
        vcode: String
    ) {
        launchGo({
            val graphicVerificationCodeBean = loginRepository.verifyGraphicVerificationCode(vcode)
            LogUtils.v("在哪里  -->  " + "校验图形验证码  请求成功 " + graphicVerificationCodeBean + " ")
            // Any normal return from the verification call counts as success. Only the failure
            // block posts false.
            verifyGraphicVerificationCodeResult.postValue(true)
        },
            {
                LogUtils.e("在哪里  -->  " + "校验图形验证码  请求失败  " + it.code + "  " + it.errMsg + " ")
                verifyGraphicVerificationCodeResult.postValue(false)
            })
    }

    fun forgotPasswordAccountCheck(account: String, type: Int) {
        launchGo({
            loginRepository.forgotPasswordAccountCheck(
                account,
                type,
                if (type == 1) {
                    zone.value.toString()
                } else {
                    null
                }
            )
            // Posted only when the check returns without throwing. Failures take the error block
            // instead.
            checkAccountSuccess.postValue(true)
        }, { it ->
            LogUtils.e("在哪里  -->  " + "注册  请求失败  " + it.code + "  " + it.errMsg + " ")
            exceptionHandling(it)
        })
    }

    /**
     * Maps a server error code to a UI reaction. AlreadyRegistered does nothing, too many requests
     * fetches a fresh graphic code, a wrong code flags verificationCodeError, and any other code
     * goes to errorToast.
     */
    fun exceptionHandling(it: ResponseThrowable) {
        when (it.code) {
            //账号已存在
            UnusualCodeType.AlreadyRegistered.id -> {
            }

            UnusualCodeType.ManyVerificationCodeRequests.id -> {
                getGraphicVerificationCode()
            }

            UnusualCodeType.VerificationCodeError.id -> {
                verificationCodeError.postValue(true)

            }

            else -> {
                errorToast(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops further ticks from posting into LiveData after the ViewModel is
        // cleared.
        countDownTimer.cancel()
    }

}
