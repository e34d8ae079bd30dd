/*
 * Runs the entrance screen's login steps by calling the login repository inside launchGo blocks
 * and publishing the results through LiveData. A quick login or a cancelled write-off returns a
 * UserBean. Unless its status is 99, the user is saved and a second request fetches an access
 * token, so loginBean is posted only after that token is stored. Write-off info goes to
 * writeOffInfo. Three account error codes go to loginErrorBean instead of a toast.
 */
package com.ellarix.login.ui.entrance

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.AccountAbnormalBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.WriteOffInfo
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils

class EntranceWithUserViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so the repository is not looked up until a request runs.
     */
    private val loginRepository: LoginRepository by lazy { InjectorUtil.geLoginRepository() }

    val loginBean = MutableLiveData<UserBean>()

    //账号异常
    val loginErrorBean = MutableLiveData<AccountAbnormalBean>()

    val writeOffInfo = MutableLiveData<WriteOffInfo>()


    fun quickLogin() {
        launchGo(
            {
                val bean = loginRepository.quickLogin()
                //用户登录成功统计
                LoginRegisterBuriedPointUtils.loginSuccess()
                // Status 99 skips the token request: only the token and uid are saved, not the
                // full user information, and the bean is posted at once.
                if (bean.status != 99) {
                    SpUtils.saveUserInformation(bean)
                    //获取token  再登录
                    getAccessToken(bean)
                } else {
                    SpUtils.saveToken(bean.token)
                    SpUtils.saveUid(bean.uid.toString())
                    loginBean.postValue(bean)
                }
                LogUtils.v("在哪里  -->  quickLogin  请求成功  $bean")
            }, {
                //账号或密码错误、登录账号已被禁用、accessToken已失效
                if (it.code != UnusualCodeType.AccountOrPasswordError.id
                    && it.code != UnusualCodeType.LoginAccountDisabled.id
                    && it.code != UnusualCodeType.AccessTokenExpired.id
                ) {
                    errorToast(it)
                } else {
                    // Wraps the code and message so observers of loginErrorBean can handle these
                    // three errors themselves instead of showing a toast.
                    val bean = AccountAbnormalBean(it.code, it.errMsg)
                    loginErrorBean.postValue(bean)
                }
            }
        )
    }

    fun infoWriteOff() {
        launchGo(
            {
                writeOffInfo.postValue(loginRepository.infoWriteOff())
            }
        )
    }

    fun cancelWriteOff(isShowDialog: Boolean = true) {
        launchGo(
            {
                val bean = loginRepository.cancelWriteOff()
                // Unlike quickLogin, user information is saved for every status here, including
                // 99.
                SpUtils.saveUserInformation(bean)
                if (bean.status == 99) {
                    loginBean.postValue(bean)
                } else {
                    //获取token  再登录
                    getAccessToken(bean)
                }
            }, {
                errorToast(it)
            }, isShowDialog = isShowDialog
        )
    }

    private fun getAccessToken(userBean: UserBean) {
        KLogUtils.e("accessTokenInfo", "getAccessToken")
        launchGo(
            {
                LogUtils.v("在哪里  -->  申请快捷登录令牌 请求成功")
                val bean = loginRepository.getAccessToken()
                KLogUtils.e("accessTokenInfo", "acquireAccessTokenResponse")
                SpUtils.saveAccessToken(bean.accessToken)
                // Posts the caller's UserBean rather than the token response, once the access
                // token is stored.
                loginBean.postValue(userBean)
            },
        )
    }
}
