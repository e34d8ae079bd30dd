/*
 * Binds a third-party login to an existing account and reports the outcome through LiveData. The
 * screen first sets zone, then calls the binding method, which sends the account, password, type,
 * current zone and the open-platform fields to the login repository. On success the returned user
 * is saved locally and posted to loginBean. On failure, an account-or-password error code is
 * posted to loginErrorCode and every other error is shown as a toast.
 */
package com.ellarix.login.ui.bindaccount

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils

class BindAccoutViewModel : BaseViewModel() {

    private val loginRepository by lazy { InjectorUtil.geLoginRepository() }

    /**
     * Starts at 1 and is read with !! when the request is built, so it must never be set to null.
     */
    val zone = MutableLiveData(1)
    //双向绑定用户  操作状态
    val loginBean = MutableLiveData<UserBean>()
    val loginErrorCode = MutableLiveData<Int>()

    fun setZone(zoneValue: Int) {
        // postValue applies the change on the main thread later, so a binding call made right
        // after setZone can still read the previous zone.
        zone.postValue(zoneValue)
    }

    fun threePartyUserLoginBinding(account: String, password: String, type: Int,
                                   openId: String,
                                   openType: Int, openExt: String) {
        launchGo({
            val userBean = loginRepository.threePartyUserLoginBinding(
                account, password, type, zone.value!!,
                openId, openType, openExt)
            SpUtils.saveUserInformation(userBean)
            loginBean.postValue(userBean)
            LogUtils.v("在哪里  -->  三方用户登录绑定  请求成功  $userBean")
        }, {
            // Only this one code is passed to the screen for inline handling; any other failure
            // code falls through to errorToast.
            if (it.code == UnusualCodeType.AccountOrPasswordError.id) {
                loginErrorCode.postValue(it.code)
            } else {
                errorToast(it)
            }
        })
    }

}
