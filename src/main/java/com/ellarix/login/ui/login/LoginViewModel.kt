package com.ellarix.login.ui.login

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.OneClickLoginBean
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.WriteOffInfo
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.ThirdPartLoginUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils

/**
 * Drives the password and third-party login flows and the write-off steps, and reports each
 * outcome to the UI through the LiveData fields below.
 */
class LoginViewModel : BaseViewModel() {

    /**
     * 区号  //手机号码使用 1
     */
    val zone = MutableLiveData<Int>().apply {
        value = 1
    }

    /**
     * postValue applies the change on the main thread later, so a login started right after this
     * call can still read the previous zone.
     */
    fun setZone(zone: Int) {
        this.zone.postValue(zone)
    }

    private val loginRepository by lazy { InjectorUtil.geLoginRepository() }

    val loginBean = MutableLiveData<UserBean>()
    val thirdPartyLoginNotRegistered = MutableLiveData<ThirdPartyLoginInformationBean>()
    val writeOffInfo = MutableLiveData<WriteOffInfo>()
    val loginErrorCode = MutableLiveData<Int>()

    fun login(account: String, password: String, vcode: String = "", type: Int) {
        launchGo({
            isThirdLogin = false
            // Clearing the flag here marks this as a password login, so a later cancelWriteOff
            // fetches an access token for it.
            val bean = loginRepository.login(account, password, vcode, type, zone.value!!)
            LoginRegisterBuriedPointUtils.loginSuccess()
            // With status 99, only the token and uid are stored and loginBean is posted at once.
            // Any other status stores the full user information, and loginBean is posted only
            // after getAccessToken has saved the access token.
            if (bean.status != 99) {//其他
                SpUtils.saveUserInformation(bean)
                getAccessToken(bean)
            } else {
                SpUtils.saveToken(bean.token)
                SpUtils.saveUid(bean.uid.toString())
                loginBean.postValue(bean)
            }
            // The password is left out: nothing reads it back, and it would lie in the preferences as typed.
            val helpLoginInfo = OneClickLoginBean(account, "", zone.value!!, type)
            SpUtils.saveOneClickLoginInfo(GsonUtils.toJson(helpLoginInfo))
            LogUtils.v("在哪里  -->  登录  请求成功  $bean")
        }, {
            // An account or password error goes to loginErrorCode for the screen to handle. Every
            // other failure is shown as a toast.
            if (it.code == UnusualCodeType.AccountOrPasswordError.id) {
                loginErrorCode.postValue(it.code)
            } else {
                errorToast(it)
            }
        })
    }

    /**
     * Records which login path ran last. cancelWriteOff reads it to decide whether an access token
     * is needed.
     */
    var isThirdLogin = false
    fun thirdPartyLogin(openId: String, openType: Int, email: String = "", phone: Int = 0) {
        launchGo({
            isThirdLogin = true
            val bean = loginRepository.thirdPartyLogin(email, phone, openId, openType)
            LoginRegisterBuriedPointUtils.loginSuccess()
            if (bean.status != 99) {
                SpUtils.saveUserInformation(bean)
            } else {
                SpUtils.saveToken(bean.token)
                SpUtils.saveUid(bean.uid.toString())
            }
            LoginRegisterBuriedPointUtils.thirdPartyLoginSuccessfulButtonBuriedPoint(openType, true)
            // Unlike the password path, loginBean is posted for every status and no access token
            // is fetched.
            loginBean.postValue(bean)
            // A status of 1 is counted as a completed third-party registration.
            if (bean.status == 1) {
                LoginRegisterBuriedPointUtils.account3RegistrationCompleted()
            }
            // The stored third-party id is cleared only after a successful login.
            ThirdPartLoginUtils.clearThirdPartyId()
            LogUtils.v("在哪里  -->  第三方登录  请求成功  $bean")
        }, {
            LogUtils.v("在哪里  -->  第三方登录  错误  ${it.code}   ${it.errMsg}")
            if (it.code == UnusualCodeType.UNREGISTERED.id) {
                // An unregistered account passes openId and openType on, so the UI can continue to
                // registration with them.
                thirdPartyLoginNotRegistered.postValue(ThirdPartyLoginInformationBean(openId, openType))
            } else {
                errorToast(it)
            }
        })
    }

    /**
     * 信息注销
     */
    fun infoWriteOff() {
        launchGo({
            writeOffInfo.postValue(loginRepository.infoWriteOff())
        })
    }

    /**
     * 取消注销
     */

    fun cancelWriteOff(isShowDialog: Boolean = true) {
        launchGo({
            val bean = loginRepository.cancelWriteOff()
            // The full user information is saved for every status. loginBean is then posted
            // directly for status 99, or through getAccessToken after a password login. After a
            // third-party login with any other status, nothing is posted.
            SpUtils.saveUserInformation(bean)
            if (bean.status == 99) {
                loginBean.postValue(bean)
            }
            if (!isThirdLogin && bean.status != 99) {
                getAccessToken(bean)
            }
        }, error = {
            errorToast(it)

        }, isShowDialog = isShowDialog)
    }

    /**
     * 获取token
     */

    private fun getAccessToken(userBean: UserBean) {
        // The user is posted only after the access token is saved, so observers of loginBean can
        // rely on it being stored.
        launchGo({
            val accessToken = loginRepository.getAccessToken()
            SpUtils.saveAccessToken(accessToken.accessToken)
            loginBean.postValue(userBean)
        })
    }

}
