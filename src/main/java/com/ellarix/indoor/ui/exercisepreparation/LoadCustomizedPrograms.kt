/*
 * Queries the equipment for the range parameters of speed gear user modes 1, 2 and 3, one query
 * after another, through the bound service binder and mTreadmillState.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.bluetooth.enuma.sunny.SunnyUserModeEnum
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.utils.BlueToothSendData
import com.ellarix.bluetooth.utils.SunnyInstructionCollectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExercisePreparationFragment.loadCustomizedPrograms() {
    // On Sunny-protocol devices the permission instruction is sent before the range queries.
    if (BaseBleService.isSunnyProtocol()) {
        //设备权限指令
        binder.sendData(SunnyInstructionCollectionUtils.getPermissionInstruction())
    }
    //依次查询速度档位模式的范围参数 1、2、3
    BlueToothSendData.queryUsertModeRange(
        binder,
        mTreadmillState,
        java.lang.Byte.parseByte(Integer.toHexString(0x01), 16),
        SunnyUserModeEnum.USER_MODE_SPEED_GEAR
    )
    withContext(Dispatchers.IO) {
    }
    // parseByte(toHexString(0x02), 16) turns "2" back into byte 2, so the three queries pass gears
    // 1, 2 and 3.
    BlueToothSendData.queryUsertModeRange(
        binder,
        mTreadmillState,
        java.lang.Byte.parseByte(Integer.toHexString(0x02), 16),
        SunnyUserModeEnum.USER_MODE_SPEED_GEAR
    )
    withContext(Dispatchers.IO) {
    }
    BlueToothSendData.queryUsertModeRange(
        binder,
        mTreadmillState,
        java.lang.Byte.parseByte(Integer.toHexString(0x03), 16),
        SunnyUserModeEnum.USER_MODE_SPEED_GEAR
    )
}
