/*
 * Waits briefly, then compares the measured cadence with the mode view's pattern, either hiding
 * the view when it matches or sending a mode-switch command and showing the view.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enum_.ScanDeviceFilteringEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ExercisePreparationFragment.cadenceModeChanged(
    measuredCadence: Int
) {
    // Pauses 200 ms on the IO dispatcher; execution then resumes on the caller's context.
    withContext(Dispatchers.IO) {
        delay(200)
    }

    if (dataBinding.cadenceSwitchModeView.doesThePatternMatch(
            measuredCadence
        )
    ) {
        LogUtils.v(
            "踏频器1  --> 踏频器模式 -- >  不需要切换模式"
        )
        dataBinding.cadenceSwitchModeView.hideYourself()
        // With the heart-rate watch band filter, no equipment-connected status is reported.
        if (scanDeviceFilteringEnum!=ScanDeviceFilteringEnum.HeartRateWatchBand){
            fitnessEquipmentConnectStatus(true)
        }
    } else if (!dataBinding.cadenceSwitchModeView.doesThePatternMatch(
            measuredCadence
        )
    ) {
        LogUtils.v(
            "踏频器1  --> 踏频器模式 -- >  发送切换设备模式指令"
        )
        dataBinding.cadenceSwitchModeView.setToggleModeState()
        // The switch command carries isOutdoor.
        cadenceDeviceBinder.setSwitchCadenceMode(
            isOutdoor
        )
        dataBinding.cadenceSwitchModeView.showYourself()
    }
}
