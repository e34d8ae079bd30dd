/*
 * Holds the state for the registration screen and drives its network calls through the login
 * repository. Each call runs inside launchGo, and its outcome reaches the view by posting to a
 * LiveData field. The registration flow saves the user, saves the quick-login record and then
 * fetches an access token, and it posts registered only after that token is stored. Server error
 * codes are mapped to their own LiveData flags, and any other code falls back to a toast.
 */
package com.ellarix.login.ui.registered

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.OneClickLoginBean
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.AccessTokenBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.SpUtils

class RegisteredPasswordViewModel : BaseViewModel() {

    /**
     * The repository is created only on first use, so the injector is not touched until a request
     * runs.
     */
    private val loginRepository by lazy { InjectorUtil.geLoginRepository() }

    //注册完成用户信息
    val registered = MutableLiveData<UserBean>()

    //注册后同意最新用户协议按钮
    var argeeAgreementUpdateStatus = MutableLiveData<Boolean>()


    //地区id
    val zone = MutableLiveData<String>().apply { value = "1" }

    /**
     * 重新发送验证码倒计时
     */
    val countdown = MutableLiveData<Long>().apply { value = 0 }
    /**
     * The timer runs 60 seconds with 1-second ticks and posts the remaining milliseconds, for
     * example about 59000 after the first tick. onFinish posts 0 so observers can treat zero as
     * "may resend".
     */
    var countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            countdown.postValue(millisUntilFinished)
        }

        override fun onFinish() {
            countdown.postValue(0)
        }
    }

    //是否验证图形验证码
    val verificationCodeStatus = MutableLiveData<Boolean>()

    //显示图形验证码
    val showGraphicsVerification = MutableLiveData<String>()

    //是否验证通过通过图形验证码
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()


    //图形验证码不正确
    val verificationCodeError = MutableLiveData<Boolean>()

    //账号已注册
    val alreadyRegistered = MutableLiveData<Boolean>()

    //超时操作过于频繁
    val registeredTimeOut = MutableLiveData<Boolean>()

    /**
     * 设置地区id
     */
    fun setZone(zoneValue: String) {
        // postValue applies on the main thread later, so a zone.value read straight after this
        // call can still see the old region id.
        zone.postValue(zoneValue)
    }

    /**
     * 获取图形验证码
     */
    fun getGraphicVerificationCode() {
        launchGo({
            loginRepository.getGraphicVerificationCode().apply {
                LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $this ")
                // The repository result is posted unchanged for the view to render as the graphic
                // code.
                showGraphicsVerification?.postValue(this)
            }
        })
    }

    /**
     * 校验图形验证码
     */
    fun verifyGraphicVerificationCode(vcode: String) {
        launchGo({
            loginRepository.verifyGraphicVerificationCode(vcode).apply {
                LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $this ")
                verifyGraphicVerificationCodeResult?.postValue(true)
            }
        }, error = { error ->
            LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${error.code}  ${error.errMsg} ")
            if (error.code == UnusualCodeType.VerificationCodeError.id) {
                verifyGraphicVerificationCodeResult?.postValue(false)
            } else {
                errorToast(error)
            }
        })
    }

    /**
     * 注册
     */
    fun accountRegister(account: String, password: String, type: Int, vcode: String) {
        launchGo({
            // The region id is sent only for type 1 and is null for any other type.
            loginRepository.accountRegister(account, password, type, vcode, if (type == 1) zone.value else null).apply {
                // The order is: store the user, store the quick-login record, then fetch the
                // token. For type 1 the stored region comes from zone, which defaults to "1", and
                // any other type stores 1.
                SpUtils.saveUserInformation(this)
                //保存快捷登录信息 (without the password: nothing reads it back, and it would lie in the preferences as typed)
                SpUtils.saveOneClickLoginInfo(
                    GsonUtils.toJson(
                        OneClickLoginBean(
                            account,
                            "",
                            if (type == 1) this@RegisteredPasswordViewModel.zone.value!!.toInt() else 1,
                            type
                        )
                    )
                )
                //获取accessToken
                getAccessToken(this)
                LogUtils.v("在哪里  -->  注册  请求成功 : $this ")
            }
        }, error = { error ->
            LogUtils.e("在哪里  -->  注册  请求失败  ${error.code}  ${error.errMsg} ")
            exceptionHandling(error)
        })
    }

    /**
     * 同意最新用户协议按钮
     */
    fun agreeAgreementUpdate() {
        launchGo({
            loginRepository.agreeAgreementUpdate()
            // True is posted only after agreeAgreementUpdate returns without throwing.
            argeeAgreementUpdateStatus?.postValue(true)
        }, error = {
            argeeAgreementUpdateStatus?.postValue(false)
            errorToast(it)
        })
    }

    /**
     * 异常处理
     */
    fun exceptionHandling(it: ResponseThrowable) {
        // ManyVerificationCodeRequests does not set a flag. It requests a new graphic code, which
        // then reaches the view through showGraphicsVerification.
        when (it.code) {
            //账号已存在
            UnusualCodeType.AlreadyRegistered.id -> alreadyRegistered.postValue(true)
            //触发获取验证码次数过多
            UnusualCodeType.ManyVerificationCodeRequests.id -> getGraphicVerificationCode()
            //验证码校验错误
            UnusualCodeType.VerificationCodeError.id -> verificationCodeError.postValue(true)
            //提交时间过短,请稍后重试
            UnusualCodeType.RegisterOrForgetPasswordTimeOut.id -> registeredTimeOut.postValue(true)
            else -> errorToast(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops the timer posting to countdown after the ViewModel is cleared.
        countDownTimer.cancel()
    }

    /**
     * 获取token
     */
    private fun getAccessToken(userBean: UserBean) {
        // The token fetch runs in its own launch with no error block. registered is posted only
        // once the token has been saved.
        launchGo({
            LogUtils.v("在哪里  -->  申请快捷登录令牌 请求成功")
            SpUtils.saveAccessToken(loginRepository.getAccessToken().accessToken)
            registered.postValue(userBean)
        })
    }
}
