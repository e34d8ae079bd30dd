/*
 * Collects a new user's onboarding profile and sends it to the login repository, exposing each
 * field and each request outcome as LiveData that screens observe. The screen fills the profile
 * fields, and getLocationInformation and uploadFile fill location and avatar. Later requests read
 * these fields with non-null assertions, so the fields must be set before those calls. Requests
 * run through launchGo from BaseViewModel. Saved profiles go to SpUtils and userBean, and course
 * or guide results go to siteCoursesLiveData and equipmentsTargetsLiveData. Most failures go to
 * exceptionHandling, but a failed nickname save posts isNickNameSaveFail instead.
 */
package com.ellarix.login.ui.perfectinformation

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.EquipmentsTargetsBean
import com.ellarix.common.enumtype.GenderType
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.UploadFileNetWork
import com.ellarix.common.network.UploadFileRepository
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.common.utils.LocalLocationUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerfectInformationViewModel : BaseViewModel() {

    companion object {
        /**
         * Created directly by the application-wide factory rather than taken from a
         * ViewModelStoreOwner, so no owner clears it and every user of viewModel shares the same
         * LiveData values.
         */
        val viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp()).create(PerfectInformationViewModel::class.java)
    }

    /**
     * Resolved on first use, so no repository is created until a request runs.
     */
    private val loginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    private val uploadFileRepository: UploadFileRepository by lazy {
        UploadFileRepository.getInstance(UploadFileNetWork.getInstance())
    }

    // 默认呢称
    val defaultNickname = MutableLiveData<String>().apply { value = "" }

    // 用户呢称
    val nickname = MutableLiveData<String>()

    // 用户性别
    val gender = MutableLiveData<GenderType>()

    // 用户出生日期
    val birthday = MutableLiveData<String>()

    // 用户公制或英制
    val unitType = MutableLiveData<UnitType>()

    // 用户身高
    val height = MutableLiveData<String>()

    // 用户体重
    val weight = MutableLiveData<String>()

    // 用户定位地址信息
    val addressll = MutableLiveData<String>()

    // 用户国家
    val country = MutableLiveData<String>().apply { value = "China" }

    // 用户省份
    val province = MutableLiveData<String>().apply { value = "Fujian" }

    // 用户城市
    val city = MutableLiveData<String>().apply { value = "Xiamen" }

    // 用户街道/村
    val street = MutableLiveData<String>().apply { value = "Pioneer" }

    // 用户纬度
    val lat = MutableLiveData<String>().apply { value = "0" }

    // 用户经度
    val lng = MutableLiveData<String>().apply { value = "0" }

    // 用户头像
    val avatarUri = MutableLiveData<String>().apply { value = "" }

    // 用户信息
    val userBean = MutableLiveData<UserBean>()

    // 呢称判断是否可用
    val isNicknameAvailable = MutableLiveData<Boolean>()

    // 保存昵称是否成功
    val isNickNameSaveSuccess = MutableLiveData<Boolean>()

    // 保存昵称是否失败
    val isNickNameSaveFail = MutableLiveData<Boolean>()

    /**
     * Typed Any; it holds whatever getSiteCourses returns, both here and inside
     * setUserRegistrationInfo.
     */
    val siteCoursesLiveData = MutableLiveData<Any>()

    val equipmentsTargetsLiveData = MutableLiveData<EquipmentsTargetsBean>()

    /**
     * The address list is read by position: 0 country, 1 province, 2 city, then optional 3
     * longitude and 4 latitude. Indexes 0 to 2 are read without a size check, so the lookup must
     * return at least three entries.
     */
    fun getLocationInformation(activity: Activity) {
        viewModelScope.launch {
            defUI.showDialog.call()
            // The lookup runs on the IO dispatcher; the posts below run back on the launching
            // context, between showing and dismissing the dialog.
            val addressList = withContext(Dispatchers.IO) {
                LocalLocationUtils.addressInterception(activity)
            }
            // For a list of China, Fujian, Xiamen, this posts "Fujian-Xiamen".
            addressll.postValue(addressList[1] + "-" + addressList[2])
            country.postValue(addressList[0])
            province.postValue(addressList[1])
            city.postValue(addressList[2])
            // When the list is shorter, lng and lat keep their earlier values, which start as "0".
            if (addressList.size > 3) {
                lng.postValue(addressList[3]) //经度
            }
            if (addressList.size > 4) {
                lat.postValue(addressList[4]) //纬度
            }
            defUI.dismissDialog.call()
        }
    }

    fun skipSettingUserRegistrationInformation() {
        launchGo({
            // Sends defaultNickname rather than nickname. The returned bean becomes the stored
            // user info and is posted to userBean.
            val bean = loginRepository.skipSettingUserRegistrationInformation(defaultNickname.value!!)
            SpUtils.saveUserInformation(bean)
            userBean.postValue(bean)
            LogUtils.v("在哪里  -->  跳过设置用户注册资料  请求成功")
        })
    }

    fun checkNickname() {
        launchGo({
            // Success is signalled only by this call returning. A rejected nickname lands in the
            // error lambda, so isNicknameAvailable is never posted false.
            loginRepository.checkNickname(nickname.value!!)
            isNicknameAvailable.postValue(true)
            LogUtils.v("在哪里  -->  校验昵称  请求成功")
        }, { it ->
            LogUtils.v("在哪里  -->  校验昵称  失败  ${it.code}   ${it.errMsg}")
            exceptionHandling(it)
        }, isShowDialog = true)
    }

    fun uploadFile(file: File) {
        launchGo({
            val fileBean = uploadFileRepository.upLoadAvatar(file)
            // The returned uri is what setUserRegistrationInfoNew later sends as the avatar.
            avatarUri.postValue(fileBean.uri)
        })
    }

    fun exceptionHandling(it: ResponseThrowable) {
        // With only an else branch, every error code takes the toast path.
        when (it.code) {
            else -> {
                errorToast(it)
            }
        }
    }

    fun infoNickNameUpdate(nickname: String) {
        launchGo({
            loginRepository.infoNickNameUpdate(nickname)
            isNickNameSaveSuccess.postValue(true)
            LogUtils.v("在哪里  -->  用户昵称修改  请求成功")
        }, { it ->
            LogUtils.v("在哪里  -->  用户昵称修改  失败  ${it.code}   ${it.errMsg}")
            // No toast here; the screen reacts to this flag. isShowDialog is false, so no dialog
            // is shown.
            isNickNameSaveFail.postValue(true)
        }, isShowDialog = false)
    }

    fun setUserRegistrationInfo(
            equipTypes: MutableList<String>,
            healthTarget: MutableList<String>,
            map: HashMap<String, String>) {
        launchGo({
            // Mutates the caller's map in place, so it keeps submitType afterwards.
            map["submitType"] = "1"
            val bean = loginRepository.setUserRegistrationInfo(map)
            val height: Double
            val weight: Double
            // BMI needs metres and kilograms. For unit 1, height is in centimetres and weight in
            // kilograms: 175 and 70 give 1.75 m and about 22.86. Any other unit treats weight as
            // pounds and height as total inches.
            when (bean.unit) {
                1 -> {//公制
                    height = bean.height / 100
                    weight = bean.weight
                }
                else -> {//英制
                    val gram = UnitUtils.poundToGram(bean.weight)
                    weight = UnitUtils.gramsToKilograms(gram).toDouble()
                    // Total inches are split into feet and inches, so 70 becomes 5 ft 10 in. toInt
                    // drops any fractional inches first.
                    val cm = UnitUtils.ftAndInToCm(bean.height.toInt() / 12, bean.height.toInt() % 12).toDouble()
                    height = cm / 100
                }
            }
            // A zero height yields Infinity under Double division rather than an exception.
            val kgM = weight / (height * height)
            val siteCourses = loginRepository.getSiteCourses(UnitUtils.formateDoubleBy(kgM, 1).toString(), equipTypes, healthTarget)
            // User info is saved only after the course request succeeds. If getSiteCourses throws,
            // the registered bean is not stored.
            SpUtils.saveUserInformation(bean)
            siteCoursesLiveData.postValue(siteCourses)
            LogUtils.v("在哪里  -->  设置用户注册资料  请求成功")
        }, {
            LogUtils.v("在哪里  -->  设置用户注册资料  失败  ${it.code}   ${it.errMsg}")
            exceptionHandling(it)
        }, isShowDialog = true)
    }

    fun setUserRegistrationInfoNew() {
        launchGo({
            // Every field is asserted non-null. gender, unitType, nickname and birthday start
            // unset, so they must be filled first or the block throws.
            val bean = loginRepository.setUserRegistrationInfoNew(nickname.value!!, birthday.value!!, country.value!!, province.value!!, city.value!!, street.value!!,
                    gender.value!!.id, lat.value!!, lng.value!!, avatarUri.value!!, unitType.value!!.id)
            SpUtils.saveUserInformation(bean)
            // The tracking event is recorded only after the profile is saved.
            LoginRegisterBuriedPointUtils.registerAndCompleteUserInformation()
            userBean.postValue(bean)
            LogUtils.v("在哪里  -->  设置用户注册资料  请求成功")
        }, {
            LogUtils.v("在哪里  -->  设置用户注册资料  失败  ${it.code}   ${it.errMsg}")
            exceptionHandling(it)
        }, isShowDialog = true)
    }

    fun setUserRegistrationInfoOfficial(height: String, unit: String, weight: String) {
        launchGo({
            // Reuses the nickname from user JSON stored by an earlier saveUserInformation, so a
            // profile must already be saved.
            val bean = GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
            val updatedUser = loginRepository.setUserRegistrationInfoOfficial(height, unit, bean.nickname, weight)
            SpUtils.saveUserInformation(updatedUser)
            userBean.postValue(updatedUser)
        }, isShowDialog = true)
    }

    fun getSiteCourses(bmi: String, equipTypes: MutableList<String>, healthTarget: MutableList<String>) {
        launchGo({
            val result = loginRepository.getSiteCourses(bmi, equipTypes, healthTarget)
            siteCoursesLiveData.postValue(result)
        }, isShowDialog = true)
    }

    fun getUserGuideEnum() {
        launchGo({
            val bean = loginRepository.getUserGuideEnum()
            // Assigned with value rather than postValue, so this block must run on the main
            // thread.
            equipmentsTargetsLiveData.value = bean
        }, isShowDialog = true)
    }
}
