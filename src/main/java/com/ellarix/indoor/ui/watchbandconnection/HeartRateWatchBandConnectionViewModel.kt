/*
 * Runs a sixty-second countdown that publishes the remaining whole seconds to countdown on each
 * tick and 0 at the end, and asks the device repository to connect a device by id with no dialog
 * shown. One timer instance is shared, so restarting cancels it first and onCleared cancels it.
 */
package com.ellarix.indoor.ui.watchbandconnection

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil

class HeartRateWatchBandConnectionViewModel(deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()) : BaseViewModel() {

    var deviceRepository: DeviceRepository = deviceRepository

    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms left posts 59.
            countdown.postValue((millisUntilFinished / 1000).toInt())
        }

        override fun onFinish() {
            countdown.postValue(0)
        }
    }

    val countdown = MutableLiveData<Int>()

    fun startCountdown() {
        countDownTimer.start()
    }

    fun countdownAgain() {
        countDownTimer.cancel()
        startCountdown()
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        countDownTimer.cancel()
    }

    fun connectMyDevice(deviceId: Long) {
        launchGo({
            deviceRepository.connectMyDevice(deviceId)
            LogUtils.v("在哪里  -->  连接设备 成功  ")
        }, {
        }, isShowDialog = false)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks once the view model is cleared.
        countDownTimer.cancel()
    }
}
