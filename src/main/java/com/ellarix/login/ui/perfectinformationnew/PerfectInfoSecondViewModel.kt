/*
 * Holds the profile form for new-user registration as LiveData and runs its two requests. One
 * request updates the nickname and reports the outcome through isNickNameSaveStatus. The other
 * submits the whole form, saves the returned UserBean and posts it to userBean. The location
 * fields start with fixed defaults, and getLocationInformation overwrites them from the last known
 * location, resolving the address off the main thread. The screen must set nickname, birthday and
 * gender before submitting, because the submit reads every field with non-null assertions.
 */
package com.ellarix.login.ui.perfectinformationnew

import android.app.Activity
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.LocalLocationKkUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerfectInfoSecondViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is only fetched from InjectorUtil when a request
     * actually runs.
     */
    private val loginRepository: LoginRepository by lazy { InjectorUtil.geLoginRepository() }

    /**
     * Receives true after a successful nickname update and false after a failure, so observers see
     * either outcome.
     */
    val isNickNameSaveStatus = MutableLiveData<Boolean>()

    val nickname = MutableLiveData<String>()
    val gender = MutableLiveData<GenderType>()
    val birthday = MutableLiveData<String>()

    /**
     * Province and city joined by a dash, for display; only getLocationInformation fills it.
     */
    val addressll = MutableLiveData<String>()
    val country = MutableLiveData<String>("China")
    val province = MutableLiveData<String>("Fujian")
    val city = MutableLiveData<String>("Xiamen")
    val street = MutableLiveData<String>("Pioneer")
    /**
     * Kept as strings and passed to the registration request unchanged; lat and lng keep their
     * initial value unless the address list has a fifth or fourth entry.
     */
    val lat = MutableLiveData<String>("0")
    val lng = MutableLiveData<String>("0")

    //头像本地路径
    val avatarUri = MutableLiveData<String>("")
    val userBean = MutableLiveData<UserBean>()

    fun getLocationInformation(activity: Activity) {
        viewModelScope.launch {
            val geocoder = Geocoder(activity)
            val location: Location? = LocalLocationKkUtils.getLastKnownLocation(activity)
            // The loading dialog covers only the geocoder lookup running on the IO dispatcher.
            defUI.showDialog.call()
            val addresses = withContext(Dispatchers.IO) {//此处的执行快应该在io线程
                LocalLocationKkUtils.getLocationAddress(geocoder, location)
            }
            defUI.dismissDialog.call()
            // Indices 0 to 2 become country, province and city, index 3 becomes longitude and
            // index 4 becomes latitude; for example, [C, P, T, x, y] gives addressll "P-T", lng x
            // and lat y, while a three-entry list leaves lat and lng unchanged.
            val addressList = LocalLocationKkUtils.addressInterception(addresses)

            addressll.postValue("${addressList[1]}-${addressList[2]}")

            country.postValue(addressList[0])
            province.postValue(addressList[1])
            city.postValue(addressList[2])
            if (addressList.size>3){
                lng.postValue(addressList[3])
            }
            if (addressList.size>4){
                lat.postValue(addressList[4])

            }
        }

    }

    /**
     * 用户昵称修改
     */
    fun infoNickNameUpdate(nickname: String) {
        // Runs without the loading dialog; the error block receives a ResponseThrowable whose code
        // and errMsg are logged.
        launchGo(
            {
                loginRepository.infoNickNameUpdate(nickname)
                isNickNameSaveStatus.postValue(true)
                LogUtils.v("在哪里  -->  用户昵称修改  请求成功")
            }, {
                LogUtils.v("在哪里  -->  用户昵称修改  失败  ${it.code}   ${it.errMsg}")
                isNickNameSaveStatus.postValue(false)
            }, isShowDialog = false)
    }


    //异常处理
    fun exceptionHandling(it: ResponseThrowable) {
        errorToast(it)
    }

    /**
     * 新用户注册信息接口，提交昵称、生日、地址、性别、经纬度和头像
     */
    fun setUserRegistrationInfoNew() {
        // Each field is read with !!, so nickname, birthday and gender, which have no initial
        // value, must be set first or the block throws before the request is made.
        launchGo(
            {
                val bean = loginRepository.setUserRegistrationInfoNew(
                    nickname.value!!,
                    birthday.value!!,
                    country.value!!,
                    province.value!!,
                    city.value!!,
                    street.value!!,
                    gender.value!!.id,
                    lat.value!!,
                    lng.value!!,
                    avatarUri.value!!,
                    1
                )
                // The returned bean is stored and both tracking events fire before observers of
                // userBean are notified.
                SpUtils.saveUserInformation(bean)
                LoginRegisterBuriedPointUtils.registerAndCompleteUserInformation()
                // 注册
                LoginRegisterBuriedPointUtils.signUpInfoSecondSubmitSuccess()
                userBean.postValue(bean)
                LogUtils.v("在哪里  -->  设置用户注册资料  请求成功")
            }, {
                LogUtils.v("在哪里  -->  设置用户注册资料  失败  ${it.code}   ${it.errMsg}")
                // Failures go through exceptionHandling, which shows them with errorToast.
                exceptionHandling(it)
            }
        )
    }

}
