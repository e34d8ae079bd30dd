/*
 * Prepares an exercise session: it runs a resumable countdown, looks up devices in the local
 * database, and calls the network to connect a device, fetch free-mode quick start data, and
 * check, cancel or select multi-end motion. Results reach the screen only through the LiveData
 * fields, posted from background work. Network calls go through launchGo from BaseViewModel, and
 * database reads run in viewModelScope. getLocalDeviceInformation also triggers freeModeQuickstart
 * when the stored device has a tag. countdownAlready and countDownTimer are shared by the start,
 * restart, cancel and onCleared paths.
 */
package com.ellarix.indoor.ui.exercisepreparation

import android.os.CountDownTimer
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.IndoorRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.bean.QuickStart
import com.ellarix.common.utils.OtherPlatformsUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ExercisePreparationViewModel constructor(
    var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork(),
    var otherPlatformsRepository: OtherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork(),
    var indoorRepository: IndoorRepository = InjectorUtil.getIndoorRepository()
) : BaseViewModel() {

    //心率手表设备数据
    private var mHeartRateWatchBandData: TreadmillInfoModel? = null

    fun setHeartRateWatchBandData(data: TreadmillInfoModel) {
        mHeartRateWatchBandData = data
    }

    fun getHeartRateWatchBandData(): TreadmillInfoModel? {
        return mHeartRateWatchBandData
    }

    val countdown = MutableLiveData<Int>()

    /**
     * Remaining countdown time in milliseconds. It starts at 30 s, and every tick overwrites it,
     * so the next startCountdown continues from the last tick instead of restarting at 30 s.
     */
    var countdownAlready = 30000L
    /**
     * Its callbacks are empty, so cancelling it before startCountdown runs does nothing
     * observable. startCountdown replaces it.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(countdownAlready, 1000) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    val deviceInformation: MutableLiveData<DeviceBean> = MutableLiveData()

    //  自由模式快速开始返回值
    val freeModeQuickstartResults = MutableLiveData<QuickStart>()

    //多端运动检查接口
    val multiEndMotionCheckBean = StateLiveData<MultiEndMotionCheckBean>()

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        //  1、开始倒计时
        countDownTimer = object : CountDownTimer(countdownAlready, 1000) {
            //  倒计时完成调用的函数
            override fun onFinish() {
                // Posts 0 so observers can tell the countdown has finished. Ticks post whole
                // seconds, which never reach exactly 0 before this.
                countdown.postValue(0)
            }

            //间隔多久调用该函数
            override fun onTick(millisUntilFinished: Long) {
                countdownAlready = millisUntilFinished
                LogUtils.v("开始倒计时  : $countdownAlready")
                // Whole seconds, truncated. For example, 29999 ms posts 29, and 12400 ms posts 12.
                countdown.postValue((millisUntilFinished / 1000).toInt())
            }
        }
        // Each call builds a new timer from the current countdownAlready. After a cancel at 12400
        // ms, the next run lasts 12400 ms.
        countDownTimer?.start()
    }

    //重新开始倒计时
    fun countdownAgain() {
        //  1、停止计时
        countDownTimer?.cancel()
        //  2、开始倒计时
        startCountdown()
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    //连接设备
    fun deviceConnect(deviceId: Long, cadenceDeviceId: Long? = null) {
        // Dialog suppressed. A failed connect only logs and posts no event.
        launchGo({
            // Message 19 is posted only when the connect call returns without throwing; the error
            // block logs failures.
            deviceRepository.deviceConnect(deviceId, cadenceDeviceId)
            // 通过 EventBus 发送消息 19
            EventBus.getDefault().post(Message.obtain().apply {
                what = 19
            })
        }, {
            LogUtils.e("在哪里  -->  连接设备:  ${it.message} ")
        }, isShowDialog = false)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ticks so nothing posts to countdown after the ViewModel is cleared.
        countDownTimer.cancel()
    }

    //获取本地设备信息
    fun getLocalDeviceInformation(deviceModel: String) {
        viewModelScope.launch {
            // The block runs only when a device with this model exists. Otherwise nothing is
            // posted.
            DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(deviceModel)?.apply {
                // The quick start request runs only for tagged devices. deviceInformation is
                // posted either way.
                tag?.let {
                    //根据设备标签获取自由模式快速开始数据
                    freeModeQuickstart(it.id)

                }
                deviceInformation.postValue(this)
            }
        }
    }

    /**
     * 根据tag获取本地设备信息
     */
    fun getTagIdLocalDeviceInformation(tagId: Int) {
        viewModelScope.launch {
            // Loads every stored device and keeps those whose tag id matches. Untagged devices
            // never match.
            DeviceDatabase.instanse.deviceLocaDatabase().queryAllDevice().filter { it.tag?.id == tagId }
                .apply {
                    if (!this.isNullOrEmpty()) {
                        // Only the first match is posted. An empty result posts nothing.
                        deviceInformation.postValue(this[0])
                    }
                }
        }
    }

    fun freeModeQuickstart(tagId: Int) {
        launchGo({
            val freeModeQuickstart = indoorRepository.freeModeQuickstart(tagId)
            freeModeQuickstartResults.postValue(freeModeQuickstart)
        }, isShowDialog = false)
    }

    fun multiEndMotionCheck() {
        launchGo({
            // Passes the current time in whole seconds (milliseconds divided by 1000, truncated).
            val multiEndMotionCheck = otherPlatformsRepository.multiEndMotionCheck(TimeUtils.getNowMills() / 1000)
            multiEndMotionCheckBean.postValueAndSuccess(multiEndMotionCheck)
        }, {
            LogUtils.e("在哪里  -->  多端运动检查:  ${it.message} ")
            // Failure reaches observers as an error state. Unlike the other calls, this one and
            // multiEndMotionSelect keep the default dialog setting.
            multiEndMotionCheckBean.postError()
        })
    }

    /**
     * The default uuid is read from OtherPlatformsUtils at call time. Failures are only logged.
     */
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        launchGo({
            val multiEndMotionCancel = otherPlatformsRepository.multiEndMotionCancel(discardUuid)
        }, {
            LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
        }, isShowDialog = false)
    }

    val mMultiEndMotionSelectReturn = StateLiveData<Int>()

    fun multiEndMotionSelect(discardUuid: String, reserveUuid: String) {
        launchGo({
            otherPlatformsRepository.multiEndMotionSelect(discardUuid, reserveUuid)
            // 1 means success and 2 means failure. Observers tell the outcome apart by this value,
            // not by state.
            mMultiEndMotionSelectReturn.postValue(1)
        }, {
            LogUtils.e("在哪里  -->  多端运动选择:  ${it.message} ")
            mMultiEndMotionSelectReturn.postValue(2)
        })
    }
}
