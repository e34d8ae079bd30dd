/*
 * Runs a 60-second countdown that is published through LiveData once per second, and sends a
 * cancel request to the other-platforms repository when the user leaves. The timer belongs to the
 * view model and is cancelled only in onCleared or on restart.
 */
package com.ellarix.course.ui.warmupwithoutequipment

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.utils.OtherPlatformsUtils

class WarmUpWithoutEquipmentViewModel():
    BaseViewModel() {

    val countdown = MutableLiveData<Int>()

    /**
     * Whole seconds are posted by truncation, so 42,300 ms left posts 42. onFinish posts 0, which
     * the fragment treats as the signal to move on.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            countdown.postValue((millisUntilFinished / 1000).toInt())
          }

        override fun onFinish() {
            countdown.postValue(0)
        }
    }

    private var otherPlatformsRepository: OtherPlatformsRepository =
        InjectorUtil.getOtherPlatformsNetWork()

    fun startCountdown() {
        countDownTimer.start()
    }

    /**
     * Cancels the timer first so that the count starts again from the full 60 seconds.
     */
    fun countdownAgain() {
        countDownTimer.cancel()
        startCountdown()
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }

    /**
     * By default the current platform uuid is cancelled. A failure is only logged, and no dialog
     * is shown.
     */
    fun multiEndMotionCancel(
        discardUuid: String = OtherPlatformsUtils.currentPlatformUuid
    ) {

        launchGo(
            {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            },
            {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            }, isShowDialog = false
        )

    }

}
