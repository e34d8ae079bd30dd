/*
 * Loads the user's health history on request and publishes it through userHealthHistoryBean, which
 * the fragment observes for both data and state. getUserHealthHistory gives launchGo a success
 * block that posts the result with success state and a failure block that logs the message and
 * posts an error.
 */
package com.ellarix.me.ui.electronicscaleresultspage

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.UserBodyDataBean
import com.ellarix.me.api.UserInfoNetWork
import com.ellarix.me.api.UserInfoRepository

/**
 * des:电子秤称的测量结果
 */
class ElectronicScaleResultsPageViewModel : BaseViewModel() {

    // 用户数据仓库
    private val userInfoRepository: UserInfoRepository by lazy {
        // Built on the first request, not when the view model is created.
        UserInfoRepository.getInstance(UserInfoNetWork.getInstance())
    }

    /**
     * des:获取用户健康的历史记录
     */
    fun getUserHealthHistory() {
        launchGo(
            {
                val userHealthHistoryBean = userInfoRepository.getUserHealthHistory()
                LogUtils.v("在哪里  -->  获取健康数据历史记录 成功  ")
                this@ElectronicScaleResultsPageViewModel.userHealthHistoryBean.postValueAndSuccess(
                    userHealthHistoryBean
                )
            },
            {
                LogUtils.v("在哪里  -->  获取健康数据历史记录 失败  ${it.message}")
                // Posts no data, so the fragment's state observer alone reacts to the failure.
                this@ElectronicScaleResultsPageViewModel.userHealthHistoryBean.postError()
            }
        )
    }
    /**
     * des:获取用户健康的历史记录
     */
    val userHealthHistoryBean = StateLiveData<UserBodyDataBean>()

}
