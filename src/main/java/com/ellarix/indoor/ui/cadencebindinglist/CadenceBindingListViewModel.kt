/*
 * Loads cadence-capable devices from the local device database, sorts them into indoor bike,
 * indoor elliptical and outdoor caches, and publishes one cache at a time through deviceList.
 * getModelList fills the caches and then republishes the current category.
 * getSpecifiedTypeDevicesList and filterModelList only read those caches, so they have nothing to
 * show until loading finishes. deviceConnect sends a binding request through the repository and
 * reports the outcome on deviceConnectResults.
 */
package com.ellarix.indoor.ui.cadencebindinglist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import kotlinx.coroutines.launch

class CadenceBindingListViewModel(
    var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()
) : BaseViewModel() {

    /**
     * Compared against BackgroundDeviceType ids; getSpecifiedTypeDevicesList sets it, and it is
     * read again after loading and when the search text is cleared.
     */
    var currentDeviceCategory = 0
    val deviceConnectResults = MutableLiveData<Boolean?>()
    val deviceList = MutableLiveData<MutableList<DeviceBean>?>()
    /**
     * Holds every cadence device whatever its scene or tag; filterModelList searches this list, so
     * a search can return devices from any category.
     */
    private val allEquipmentList = mutableListOf<DeviceBean>()
    private val indoorBikesList = mutableListOf<DeviceBean>()//均为室内
    private val indoorEllipticalList = mutableListOf<DeviceBean>()//均为室内
    private val outdoorsEquipmentList = mutableListOf<DeviceBean>()//均为户外


    /**
     * 获取动感单车所有品牌和型号
     *
     *
     * 获取数据库内的数据进行筛选显示
     */
    fun getModelList() {
        viewModelScope.launch {
            val modelList = DeviceDatabase.instanse.deviceLocaDatabase().queryAllDevice()
            val cadenceList = mutableListOf<DeviceBean>()
            // Only devices for which whetherCadenceModel is true are kept, and all later lists are
            // built from this subset.
            modelList.forEach {
                if (it.whetherCadenceModel()) {
                    cadenceList.add(it)
                }
            }
            allEquipmentList.clear()
            allEquipmentList.addAll(cadenceList)

            // scene 0 和 1 按室内处理，2 为户外
            val indoorBikesList = mutableListOf<DeviceBean>()
            cadenceList.forEach {
                // A device must have an indoor scene (0 or 1) and the Bikes tag id; a null meta or
                // tag excludes it.
                if ((it.meta?.scene == 0 ||
                            it.meta?.scene == 1)
                    && it.tag?.id == BackgroundDeviceType.Bikes.id
                ) {
                    indoorBikesList.add(it)
                }
            }
            this@CadenceBindingListViewModel.indoorBikesList.clear()
            this@CadenceBindingListViewModel.indoorBikesList.addAll(indoorBikesList)

            val indoorEllipticalList = mutableListOf<DeviceBean>()
            cadenceList.forEach {
                if ((it.meta?.scene == 0 ||
                            it.meta?.scene == 1)
                    && it.tag?.id == BackgroundDeviceType.Elliptical.id
                ) {
                    indoorEllipticalList.add(it)
                }
            }
            this@CadenceBindingListViewModel.indoorEllipticalList.clear()
            this@CadenceBindingListViewModel.indoorEllipticalList.addAll(indoorEllipticalList)

            val outdoorsList = mutableListOf<DeviceBean>()
            cadenceList.forEach {
                // Outdoor selection checks only scene 2, not the tag id.
                if (it.meta?.scene == 2) {
                    outdoorsList.add(it)
                }
            }
            // The outdoor cache is replaced only when the new query found at least one outdoor
            // device; an empty result leaves the earlier contents in place.
            if (outdoorsList.isNotEmpty()) {
                this@CadenceBindingListViewModel.outdoorsEquipmentList.clear()
                this@CadenceBindingListViewModel.outdoorsEquipmentList.addAll(outdoorsList)
            }

            getSpecifiedTypeDevicesList(currentDeviceCategory)
        }
    }

    fun getSpecifiedTypeDevicesList(type: Int) {
        // Stored even when no branch matches; in that case nothing is posted and deviceList keeps
        // its previous value.
        currentDeviceCategory = type
        if (type == BackgroundDeviceType.Bikes.id) {
            deviceList.postValue(indoorBikesList)
        } else if (type == BackgroundDeviceType.Elliptical.id) {
            deviceList.postValue(indoorEllipticalList)
        } else if (type == BackgroundDeviceType.OutdoorBikes.id) {
            deviceList.postValue(outdoorsEquipmentList)
        }
    }

    /**
     * 根据用户输入，动态筛选设备品牌型号
     */
    fun filterModelList(name: String) {
        // Empty search text restores the current category's cache instead of searching.
        if (name.isEmpty()) {
            if (currentDeviceCategory == BackgroundDeviceType.Bikes.id) {
                deviceList.postValue(indoorBikesList)
            } else if (currentDeviceCategory == BackgroundDeviceType.Elliptical.id) {
                deviceList.postValue(indoorEllipticalList)
            } else if (currentDeviceCategory == BackgroundDeviceType.OutdoorBikes.id) {
                deviceList.postValue(outdoorsEquipmentList)
            }
            return
        }
        val tempList = mutableListOf<DeviceBean>()
        allEquipmentList.forEach {
            // Case-insensitive substring match on model, e.g. "ab" matches "XAB-1". A null or
            // empty model is tested as an empty string, which contains no non-empty name, so such
            // devices never match.
            val containsResult = if (it.model.isNullOrEmpty()) {
                "".contains(name, ignoreCase = true)
            } else {
                it.model!!.contains(name, ignoreCase = true)
            }
            if (containsResult) {
                tempList.add(it)
            }
        }
        deviceList.postValue(tempList)
    }


    /**
     * 设备连接，结果通过 deviceConnectResults 通知
     * @param deviceId      设备ID
     * @param cadenceDeviceId      踏频设备ID
     */
    fun deviceConnect(deviceId: Long, cadenceDeviceId: Long) {
        launchGo(
            {
                deviceRepository.deviceConnect(deviceId, cadenceDeviceId)
                // Reached only if deviceConnect returns without throwing; the second lambda posts
                // false.
                deviceConnectResults.postValue(true)
            },
            {
                deviceConnectResults.postValue(false)
            }
        )
    }
}
