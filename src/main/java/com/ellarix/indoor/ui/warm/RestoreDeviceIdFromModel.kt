/*
 * Finds the stored record for the treadmill's reported model and passes its id to
 * saveCurrentDeviceId; an unmatched model changes nothing.
 */
package com.ellarix.indoor.ui.warm

import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.db.DeviceDatabase

/**
 * 室内跑设备保存
 */
suspend fun WarmUpFragment.restoreDeviceIdFromModel(model: TreadmillInfoModel) {
    val deviceLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
    val info = deviceLocalDao.queryDevice(model.deviceModel)
    if (info != null) {
        saveCurrentDeviceId(info.id)
    }
}
