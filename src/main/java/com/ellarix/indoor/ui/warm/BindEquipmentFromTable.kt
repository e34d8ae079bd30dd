/*
 * Looks up the record matching the table's value, then shows its model, applies its meta and saves
 * its id; nothing changes when no record matches.
 */
package com.ellarix.indoor.ui.warm

import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.utils.CadenceDeviceUtils

/**
 * 换底板的处理
 */
suspend fun WarmUpFragment.bindEquipmentFromTable(table: CadenceDeviceCorrespondenceTable) {
    val deviceDao = DeviceDatabase.instanse.deviceLocaDatabase()
    val info = deviceDao.queryDevice(table.value)
    if (info != null) {
        dataBinding.equipmentName.text = info.model

        val baseMeta = info.meta
        // Meta is optional; without it the record still sets the name and id.
        if (baseMeta != null) {
            CadenceDeviceUtils.setDeviceMetaInformation(baseMeta)
            dataBinding.cadenceSwitchModeView.setTargetDeviceMode(baseMeta.scene)
        }
        saveFrequencyTapSelectionDeviceId(info.id)
    }
}
