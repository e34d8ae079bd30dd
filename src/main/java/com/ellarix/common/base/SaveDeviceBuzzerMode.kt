/*
 * Finds the selected device by name in the local database and compares its model's stored buzzer
 * mode with the mode in the reading. It returns early if no device is selected or if the record or
 * model is missing.
 */
package com.ellarix.common.base

import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.SpUtils

/** 保存设备蜂鸣器模式 */
internal suspend fun BaseBluetoothFragment<*, *>.saveDeviceBuzzerMode(deviceData: DeviceData) {
    val currentlySelectedDeviceName = BluetoothStatusUtils.getCurrentlySelectedDeviceName() ?: return

    val dev =
        DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(currentlySelectedDeviceName)
    dev?.model?.let { model ->
        if (SpUtils.getBuzzerMode(model) == -1) {
            SpUtils.saveBuzzerMode(
                model, deviceData.currentBuzzerMode(),
            )
        } else if (SpUtils.getBuzzerMode(model) != deviceData.currentBuzzerMode()) {
            // A stored value other than 0, 1 or 2 matches no branch, so nothing happens.
            when (SpUtils.getBuzzerMode(model)) {
                0 -> {
                    buzzerSoundSetMuteOpen()
                }

                1, 2 -> {
                    buzzerSoundSetMuteOne()
                }
            }

        }
    }

}
