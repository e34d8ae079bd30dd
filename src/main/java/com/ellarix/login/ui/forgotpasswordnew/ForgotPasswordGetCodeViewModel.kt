/*
 * Runs a forgot-password flow. It requests a verification code for an email or phone account. If
 * the server reports too many code requests, it fetches a graphic captcha, and it can check a
 * typed captcha. It then checks the entered code and publishes the result. Every outcome is posted
 * to LiveData fields the screen observes, and both CountDownTimers write the same countdown value
 * in milliseconds.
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

class ForgotPasswordGetCodeViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository is looked up on first use.
     */
    private val loginRepository by lazy { InjectorUtil.geLoginRepository() }

    // 区号
    val zone = MutableLiveData<String>().apply { value = "" }

    /**
     * postValue applies the value later on the main thread, so reading zone.value right after this
     * call can still return the old zone.
     */
    fun setZone(zoneValue: String) {
        zone.postValue(zoneValue)
    }

    val countdown = MutableLiveData<Long>().apply { value = 0 }
    /**
     * Nothing in this class starts this timer; it is only cancelled here. Once started, it posts
     * roughly 59000, 58000 and so on down to about 1000, then 0 from onFinish.
     */
    var countDownTimer = object : CountDownTimer(60000L, 1000) {
        override fun onFinish() {
            countdown.postValue(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            countdown.postValue(millisUntilFinished)
        }
    }

    /**
     * This first instance is never started here; startRemainingCount cancels and replaces it.
     */
    var countRemainingDownTimer = object : CountDownTimer(60000L, 1000) {
        override fun onFinish() {
            countdown.postValue(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            countdown.postValue(millisUntilFinished)
        }
    }

    // 获取验证码成功
    val getVerificationCodeResult = MutableLiveData<Boolean>()

    // 显示图形验证码
    val showGraphicsVerification = MutableLiveData<String>()

    // 找回密码成功
    val retrievePasswordResult = MutableLiveData<RetrievePasswordBean>()
    /**
     * Posted by both sendSmsRetrievePassword and retrievePassword when the server returns
     * VerificationCodeError.
     */
    val verificationCodeError = MutableLiveData<Boolean>()

    // 图形验证码是否正确
    var verifyGraphicVerificationCodeResult = MutableLiveData<Boolean>()

    /**
     * Set only when code sending fails with the UNREGISTERED code.
     */
    val accountDoesNotExist = MutableLiveData<Boolean>()

    /**
     * Holds the text returned by getTermsContent and is never cleared.
     */
    val teramsContents = MutableLiveData<String>()

    /**
     *
     *获取验证码
     * @param type 类型  0:邮箱 1:手机
     * */
    fun sendSmsRetrievePassword(account: String, type: Int) {
        launchGo(
            {
                LogUtils.v("在哪里  -->  获取验证码  请求成功  ")
                // Sends the current zone even for email accounts, so it is the empty string until
                // setZone has taken effect.
                loginRepository.sendSmsRetrievePassword(
                    account, type,
                    zone.value!!
                )
                // Reached only if the repository call returns normally; any failure goes to the
                // second lambda, which reads code and errMsg.
                getVerificationCodeResult.postValue(true)
            },
            {
                LogUtils.e("在哪里  -->  获取验证码  请求失败  ${it.code}  ${it.errMsg} ")
                // Resets the countdown to 0 on any failure, so observers no longer see a countdown
                // running.
                countDownTimer.cancel();
                countdown.postValue(0)
                it.run {
                    // This error does not produce a toast; it loads a graphic captcha through
                    // showGraphicsVerification instead.
                    if (it.code == UnusualCodeType.ManyVerificationCodeRequests.id) {//验证码请求次数过多，请填写图像验证码
                        getGraphicVerificationCode()
                    } else if (it.code == UnusualCodeType.UNREGISTERED.id) {
                        accountDoesNotExist.postValue(true)
                    } else if (it.code == UnusualCodeType.VerificationCodeError.id) {
                        verificationCodeError.postValue(true)
                    } else {
                        errorToast(it)
                    }
                }
            })
    }

    /**
     *
     *获取图形验证码
     * */
    fun getGraphicVerificationCode() {
        // No error lambda is passed, so a failed captcha fetch posts nothing to
        // showGraphicsVerification.
        launchGo(
            {
                val it = loginRepository.getGraphicVerificationCode()
                LogUtils.v("在哪里  -->  获取图形验证码  请求成功 $it ")
                showGraphicsVerification.postValue(it)
            })
    }

    /**
     *
     * 校验图形验证码
     * @param vcode 图形验证码
     * */
    fun verifyGraphicVerificationCode(vcode: String) {
        launchGo(
            {
                val it = loginRepository.verifyGraphicVerificationCode(vcode)
                LogUtils.v("在哪里  -->  校验图形验证码  请求成功 $it ")
                // The returned value is only logged; observers get true on success and false on
                // any failure.
                verifyGraphicVerificationCodeResult.postValue(true)
            },
            {
                LogUtils.e("在哪里  -->  校验图形验证码  请求失败  ${it.code}  ${it.errMsg} ")
                verifyGraphicVerificationCodeResult.postValue(false)
            }
        )
    }

    /**
     *
     *找回密码
     *  @param type 类型  0:邮箱 1:手机
     *  @param account 邮箱或手机号
     *  @param vcode 验证码
     * */
    fun retrievePassword(account: String, vcode: String, type: Int) {
        launchGo(
            {
                val it = loginRepository.forgotPasswordCodeCheck(
                    account, type, vcode,
                    if (type == 1) {
                        zone.value
                    } else {
                        null
                    }
                )
                // Marks the returned bean as phone or email before it is posted, so observers can
                // tell which account type was checked.
                it.isPhone = type == 1
                retrievePasswordResult.postValue(it)
                LogUtils.v("在哪里  -->  找回密码  请求成功  $it")
            },
            {
                if (it.code == UnusualCodeType.VerificationCodeError.id) {
                    verificationCodeError.postValue(true)
                } else {
                    errorToast(it)
                }
            })
    }

    fun getTermsContent(type: Int) {
        // The error lambda is empty, so a failed load leaves teramsContents unchanged and shows no
        // toast.
        launchGo(block = {
            val it = loginRepository.getTermsContent(type)
            teramsContents.postValue(it)
        }, error = {

        })
    }

    /**
     * remainingTime is in milliseconds. For example, 25000 emits about 24000, 23000, … and then 0
     * on finish. Each call cancels the held timer and builds a new one, which onCleared cancels.
     */
    fun startRemainingCount(remainingTime: Long) {
        // Stops the old timer first; without this, two timers would post interleaved values to
        // countdown.
        countRemainingDownTimer.cancel()
        countRemainingDownTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onFinish() {
                countdown.postValue(0)
            }

            override fun onTick(millisUntilFinished: Long) {
                countdown.postValue(millisUntilFinished)
            }
        }
        countRemainingDownTimer.start()
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
        countRemainingDownTimer.cancel()
    }

}
