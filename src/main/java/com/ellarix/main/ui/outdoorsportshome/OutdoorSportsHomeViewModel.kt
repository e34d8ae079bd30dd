/*
 * Fetches the outdoor sports home data and sends the multi-end motion check, select and cancel
 * requests, each through launchGo with a success block and a failure block. Results reach the
 * screen only through the LiveData fields, which are set with postValue so the blocks can run off
 * the main thread. Observers should be attached before the fetch methods are called.
 */
package com.ellarix.main.ui.outdoorsportshome

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.OutdoorRepository
import com.ellarix.common.network.bean.SportsHomeBean

class OutdoorSportsHomeViewModel(
    var outdoorRepository: OutdoorRepository = InjectorUtil.getOutdoorRepository()
) : BaseViewModel() {
    val outdoorHomeBean = MutableLiveData<SportsHomeBean>()
    var homeDataResult = MutableLiveData<Boolean>()
    private var otherPlatformsRepository: OtherPlatformsRepository =
        InjectorUtil.getOtherPlatformsNetWork()


    val multiEndMotionCheckBean = StateLiveData<MultiEndMotionCheckBean>()
    val mMultiEndMotionSelectReturn = StateLiveData<Int>()



    /**
     * homeDataResult is posted before outdoorHomeBean, so an observer of the flag sees true before
     * the data arrives; on failure it gets false and a toast is shown.
     */
    fun getOutdoorSportsHome() {
        launchGo({
            val home = outdoorRepository.outdoorSportsHome()
            homeDataResult.postValue(true)
            outdoorHomeBean.postValue(home)
        }, {
            homeDataResult.postValue(false)
            errorToast(it)
        })
    }

    /**
     * 多端运动同步状态检查接口
     */
    fun multiEndMotionCheck() {
        launchGo({
            // Converts milliseconds to whole seconds by integer division, so 5500 ms becomes 5.
            val millis = TimeUtils.getNowMills() / 1000
            val mMultiEndMotionCheck = otherPlatformsRepository.multiEndMotionCheck(millis)
            multiEndMotionCheckBean.postValueAndSuccess(mMultiEndMotionCheck)
        }, {
            LogUtils.e("在哪里  -->  多端运动检查:  ${it.message} ")
            multiEndMotionCheckBean.postError()
        })
    }


    /**
     * 多端 运动检查状态：选择保留哪边平台数据接口
     *
     */
    fun multiEndMotionSelect(discardUuid: String, reserveUuid: String) {
        launchGo({
            otherPlatformsRepository.multiEndMotionSelect(
                discardUuid,
                reserveUuid
            )
            // 1 reports success here and 2 reports failure below, so observers compare against
            // these two codes.
            mMultiEndMotionSelectReturn.postValue(1)
        }, {
            LogUtils.e("在哪里  -->  多端运动选择:  ${it.message} ")
            mMultiEndMotionSelectReturn.postValue(2)
        })
    }

    /**
     * 多端 运动检查状态：取消接口
     *
     */
    fun multiEndMotionCancel(discardUuid: String) {
        // Nothing is posted on either outcome, so callers get no result, and a failure is only
        // logged.
        launchGo({
            otherPlatformsRepository.multiEndMotionCancel(discardUuid)
        }, {
            LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
        }, isShowDialog = false)
    }


}
