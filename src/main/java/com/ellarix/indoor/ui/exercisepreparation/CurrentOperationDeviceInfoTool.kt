package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.bluetooth.bean.TreadmillInfoModel

/**
 * 当前操作设备的信息
 */
object CurrentOperationDeviceInfoTool {

    /**
     * 同步已连接的设备: the stored information of the connected model (its unit system and its
     * program control) is applied to the preparation page, see loadTreadmillControl.
     */
    suspend fun syncConnectedEquipment(model: TreadmillInfoModel, fragment: ExercisePreparationFragment) {
        loadTreadmillControl(model, fragment)
    }
}
