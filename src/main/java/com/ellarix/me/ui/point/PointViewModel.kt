/*
 * Holds the "my points" page, check-in records and browse-task completion for the UI, each fetched
 * through the repository inside launchGo and published to LiveData with postValue. Failures of the
 * page and check-in calls both set the shared isLoadFail flag, so observers can't tell which one
 * failed.
 */
package com.ellarix.me.ui.point

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.CheckInBean
import com.ellarix.me.bean.PointTaskPageBean

class PointViewModel : BaseViewModel() {


    /**
     * Created lazily, on the first request that needs it.
     */
    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    val pointPageBean: MutableLiveData<PointTaskPageBean> = MutableLiveData()

    val isLoadFail: MutableLiveData<Boolean> = MutableLiveData()

    val checkInInfoLivaData: MutableLiveData<List<CheckInBean>> = MutableLiveData()

    val completeMarketLiveData: MutableLiveData<Any> = MutableLiveData()
    /**
     * 获取我的积分
     */
    fun getMyPointPage(isShowDialog: Boolean = false, isSleep: Boolean = false) {
        launchGo(
            {
                if (isSleep) {
                    // Blocks the thread running this block for 500 ms before fetching.
                    Thread.sleep(500)
                }
                pointPageBean.postValue(meRepository.getMyPointPage())
                LogUtils.v("getMyPointPage请求成功")
            }, { _, _ ->
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }

    /**
     * 获取签到信息
     */
    fun getCheckInInfo(start: Long,end: Long) {
        launchGo(
            {
                // Start and end go to the repository unchanged.
                checkInInfoLivaData.postValue(meRepository.getCheckInInfo(start,end))
                LogUtils.v("getMyPointPage请求成功")
            }, { _, _ ->
                isLoadFail.postValue(true)
            }, isShowDialog = true
        )
    }


    /**
     * 完成浏览任务
     */
    fun completeMarket( taskId: Int) {
        launchGo(
            {
                // No error handler is passed here, so a failed completion never sets isLoadFail.
                val result = meRepository.completeMarket(taskId)
                LogUtils.v("完成浏览任务 接口请求成功")
                completeMarketLiveData.postValue(result)
            }, isShowDialog = false
        )
    }
}
