/*
 * Sends a completion request for one task id through the shared home repository and publishes the
 * result to observers, without showing a loading dialog.
 */
package com.ellarix.home.ui.actionabletasks

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.api.HomeNetWork
import com.ellarix.home.api.HomeRepository

/**
 * 今日可完成任务
 */
class TodayTasksViewModel : BaseViewModel() {

    private val homeRepository by lazy { HomeRepository.getInstance(HomeNetWork.getInstance()) }

    val completeMarketLiveData = MutableLiveData<Any>()

    /**
     * 完成任务
     */
    fun completeMarket(taskId: Int) {
        launchGo({
            val result = homeRepository.completeMarket(taskId)
            LogUtils.v("完成浏览任务 接口请求成功")
            // postValue hands the result to observers on the main thread, whichever thread the
            // request finishes on.
            completeMarketLiveData.postValue(result)
        }, isShowDialog = false)
    }
}
