/*
 * Loads saved devices from the local database, keeps cadence-capable ones that suit the outdoor or
 * indoor scene, caches them in modelList and posts them to deviceList. The name and
 * bike/elliptical filters read only that cache and post to the same LiveData, so they show nothing
 * until getModelList has filled it.
 */
package com.h

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.BackgroundDeviceType
import kotlinx.coroutines.launch

class CadenceEquipmentSelectViewModel : BaseViewModel() {

    var cadenceName: String = ""
    var cdenceMac: String = ""


    val deviceList = MutableLiveData<List<DeviceBean>>()

    val modelList: ArrayList<DeviceBean> = arrayListOf()

    fun getModelList(isOutdoors: Boolean) {
        viewModelScope.launch {
            val deviceBeans =
                DeviceDatabase.instanse.deviceLocaDatabase().queryAllDevice()


            val cadenceList = deviceBeans.filter { deviceBean ->
                return@filter deviceBean.whetherCadenceModel()
            }

            // Outdoor keeps scene 2; indoor keeps scene 0 or 1 tagged Elliptical or Bikes. A null
            // meta matches neither case.
            val modelList = cadenceList.filter { deviceBean ->
                if (isOutdoors) {
                    deviceBean.meta?.scene == 2
                } else {
                    (deviceBean.meta?.scene == 0 || deviceBean.meta?.scene == 1) &&
                            (deviceBean.tag?.id == BackgroundDeviceType.Elliptical.id || deviceBean.tag?.id == BackgroundDeviceType.Bikes.id)
                }
            }

            // An empty result leaves the previous cache and posted list in place.
            if (modelList.isNotEmpty()) {
                this@CadenceEquipmentSelectViewModel.modelList.clear()
                this@CadenceEquipmentSelectViewModel.modelList.addAll(modelList)

                deviceList.postValue(modelList)
            }
            // Posted right after the full list, so observers may only receive the bikes-only list.
            if (!isOutdoors) {
                filterModelListByIsBike(true)
            }
        }
    }

    fun filterModelList(name: String) {
        //这里可能舍去大小写  通过name去做过滤 返回list
        // 不区分大小写查找包踊是否包含...
        var filteredModels = if (name.isEmpty()) {
            modelList
        } else {
            // A null model becomes "", which never contains a non-empty name.
            modelList.filter {
                (it.model ?: "").contains(name, ignoreCase = true)
            }
        }
        deviceList.postValue(filteredModels)
    }

    fun filterModelListByIsBike(isbike: Boolean) {
        val list = modelList.filter {
            if (isbike) {
                it.tag != null && it.tag!!.id == BackgroundDeviceType.Bikes.id
            } else {
                it.tag != null && it.tag!!.id == BackgroundDeviceType.Elliptical.id
            }
        }
        deviceList.postValue(list)
    }


}
