/*
 * Looks up the stored device record for the treadmill's model and applies it: the metric flag goes
 * to the FTMS parser, and any control object is pushed to the four training and program views.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.dataparse.ftms.BLETreadmillFTMS
import com.ellarix.common.db.DeviceDatabase

suspend fun loadTreadmillControl(model: TreadmillInfoModel, f: ExercisePreparationFragment) {
    val deviceBean =
        DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model.deviceModel)
    // An unknown model leaves both the metric flag and the views unchanged.
    if (deviceBean != null) {
        BLETreadmillFTMS.isMetric = deviceBean.isMetric()
        val control = deviceBean.control
        if (control != null) {
            LogUtils.v("在哪里  -->   设备信息-->  " + control.programMode)
            f.dataBinding.selectTraininngModeView.updateControl(control)
            f.dataBinding.programModeListView.updateControl(control)
            f.dataBinding.customizeProgramListView.updateControl(control)
            f.dataBinding.editCustomizeProgramView.updateControl(control)
        }
    }
}
