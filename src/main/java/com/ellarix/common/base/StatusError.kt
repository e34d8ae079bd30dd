/*
 * Handles a device error status once per exercise. It acts only if a start command was sent, the
 * disconnect was not user-initiated and no abnormal end is recorded yet. It then classifies the
 * error text, shows an abnormal-status prompt and marks the exercise as abnormally ended.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.utils.BluetoothStatusUtils

/** 状态错误 */
internal fun BaseBluetoothFragment<*, *>.statusError(title: String, err: String?) {
    LogUtils.v(
        "蓝牙基类  --> 状态错误  $title " + "  $err" + "  ${activelyDisconnect}" + "  ${whetherSendStartCommand}"
    )

    if (!abnormalEndOfExercise && !activelyDisconnect && whetherSendStartCommand) {
        LogUtils.v("蓝牙基类 -->  蓝牙异常弹出来2  ${abnormalEndOfExercise}" + "  ${activelyDisconnect}")
        equipmentErrortype = EquipmentErrorType.Unknown

        // The checks run in order, so text with both markers ends as EquipmentFailureState, and
        // text with neither stays Unknown.
        if (!err.isNullOrEmpty() && err.contains("安全开关脱落")) {
            equipmentErrortype = EquipmentErrorType.SafetyValveFallsOff
        }
        if (!err.isNullOrEmpty() && err.contains(SunnyDeviceStateEnum.EquipmentFailureState.deviceStateName)) {
            equipmentErrortype = EquipmentErrorType.EquipmentFailureState
        }

        BluetoothStatusUtils.bluetoothAbnormalToast(title, err, {
            sportsState(MotionStateType.UNUSUAL)
        }, childFragmentManager)

        // Setting this flag makes later calls skip the prompt.
        abnormalEndOfExercise = true
    }
}
