/*
 * Keeps the app's Bluetooth device state in one place: an indoor and an outdoor device list, a
 * selected device for each mode, a temporarily picked unbound device and a heart-rate band device.
 * The isOutdoor flag decides which list or LiveData each accessor uses, and it defaults to indoor.
 * Selection setters use postValue, so a getter called right after on the same thread can still
 * return the older value until the main thread applies the post. It also turns device fault titles
 * into localized dialog text and shows those dialogs through DialogUtils.
 */
package com.ellarix.common.utils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.common.R
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.DeviceDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

object BluetoothStatusUtils {
    /**
     * Indoor list. setDeviceList clears and refills it in place, so a reference obtained earlier
     * from getDeviceList sees every later replacement.
     */
    private val deviceList = ArrayList<TreadmillInfoModel>()

    private val outdoorDeviceList = ArrayList<TreadmillInfoModel>()


    /**
     * Plain field, not LiveData, so setting it notifies no observer.
     */
    private var heartRateWatchBandDevice: TreadmillInfoModel? = null

    /**
     * 当前选择的设备  不管有没有连接
     */
    var currentlySelectedDevice: MutableLiveData<TreadmillInfoModel?> = MutableLiveData()

    /**
     * 当前选择的设备  不管有没有连接
     */
    var currentlyOutdoorSelectedDevice: MutableLiveData<TreadmillInfoModel?> = MutableLiveData()

    /**
     * 临时选中的未绑定设备
     */
    var mTemporarilySelectedUnboundDevice: MutableLiveData<TreadmillInfoModel?> = MutableLiveData()

    /**
     * Replaces the whole content of the chosen list; an empty list leaves it empty.
     */
    fun setDeviceList(
        list: List<TreadmillInfoModel>,
        isOutdoor: Boolean = false
    ) {
        LogUtils.v("在哪里  -->   设置设备列表-->  $list")
        if (isOutdoor) {
            outdoorDeviceList.clear()
            outdoorDeviceList.addAll(list)
        } else {
            deviceList.clear()
            deviceList.addAll(list)
        }

    }

    /**
     * Returns the backing ArrayList itself as a read-only List view, not a snapshot.
     */
    fun getDeviceList(isOutdoor: Boolean = false): List<TreadmillInfoModel> = if (isOutdoor) {
        outdoorDeviceList
    } else {
        deviceList
    }

    /**
     * 清除当前选择的设备
     */
    fun clearCurrentlySelectedDevice(isOutdoor: Boolean = false) {

        LogUtils.v("在哪里  -->   清除当前选择的设备")
        if (isOutdoor) {
            currentlyOutdoorSelectedDevice.postValue(null)
        } else {
            currentlySelectedDevice.postValue(null)
        }
    }

    fun setCurrentlySelectedDevice(
        treadmillInfoModel: TreadmillInfoModel,
        isOutdoor: Boolean = false
    ) {
        LogUtils.v("在哪里  -->   设置当前选择的设备-->  ${treadmillInfoModel}")
        if (isOutdoor) {
            currentlyOutdoorSelectedDevice.postValue(treadmillInfoModel)
        } else {
            currentlySelectedDevice.postValue(treadmillInfoModel)
        }
    }

    /**
     * Reads value directly, so a selection posted a moment earlier may not be visible yet.
     */
    fun getCurrentlySelectedDevice(isOutdoor: Boolean = false) = if (isOutdoor) {
        currentlyOutdoorSelectedDevice.value
    } else {
        currentlySelectedDevice.value
    }

    /**
     * Returns null when the chosen mode has no selection. For a cadence device it looks up the
     * corresponding entry by Bluetooth address and uses its value. If that lookup gives null, it
     * falls back to the background configuration model. Any other device returns its own
     * deviceModel.
     */
    fun getCurrentlySelectedDeviceName(isOutdoor: Boolean = false): String? {

        if (isOutdoor){
            if (currentlyOutdoorSelectedDevice.value==null){
                return null
            }
        }else{
            if (currentlySelectedDevice.value==null){
                return null
            }
        }

        // Reads value again. The checks above already returned early when it was null.
        val treadmillInfoModel = if (isOutdoor) {
            currentlyOutdoorSelectedDevice.value!!
        } else {
            currentlySelectedDevice.value!!
        }
        return if (CadenceDeviceUtils.isItCadenceDevice(treadmillInfoModel.deviceModel)) {
            CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(
                treadmillInfoModel.device.address, isOutdoor
            )?.run {
                value
            } ?: run {
                treadmillInfoModel.backgroundConfigurationDeviceBean?.model
            }
        } else {
            treadmillInfoModel.deviceModel
        }
    }

