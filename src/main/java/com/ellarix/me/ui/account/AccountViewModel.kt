/*
 * Runs the account page's server calls and hands each result to the UI through LiveData fields.
 * Each public method wraps one repository call in launchGo, so screens observe these fields
 * instead of reading return values. If loading the page fails, isLoadFail is set; if binding or
 * unbinding fails, the error goes to errorToast and no field changes.
 */
package com.ellarix.me.ui.account

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.AccountPageBean

class AccountViewModel : BaseViewModel() {
    /**
     * Built on first use, so creating the ViewModel does not touch the network singletons.
     */
    private val meRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    val accountPageBean = MutableLiveData<AccountPageBean>()
    val isLoadFail = MutableLiveData<Boolean>()

    /**
     * Holds whatever string the unbind call returns, which may be null.
     */
    val unbundleThridAccountResult = MutableLiveData<String?>()

    /**
     * Only true is ever posted here; a failed bind leaves this field untouched.
     */
    val bindThridAccountResult = MutableLiveData<Boolean>()

    /**
     * 获取AccountPageBean
     */
    fun getLoginInfo(isShowDialog: Boolean = true) {
        launchGo(
            block = {
                accountPageBean.postValue(meRepository.getLoginInfo())
                LogUtils.v("getLoginInfo")
            },
            error = {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog,
        )
    }

    /**
     * 取消绑定第三方账号
     */
    fun unbundleThridAccount(loginType: Int, isShowDialog: Boolean = true) {
        launchGo(
            block = {
                unbundleThridAccountResult.postValue(meRepository.unbundleThridAccount(loginType))
                LogUtils.v("unbundleThridAccount")
            },
            error = {
                errorToast(it)
            },
            isShowDialog = isShowDialog,
        )
    }

    /**
     * 绑定第三方账号
     */
    fun bindThridAccount(openExt: String, openId: String, openType: Int, isShowDialog: Boolean = true) {
        launchGo(
            block = {
                meRepository.bindThridAccount(openExt, openId, openType)
                bindThridAccountResult.postValue(true)
                LogUtils.v("unbundleThridAccount")
            },
            error = {
                errorToast(it)
            },
            isShowDialog = isShowDialog,
        )
    }
}
