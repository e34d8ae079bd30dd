/*
 * Holds the registration screen's state and runs its requests: sending verification codes,
 * fetching and checking graphic codes, checking whether an account can register, and registering
 * by account or third-party login. Each request passes a success block and an error block to
 * launchGo, and the UI learns the outcome only through the MutableLiveData fields posted from
 * those blocks. Most error blocks send the ResponseThrowable to exceptionHandling, which turns
 * server codes into specific LiveData events or a toast. zone is state shared by the code request
 * and the registration calls; it starts at 1, and those calls read it with !!, so it must never be
 * set to null.
 */
package com.ellarix.login.ui.registered

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.SpUtils

/**
 *    desc   : 注册ViewModel
 */
class RegisteredViewModel : BaseViewModel() {
    /**
     * Created on first use, so the first request made through this ViewModel builds the
     * repository.
     */
    private val loginRepository by lazy { InjectorUtil.geLoginRepository() }

    /**
     * 注册监听
     */
    val registered = MutableLiveData<UserBean>()

    /**
     * 语言现在
     */
    val zone = MutableLiveData<Int>().apply { value = 1 }

    /**
     * 验证码 倒计时
     */
    val countdown = MutableLiveData<Long>().apply { value = 0 }

    /**
     * 倒计时计时器
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(1000 * 60, 1000) {
        // Fires right after start with about 60000 ms left, then roughly every 1000 ms with less,
        // so the UI can show the seconds left before a resend.
        override fun onTick(millisUntilFinished: Long) {
            countdown.postValue(millisUntilFinished)
        }

        // 0 marks the countdown as idle; the failure path of getVerificationCode posts the same
        // value.
        override fun onFinish() {
            countdown.postValue(0)
        }
    }

    /**
     * 账号校验是否成功
     */
    var accountCheckSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 验证码是否发送成功
     */
    val verificationCodeStatus = MutableLiveData<Boolean>()

    /**
     * 显示图形验证码
     */
    val showGraphicsVerification = MutableLiveData<String>()

    /**
     * 图像验证码校验结果
     */
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()

    /**
     * 验证码错误
     */
    val verificationCodeError = MutableLiveData<Boolean>()

    /**
     * 重复注册
     */
    val alreadyRegistered = MutableLiveData<Boolean>()

    /**
     * 设置语言
     * @param zone Int
     */
    fun setZone(zone: Int) {
        // postValue applies the new zone later on the main thread, so a request launched straight
        // after this call may still read the old zone.value.
        this.zone.postValue(zone)
    }

    /**
     * 获取验证码
     * @param account String
     * @param type Int
     */
    fun getVerificationCode(account: String, type: Int) {
        // Nothing here starts countDownTimer; this method only stops and resets it when the
        // request fails.
        launchGo({
            //开始请求
            loginRepository.getVerificationCode(account, type, zone.value!!)
            verificationCodeStatus.postValue(true)
            LogUtils.v("在哪里  -->  获取验证码  请求成功 ")
        }, {
            LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
            verificationCodeStatus.postValue(false)
            // cancel() keeps onFinish from running, so 0 is posted by hand; otherwise countdown
            // would stay at its last tick and resending would look blocked.
            countDownTimer.cancel()
            countdown.postValue(0)
            // For the too-many-requests code this also fetches a graphic code.
            exceptionHandling(it)
        }, {
            LogUtils.v("在哪里  -->  获取验证码  请求完成  ")
        })
    }

    /**
     * 获取图像验证码
     */
    fun getGraphicVerificationCode() {
        // Only a success block is passed; the returned string is posted for the UI to show as the
        // graphic code.
        launchGo({
            val data = loginRepository.getGraphicVerificationCode()
            LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $data ")
            showGraphicsVerification.postValue(data)
        }

        )
    }

    /**
     * 校验 图形验证码
     * @param vcode String
     */
    fun verifyGraphicVerificationCode(vcode: String) {
        launchGo({
            val data = loginRepository.verifyGraphicVerificationCode(vcode)
            LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $data ")
            // Posts true whatever data holds; data is only logged.
            verifyGraphicVerificationCodeResult.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
            // A wrong-code error posts false so the UI can ask again; any other code, including
            // too-many-requests, goes to errorToast and never reaches exceptionHandling.
            if (it.code == UnusualCodeType.VerificationCodeError.id)
                verifyGraphicVerificationCodeResult.postValue(false)
            else {
                errorToast(it)
            }
        })

    }

