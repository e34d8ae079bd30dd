/*
 * Backs the registration-input and third-party login screens: each action runs a repository call
 * inside launchGo and reports the outcome by posting to a LiveData the screen observes. Failures
 * arrive as ResponseThrowable, and their codes are routed either to a dedicated LiveData flag or
 * to errorToast. zone holds the area code sent with type 1 account checks, and countDownTimer
 * feeds countdown for 60 seconds until onCleared cancels it.
 */
package com.ellarix.login.ui.registered

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.WriteOffInfo
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils

class RegisteredInputViewModel : BaseViewModel() {
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }
    val loginBean: MutableLiveData<UserBean> = MutableLiveData()
    val thirdPartyLoginNotGetEmail: MutableLiveData<ThirdPartyLoginInformationBean> =
        MutableLiveData()
    val writeOffInfo: MutableLiveData<WriteOffInfo> = MutableLiveData()


    /**
     * Starts at 1. setZone uses postValue, so the new value is applied later, and reading
     * zone.value straight after setZone can still return the old one.
     */
    val zone: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }

    fun setZone(zone: Int) {
        this.zone.postValue(zone)
    }

    val countdown = MutableLiveData<Long>().apply { value = 0 }
    /**
     * Nothing here starts the timer; the caller must call start(). After that, countdown gets the
     * remaining milliseconds about once a second and ends at 0 in onFinish.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(p0: Long) {
            countdown.postValue(p0)
        }

        override fun onFinish() {
            countdown.postValue(0)
        }

    }

    var accountCheckSuccess: MutableLiveData<Boolean> = MutableLiveData()

    val showGraphicsVerification = MutableLiveData<String>()

    /**
     * 获取图形验证码
     */
    fun getGraphicVerificationCode() {
        launchGo({
            // apply only logs, so the repository result is posted unchanged.
            showGraphicsVerification.postValue(loginRepository.getGraphicVerificationCode().apply {
                LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $this ")
            })
        })
    }
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()

    /**
     * 校验图形验证码
     */
    fun verifyGraphicVerificationCode(vCode: String) {
        launchGo({
            loginRepository.verifyGraphicVerificationCode(vCode).apply {
                LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $this ")
            }
            // True is posted whenever the call returns without throwing; the returned value is not
            // inspected.
            verifyGraphicVerificationCodeResult.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
            // A wrong code posts false so the screen can ask again, while any other failure
            // becomes a toast.
            if (it.code == UnusualCodeType.VerificationCodeError.id) {
                verifyGraphicVerificationCodeResult.postValue(false)
            } else {
                errorToast(it)
            }
        })
    }

    fun registerAccountValid(account: String, type: Int) {
        launchGo({
            // Only type 1 sends the current zone, converted to text, along with the account.
            if (type == 1) {
                loginRepository.registerAccountValid(account, type, zone.value.toString())
            } else {
                loginRepository.registerAccountValid(account, type)
            }
            // Reached only if the check did not throw; the failure codes go through
            // exceptionHandling.
            accountCheckSuccess.postValue(true)
        }, {
            LogUtils.e("在哪里  -->  注册  请求失败  ${it.code}  ${it.errMsg} ")
            exceptionHandling(it)

        })
    }

    val alreadyRegistered = MutableLiveData<Boolean>()
    val verificationCodeError = MutableLiveData<Boolean>()

    /**
     * 第三方注册
     */
    fun thirdRegisterOrLogin(email: String, openExt: String, openId: String, openType: Int) {
        launchGo({
            val userBean =
                loginRepository.thirdRegisterOrLogin(email, openExt, openId, openType)
            // With status 99 only the token and uid are stored rather than the full user.
            // loginBean is posted in both cases, so observers read status to tell them apart.
            if (userBean.status != 99) {
                SpUtils.saveUserInformation(userBean)
            } else {
                SpUtils.saveToken(userBean.token)
                SpUtils.saveUid(userBean.uid.toString())
            }
            loginBean.postValue(userBean)

            LoginRegisterBuriedPointUtils.loginSuccess()
            LoginRegisterBuriedPointUtils.thirdPartyLoginSuccessfulButtonBuriedPoint(openType, false)
            // The registration-completed point is recorded only for status 1.
            if (userBean.status == 1) {//第三方注册直接完成
                LoginRegisterBuriedPointUtils.account3RegistrationCompleted()
            }

            //清除第三方id
            ThirdPartLoginUtils.clearThirdPartyId()
            LogUtils.v("在哪里  -->  第三方注册  请求成功 : $userBean ")
        }, {
            LogUtils.e("在哪里  -->  第三方注册  请求失败  ${it.code}  ${it.errMsg} ")
            // When the email could not be obtained, openId, openType and openExt are handed back
            // so the screen can collect an email and call thirdRegisterOrLogin again.
            if (it.code == UnusualCodeType.EmailGetFail.id) {
                thirdPartyLoginNotGetEmail.postValue(
                    ThirdPartyLoginInformationBean(openId, openType, openExt)
                )
            } else {
                errorToast(it)
            }
        })
    }

    /**
     * 查询注销信息
     */
    fun infoWriteOff() {
        launchGo({
            writeOffInfo.postValue(
                loginRepository.infoWriteOff()
            )
        })
    }

    /**
     * 取消注销
     */
    fun cancelWriteOff(isShowDialog: Boolean = true) {
        launchGo({
            val data = loginRepository.cancelWriteOff()
            // The restored user is saved before it is posted. isShowDialog is passed on to
            // launchGo.
            SpUtils.saveUserInformation(data)
            loginBean.postValue(data)
        }, { it ->
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

    fun exceptionHandling(it: ResponseThrowable) {
        when {
            it.code == UnusualCodeType.AlreadyRegistered.id -> alreadyRegistered.postValue(true)

            // Too many code requests lead to fetching a graphic code, which then arrives through
            // showGraphicsVerification.
            it.code == UnusualCodeType.ManyVerificationCodeRequests.id -> getGraphicVerificationCode()

            it.code == UnusualCodeType.VerificationCodeError.id -> verificationCodeError.postValue(
                true
            )
            else -> errorToast(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it no longer posts to countdown once the ViewModel is cleared.
        countDownTimer.cancel()
    }
}
