/*
 * Loads the user's device list and removes devices, publishing the results through LiveData. The
 * list fetch passes the list to AddEquipmentUtils.updateDevicesAlreadyBound and then posts
 * success, or posts an error state if it fails. A removal posts back the removed row's position so
 * the view can drop that row.
 */
package com.ellarix.me.ui.equipmentcenter

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.device.MyDeviceBeanV2
import com.ellarix.common.utils.AddEquipmentUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils

class EquipmentCenterViewModel(var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()) : BaseViewModel() {

    val myDeviceBean: StateLiveData<List<MyDeviceBeanV2>> = StateLiveData<List<MyDeviceBeanV2>>()

    val deletedPosition : MutableLiveData<Int> = MutableLiveData<Int>()

    fun getMyDeviceListV2() {
        launchGo({
            val list = deviceRepository.getMyDeviceListV2()
            AddEquipmentUtils.updateDevicesAlreadyBound(list)
            myDeviceBean.postValueAndSuccess(list)
        },{
            myDeviceBean.postError()
        })
    }

    /**
     * position is not used in the request; it is only echoed back through deletedPosition.
     */
    fun deviceRemove(position: Int,deviceId: Long,mode: String){
        launchGo({
            deviceRepository.deviceRemove(deviceId)
            // The watch-band connection is dropped only when the mode contains "HR" and the
            // service reports a live connection, and only after the remote removal returns.
            if (mode.contains("HR") && HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
                HeartRateWatchBandServiceUtils.disconnectDevices()
            }
            // This is posted only after the removal and any disconnect have returned without
            // throwing.
            deletedPosition.postValue(position)
        })
    }

}
