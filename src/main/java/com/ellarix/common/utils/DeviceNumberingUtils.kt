/*
 * Gives devices of one model stable 1-based numbers by address, stored through SPUtils as a JSON
 * NumberingBean list keyed by the model name. refreshNumbering groups devices by model for
 * numberingCalculate, which creates or extends that list. Cadence devices are filed under their
 * paired configuration device's model. getNumbering reads a position back,
 * deleteSingleDeviceNumbering blanks one entry so it can be reused, and deleteDeviceGroup clears a
 * model's list.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.bean.NumberingBean

/**
 * 设备编号工具类
 */
object DeviceNumberingUtils {

    /**
     * While false, log() drops every message.
     */
    private var log = false

    /**
     * 刷新设备编号
     */
    fun refreshNumbering(deviceList: ArrayList<TreadmillInfoModel>) {
        //获取去重后的集合
        val hashSet = mutableSetOf<String>()
        // mutableSetOf keeps insertion order, so groups are processed in the order in which their
        // model first appears.
        for (item in deviceList) {
            hashSet.add(item.deviceModel)
        }
        log("设备编号工具类 ---> set列表: $hashSet")

        // Gathers each model's devices in list order, which decides their numbers.
        for (set in hashSet) { //设备类型
            val dataIterator = deviceList.iterator()
            val dataMap: ArrayList<TreadmillInfoModel> = arrayListOf()
            while (dataIterator.hasNext()) {
                val deviceModelList: TreadmillInfoModel = dataIterator.next()
                if (deviceModelList.deviceModel == set) {
                    dataMap.add(deviceModelList)
                }
            }
            numberingCalculate(dataMap)
        }

    }

    /**
     * 编号计算
     */
    private fun numberingCalculate(deviceList: List<TreadmillInfoModel>) {
        // Exceptions, such as those from parsing malformed stored JSON, are caught and only
        // logged.
        try {
            log("设备编号工具类 ---> 编号计算  -----------------------------------------------------------------------------")

            var deviceModel = deviceList[0].deviceModel //原始设备型号

            log("设备编号工具类 ---> 编号计算  --> 开始设备型号: $deviceModel")

            val isItCadenceDevice = CadenceDeviceUtils.isItCadenceDevice(deviceModel)


            if (isItCadenceDevice) { //是否是踏频器
                // A cadence group counts as paired only through devices whose configuration device
                // is not itself a cadence device. Without any such device, nothing is stored.
                val items = deviceList.filter { it.backgroundConfigurationDeviceBean != null } //原始设备是踏频器找到子设备
                val filter =
                    items.filter { !CadenceDeviceUtils.isItCadenceDevice(it.backgroundConfigurationDeviceBean.model) }

                if (filter.isEmpty()) {
                    log("设备编号工具类 ---> 编号计算  --> 踏频器: 小于2个")
                    return //没有配对
                }
                val pairedGroups = filter.groupBy { it.backgroundConfigurationDeviceBean.model }
                // Different paired models are numbered separately. Each recursive call sees one
                // paired model, so it falls through to the single-model path.
                if (pairedGroups.size > 1) { //配对了不同型号, 按配对型号分别编号
                    pairedGroups.values.forEach { numberingCalculate(it) }
                    return
                }
                // The paired model becomes the key, so these devices share that model's numbering
                // list.
                deviceModel = filter[0].backgroundConfigurationDeviceBean.model
                log("设备编号工具类 ---> 编号计算  --> 踏频器: $filter")

            }
            log("设备编号工具类 ---> 编号计算  --> 结束设备型号: $deviceModel")


            val configurationList = SPUtils.getInstance().getString(deviceModel, "") //获取编号列表


            if (configurationList.isNullOrEmpty()) { //编号列表为空
                val numberingList: MutableList<NumberingBean> = mutableListOf()
                // The first numbering follows list order: devices with addresses X and Y get
                // positions 1 and 2.
                deviceList.forEachIndexed { index, model ->
                    numberingList.add(NumberingBean(index + 1, model.device.address))
                }
                SPUtils.getInstance().put(deviceModel, GsonUtils.toJson(numberingList))
                log("设备编号工具类 ---> 创建新的编号列表 , 保存到本地文件中: ${GsonUtils.toJson(numberingList)}")
                return
            }


            // Existing entries keep their positions; new addresses only fill empty slots or extend
            // the list.
            val oldNumberingNumberList: MutableList<NumberingBean> =
                GsonUtils.fromJson(configurationList, GsonUtils.getListType(NumberingBean::class.java))

            val newNumberingNumberList: MutableList<NumberingBean> = mutableListOf()
            newNumberingNumberList.addAll(oldNumberingNumberList)

            deviceList.forEach {
                // Addresses that already have a number are skipped, so a repeat call with the same
                // devices stores the same list.
                val numberingList = newNumberingNumberList.filter { num -> num.value == it.device.address }//新的设备是否在旧编号中
                if (numberingList.isNotEmpty()) { //在
                    return@forEach
                }

                var bleIndex = -1

                // Takes the first entry with an empty address, such as one blanked by
                // deleteSingleDeviceNumbering.
                for ((index, item) in newNumberingNumberList.withIndex()) {
                    if (item.value.isNullOrEmpty()) {
                        bleIndex = index //有位置
                        break
                    }
                }

                if (bleIndex != -1) { //有
                    newNumberingNumberList[bleIndex].value = it.device.address
                } else { //没有 , 添加到后面
                    // Appends position size + 1: with positions 1 to 3 taken and none blank, the
                    // device gets 4.
                    newNumberingNumberList.add(NumberingBean(newNumberingNumberList.size + 1, it.device.address))
                }
            }
            SPUtils.getInstance().put(deviceModel, GsonUtils.toJson(newNumberingNumberList)) //保存
            log("设备编号工具类 ---> 修改旧的编号列表 , 保存到本地文件中: ${GsonUtils.toJson(newNumberingNumberList)}")


        } catch (e: Exception) {
            log("设备编号工具类 ---> 编号计算抛异常了: ${e.message}")
        }
    }

