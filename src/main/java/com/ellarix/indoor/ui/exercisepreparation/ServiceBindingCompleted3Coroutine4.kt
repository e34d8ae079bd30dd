package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.common.enum_.RefreshDeviceSearchStatusType

private suspend fun ExercisePreparationFragment.serviceBindingCompleted3Coroutine4() {
    // Marks the device search as failed to connect.
    refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.ConnectFailed)

}