    /**
     * 注册
     * @param account String
     * @param password String
     * @param type Int
     * @param vcode String
     */

    fun register(account: String, password: String, type: Int, vcode: String) {
        launchGo({
            // zone.value!! throws if zone was ever set to null.
            val bean = loginRepository.register(
                account,
                password,
                type,
                vcode,
                zone
                    .value!!
            )
            //存储数据
            SpUtils.saveUserInformation(bean)
            // The user is saved before this post, so observers of registered can already read the
            // stored information.
            registered.postValue(bean)
            LogUtils.v("在哪里  -->  注册  请求成功 : " + bean.toString() + " ")
        }, {
            LogUtils.e("在哪里  -->  注册  请求失败  ${it.code}  ${it.errMsg} ")
            exceptionHandling(it)
        })
    }

    /**
     * 第三方注册
     * @param account String
     * @param password String
     * @param type Int
     * @param vcode String
     * @param openId String
     * @param openType Int
     */
    fun thirdPartyRegistered(
        account: String, openId: String,
        openType: Int, password: String, type: Int, vcode: String
    ) {
        launchGo({
            val bean = loginRepository.thirdPartyRegistered(
                account,
                openId, openType,
                password,
                type,
                vcode,
                zone
                    .value!!
            )
            //存储数据
            SpUtils.saveUserInformation(bean)
            // Same order as register: store the user, then notify.
            registered.postValue(bean)
            LogUtils.v("在哪里  -->  第三方注册  请求成功 : " + bean.toString() + " ")
        }, {
            LogUtils.e("在哪里  -->  第三方注册  请求失败  ${it.code}  ${it.errMsg} ")
            exceptionHandling(it)
        })
    }

    /**
     * 检测注册账号是否合法
     * @param account String
     * @param type Int
     */
    fun registerAccountValid(account: String, type: Int) {
        launchGo({
            // Type 1 (phone) also sends the zone as a string, e.g. zone 86 becomes "86"; every
            // other type is checked without a zone.
            when (type) {
                //手机号 注册
                1 -> {
                    val data = zone.value.toString()
                    loginRepository.registerAccountValid(account, type, data)
                }
                //邮箱 注册
                else -> loginRepository.registerAccountValid(account, type)
            }
            //检测是否 校验成功
            accountCheckSuccess.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  注册  请求失败  ${it.code}  ${it.errMsg} ")
            exceptionHandling(it)
        })
    }

    /**
     * 第三方注册 和登录
     * @param email String
     * @param openExt String
     * @param openId String
     * @param openType Int
     */
    fun thirdRegisterOrLogin(
        email: String, openExt: String, openId: String,
        openType: Int
    ) {
        launchGo({
            // Unlike the other registration calls, this one sends no zone.
            val bean = loginRepository.thirdRegisterOrLogin(email, openExt, openId, openType)
            //存储数据
            SpUtils.saveUserInformation(bean)
            registered.postValue(bean)
            LogUtils.v("在哪里  -->  第三方注册  请求成功 : " + bean.toString() + " ")
        }, {
            LogUtils.e("在哪里  -->  第三方注册  请求失败  ${it.code}  ${it.errMsg} ")
            exceptionHandling(it)
        })
    }

    /**
     * 异常信息 处理
     * @param it ResponseThrowable
     */
    fun exceptionHandling(it: ResponseThrowable) {
        // Already registered posts to alreadyRegistered, too many code requests fetches a new
        // graphic code into showGraphicsVerification, a wrong code posts to verificationCodeError,
        // and anything else is shown as a toast.
        when (it.code) {
            UnusualCodeType.AlreadyRegistered.id -> {
                alreadyRegistered.postValue(true)
            }
            //获取验证码次数过多
            UnusualCodeType.ManyVerificationCodeRequests.id -> getGraphicVerificationCode()
            //校验验证码错误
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
        // Stops the timer so it no longer posts to countdown after the ViewModel is cleared.
        countDownTimer.cancel()
    }
}