    /**
     * 获取蓝牙设备相对应的设备
     */
    suspend fun getBluetoothDeviceCorrespondingDeviceInformation(model: String) {
        // flowOn moves onStart and the database query onto Dispatchers.IO. onCompletion, catch and
        // collect run in the caller's coroutine context, and catch logs upstream errors without
        // rethrowing them.
        return flow<DeviceBean> {
            DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model)
        }.onStart {
            LogUtils.v("在哪里  -->   获取蓝牙设备对应的设备信息--> 开始")
        }.flowOn(Dispatchers.IO).onCompletion {
            LogUtils.v("在哪里  -->   获取蓝牙设备对应的设备信息--> 完成")
        }.catch {
            LogUtils.v("在哪里  -->   获取蓝牙设备对应的设备信息--> 错误处理")
        }.collect {
            LogUtils.v("在哪里  -->   获取蓝牙设备对应的设备信息--> 结果 $it")
        }
    }

    fun setTemporarilySelectedUnboundDevice(treadmill: TreadmillInfoModel) =
        mTemporarilySelectedUnboundDevice.postValue(treadmill)

    fun getTemporarilySelectedUnboundDevice(): TreadmillInfoModel? =
        mTemporarilySelectedUnboundDevice.value

    fun clearTemporarilySelectedUnboundDevice() =
        mTemporarilySelectedUnboundDevice.postValue(null)

    /**
     * Shows nothing when err is null or empty. A null titl is treated as empty text. The title
     * picks one of three text pairs: the safety-switch text first, then the equipment failure
     * state name, and the disconnect texts otherwise.
     */
    fun bluetoothAbnormalToast(
        titl: String?,
        err: String?,
        determine: () -> Unit,
        manager: androidx.fragment.app.FragmentManager?
    ) {
        if (err.isNullOrEmpty()) {
            return
        }

        // Every branch below assigns both values, so they are always set before the dialog is
        // built.
        var dailogTitle: String?
        var dialogContent: String?

        if ((titl ?: "").contains("安全开关脱落")) {
            dailogTitle = StringUtils.getString(R.string.workout_switch_off_main)
            dialogContent =
                StringUtils.getString(R.string.workout_switch_off_content)
        } else if ((titl ?: "").contains(SunnyDeviceStateEnum.EquipmentFailureState.deviceStateName)) {
            dailogTitle = StringUtils.getString(R.string.workout_equ_error_main)
            dialogContent =
                StringUtils.getString(R.string.workout_equ_error_content)
        } else {
            dailogTitle = StringUtils.getString(R.string.workout_end_disconnect)
            dialogContent =
                StringUtils.getString(R.string.workout_end_disconnect_note)

        }

        // The dialog is built and shown only when a FragmentManager is given, and determine is
        // handed to it as the confirm action.
        manager?.also {

            DialogUtils.showCommonDialog(
                dailogTitle,
                dialogContent,
                determine
            ).showDialog(it)


        }
    }

    /**
     * Uses the same title-to-text mapping as bluetoothAbnormalToast, but shows the
     * horizontal-screen dialog. After the null-or-empty check, the title is smart-cast to
     * non-null, so contains needs no fallback.
     */
    fun universalHorizontalScreenDialog(
        title: String?,
        manager: androidx.fragment.app.FragmentManager?,
        determine: () -> Unit
    ) {
        if (title.isNullOrEmpty()) {
            return
        }

        var dailogTitle: String?
        var dialogContent: String?


        if (title.contains("安全开关脱落")) {
            dailogTitle = StringUtils.getString(R.string.workout_switch_off_main)
            dialogContent =
                StringUtils.getString(R.string.workout_switch_off_content)
        } else if (title.contains(SunnyDeviceStateEnum.EquipmentFailureState.deviceStateName)) {
            dailogTitle = StringUtils.getString(R.string.workout_equ_error_main)
            dialogContent =
                StringUtils.getString(R.string.workout_equ_error_content)
        } else {
            dailogTitle = StringUtils.getString(R.string.workout_end_disconnect)
            dialogContent =
                StringUtils.getString(R.string.workout_end_disconnect_note)

        }

        manager?.also {

            DialogUtils.showUniversalHorizontalScreenDialog(
                dailogTitle,
                dialogContent,
                determine
            ).showDialog(
                it
            )


        }
    }

    /**
     * Overwrites any band stored earlier. Nothing in this object clears it back to null.
     */
    fun setHeartRateWatchBandDevice(treadmillInfoModel: TreadmillInfoModel) {
        heartRateWatchBandDevice = treadmillInfoModel
    }

    fun getHeartRateWatchBandDevice(): TreadmillInfoModel? = heartRateWatchBandDevice

}
