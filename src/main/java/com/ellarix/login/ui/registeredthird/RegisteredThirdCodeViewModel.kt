/*
 * Drives a third-party registration verification screen. It requests a code for a phone account
 * (type 1, sent with the zone) or an email account, checks that code to get a voucher, and loads
 * the registration terms. Each network call runs inside launchGo, and the results reach the page
 * through LiveData fields it observes. Failures from requesting or checking a code go through
 * exceptionHandling, which turns known error codes into specific signals or fetches a graphic
 * code. Two CountDownTimers share the countdown field, and onCleared cancels both.
 */
package com.ellarix.login.ui.registeredthird

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils

class RegisteredThirdCodeViewModel : BaseViewModel() {
    /**
     * Built on first use through InjectorUtil, so no repository exists until the first request
     * runs.
     */
    private val loginRepository: LoginRepository by lazy { InjectorUtil.geLoginRepository() }
    // 注册成功后返回的对象
    val registered = MutableLiveData<UserBean>()

    // 区号
    val zone = MutableLiveData<Int>().apply { value = 1 }

    /**
     * postValue updates zone.value only after the main thread handles it, so a getCaptcha call
     * made right after may still read the old zone.
     */
    fun setZone(zone: Int) {
        this.zone.postValue(zone)
    }

    /**
     * Filled only when checkCaptcha succeeds, and stays null until then.
     */
    val voucher = MutableLiveData<String>()

    // 倒计时
    val countdown = MutableLiveData<Long>().apply { value = 0L }

    /**
     * Nothing in this class starts this timer. On failure, getCaptcha cancels it and resets
     * countdown to 0.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(l: Long) {
            countdown.postValue(l)
        }

        override fun onFinish() {
            countdown.postValue(0)
        }
    }

    /**
     * startRemainingCount cancels and replaces this value before it starts any timer, so this
     * 60000 ms length never runs from that method.
     */
    var countRemainingDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(l: Long) {
            countdown.postValue(l)
        }

        override fun onFinish() {
            countdown.postValue(0)
        }
    }

    // 注册条款
    val teramsContents = MutableLiveData<String>()

    /**
     * Set to true after getCaptcha's request succeeds and to false when it fails.
     */
    val verificationCodeStatus = MutableLiveData<Boolean>()

    val verificationCodeError = MutableLiveData<Boolean>()


    /**
     * Only ever posted as true, by exceptionHandling on the AlreadyRegistered code.
     */
    val alreadyRegistered = MutableLiveData<Boolean>()

    // 图形验证码
    val showGraphicsVerification = MutableLiveData<String>()

    // 图形验证码校验结果
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()

    /**
     * 获取图形验证码
     */
    fun getGraphicVerificationCode(){
        launchGo(
            {
                val codeing = loginRepository.getGraphicVerificationCode()
                LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $codeing ")
                showGraphicsVerification.postValue(codeing)
            }
        )
    }

    /**
     * 验证图形验证码
     */
    fun verifyGraphicVerificationCode(vcode: String) {   // 图形验证码
        launchGo(
            {
                val reselt = loginRepository.verifyGraphicVerificationCode(vcode)
                LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $reselt ")
                // Posts true whatever reselt holds, so any response that does not throw counts as
                // a pass.
                verifyGraphicVerificationCodeResult.postValue(true)
            },
            {
                LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
                // A wrong graphic code becomes false for the page to show. Any other error code
                // becomes a toast instead.
                if (it.code == UnusualCodeType.VerificationCodeError.id) {
                    verifyGraphicVerificationCodeResult.postValue(false)
                } else {
                    errorToast(it)
                }

            }
        )
    }


    /**
     * 获取验证码
     */
    fun getCaptcha(account: String, type: Int) {  // 账号 账号类型
        launchGo(
            {
                LoginRegisterBuriedPointUtils.registrationPageToGetVerificationCode(type == 1) // 打点
                // Type 1 sends the zone as text, so zone 86 is sent as "86". Other types send no
                // zone.
                if (type == 1) {
                    // 手机
                    loginRepository.getCaptcha(account, type, zone.value.toString())
                } else {
                    // 邮箱
                    loginRepository.getCaptcha(account, type)
                }
                verificationCodeStatus.postValue(true)
                LogUtils.v("在哪里  -->  获取验证码  请求成功 ")
            },
            {
                LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
                verificationCodeStatus.postValue(false)
                // cancel does not call onFinish, so countdown is reset to 0 explicitly, letting
                // the page request a code again at once.
                countDownTimer.cancel()
                countdown.postValue(0)
                exceptionHandling(it)
            },
            {
                // 完成
                LogUtils.v("在哪里  -->  获取验证码  请求完成  ")
            }
        )
    }


    /**
     * 校验验证码
     */
    fun checkCaptcha(account: String, type: Int, vcode: String) {
        launchGo(
            {
                // Stays null for non-phone types, so the repository gets no zone for email.
                var zoneCode: String? = null
                if (type == 1) {
                    // 说明是手机号码
                    zoneCode = zone.value.toString()
                }
                val trdRegister =
                    loginRepository.checkCaptcha(account, type, vcode, zoneCode)
                voucher.postValue(trdRegister.voucher)
                LogUtils.v("在哪里  -->  获取验证码  请求成功 ")
            },
            {
                exceptionHandling(it)
                LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
            },
            {

            }
        )
    }


    /**
     * Shared by the failure paths of getCaptcha and checkCaptcha. Codes with no matching case fall
     * through to errorToast.
     */
    fun exceptionHandling(it: ResponseThrowable) {
        when (it.code) {
            UnusualCodeType.AlreadyRegistered.id -> {
                // 账号已注册，通知页面进行弹窗
                alreadyRegistered.postValue(true)
            }
            UnusualCodeType.ManyVerificationCodeRequests.id -> {
                // 验证码请求次数过多，显示图形验证码的页面
                getGraphicVerificationCode()
            }
            UnusualCodeType.VerificationCodeError.id -> {
                // 验证码错误
                verificationCodeError.postValue(true)
            }
            else -> {
                errorToast(it)
            }
        }
    }

    /**
     * 获取注册条款
     */
    fun getTermsContent(type: Int) {
        // The failure block is empty, so a failed load leaves teramsContents as it was and shows
        // nothing.
        launchGo(
            {
                val contents = loginRepository.getTermsContent(type)
                teramsContents.postValue(contents)
            },
            {

            }
        )
    }

    /**
     * 开始倒计时
     */
    fun startRemainingCount(remainingTime : Long){
        // remainingTime is in milliseconds and ticks every second, so 30000 posts about 30 values
        // and then 0. The timer held here is cancelled and replaced, so onCleared cancels the only
        // one running.
        countRemainingDownTimer.cancel()
        countRemainingDownTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(l: Long) {
                countdown.postValue(l)
            }

            override fun onFinish() {
                countdown.postValue(0)
            }
        }

        countRemainingDownTimer.start()
    }


    /**
     * Cancelling both timers here stops them from posting to countdown after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // 取消获取验证码的倒计时
        countDownTimer.cancel()

        // 取消获取剩余验证码的倒计时
        countRemainingDownTimer.cancel()
    }
}
