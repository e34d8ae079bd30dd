/*
 * Shows the treadmill's name and records its stored device id after looking up the reported model
 * in the local device database.
 */
package com.ellarix.indoor.ui.warm

import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.dataparse.ftms.BLETreadmillFTMS
import com.ellarix.common.db.DeviceDatabase

/**
 * 外部设置们获得的设备型号
 */
suspend fun WarmUpFragment.applyTreadmillDeviceModel(model: TreadmillInfoModel) {
    if (!model.isOldAgreement) {
        // Newer-protocol models show the reported model even when no stored record matches.
        dataBinding.equipmentName.text = model.deviceModel
        val deviceLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
        val info = deviceLocalDao.queryDevice(model.deviceModel)
        if (info != null) {
            // Unit setting is copied from the record only on this branch.
            BLETreadmillFTMS.isMetric = info.isMetric()
            saveCurrentDeviceId(info.id)
        }
    } else {
        val deviceLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
        val info = deviceLocalDao.queryDevice(model.deviceModel)
        if (info != null) {
            dataBinding.equipmentName.text = info.name
            saveCurrentDeviceId(info.id)
        }
    }
}
