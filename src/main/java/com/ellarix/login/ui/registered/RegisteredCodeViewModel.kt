/*
 * Drives a sign-up verification screen by running repository calls through launchGo and reporting
 * each outcome to the UI as LiveData values. Requesting a code, checking it, and the graphic-code
 * fallback share one error path: exceptionHandling maps failure codes to flags, and too many
 * requests starts a graphic-code fetch. The zone value is sent only for type 1. Two CountDownTimer
 * fields both write into countdown, and onCleared cancels both.
 */
package com.ellarix.login.ui.registered

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils

class RegisteredCodeViewModel : BaseViewModel()
{
    /**
     * Built on first use, so a ViewModel that never makes a request never calls InjectorUtil.
     */
    private val loginRepository: LoginRepository by lazy { InjectorUtil.geLoginRepository() }

    // 是否已经注册
    val registered = MutableLiveData<UserBean>()

    // 区号
    val zone = MutableLiveData<Int>()
        .apply { value = 1 }

    // 凭证
    val voucher = MutableLiveData<String>()

    // 倒计时
    val countdown = MutableLiveData<Long>()
        .apply { value = 0 }

    // 倒计时
    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long)
        {
            // Posts the milliseconds left, so observers see about 60000, 59000 and so on, one
            // value per second.
            countdown.postValue(millisUntilFinished)
        }

        override fun onFinish()
        {
            // Posting 0 puts countdown back to its starting value, the same value used after a
            // failed getCaptcha.
            countdown.postValue(0)
        }
    }

    // 获取剩余倒计时
    var countRemainingDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish()
        {
           countdown.postValue(0)
        }

        override fun onTick(millisUntilFinished: Long)
        {
            countdown.postValue(millisUntilFinished)
        }
    }

    // 协议内容
    val teramsContents = MutableLiveData<String>()

    // 验证码发送状态
    val verificationCodeStatus = MutableLiveData<Boolean>()

    // 展示图形验证码
    val showGraphicsVerification = MutableLiveData<String>()

    // 校验图形验证码结果
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()

    //验证码错误
    val verificationCodeError = MutableLiveData<Boolean>()

    //  显示已经注册了
    val alreadyRegistered = MutableLiveData<Boolean>()

    // 设置zone
    fun setZone(zoneValue: Int)
    {
        // postValue applies the change later on the main thread, so zone.value read straight after
        // this call can still hold the old value, 1 by default.
        zone.postValue(zoneValue)
    }

    // 获取图形验证码
    fun getGraphicVerificationCode()
    {
        launchGo(
            {
                val code = loginRepository.getGraphicVerificationCode()
                LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $code ")
                // Observers get the raw code string from the repository; this method does nothing
                // else with it.
                showGraphicsVerification.postValue(code)
            }
        )
    }

    // 校验图形验证码
    fun verifyGraphicVerificationCode(vcode: String)
    {
        launchGo(
            {
                val result = loginRepository.verifyGraphicVerificationCode(vcode)
                LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $result ")
                // Any result that returns without an error posts true; the result is only logged.
                verifyGraphicVerificationCodeResult.postValue(true)
            },
            {
                LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
                // Only VerificationCodeError becomes a false result; every other code is shown
                // through errorToast.
                when (it.code)
                {
                    // 验证码错误
                    UnusualCodeType.VerificationCodeError.id -> verifyGraphicVerificationCodeResult.postValue(
                        false
                    )
                    else -> errorToast(it)
                }
            }
        )
    }

    // 获取验证码
    fun getCaptcha(account: String, type: Int)
    {
        launchGo(
            {
                // 埋点
                LoginRegisterBuriedPointUtils.registrationPageToGetVerificationCode(type == 1)
                // Only type 1 sends the zone, as a string; if setZone was never called, that
                // string is "1".
                if (type != 1)
                {
                    loginRepository.getCaptcha(account, type)
                }
                else
                {
                    loginRepository.getCaptcha(account, type, zone.value.toString())
                }
                // Reached only if the repository call returned, so true always means the request
                // succeeded.
                verificationCodeStatus.postValue(true)
                LogUtils.v("在哪里  -->  获取验证码  请求成功 ")
            },
            {
                // 错误码处理
                LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
                verificationCodeStatus.postValue(false)
                // Stopping the timer and posting 0 clears the countdown so the user can ask for a
                // code again straight away.
                countDownTimer.cancel()
                countdown.postValue(0)
                // After the local reset, the failure code chooses the next step: registered flag,
                // graphic code, code-error flag or toast.
                exceptionHandling(it)
            },
            {
                LogUtils.v("在哪里  -->  获取验证码  请求完成  ")
            }
        )
    }

    // 验证验证码
    fun checkCaptcha(account: String, type: Int, vcode: String)
    {
        launchGo(
            {
                // Uses the same zone rule as getCaptcha: the zone string for type 1, null for
                // other types.
                val bean = loginRepository.checkCaptcha(account, type, vcode, if (type == 1) zone.value.toString() else null)

                // The voucher from the response is the only success signal this method gives
                // observers.
                voucher.postValue(bean.voucher)
                LogUtils.v("在哪里  -->  获取验证码  请求成功 ")
            },
            {
                when (it.code)
                {
                    // 验证码错误
                    UnusualCodeType.VerificationCodeError.id ->
                    {
                        ToastUtils.showShort(com.ellarix.common.R.string.public_vrf_toast_enter)
                        // Unlike exceptionHandling, this path also shows a toast before it sets
                        // the error flag.
                        verificationCodeError.postValue(true)
                    }
                    else -> errorToast(it)
                }
                LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
            },
            {
                LogUtils.v("在哪里  -->  获取验证码  请求完成  ")
            }
        )
    }

    /**
     *  异常处理
     */
    fun exceptionHandling(it: ResponseThrowable)
    {
        when (it.code)
        {
            // 已经注册
            UnusualCodeType.AlreadyRegistered.id -> alreadyRegistered.postValue(true)
            // 验证码多次获取
            UnusualCodeType.ManyVerificationCodeRequests.id -> getGraphicVerificationCode()
            // 验证码错误
            UnusualCodeType.VerificationCodeError.id -> verificationCodeError.postValue(true)
            else -> errorToast(it)
        }
    }

    // 获取协议内容
    fun getTermsContent(type: Int)
    {
        // The failure block is empty, so a failed request leaves teramsContents as it was and
        // shows nothing.
        launchGo({
            val teramsContent = loginRepository.getTermsContent(type)
            teramsContents.postValue(teramsContent)
        }, {})
    }

    //开启新的倒计时
    fun startRemainingCount(remainingTime: Long)
    {
        // Counts down from the given remaining time instead of the fixed 60 s. Each call cancels
        // and replaces the held instance, so onCleared only needs to cancel the one held then.
        countRemainingDownTimer.cancel()
        // For example, remainingTime 30000 ticks about 30000, 29000 and so on down to 0, all into
        // the same countdown as the 60 s timer.
        countRemainingDownTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onFinish()
            {
                countdown.postValue(0)
            }

            override fun onTick(millisUntilFinished: Long)
            {
                countdown.postValue(millisUntilFinished)
            }
        }
        countRemainingDownTimer.start()
    }

    override fun onCleared()
    {
        super.onCleared()
        // Both timers are cancelled so neither one posts to countdown after the ViewModel is
        // cleared.
        countDownTimer.cancel()
        countRemainingDownTimer.cancel()
    }
}
