/*
 * Handles a dropped equipment connection: reports the equipment as disconnected, stores the given
 * flag, and shows a toast only while initiativeBack is false.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

suspend fun ExercisePreparationFragment.abnormalDisconnect(isConnected: Boolean) {
    fitnessEquipmentConnectStatus(false)
    this.isConnected = isConnected
    if (!initiativeBack) {
        ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_disconnect_toast))
    }
}
