/*
 * Attaches locally stored device details to scanned treadmill entries. All local device rows are
 * read once. Each entry with a model is matched against them by model, after the model is swapped
 * for its mapped value when CadenceDeviceUtils pairs the address with another device. The list is
 * changed in place and returned as the same instance. Any exception is logged and stops the loop,
 * leaving earlier entries updated.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.BackgroundConfigurationDeviceBean
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.db.DeviceDatabase

object BluetoothSearchUtils {

    /**
     * 根据本地设备数据更新蓝牙设备对应的设备信息
     */
    suspend fun updateDeviceInformation(deviceList: ArrayList<TreadmillInfoModel>,
                                                isOutdoor: Boolean) : ArrayList<TreadmillInfoModel> {
        try {
            val deviceDao = DeviceDatabase.instanse.deviceLocaDatabase()
            // All rows are loaded once and filtered in memory for each scanned device.
            val deviceLocaData = deviceDao.queryAllDevice()
            deviceList.forEach {
                // Declared var because a cadence mapping can replace the model used for the
                // lookup. The entry's own deviceModel stays unchanged, which is why the logs below
                // show the scanned model.
                var deviceModel = it.deviceModel
                if (deviceModel != null) {
                    //判断是否是双设备
                    val cadenceDeviceCorrespondenceDevice =
                        CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(it.device.address, isOutdoor)
                    if (cadenceDeviceCorrespondenceDevice != null) {
                        deviceModel = cadenceDeviceCorrespondenceDevice.value
                        it.setIsCadence(true)
                    }

                    // The match uses plain equality. When several rows share a model, only the
                    // first one is used.
                    val deviceBeanCorrespondingToModelList = deviceLocaData.filter { device -> device.model==deviceModel}
                    if (deviceBeanCorrespondingToModelList.isNotEmpty()){
                        val detailsData =  BackgroundConfigurationDeviceBean(
                            deviceBeanCorrespondingToModelList[0].id,
                            deviceBeanCorrespondingToModelList[0].model,
                            deviceBeanCorrespondingToModelList[0].name,
                        )
                        // pictureUrl is assigned only when both thumb and small are non-null;
                        // otherwise it keeps the bean's default.
                        deviceBeanCorrespondingToModelList[0].thumb?.apply {
                            small?.let {
                                detailsData.pictureUrl=it
                            }
                        }
                        it.backgroundConfigurationDeviceBean =detailsData
                        LogUtils.v("在哪里  --> 获取蓝牙设备对应的设备信息--> ${it.deviceModel}  -->  $detailsData")
                    }else {
                        LogUtils.v("在哪里  --> 获取蓝牙设备对应的设备信息--> ${it.deviceModel}  -->  为空")
                    }
                }
            }
        } catch (e: Exception) {
            // Entries processed before the exception keep their beans, and the rest stay
            // untouched.
            LogUtils.v("更新设备信息 ---> 抛异常了: ${e.message}")
        }

        // This is the same list that was passed in, not a copy.
        return deviceList
    }


}