    /**
     * 是否显示编号
     */
    fun isShowNumbering(list: List<TreadmillInfoModel>, item: TreadmillInfoModel): Boolean {
        // An item without a configuration device matches nothing, so the result is false.
        val filter = list.filter { it.backgroundConfigurationDeviceBean != null }.filter {
            item.backgroundConfigurationDeviceBean != null &&
                    it.backgroundConfigurationDeviceBean.model ==
                    item.backgroundConfigurationDeviceBean.model
        }
        // True only when at least two listed devices, possibly including item, share item's
        // configuration model.
        val isEmpty = filter.isNotEmpty() && filter.size >= 2
        log("设备编号工具类 ---> 是否需要显示编号: \n 所有设备 :$list  \n 当前设备:  $item   \n 结果: $isEmpty")
        return isEmpty
    }

    /**
     * 获取编号
     */
    fun getNumbering(treadmillInfoModel: TreadmillInfoModel): String {
        // Resolves the same key that numberingCalculate stores under: a cadence device with a
        // configuration device uses that device's model.
        var deviceModel = treadmillInfoModel.deviceModel

        //是否是踏频器
        if (CadenceDeviceUtils.isItCadenceDevice(deviceModel)) {
            val configurationDeviceBean = treadmillInfoModel.backgroundConfigurationDeviceBean //从设备
            if (configurationDeviceBean != null) {
                deviceModel = configurationDeviceBean.model
            }
        }

        val configurationList = SPUtils.getInstance().getString(deviceModel, "")

        val oldNumberingNumberList: MutableList<NumberingBean>? =
            GsonUtils.fromJson(configurationList, GsonUtils.getListType(NumberingBean::class.java))

        // A missing stored list, or an address not in it, yields an empty string rather than a
        // number.
        if (oldNumberingNumberList.isNullOrEmpty()) { //旧编号列表为空
            return ""
        }

        // Returns the first match's 1-based position as text, for example "2".
        val oldNumber = oldNumberingNumberList.filter { it.value == treadmillInfoModel.device.address }
        if (oldNumber.isNotEmpty()) { //新设备是否在旧编号列表中
            //在
            return "${oldNumber[0].position}"
        }

        return ""
    }

    /**
     * 获取编号
     */
    fun getNumbering(model: String, mac: String): String {

        // Uses model as the key directly, so for a paired cadence device the caller must pass the
        // configuration model.
        val configurationList = SPUtils.getInstance().getString(model, "")

        val oldNumberingNumberList: MutableList<NumberingBean>? =
            GsonUtils.fromJson(configurationList, GsonUtils.getListType(NumberingBean::class.java))

        if (oldNumberingNumberList.isNullOrEmpty()) { //旧编号列表为空
            return ""
        }

        val oldNumber = oldNumberingNumberList.filter { it.value == mac }
        if (oldNumber.isNotEmpty()) { //新设备是否在旧编号列表中
            //在
            return "${oldNumber[0].position}"
        }

        return ""
    }


    /**
     * 删除单个设备编号
     */
    fun deleteSingleDeviceNumbering(model: String, mac: String) {


        val configurationList = SPUtils.getInstance().getString(model, "") //配置列表
        if (configurationList.isNullOrEmpty()) { //配置列表为空
            return
        }
        val oldNumberingNumberList: MutableList<NumberingBean>? =
            GsonUtils.fromJson(configurationList, GsonUtils.getListType(NumberingBean::class.java))
        if (oldNumberingNumberList.isNullOrEmpty()) { //旧编号列表为空
            return
        }
        val oldBean = oldNumberingNumberList.find { it.value == mac } ?: return

        // The entry is blanked, not removed, so other devices keep their numbers and the next new
        // device in numberingCalculate takes this position.
        oldBean.value = ""
        SPUtils.getInstance().put(model, GsonUtils.toJson(oldNumberingNumberList))
    }

    fun deleteDeviceGroup(model: String) {
        // numberingCalculate treats the empty string as no list, so the model is numbered from 1
        // again next time.
        SPUtils.getInstance().put(model, "")
    }


    fun log(content: String) {
        if (log) {
            LogUtils.v(content)
        }
    }

}
