/*
 * Backs a sign-up input screen: it requests verification codes, fetches and checks image codes,
 * checks whether an account is already registered, and loads or withdraws a pending account
 * cancellation. Each request runs through launchGo, and its result is published on a LiveData that
 * the screen observes. Most failures pass through exceptionHandling, which turns known error codes
 * into LiveData signals and shows a toast for anything else. The zone value is shared by the code
 * and registration requests. A too-many-requests error leads to an image-code fetch, which the
 * screen then checks with verifyGraphicVerificationCode.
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
import com.ellarix.common.network.bean.WriteOffInfo
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.SpUtils

class RegisteredThirdInputViewModel : BaseViewModel() {
    private val loginRepository: LoginRepository by lazy { InjectorUtil.geLoginRepository() }

    //用户登录实体
    private val loginBean = MutableLiveData<UserBean>()
    fun getLoginBean() = loginBean

    //    用户注销实体
    private val writeOffInfo = MutableLiveData<WriteOffInfo>()
    fun getWriteOffInfo() = writeOffInfo

    // 国际区号
    private val zone = MutableLiveData<Int>().apply { value = 1 }
    fun getZone() = zone

    fun setZone(ze: Int) {
        zone.postValue(ze)
    }

    //倒计时
    private val countdown = MutableLiveData<Long>().apply { value = 0 }
    fun getCountdown() = countdown

    /**
     * Counts down 60 seconds in 1-second steps, posting the remaining milliseconds: the first tick
     * reports close to 60000, each later tick about 1000 less, and onFinish posts 0. Nothing here
     * starts it, so the caller must call start().
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            countdown.postValue(millisUntilFinished)
        }

        override fun onFinish() {
            countdown.postValue(0)
        }
    }
    var accountCheckSuccess = MutableLiveData<Boolean>()
    val verificationCodeStatus = MutableLiveData<Boolean>()
    val showGraphicsVerification = MutableLiveData<String>()
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()
    val verificationCodeError = MutableLiveData<Boolean>()
    val alreadyRegistered = MutableLiveData<Boolean>()

    /**
     * 获取验证码
     */
    fun getVerificationCode(account: String, type: Int) {
        launchGo({
            loginRepository.getVerificationCode(
                account,
                type,
                zone.value!!
            )
            verificationCodeStatus.postValue(true)
            LogUtils.v("在哪里  -->  获取验证码  请求成功 ")
        },
            {
                LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
                verificationCodeStatus.postValue(false)
                // On failure the countdown is stopped and reset to 0, so the screen sees no
                // running timer and a new code can be requested.
                countDownTimer.cancel()
                countdown.postValue(0)
                exceptionHandling(it)
            },
            {
                LogUtils.v("在哪里  -->  获取验证码  请求完成  ")
            })
    }

    /**
     * 获取图形验证码
     * */
    fun getGraphicVerificationCode() {
        launchGo({
            val content = loginRepository.getGraphicVerificationCode()
            LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $content ")
            showGraphicsVerification.postValue(content)
        })
    }

    /**
     * 校验图形验证码
     * */
    fun verifyGraphicVerificationCode(vcode: String) {
        launchGo({
            val verifyGraphicVerificationCode =
                loginRepository.verifyGraphicVerificationCode(vcode)
            LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $verifyGraphicVerificationCode ")
            verifyGraphicVerificationCodeResult.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
            // Only a wrong code posts false; any other error shows a toast and leaves the result
            // LiveData unchanged.
            if (it.code == UnusualCodeType.VerificationCodeError.id) {
                verifyGraphicVerificationCodeResult.postValue(false)
            } else {
                errorToast(it)
            }
        })
    }

    /**
     *  判断账号是否已注册
     */
    fun registerAccountValid(account: String, type: Int) {
        launchGo({
            // Type 1 also sends the zone as text (zone 1 becomes "1"); every other type sends only
            // the account and the type.
            when (type) {
                1 -> loginRepository.registerAccountValid(
                    account,
                    type,
                    zone.value.toString()
                )
                else -> loginRepository.registerAccountValid(account, type)
            }
            // This is posted only when the repository call returns without throwing; errors go to
            // exceptionHandling instead.
            accountCheckSuccess.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  注册  请求失败  ${it.code}  ${it.errMsg} ")
            exceptionHandling(it)
        })
    }

    /**
     * 获取注销信息
     * */
    fun infoWriteOff() {
        launchGo({
            writeOffInfo.postValue(loginRepository.infoWriteOff())

        })
    }

    /**
     * 撤销注销申请
     * */
    fun cancelWriteOff(isShowDialog: Boolean = true) {
        launchGo(
            {
                val userBean = loginRepository.cancelWriteOff()
                // The user is stored before loginBean is posted, so observers that read SpUtils
                // already find the new data.
                SpUtils.saveUserInformation(userBean)
                loginBean.postValue(userBean)
            },
            {
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    /**
     * 异常处理
     */
    fun exceptionHandling(it: ResponseThrowable) {
        // Maps server error codes to screen signals; any code not matched here falls back to a
        // toast.
        when (it.code) {
            UnusualCodeType.AlreadyRegistered.id -> {
                alreadyRegistered.postValue(true)
            }
            UnusualCodeType.ManyVerificationCodeRequests.id -> {
                // Too many code requests lead to an image-code fetch, whose content arrives on
                // showGraphicsVerification.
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
        // Cancelled here so the timer stops posting to countdown once the ViewModel is cleared.
        countDownTimer.cancel()
    }
}
