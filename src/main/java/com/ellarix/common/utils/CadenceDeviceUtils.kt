/*
 * Tracks cadence-sensor state in a process-wide singleton: an in-memory list of temporary device
 * selections, a persisted MAC-to-device mapping, the current wheel diameter and the current device
 * Meta. The persisted mapping is a JSON list in SharedPreferences under one of two keys, chosen by
 * isOutdoor. Each persisted call reads and deserializes the whole string, optionally changes it,
 * and writes the whole list back; nothing is cached between calls. getDeviceModel combines the
 * pieces: for a cadence device, a temporary selection for its address wins, then the persisted
 * mapping, then the original name.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.ellarix.bluetooth.constant.CadenceConstant
import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable
import com.ellarix.common.db.Meta

object CadenceDeviceUtils {

    /**
     * 临时使用的踏频列表
     */
    private val temporaryCadenceSelectionList: ArrayList<CadenceDeviceCorrespondenceTable> = ArrayList()

    /**
     * Holds Meta.getDefaultMeta() until setDeviceMetaInformation replaces it.
     */
    private var deviceMetaInformation = Meta.getDefaultMeta()
    /**
     * Stays 0.0 until setCurrentlyCadenceWheelDia is called.
     */
    private var currentlyCadenceWheelDia = 0.0

    /**
     * Appends without checking for duplicates, so a MAC can appear several times; lookups see only
     * the earliest entry until the list is cleared.
     */
    fun addTemporaryCadenceSelectionListItem(deviceBean: CadenceDeviceCorrespondenceTable) {
        temporaryCadenceSelectionList.add(deviceBean)
    }

    fun getTemporaryCadenceSelectionList(): ArrayList<CadenceDeviceCorrespondenceTable> {
        // Returns the shared list itself, so changes made by a caller alter the temporary
        // selections everyone else sees.
        return temporaryCadenceSelectionList
    }

    /**
     * 当前设备是否有临时模式
     */
    fun whetherCurrentDeviceHasTemporarilySelectedMode(
        mac: String
    ): CadenceDeviceCorrespondenceTable? {
        val filter =
            temporaryCadenceSelectionList.filter { it.bluetoothMac == mac }
        // First matching entry in insertion order, or null when no entry has this MAC.
        return if (filter.isNotEmpty()) filter[0] else null
    }


    /**
     * Empties only the in-memory selections; both persisted tables stay as they are.
     */
    fun clearTemporaryCadenceSelectionList() = temporaryCadenceSelectionList.clear()

    /**
     * 是否是踏频设备
     */
    fun isItCadenceDevice(deviceName: String?): Boolean {
        // Null or empty names are never treated as cadence devices.
        if (deviceName.isNullOrEmpty()) return false
        // A name matches when any configured broadcast name occurs anywhere inside it
        // (case-sensitive substring), so a name with extra prefix or suffix text still counts.
        for (name in CadenceConstant.cadenceBroadcastName) if (deviceName.contains(
                name
            )
        ) return true
        return false
    }

    /**
     * set踏频映射关系表
     */
    fun setCadenceDeviceCorrespondenceTable(
        bluetoothName: String,//蓝牙名称  非唯一
        bluetoothMac: String,
        correspondingDeviceName: String,//对应映射名称
        isOutdoor: Boolean, //靠杠室内 / 户外室内
    ) {
        // An older entry with the same MAC is removed before the new one is appended, so lookups
        // return the latest mapping for a MAC.
        val cadenceDeviceCorrespondenceTable =
            CadenceDeviceCorrespondenceTable(
                bluetoothName,
                bluetoothMac,
                correspondingDeviceName
            )
        val list = ArrayList<CadenceDeviceCorrespondenceTable>()
        // The empty-string default means a missing key is handled the same as an empty table.
        val sp =
            SPUtils.getInstance()
                .getString(if (isOutdoor) "OutdoorCadenceDeviceCorrespondenceTable" else "CadenceDeviceCorrespondenceTable", "")

        if (!sp.isNullOrEmpty()) {
            list.addAll(
                GsonUtils.fromJson(
                    sp,
                    GsonUtils.getListType(CadenceDeviceCorrespondenceTable::class.java)
                )
            )
            // isOutdoor only picks the storage key; it is not saved inside the entry, so the same
            // MAC can have separate indoor and outdoor mappings.
            list.removeAll { it.bluetoothMac == bluetoothMac }
            list.add(cadenceDeviceCorrespondenceTable)

            val tableList = GsonUtils.toJson(list)
            SPUtils.getInstance()
                .put(
                    if (isOutdoor) "OutdoorCadenceDeviceCorrespondenceTable" else "CadenceDeviceCorrespondenceTable",
                    tableList
                )
        } else {
            // First save for this key: the stored list starts with just the new entry.
            list.add(cadenceDeviceCorrespondenceTable)
            val tableList = GsonUtils.toJson(list)

            SPUtils.getInstance()
                .put(
                    if (isOutdoor) "OutdoorCadenceDeviceCorrespondenceTable" else "CadenceDeviceCorrespondenceTable",
                    tableList
                )

        }
    }

    /**
     * 根据mac获取踏频对应的关系
     */
    fun getCadenceDeviceCorrespondenceDevice(
        mac: String,
        isOutdoor: Boolean = false
    ): CadenceDeviceCorrespondenceTable? {
        val list: ArrayList<CadenceDeviceCorrespondenceTable> = ArrayList()
        val sp = SPUtils.getInstance()
            .getString(if (isOutdoor) "OutdoorCadenceDeviceCorrespondenceTable" else "CadenceDeviceCorrespondenceTable", "")
        if (!sp.isNullOrEmpty()) {
            list.addAll(
                GsonUtils.fromJson(
                    sp,
                    GsonUtils.getListType(CadenceDeviceCorrespondenceTable::class.java)
                )
            )
        }

        // Because the setter removes older entries for a MAC, at most one match is normally
        // expected; the first one is used.
        val result: List<CadenceDeviceCorrespondenceTable> = list.filter { it.bluetoothMac == mac }


        return if (result.isNotEmpty()) {
            result[0]
        } else {
            null
        }
    }

    /**
     * 获取踏频设备映射表
     */
    fun getCadenceMappingTable(isOutdoor: Boolean): MutableList<CadenceDeviceCorrespondenceTable> {
        val list: ArrayList<CadenceDeviceCorrespondenceTable> = ArrayList()
        val sp = SPUtils.getInstance()
            .getString(if (isOutdoor) "OutdoorCadenceDeviceCorrespondenceTable" else "CadenceDeviceCorrespondenceTable", "")
        if (!sp.isNullOrEmpty()) {
            list.addAll(
                GsonUtils.fromJson(
                    sp,
                    GsonUtils.getListType(CadenceDeviceCorrespondenceTable::class.java)
                )
            )
        }

        // A freshly deserialized copy; editing it does not change the stored table.
        return list

    }

    /**
     * 删除设备映射表
     */
    fun deleteCadenceCorrespondingTable(bluetoothMac: String, isOutdoor: Boolean) {
        val list = ArrayList<CadenceDeviceCorrespondenceTable>()
        val sp = SPUtils.getInstance()
            .getString(if (isOutdoor) "OutdoorCadenceDeviceCorrespondenceTable" else "CadenceDeviceCorrespondenceTable", "")
        // With nothing stored there is nothing to delete, so no write happens.
        if (!sp.isNullOrEmpty()) {
            val oldList = GsonUtils.fromJson<List<CadenceDeviceCorrespondenceTable>>(
                sp,
                GsonUtils.getListType(CadenceDeviceCorrespondenceTable::class.java)
            ).toMutableList()
            val filter = oldList.filter { it.bluetoothMac == bluetoothMac }
            // Unknown MAC: returns early and leaves the stored JSON untouched.
            if (filter.isEmpty()) return
            // Removes only the first match, which is enough while the setter keeps one entry per
            // MAC.
            oldList.remove(filter[0])
            list.addAll(oldList)
            val json = GsonUtils.toJson(list)
            SPUtils.getInstance()
                .put(if (isOutdoor) "OutdoorCadenceDeviceCorrespondenceTable" else "CadenceDeviceCorrespondenceTable", json)
        }
    }

    /**
     * 是否有踏频设备映射表
     */
    fun isThereCadenceDeviceCorrespondenceDevice(
        mac: String,
        isOutdoor: Boolean = false
    ): Boolean {
        // Deserializes the whole stored table on every call.
        return getCadenceDeviceCorrespondenceDevice(mac, isOutdoor) != null
    }

    /**
     * 设备对应的名称
     * 1、首先是否是踏频设备
     * 2、踏频设备：是否有映射设备，或者该设备是否有临时选中的设备
     * 3、如果以上都没有：返回原设备名称
     */
    fun getDeviceModel(deviceModel: String, address: String, isOutdoor: Boolean): String {
        //首先判断是否踏频设备
        var model = deviceModel
        if (isItCadenceDevice(model)) {
            val cadenceDeviceCorrespondenceDevice =
                getCadenceDeviceCorrespondenceDevice(address, isOutdoor)
            // Looked up for every cadence device, whether or not a persisted mapping exists.
            val whetherStepByStep = whetherCurrentDeviceHasTemporarilySelectedMode(address)
            if (cadenceDeviceCorrespondenceDevice != null || whetherStepByStep != null) {
                // Precedence example: with persisted value A and temporary value B the result is
                // B; after clearTemporaryCadenceSelectionList it becomes A; with neither,
                // deviceModel is returned unchanged.
                model = if (whetherStepByStep != null) {
                    whetherStepByStep.value
                } else {
                    if (cadenceDeviceCorrespondenceDevice != null) {
                        cadenceDeviceCorrespondenceDevice.value
                    } else
                        model
                }
            }
        }
        return model
    }


    /**
     * 设置当前模式下的轮圈数据
     */
    fun setCurrentlyCadenceWheelDia(wheelDia: Double) {
        // Stored as given and shared by all callers until set again.
        currentlyCadenceWheelDia = wheelDia
    }

    /**
     * 获取当前模式下的轮圈数据
     */
    fun getCurrentlyCadenceWheelDia() = currentlyCadenceWheelDia

    /**
     * 设置deviceMetaInformation
     */
    fun setDeviceMetaInformation(meta: Meta) {
        // Logs the incoming meta at verbose level before replacing the current one.
        LogUtils.v("在哪里  -->   踏频器设备信息-->  $meta")
        deviceMetaInformation = meta
    }


    /**
     * 获取deviceMetaInformation
     */
    fun getDeviceMetaInformation() = deviceMetaInformation
}
