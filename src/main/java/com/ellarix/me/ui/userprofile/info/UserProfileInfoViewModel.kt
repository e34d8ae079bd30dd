/*
 * Loads profile-page config, body-data lists and the scale gender config through two lazily
 * created repositories, posting each result into its own LiveData for the view to observe. Every
 * request runs through BaseViewModel's launchGo. Editing the gender also rewrites the cached user
 * JSON in SpUtils, so the stored profile matches the server.
 */
package com.ellarix.me.ui.userprofile.info

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository
import com.ellarix.me.bean.HealthListBean
import com.ellarix.me.bean.UserProfilePageBean

/**
 *  @description : UserProfileInfoViewModel 个人信息
 */
class UserProfileInfoViewModel : BaseViewModel() {

    private val userInfoRepository: UserInfoRepository by lazy {
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }

    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    val userInfoConfig: MutableLiveData<UserProfilePageBean> = MutableLiveData()
    val healthList: MutableLiveData<HealthListBean> = MutableLiveData()
    /**
     * Only ever receives an empty string, so the emission itself is what marks a failed
     * getHealthList call.
     */
    val getHealthListFail = MutableLiveData<String>()

    val userGenderBean: MutableLiveData<ScaleConfigBean> = MutableLiveData()
    val editUserGenderBean: MutableLiveData<ScaleConfigBean> = MutableLiveData()

    /**
     * 获取个人信息页面-配置
     */
    fun getHealthConfig() {
        // The error handler is empty, so a failed request leaves userInfoConfig holding its
        // previous value.
        launchGo(
            block = {
                userInfoConfig.postValue(userInfoRepository.getHealthConfig())
            },
            error = { _, _ ->
            }
        )

    }

    /**
     * 获取身体数据列表
     * @param type 身体项目
     * @param isShowDialog 是否显示弹窗 默认为 true
     */
    fun getHealthList(type: Int, isShowDialog: Boolean = true) {
        // The isShowDialog flag is passed straight to launchGo; callers refreshing quietly pass
        // false.
        launchGo(
            block = {
                healthList.postValue(userInfoRepository.getHealthList(type))
            },
            error = { _, _ ->
                getHealthListFail.postValue("")
            },
            isShowDialog = isShowDialog
        )

    }

    /**
     * 获取用户性别称重配置
     */
    fun getScaleConfig() {
        launchGo({
            userGenderBean.postValue(meRepository.getScaleConfig())
        })

    }

    /**
     * 设置用户性别称重配置
     */
    fun editUserGender(gender: Int? = null, genderConfig: Int? = null) {
        launchGo({
            editUserGenderBean.postValue(meRepository.editUserGender(gender, genderConfig))
            // Runs only after the server edit returns without throwing, and only when a gender was
            // given; a genderConfig-only edit leaves the cached user untouched.
            gender?.let {
                // The cached user JSON is read, its gender replaced and the whole object saved
                // back.
                val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                bean.gender = it
                val json = GsonUtils.toJson(bean)
                SpUtils.saveUserInfo(json)
            }
        })
    }

}
