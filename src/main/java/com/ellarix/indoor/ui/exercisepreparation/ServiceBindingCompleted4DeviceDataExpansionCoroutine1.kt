package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.bluetooth.bean.DeviceData

private suspend fun ExercisePreparationFragment.serviceBindingCompleted4DeviceDataExpansionCoroutine1(deviceData:DeviceData) {
    // Passes the received device data straight to deviceDataExpansionChange.
    deviceDataExpansionChange(deviceData)
}
