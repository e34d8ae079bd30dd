/*
 * Forwards each received DeviceData unchanged to deviceDataExpansionChange.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.bluetooth.bean.DeviceData

suspend fun ExercisePreparationFragment.handleDeviceData(deviceData:DeviceData) {
    deviceDataExpansionChange(deviceData)
}
