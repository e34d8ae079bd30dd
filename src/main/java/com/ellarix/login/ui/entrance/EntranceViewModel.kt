/*
 * Runs third-party sign-in through a lazily created login repository inside launchGo, which takes
 * a success block and an error block. On success the returned user is saved to local storage and
 * then posted to loginBean for observers. On failure, an UNREGISTERED error code opens
 * registration with the third-party identity, and any other error is shown as a toast.
 */
package com.ellarix.login.ui.entrance

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.ThirdPartyLoginInformationBean
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.SpUtils

class EntranceViewModel : BaseViewModel() {
    /**
     * Created on first use, so building the view model does not touch the injector.
     */
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    val loginBean = MutableLiveData<UserBean>()

    /**
     * 第三方登录
     */
    fun thirdPartyLogin(openId: String, openType: Int, email: String = "", phone: Int = 0) {
        launchGo(
            {
                // The repository takes email and phone before openId and openType, which is not
                // the order of this method's own parameters.
                loginRepository.thirdPartyLogin(email, phone, openId, openType)
                    .apply {
                        // Saving comes before posting, so the stored user is already written when
                        // observers react to loginBean.
                        SpUtils.saveUserInformation(this)
                        loginBean.postValue(this)
                        LogUtils.v("在哪里  -->  第三方登录  请求成功  $this")
                    }
            }, {
                LogUtils.v("在哪里  -->  第三方登录  错误  ${it.code}   ${it.errMsg}")
                // Passes openId and openType on to registration, so the same third-party identity
                // is used there.
                if (it.code == UnusualCodeType.UNREGISTERED.id) {
                    RrouterLoginModuleJump.jumpRegisteredActivity(
                        ThirdPartyLoginInformationBean(
                            openId,
                            openType
                        )
                    )
                } else {
                    errorToast(it)
                }
            }
        )
    }
}
