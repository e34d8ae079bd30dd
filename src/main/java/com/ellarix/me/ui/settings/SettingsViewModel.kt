/*
 * Runs the two server actions on the settings screen: logging out and changing the body unit. Each
 * action goes through the base class launchGo with its own error handler. A successful logout is
 * reported through logOutStatus. A unit change saves the returned user information and then posts
 * two EventBus events so that other screens can refresh.
 */
package com.ellarix.me.ui.settings

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.eventbus.NotificationChallengesRefreshEvent
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import org.greenrobot.eventbus.EventBus

class SettingsViewModel : BaseViewModel() {

    /**
     * Built on first use from the MeNetWork instance; only setUnit uses it.
     */
    private val repository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    /** body 单位类型LiveData */
    val unitType = MutableLiveData<UnitType>()

    /** 获取 LoginRepository */
    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    /** 退出登录状态 */
    val logOutStatus = MutableLiveData<Boolean>()

    /**
     * 退出登录
     */
    fun logout() {
        launchGo(
            {
                loginRepository.logout()
                // Set only after logout() returns without throwing, because it follows that call
                // in the same block. postValue allows it to be set off the main thread.
                logOutStatus.postValue(true)
                LogUtils.v("在哪里  -->  logout  请求成功 ")
            },
            error = { _, throwable ->
                errorToast(throwable)
            }
        )
    }

    /**
     * 设置 Body 单位，并保存返回的用户资料
     * @param unitType Int Body单位
     */
    fun setUnit(unitType: Int) {
        launchGo(
            {
                val userInfoBean = repository.setUnitType(unitType)
                // The returned profile is saved before either event is posted, so a subscriber
                // that reads the saved information on receipt sees the new unit.
                SpUtils.saveUserInformation(userInfoBean)
                EventBus.getDefault().post(UpdateUserInfoEvent())
                EventBus.getDefault().post(NotificationChallengesRefreshEvent())
                LogUtils.v("在哪里  -->  设置用户注册资料  请求成功")
            },
            error = { _, _ ->
                ToastUtils.showShort(StringUtils.getString(R.string.setting_unit_save_fail_toast))
            }
        )
    }
}
