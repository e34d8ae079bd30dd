/*
 * Fetches the user's device list and sends device-connect requests through a DeviceRepository,
 * running each call in launchGo and posting the outcome to LiveData: the list with success or
 * error state, and true or false for a connect.
 */
package com.ellarix.indoor.ui.addequipment

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.device.MyDeviceBeanV2
import com.ellarix.common.utils.AddEquipmentUtils

class AddEquipmentViewModel @JvmOverloads constructor(
    deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()
) : BaseViewModel() {

    /**
     * Public and mutable, so the default repository can be swapped after construction.
     */
    var deviceRepository: DeviceRepository = deviceRepository

    //我的设备
    val myDeviceBean: StateLiveData<List<MyDeviceBeanV2>> = StateLiveData()

    //设备连接
    val deviceConnectResults: MutableLiveData<Boolean?> = MutableLiveData()

    fun getMyDeviceListV2() {
        launchGo({
            val listV2 = deviceRepository.getMyDeviceListV2()
            // The list passes through AddEquipmentUtils before observers receive it.
            AddEquipmentUtils.updateDevicesAlreadyBound(listV2)
            myDeviceBean.postValueAndSuccess(listV2)
        }, {
            myDeviceBean.postError();
        })
    }

    //设备连接
    fun deviceConnect(deviceId: Long, cadenceDeviceId: Long? = null) {
        launchGo({
            // A null cadenceDeviceId is passed on unchanged.
            deviceRepository.deviceConnect(deviceId, cadenceDeviceId)
            deviceConnectResults.postValue(true)
        }, {
            // Any failure becomes false, with no error detail.
            deviceConnectResults.postValue(false)
        })
    }
}
