/*
 * Keeps two in-memory lists, the server's bound devices and the bound equipment that has cadence
 * data, and matches scanned Bluetooth results against them and the local device table. Callers
 * fill the lists through updateDevicesAlreadyBound and updateMyEquipList before the matching
 * methods read them, because both start empty and nothing in here reloads them. Each matching
 * method copies the first local DeviceBean whose model equals a scan's deviceModel into a
 * BackgroundConfigurationDeviceBean on that scan, then returns a deduplicated list. The
 * exercise-preparation variant also splits cadence sensors by bound equipment and labels
 * same-model devices with an address suffix.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.BackgroundConfigurationDeviceBean
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.bean.MyEquip
import com.ellarix.common.network.bean.device.MyDeviceBeanV2

object AddEquipmentUtils {

    // 已经绑定的设备列表
    private var mDeviceBeanList: List<MyDeviceBeanV2>? = null

    // 已添加的踏频设备
    private val cadenceDevicesList = ArrayList<MyEquip>()
    /**
     * 更新已经绑定的设备
     */
    fun updateDevicesAlreadyBound(data: List<MyDeviceBeanV2>) {
        mDeviceBeanList = data;
    }

    /**
     * 更新设备的基本信息
     */
    suspend fun updateDeviceInformation(list: ArrayList<TreadmillInfoModel>): ArrayList<TreadmillInfoModel> {
        // 已经绑定过的设备
        val equipmentList = ArrayList<TreadmillInfoModel>()
        try {
            // Every scan is matched against one full read of the local table rather than a query
            // per model.
            val database = DeviceDatabase.instanse.deviceLocaDatabase()
            val deviceBeanList = database.queryAllDevice()
            for (model in list) {
                if (model.deviceModel != null) {
                    //验证蓝牙已经配了
                    LogUtils.v("在哪里  --> 更新设备信息--> 设备型号  ${model.deviceModel} ")
                    val sameModelDevices = deviceBeanList.filter {
                        it.model == model.deviceModel
                    }
                    if (sameModelDevices.isNotEmpty()) {
                        // When several local records share a model, only the first one
                        // queryAllDevice returns is used.
                        val deviceBean: DeviceBean = sameModelDevices[0]
                        val deviceConfiguration = BackgroundConfigurationDeviceBean(
                            deviceBean.id, deviceBean.model, deviceBean.name,
                            "", deviceBean.tag?.name
                        )
                        deviceBean.thumb?.small?.let {
                            deviceConfiguration.pictureUrl = it
                        }
                        // This mutates the caller's own model object, so the configuration stays
                        // on it whatever list is returned.
                        model.backgroundConfigurationDeviceBean = deviceConfiguration
                        LogUtils.v("在哪里  --> 更新设备信息--> 当前设备信息  ${model.deviceModel} ")
                        // 服务器返回的已绑定的设备
                        if (!mDeviceBeanList?.filter { deviceConfiguration.id == it.device.id }.isNullOrEmpty()) {
                            LogUtils.v("在哪里  --> 更新设备信息-->移除了  ${model.deviceModel} ")
                            // Added only when the server's bound list holds a device with the same
                            // id; a null or empty bound list counts as no match.
                            equipmentList.add(model)
                        }
                    } else {
                        LogUtils.v("在哪里  --> 更新设备信息--> ${model.deviceModel}  -->  为空")
                    }
                }


            }
        } catch (e: Exception) {
            LogUtils.v("更新设备信息 ---> 抛异常了: ${e.message}")
        }
        try {
            for (treadmillInfoModel in equipmentList) {
            }
        } catch (e: Exception) {
            LogUtils.v("更新设备信息2 ---> 抛异常了: ${e.message}")
        }
        // If the deduplication below throws, the input list is returned as it is, still carrying
        // any configuration set above.
        var resultList = list
        // 去重
        try {
            val deduplicatedList = ArrayList<TreadmillInfoModel>()
            var seen = HashSet<String?>()
            for(item in list){
                // HashSet.add returns false for a key already seen, so the first item per
                // deviceModel is kept in input order; for example models A, B, A give A, B, and
                // all null models collapse into one entry.
                if(seen.add(item.deviceModel))
                    deduplicatedList.add(item)
            }
            resultList = deduplicatedList
        } catch (e: Exception) {
            LogUtils.v("更新设备信息3 ---> 抛异常了: ${e.message}")
        }
        return resultList;
    }
    /**
     * 获取踏频设备列表
     */
    fun getCadenceEquipList(): List<MyEquip> {
        // Returns the backing list itself, so a later updateMyEquipList call changes what earlier
        // callers hold.
        return cadenceDevicesList
    }
    /**
     * 更新已绑定设备列表
     */
    fun updateMyEquipList(data: List<MyEquip>) {
        // Clearing first makes each call a full replacement rather than a merge.
        cadenceDevicesList.clear()
        for(item in data){
            // Entries without cadence data are dropped here, so the cadence matching below only
            // ever sees equipment that has a cadence model.
            item.cadence?.let {
                cadenceDevicesList.add(item)
            }
        }
    }
    /**
     * 锻炼准备界面 更新设备的基本信息
     */
    suspend fun exercisePreparationUpdateDeviceInformation(list: ArrayList<TreadmillInfoModel>, adaptTagIds: List<Int>): ArrayList<TreadmillInfoModel> {
        LogUtils.v("找过来--> 配置要搜索的设备tag:  ${adaptTagIds}")
        LogUtils.v("找过来--> 后台的设备:  ${cadenceDevicesList}")
        val mListDisplay:ArrayList<TreadmillInfoModel> = ArrayList();
        // 按蓝牙地址去重
        for (tm in list){
            // Keeps the first scan result per Bluetooth address; each check filters the growing
            // result, so the cost is quadratic in list size.
            val tmList = mListDisplay.filter {
                tm.device.address == it.device.address
            }
            if(tmList.isEmpty()){
                mListDisplay.add(tm)
            }
        }

        // 踏频器数据转成下发指令的数据
        var cycleDeviceBeanList: ArrayList<TreadmillInfoModel> = mListDisplay
        try {
            val cadenceCheckedList = ArrayList<TreadmillInfoModel>()
            for (treadmillInfoModel in mListDisplay) {
                // 没有踏频相关的数据 就不需要从踏频表里面查询了  跳过不需要改成能追踪的TM数据
                if (treadmillInfoModel.deviceModel.isNotEmpty() && CadenceDeviceUtils.isItCadenceDevice(treadmillInfoModel.deviceModel)) {
                    //验证蓝牙已经配了这个踏频器设备
                    val sameModelCadences = cadenceDevicesList.filter {
                        it.cadence?.model == treadmillInfoModel.deviceModel
                    }
                    // 在已绑定踏频列表找到 设置成可追踪踏频信息
                    if (sameModelCadences.isNotEmpty()) {
                        // Stays false unless at least one matching bound equipment has a tag whose
                        // id is in adaptTagIds.
                        var equipAdded = false
                        sameModelCadences.forEach {
                            it.cadence?.let { cadence ->
                                val newItem = TreadmillInfoModel(
                                    treadmillInfoModel.device,
                                    treadmillInfoModel.model,
                                    treadmillInfoModel.rssi
                                )
                                newItem.sunnyDeviceInformation = treadmillInfoModel.sunnyDeviceInformation
                                newItem.deviceModel = newItem.deviceModel
                                // The copy takes the bound equipment's device model so the
                                // database lookup below finds that equipment's configuration,
                                // while cadenceDeviceModel keeps the sensor's own model, which
                                // equals cadence.model by the filter.
                                newItem.deviceModel = it.device.model
                                newItem.setIsCadence(true)
                                newItem.cadenceDeviceModel = cadence.model
                                // One copy is added per matching bound equipment, whether or not
                                // its tag matches.
                                cadenceCheckedList.add(newItem)
                                // 设备标签是否在要搜索的标签列表中
                                it.device.tag?.let { tag  ->
                                    val deviceTagId = tag.id
                                    LogUtils.v("找过来-->   设备ID为:$deviceTagId   列表ID:$adaptTagIds")
                                    if(adaptTagIds.contains(deviceTagId)){
                                        LogUtils.v("找过来-->   有对应的设备")
                                        equipAdded = true
                                    }
                                }
                            }
                        }
                        // 没有匹配到对应标签的设备 用它自己的型号作为踏频型号
                        if(!equipAdded){
                            // With no tag match the original scan is kept as well, as a cadence
                            // device under its own model.
                            treadmillInfoModel.setIsCadence(true)
                            treadmillInfoModel.cadenceDeviceModel = treadmillInfoModel.deviceModel
                            LogUtils.v("找过来-->   把踏频器也加入进来了 1 :${treadmillInfoModel}")
                            cadenceCheckedList.add(treadmillInfoModel)
                        }
                    } else {//没有在踏频列表找到 用自己设备型号去和后台匹配上
                        // A cadence sensor with no bound equipment is still kept, under its own
                        // model.
                        treadmillInfoModel.setIsCadence(true)
                        treadmillInfoModel.cadenceDeviceModel = treadmillInfoModel.deviceModel
                        LogUtils.v("找过来-->   把踏频器也加入进来了 2 :${treadmillInfoModel}")
                        cadenceCheckedList.add(treadmillInfoModel)
                    }
                } else { // 不是踏频数据 只做追踪使用
                    cadenceCheckedList.add(treadmillInfoModel)
                }
            }
            // Assigned only after the loop completes, so an exception inside it leaves the
            // address-deduplicated list as the result.
            cycleDeviceBeanList = cadenceCheckedList

            // 根据型号去数据库找对应的配置
            val database = DeviceDatabase.instanse.deviceLocaDatabase()
            val deviceBeanListAll = database.queryAllDevice()
            for (model in cycleDeviceBeanList) {
                if (model.deviceModel != null) {
                    //验证蓝牙已经配了
                    val sameModelDevices = deviceBeanListAll.filter {
                        it.model == model.deviceModel
                    }
                    if (sameModelDevices.isNotEmpty()) {
                        val deviceBean: DeviceBean = sameModelDevices[0]
                        val deviceConfiguration = BackgroundConfigurationDeviceBean(
                            deviceBean.id,
                            deviceBean.model, deviceBean.name,
                            "", deviceBean.tag?.name,deviceBean.tag?.id, "",deviceBean.meta?.metaConversionBackstageMeta()
                        )
                        deviceBean.thumb?.small?.let {
                            deviceConfiguration.pictureUrl = it
                        }
                        model.backgroundConfigurationDeviceBean = deviceConfiguration
                        LogUtils.v("更新设备信息--> 后台信息  ${model}")
                    } else {
                        LogUtils.v("更新设备信息--> ${model.deviceModel}  -->  为空")
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("更新设备信息 ---> 抛异常了1: ${e.message}")
        }
        // 同型号设备有多个时 用BLE地址后五位区分
        try {
            // Each item counts the items sharing its deviceModel; every member of a group of two
            // or more gets a suffix, for example address AA:BB:CC:DD:EE:FF gives maxAddress
            // (EE:FF).
            cycleDeviceBeanList.forEach(){ itTapis->
                val device = cycleDeviceBeanList.filter {
                    it.deviceModel == itTapis.deviceModel
                }
                if (device.isNotEmpty() && device.size>1) {
                    // Items without a configuration from the lookup above get no suffix.
                    itTapis.backgroundConfigurationDeviceBean?.let {
                        // An address shorter than five characters throws here, and the catch stops
                        // labelling the remaining items.
                        val contentMax = itTapis.device.address.substring(itTapis.device.address.length-5,itTapis.device.address.length)
                        it.maxAddress = "(${contentMax})"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("更新设备信息 ---> 抛异常了2: ${e.message}")
        }

        return cycleDeviceBeanList;
    }
}
