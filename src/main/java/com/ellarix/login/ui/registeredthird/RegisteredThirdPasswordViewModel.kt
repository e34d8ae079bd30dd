/*
 * ViewModel that completes a registration begun through a third-party account. It sends the
 * account, password, zone and verification voucher to the login repository, stores the returned
 * user, and publishes outcomes through LiveData that the screen observes. Failed registrations go
 * through exceptionHandling, which maps three known error codes to their own flags and shows a
 * toast for everything else.
 */
package com.ellarix.login.ui.registeredthird

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.SpUtils

class RegisteredThirdPasswordViewModel : BaseViewModel(){

    /**
     * Resolved lazily, so the repository is only obtained once a request actually runs.
     */
    private val loginRepository : LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    val registered : MutableLiveData<UserBean> = MutableLiveData()

    var argeeAgreementUpdateStatus : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Defaults to 1 until setZone posts a different value.
     */
    val zone = MutableLiveData<Int>().apply {
        value = 1
    }

    val alreadyRegistered = MutableLiveData<Boolean>()
    val verificationCodeError = MutableLiveData<Boolean>()
    val registeredTimeOut = MutableLiveData<Boolean>()

    /**
     * postValue updates asynchronously, so reading zone.value right after this call may still
     * return the old value.
     */
    fun setZone(zoneValue: Int){
        this.zone.postValue(zoneValue)
    }

    fun threePartyUserLoginRegisterNew(account : String,
                                       password : String,
                                       type : Int,
                                       zone : Int,
                                       voucher : String,
                                       openId : String,
                                       openType : Int,
                                       openExt : String) {
        launchGo(
            block = {
                val bean = loginRepository.threePartyUserLoginRegisterNew(account,password,type,zone,voucher,openId,openType,openExt).apply {
                    // Both storage calls run inside apply before registered is posted, so
                    // observers react only after the user data has been written.
                    SpUtils.saveUserInformation(this)
                    SpUtils.cleanUserInfoWithUser()
                }
                registered.postValue(bean)
                LogUtils.v("在哪里  -->  注册  请求成功 : $bean ")

            },
            error = {
                LogUtils.e("在哪里  -->  注册  请求失败  ${it.code}  ${it.errMsg} ")
                exceptionHandling(it)
            }
        )
    }


    /**
     * Posts true on success or false on failure, so each call produces exactly one status
     * emission.
     */
    fun agreeAgreementUpdate() {
        launchGo(
            block = {
                loginRepository.agreeAgreementUpdate()
                argeeAgreementUpdateStatus.postValue(true)
            },
            error = {
                argeeAgreementUpdateStatus.postValue(false)
                errorToast(it)
            }
        )
    }

    fun exceptionHandling(it : ResponseThrowable){
        when (it.code) {
            // Each of these flags only ever receives true, so observers should react to the
            // emission itself.
            UnusualCodeType.AlreadyRegistered.id -> {
                alreadyRegistered.postValue(true)
            }
            UnusualCodeType.VerificationCodeError.id -> {
                verificationCodeError.postValue(true)
            }
            UnusualCodeType.RegisterOrForgetPasswordTimeOut.id ->{
                registeredTimeOut.postValue(true)
            }
            else ->{
                // Any code not matched above falls back to a generic error toast.
                errorToast(it)
            }

        }
    }

}
