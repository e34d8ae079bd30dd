package com.ellarix.indoor.ui.exercisepreparation

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

private suspend fun ExercisePreparationFragment.serviceBindingCompleted3Coroutine1(isConnected: Boolean) {
    // The equipment status goes to disconnected before connected is updated.
    fitnessEquipmentConnectStatus(false)
    connected = isConnected
    // No disconnect toast is shown while initiativeBack is set.
    if (!initiativeBack) {
        ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_disconnect_toast))
    }
}
