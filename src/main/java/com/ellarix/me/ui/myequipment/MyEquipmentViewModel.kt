/*
 * Loads and removes the user's devices for the equipment screen and publishes the results through
 * two LiveData fields. getMyDeviceList fetches the server list. It then appends the cadence
 * devices stored in the local database for each entry of both cadence mapping tables, and posts
 * the merged bean. removeMyDevice asks the server to remove one device and then posts that bean so
 * observers can drop it. Both run inside launchGo.
 */
package com.ellarix.me.ui.myequipment

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.device.MyConnectionDeviceBean
import com.ellarix.common.network.bean.device.MyDeviceBean
import com.ellarix.common.utils.CadenceDeviceUtils

class MyEquipmentViewModel(
        var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()): BaseViewModel(){
    val myDeviceBean = MutableLiveData<MyDeviceBean>()
    val deletedDevice = MutableLiveData<MyConnectionDeviceBean>()
    fun getMyDeviceList(){
        launchGo({
            // Only page 0 is requested. Its records are copied into a mutable list so that local
            // entries can be appended.
            val deviceLists = deviceRepository.getMyDeviceList(0)
            LogUtils.v("在哪里  -->   获取我的设备连接列表-->  $deviceLists")
            val list = deviceLists.records.toMutableList()
            //追加本地数据库中已保存的踏频设备
            CadenceDeviceUtils.getCadenceMappingTable(false).forEach { table ->
                val queryDevice = DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(table.value)
                // Mapping entries with no matching device in the local database are skipped.
                queryDevice?.let {
                    list.add(
                        MyConnectionDeviceBean(MyConnectionDeviceBean.CADENCE_DEVICE,queryDevice,
                            table)
                    )
                }
            }
            // This second pass covers the table fetched with true. Its entries are built with the
            // extra true argument, which keeps them apart from the first pass.
            CadenceDeviceUtils.getCadenceMappingTable(true).forEach { table ->
                val queryDevice = DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(table.value)
                queryDevice?.let {
                    list.add(
                        MyConnectionDeviceBean(MyConnectionDeviceBean.CADENCE_DEVICE,queryDevice,
                            table,true)
                    )
                }
            }
            // The merged list replaces the server records on the same bean. Server devices come
            // first, then the false-table entries, then the true-table ones.
            deviceLists.records = list.toList()
            myDeviceBean.postValue(deviceLists)
        })
    }

    fun removeMyDevice(bean: MyConnectionDeviceBean){
        launchGo({
            val removeMyDevice = deviceRepository.removeMyDevice(bean.id)
            LogUtils.v("在哪里  -->   移除我的设备-->  $removeMyDevice")
            // The bean passed in is posted, not the server reply, so observers can remove that
            // exact item.
            deletedDevice.postValue(bean)
        })
    }
}
