/*
 * Reacts to a lost Bluetooth connection but ignores a connected status and user-initiated
 * disconnects. Otherwise it records the error type and shows an abnormal-status prompt whose
 * callback uploads the exercise record.
 */
package com.ellarix.common.base

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.utils.BluetoothStatusUtils

/** 处理蓝牙连接状态 */
internal suspend fun BaseBluetoothFragment<*, *>.handleBluetoothConnectionStatus(
    status: Boolean
) {
    if (status) return
    if (activelyDisconnect) return

    LogUtils.v("蓝牙基类 -->  蓝牙异常弹出来了 $status" + "  ${activelyDisconnect} ")
    equipmentErrortype = EquipmentErrorType.BluetoothDisconnected
    BluetoothStatusUtils.bluetoothAbnormalToast(
        StringUtils.getString(R.string.workout_end_disconnect_note),
        StringUtils.getString(R.string.workout_end_disconnect_note),
        {
            // Passed as the prompt's callback, so the upload runs only if bluetoothAbnormalToast
            // invokes it.
            uploadExerciseRecord(true)
        }, childFragmentManager
    )
}
