/*
 * Runs the forgot-password flow for the UI. Each request goes through launchGo against a lazily
 * created LoginRepository, and its outcome is posted to one of several LiveData fields that the
 * screen observes. When sending the SMS code, retrieving or confirming fails, exceptionHandling
 * maps known server codes to their own LiveData, or fetches a new graphic code. The 60-second
 * countdownTimer and the zone value are shared state, and onCleared cancels the timer.
 */
package com.ellarix.login.ui.forgotpassword

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.RetrievePasswordBean
import com.ellarix.common.network.exception.ResponseThrowable

class ForgotPasswordViewModel : BaseViewModel() {
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    /**
     * Starts at 1 so that zone.value!! in sendSmsRetrievePassword cannot be null before setZone is
     * called.
     */
    val zone: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        this.value = 1
    }

    val countdown: MutableLiveData<Long> = MutableLiveData<Long>().apply { this.value = 0L }

    /**
     * 60秒倒计时  回调
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() = countdown.postValue(0L)
        // Posts the remaining milliseconds on each tick of about one second, for example about
        // 60000, then 59000, down toward 0, after which onFinish posts 0.
        override fun onTick(millisUntilFinished: Long) = countdown.postValue(millisUntilFinished)
    }

    val getVerificationCodeResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 图形验证码内容
     */
    val showGraphicsVerification: MutableLiveData<String> = MutableLiveData()

    val retrievePasswordResult: MutableLiveData<RetrievePasswordBean> = MutableLiveData()

    val verificationCodeError: MutableLiveData<Boolean> = MutableLiveData()

    var verifyGraphicVerificationCodeResult: MutableLiveData<Boolean> = MutableLiveData()

    val accountDoesNotExist: MutableLiveData<Boolean> = MutableLiveData()

    val retrievePasswordConfirmationResult: MutableLiveData<Boolean> = MutableLiveData()

    val forgetPasswordTimeOutResult: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 设置区号
     */
    fun setZone(zoneValue: Int) {
        // postValue applies the value later on the main thread, so zone.value read right after
        // this call may still hold the previous code.
        zone.postValue(zoneValue)

    }

    /**
     * 发送验证码  type 1 手机
     */
    fun sendSmsRetrievePassword(account: String, type: Int) {
        launchGo({
            LogUtils.v("在哪里  -->  获取验证码  请求成功  ")
            // The zone code is sent as a string, for example 1 becomes "1".
            loginRepository.sendSmsRetrievePassword(account, type, zone.value!!.toString())
            getVerificationCodeResult.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
            // On failure the countdown is stopped and reset to 0, so observers no longer see a
            // running timer.
            countDownTimer.cancel()
            countdown.postValue(0L)
            exceptionHandling(it)
        })
    }

    /**
     * 获取图形验证码
     */
    fun getGraphicVerificationCode() {
        launchGo({
            val graphicCode = loginRepository.getGraphicVerificationCode()
            LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $graphicCode ")
            showGraphicsVerification.postValue(graphicCode)
        })
    }

    /**
     * 校验图形验证码
     */
    fun verifyGraphicVerificationCode(vcode: String) {
        launchGo({
            val result = loginRepository.verifyGraphicVerificationCode(vcode)
            LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $result ")
            // The response value is only logged; observers get true on success and false on any
            // failure.
            verifyGraphicVerificationCodeResult.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
            verifyGraphicVerificationCodeResult.postValue(false)
        })
    }

    /**  找回密码 */
    fun retrievePassword(account: String, zone: Int = 1, vcode: String, type: Int) {
        launchGo({
            val bean = loginRepository.retrievePassword(account, zone, vcode, type)
            // isPhone is true only when type is 1; every other type leaves it false.
            bean.isPhone = (type == 1) //1 为手机 赋值给phone
            retrievePasswordResult.postValue(bean)
            LogUtils.v("在哪里  -->  找回密码  请求成功  $bean")
        }, {
            exceptionHandling(it)
        })
    }

    /**  找回密码 确认 */
    fun retrievePasswordConfirmation(password: String, uid: Int, voucher: String) {
        launchGo({
            loginRepository.retrievePasswordConfirmation(password, uid, voucher)
            retrievePasswordConfirmationResult.postValue(true)
            LogUtils.v("在哪里  -->  找回密码确认  请求成功  ")
        }, {
            exceptionHandling(it)
        })
    }

    /**
     * Codes not matched below fall through to errorToast. For too many code requests, a new
     * graphic code is fetched, and its text then arrives through showGraphicsVerification.
     */
    fun exceptionHandling(it: ResponseThrowable) {
        when (it.code) {
            UnusualCodeType.ManyVerificationCodeRequests.id -> {
                getGraphicVerificationCode()
            }
            UnusualCodeType.UNREGISTERED.id -> {
                accountDoesNotExist.postValue(true)
            }
            UnusualCodeType.VerificationCodeError.id -> {
                verificationCodeError.postValue(true)
            }
            UnusualCodeType.RegisterOrForgetPasswordTimeOut.id -> {
                forgetPasswordTimeOutResult.postValue(true)
            }
            else -> {
                errorToast(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops further ticks from posting to countdown after the ViewModel is cleared.
        countDownTimer.cancel()
    }
}
