/*
 * Holds the editable profile fields as LiveData for the edit screen and sends them to the server.
 * The location lookup fills the address fields by reverse-geocoding the last known device
 * location. The avatar upload stores the returned url and uri, and the uri is later sent with the
 * profile. The nickname check flips isNicknameAvailable, and a reuse error code sets it false
 * instead of showing a toast. Saving needs every field except avatarUri to be set, then stores the
 * returned user locally, posts an update event and publishes the user.
 */
package com.ellarix.me.ui.update

import android.app.Activity
import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.UploadFileNetWork
import com.ellarix.common.network.UploadFileRepository
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.LocalLocationKkUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class MeUpdateViewModel : BaseViewModel() {
    private val repository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    private val uploadFileRepository by lazy {
        UploadFileRepository.getInstance(UploadFileNetWork.getInstance())
    }

    private val loginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    /**
     * 昵称
     */
    val nickname = MutableLiveData<String>()

    /**
     * 性别
     */
    val gender = MutableLiveData<GenderType>()

    /**
     * 生日
     */
    val birthday = MutableLiveData<String>()

    /**
     * 单位制
     */
    val unitType = MutableLiveData<UnitType>()

    /**
     * 身高
     */
    val height = MutableLiveData<Double>()

    /**
     * 体重
     */
    val weight = MutableLiveData<Double>()

    /**
     * 完整地址
     */
    val addressll = MutableLiveData<String>().apply { value = "Xiamen, China" } //默认地址

    /**
     * 国家
     */
    val country = MutableLiveData<String>().apply { value = "China" }

    /**
     * 省
     */
    val province = MutableLiveData<String>().apply { value = "Fujian" }

    /**
     * 市
     */
    val city = MutableLiveData<String>().apply { value = "Xiamen" }

    /**
     * 详细街道
     */
    val street = MutableLiveData<String>().apply { value = "Pioneer" }

    /**
     * 纬度
     */
    val lat = MutableLiveData<String>().apply { value = "0" }

    /**
     * 经度
     */
    val lng = MutableLiveData<String>().apply { value = "0" }

    /**
     * 简介
     */
    val intro = MutableLiveData<String>().apply { value = "" }

    /**
     * 用户信息
     */
    val userBean = MutableLiveData<UserBean>()

    /**
     * 上传头像之后，返回的头像真实url
     */
    val avatar = MutableLiveData<String>()

    /**
     * 上传头像之后，返回的头像内部存储url
     */
    val avatarUri = MutableLiveData<String>().apply { value = "" }

    /**
     * 昵称是否可用，true可用
     */
    val isNicknameAvailable = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Shows the loading dialog while the last known location is resolved to an address, then
     * splits that address into parts and posts them to the address fields.
     */
    fun getLocationInformation(activity: Activity) {
        viewModelScope.launch {
            //定义Geocoder对象
            val geocoder = Geocoder(activity)

            //最新位置
            val location = LocalLocationKkUtils.getLastKnownLocation(activity)

            defUI.showDialog.call()

            //根据经纬度解析地址
            val address = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher so the geocoder lookup does not block the main thread.
                LocalLocationKkUtils.getLocationAddress(geocoder, location)
            }

            defUI.dismissDialog.call()

            // The list is read as index 0 country, 1 province, 2 city, then optionally 3 longitude
            // and 4 latitude, so it needs at least three entries.
            val listAddress = LocalLocationKkUtils.addressInterception(address)

            // For example, parts China, Fujian, Xiamen give the display address Fujian-Xiamen, and
            // street keeps its current value.
            addressll.postValue("${listAddress[1]}-${listAddress[2]}")
            country.postValue(listAddress[0])
            province.postValue(listAddress[1])
            city.postValue(listAddress[2])
            // Coordinates are optional, so when they are absent lat and lng keep their previous
            // values, which start as "0".
            if (listAddress.size > 3) lng.postValue(listAddress[3])
            if (listAddress.size > 4) lat.postValue(listAddress[4])
        }
    }


    /**
     * Every value but avatarUri is force-unwrapped. Callers must first set nickname, birthday,
     * gender, unitType, height and weight, since only the other fields have defaults; a null
     * throws before the request is made.
     */
    fun setUserInfo() {
        launchGo({
            val userInfo = repository.setUserInfo(
                nickname.value!!,
                birthday.value!!,
                country.value!!,
                province.value!!,
                city.value!!,
                street.value!!,
                gender.value!!.id,
                unitType.value!!.id,
                height.value!!,
                weight.value!!,
                lat.value!!,
                lng.value!!,
                intro.value!!,
                avatarUri.value,
            )
            // The returned user is written to local storage before the event is posted, so
            // anything that reads storage on UpdateUserInfoEvent sees the new profile.
            SpUtils.saveUserInformation(userInfo)
            EventBus.getDefault().post(UpdateUserInfoEvent())
            userBean.postValue(userInfo)

            LogUtils.v("在哪里  -->  设置用户注册资料  请求成功")
        })
    }


    /**
     * 上传文件
     */
    fun uploadFile(file: File) {
        launchGo({
            // url is the displayable address of the image, while uri is the value setUserInfo
            // later sends as the avatar.
            val uploadFileBean = uploadFileRepository.upLoadAvatar(file)
            avatar.postValue(uploadFileBean.url)
            avatarUri.postValue(uploadFileBean.uri)
        })

    }

    /**
     * 校验昵称
     */
    fun checkNickname() {
        // Runs without the loading dialog. A normal return means the nickname is free, and any
        // failure is routed to exceptionHandling.
        launchGo({
            loginRepository.checkNickname(nickname.value!!,)
            isNicknameAvailable.postValue(true)

            LogUtils.v("在哪里  -->  校验昵称  请求成功")
        },{
            LogUtils.v("在哪里  -->  校验昵称  失败  ${it.code}   ${it.errMsg}")
            exceptionHandling(it)
        }, isShowDialog = false)
    }

    /**
     * 异常处理
     */
    fun exceptionHandling(it: ResponseThrowable) {
        // A NicknameReuse code only marks the nickname as taken, and any other error falls back to
        // errorToast.
        if (it.code == UnusualCodeType.NicknameReuse.id) {
            isNicknameAvailable.postValue(false)
        }else{
            errorToast(it)
        }
    }
}
