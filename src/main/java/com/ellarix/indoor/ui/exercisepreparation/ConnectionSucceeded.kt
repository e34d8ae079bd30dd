/*
 * Finishes a successful connection: waits 200 ms, sends the permission instruction on
 * Sunny-protocol devices, then reports the equipment as connected.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.utils.SunnyInstructionCollectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ExercisePreparationFragment.connectionSucceeded() {
    // Suspends for 200 ms on the IO dispatcher, then resumes on the caller's context, so the later
    // sends happen after the pause.
    withContext(Dispatchers.IO){
        delay(200)
    }
    if (BaseBleService.isSunnyProtocol()) {
        //设备权限指令
        binder.sendData(SunnyInstructionCollectionUtils.getPermissionInstruction())
    }
    // Connected status is reported only after the optional permission instruction.
    fitnessEquipmentConnectStatus(true)

}
