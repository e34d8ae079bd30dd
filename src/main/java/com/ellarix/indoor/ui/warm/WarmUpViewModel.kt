/*
 * Holds a one-minute countdown exposed as LiveData and passes device and multi-platform requests
 * to repositories through launchGo. The timer posts the remaining seconds on each tick and 0 when
 * it finishes. countdownAgain cancels the timer before starting it again, and onCleared cancels it
 * so no more values are posted once the view model is cleared.
 */
package com.ellarix.indoor.ui.warm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.utils.OtherPlatformsUtils

class WarmUpViewModel(
        var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()) : BaseViewModel() {
    val countdown = MutableLiveData<Int>()

    /**
     * Counts down from 60 seconds and ticks once per second.
     */
    private val countDownTimer = object : CountDownTimer(60_000, 1_000) {
        override fun onFinish() {
            countdown.postValue(0)
        }

        override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59_400 ms posts 59.
                countdown.postValue((millisUntilFinished / 1000).toInt())
        }
    }

    /**
     * 开启倒计时1分钟
     */
    fun startCountdown() {
        countDownTimer.start()
    }

    /**
     * 重新开启倒计时1分钟
     */
    fun countdownAgain() {
        // Cancelling first means the restart counts from a full 60 seconds.
        countDownTimer.cancel()
        startCountdown()
    }


    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        countDownTimer.cancel()
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInformation(model: String) {
        launchGo({
            deviceRepository.getDeviceInformation(model)
        })
    }

    /**
     * 连接我的设备
     * @deviceId 我的设备id
     */
    fun connectMyDevice(deviceId: Long) {
        launchGo({
            deviceRepository.connectMyDevice(deviceId)
            // Logs only if connectMyDevice returns without throwing, and the empty error lambda
            // discards any failure.
            LogUtils.v("在哪里  -->  连接设备 成功  ")
        }, {

        }, isShowDialog = false)
    }


    private var otherPlatformsRepository: OtherPlatformsRepository =
            InjectorUtil.getOtherPlatformsNetWork()


    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }

    /**
     * 多端运动取消
     */
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        // The default uuid is read at each call, and errors are logged without showing a dialog.
        launchGo(
                block = { otherPlatformsRepository.multiEndMotionCancel(discardUuid) },
                error = {
                    LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
                },
                isShowDialog = false
        )
    }


}
