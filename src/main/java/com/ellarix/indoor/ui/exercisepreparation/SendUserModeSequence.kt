/*
 * Sends a speed-gear user mode with its range bytes, waits 400 ms, then queries that mode's range
 * back from the device.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.bluetooth.enuma.sunny.SunnyUserModeEnum
import com.ellarix.bluetooth.utils.BlueToothSendData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 发送用户模式命令序列
internal suspend fun sendUserModeSequence(
    f: ExercisePreparationFragment,
    userModeToSend: Int,
    ranges: ArrayList<Short>
) {
    // Each value becomes a byte by parsing its hex string in base 16, so 31 gives "1f" and then
    // 31; values outside 0..127 throw NumberFormatException.
    BlueToothSendData.setUserMode(
        f.binder,
        f.mTreadmillState,
        SunnyUserModeEnum.USER_MODE_SPEED_GEAR,
        Integer.toHexString(userModeToSend).toByte(16),
        ArrayList<Byte>().apply {
            ranges.forEach { range ->
                add(Integer.toHexString(range.toInt()).toByte(16))
            }
        }
    )
    // The pause keeps the range query from being sent directly after the set command.
    withContext(Dispatchers.IO) {
        delay(400);
    };
    BlueToothSendData.queryUsertModeRange(
        f.binder,
        f.mTreadmillState,
        Integer.toHexString(userModeToSend).toByte(16),
        SunnyUserModeEnum.USER_MODE_SPEED_GEAR
    )
}
