/*
 * Routes the preparation screen by device state: an abnormal state hides the running view, a
 * status change jumps pages, and otherwise status details are requested.
 */
package com.ellarix.indoor.ui.exercisepreparation

import android.view.View
import com.ellarix.bluetooth.utils.BlueToothSendData

//获取设备状态并处理页面跳转逻辑
internal fun checkDeviceStatus(f: ExercisePreparationFragment) {
    if(f.deviceAbnormalStateHandling()){
        f.dataBinding.deviceRunningView.visibility = View.GONE
        return
    }
    if (f.deviceStatusChangeJumpLogicAdjustment()) {
        f.jumpToSpecifiedMotionPage()
        return
    }
    // Reached only when neither check above returned true.
    f.mModeSportConfigurationBean.whetherContinueMovement = true
    BlueToothSendData.getDeviceStatusDetails(f.binder, f.mTreadmillState)
    f.isGetDeviceStatusDetails = true
}
