package com.ellarix.indoor.ui.exercisepreparation

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.Utility
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.binding.loadEquipmentPictures
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enum_.ScanDeviceFilteringEnum
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import kotlinx.coroutines.launch

class ExercisePreparationFragment : BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>() {

    /** 是否主动返回 */
    private var initiativeBack = false
    private var mDeviceData: DeviceData? = null
    /** 记录累计连接次数 */
    var numberConnections = 0
    var isConnected = false
    private var isSilentScanning = false
    private var mExercisePreparationBean: ExercisePreparationBean? = null

    /**
     * Stays None unless the entry is a Kinomap course, video course or list video.
     */
    private var scanDeviceFilteringEnum = ScanDeviceFilteringEnum.None

    /** 心率手表连接*/
    fun heartRateWatchBandConnection() {
        // The watch is looked up only when none is cached. An existing value is kept even if the
        // stored device has changed.
        if ( viewModel.heartRateWatchBandData == null){
            val heartRateWatchBandDevice = BluetoothStatusUtils.getHeartRateWatchBandDevice()
            if (heartRateWatchBandDevice != null){
                viewModel.heartRateWatchBandData = heartRateWatchBandDevice
            }
        }

        viewModel.heartRateWatchBandData?.let { data ->
            data.backgroundConfigurationDeviceBean?.let { model->
                viewModel.deviceConnect(model.id)
                dataBinding.heartRateIv.loadEquipmentPictures(model.pictureUrl)
                dataBinding.heartRateName.text = model.model
                dataBinding.heartRateTook.visibility = View.VISIBLE
                // The search status is hidden only when the current scan is filtering for the
                // heart-rate watch.
                if (scanDeviceFilteringEnum == ScanDeviceFilteringEnum.HeartRateWatchBand){
                    refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Hide)
                }
            }
        }

    }

    /** 解除心率手表 */
    fun heartRateWatchBandDisconnect(){
        // Restores the default icon and name shown when no watch is bound.
        dataBinding.heartRateIv.setImageResource(R.drawable.ic_exercise_preparation_heart_rate)
        dataBinding.heartRateName.text = StringUtils.getString(R.string.heart_rate)
        dataBinding.heartRateTook.visibility = View.GONE
    }
    /** 蓝牙及相关判断 */
    fun bluetoothRelatedJudgment(showDialog:Boolean = true): Boolean {
        // Checks run in order: permissions, Bluetooth on, then GPS. The first failure shows its
        // own dialog, unless showDialog is false, and returns false.
        if (PermissionUtils.isGranted("LOCATION") && !PermissionCheckUtils.isNeedRequestBluetoothPermission()) {
            if (!BluetoothUtils.whetherOpenBluetooth()) {
                if (showDialog){
                    DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
                }
                return false
            }
            if (!BluetoothUtils.getGpsStatus(requireActivity())) {
                if (showDialog){
                    DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
                }
                return false
            }
            return true
        } else {
            if (showDialog){
                DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            }
        }
        return false
    }

    /** 户外相关权限判断 */
    fun outdoorAuthorityJudgment(): Boolean {
        // GPS is checked before location permission. When permission is requested, this returns
        // false at once and the grant callbacks do nothing, so callers must check again later.
        if (!BluetoothUtils.getGpsStatus(requireActivity())){
            DialogUtils.showOpenLocationDialog(requireActivity(),this).show()
            return false
        }else if (!PermissionCheckUtils.isLocationPermissionAuthorized()){
            // again(true) asks for the permission again after a denial.
            PermissionCheckUtils.requestLocation({ _, shouldRequest ->
               shouldRequest.again(true)//拒绝再次弹出权限提示
            }, object : PermissionUtils.FullCallback {
                override fun onGranted(granted: MutableList<String>) {
                }

                override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                }
            })
            return false
        }

        return true
    }

    /** 记录连接次数 重置*/
    fun resetConnections(){
        numberConnections = 0
    }
    /** 累计连接次数 */
    fun cumulativeNumberOfConnections(){
        // The pre-increment logs the count after this attempt.
        LogUtils.v("在哪里  -->   累计连接次数-->  ${++numberConnections}")
    }
    /** 是否还需要再次连接 */
    fun isStillConnected():Boolean{
        // True while the counter is 0 through 3. Once cumulativeNumberOfConnections has raised it
        // to 4, isNeedReconnect returns false and the failure paths treat attempts as used up.
        return numberConnections <= 3
    }

    /**是否需要重连*/
    fun isNeedReconnect(connected: Boolean):Boolean{
        // Reconnect only while attempts remain, the link is down, and the page was not left on
        // purpose.
        return (isStillConnected() && !connected  && !initiativeBack)
    }

    override fun serviceBindingCompleted() {

        mExercisePreparationBean?.let {
            // Course entries use a silent scan. The filter must be set from the entry type before
            // initiateScan runs, because the scan reads scanDeviceFilteringEnum.
            if (it.preparePageEntryCategory != null && (it.preparePageEntryCategory as PreparePageEntryCategoryType == PreparePageEntryCategoryType.KinomapCourse
                            || it.preparePageEntryCategory as PreparePageEntryCategoryType == PreparePageEntryCategoryType.VideoCourse
                            || it.preparePageEntryCategory as PreparePageEntryCategoryType == PreparePageEntryCategoryType.ListVideo)) {
                isSilentScanning = true
                when(mExercisePreparationBean?.preparePageEntryCategory){
                    PreparePageEntryCategoryType.KinomapCourse->{
                        scanDeviceFilteringEnum = ScanDeviceFilteringEnum.KinomapCourse
                    }
                    PreparePageEntryCategoryType.VideoCourse->{
                        scanDeviceFilteringEnum = ScanDeviceFilteringEnum.VideoCourse
                    }
                    PreparePageEntryCategoryType.ListVideo->{
                        scanDeviceFilteringEnum = ScanDeviceFilteringEnum.ListVideo
                    }
                    else->{}
                }
                initiateScan()

            }
        }

        mExercisePreparationBean?.let {
            if (it.preparePageEntryCategory != null) {
                when (it.preparePageEntryCategory as PreparePageEntryCategoryType) {
                    PreparePageEntryCategoryType.FreeModeQuickStart -> {
                        // If no quick-start result is loaded yet, no rules are applied.
                        viewModel.freeModeQuickstartResults.value?.let { bean ->
                            if (bean.adaptTagIds.isNotEmpty()) {
                                // Only the first tag is checked. Outdoor bike, walk and run skip
                                // the device filtering rules.
                                if (bean.adaptTagIds[0] != BackgroundDeviceType.OutdoorBikes.id &&
                                    bean.adaptTagIds[0] != BackgroundDeviceType.OutdoorWalk.id &&
                                    bean.adaptTagIds[0] != BackgroundDeviceType.OutdoorRun.id
                                ) {
                                    setDeviceFilteringRules()
                                }

                            } else {
                                // An empty tag list still applies the filtering rules.
                                setDeviceFilteringRules()
                            }
                        }
                    }
                    PreparePageEntryCategoryType.FreeModeGo -> {
                        mExercisePreparationBean?.let { beans ->
                            if (beans.equip != null){
                                beans.equip?.device?.let { bean->
                                    bean.tag?.let {tag->
                                        if (tag.id != BackgroundDeviceType.OutdoorBikes.id){
                                            setDeviceFilteringRules()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    PreparePageEntryCategoryType.MapChallenge,
                    PreparePageEntryCategoryType.ChallengeKinomapCourse,
                    PreparePageEntryCategoryType.SmallGame,
                    -> {
                        setDeviceFilteringRules()
                    }
                    else -> {
                    }
                }
            }


        }
        binder.setConnectDeviceLister { it ->
            LogUtils.v(
                "在哪里  --> 设备连接监听 -- > "
                        + "连接次数: ${numberConnections}"
                        + "    是否需要重新连接: ${isStillConnected()}"
                        + "    连接状态: $it"
                        + "    是否断开连接: ${isDisconnect}"
                        + "    "
            )
            // Device data is cleared on every disconnect, before any branch, so no later path sees
            // data from the dropped link.
            if (!it){
                mDeviceData = null
            }
            // Retries happen only while no connection has succeeded yet. A drop after a successful
            // connection goes to abnormalDisconnect instead of retrying.
            if (isNeedReconnect(it) && !isConnected) {
                LogUtils.v( "在哪里  --> 设备连接监听 -- >  连接重试")
                connectFitnessEquipment()

            } else {
                // Reached only when the link was up earlier and is now down and no retry was
                // chosen.
                if (!it && isConnected){
                    launch {
                        abnormalDisconnect(it)
                    }
                    LogUtils.v( "在哪里  --> 设备连接监听 -- >  设备异常断开")
                }else {
                    isConnected = it
                    if (it) {
                        // The global flag, model and serial are set before connectionSucceeded is
                        // launched, so that step sees the selected device's values. If no device
                        // is selected, model and serial keep their previous values.
                        BLEUtility.ISCONNECTED = true
                        val  currentlySelectedDevice = BluetoothStatusUtils.getCurrentlySelectedDevice()
                        if (currentlySelectedDevice != null){
                            Utility.model = currentlySelectedDevice.model
                            Utility.serial = currentlySelectedDevice.serial
                        }
                        launch {
                            connectionSucceeded()
                        }

                        LogUtils.v( "在哪里  --> 设备连接监听 -- >  设备连接成功")
                    } else {

                        LogUtils.v( "在哪里  --> 设备连接监听 -- >  设备连接 失败11")
                        // The final failure is reported only when attempts are used up. A failed
                        // connect with attempts left but no retry, for example after leaving the
                        // page, is only logged.
                        if (!isStillConnected()) {
                            //连接次数耗尽
                            LogUtils.v( "在哪里  --> 设备连接监听 -- >  设备连接 失败22")

                            launch {
                                connectionFailedFinal()
                            }
                        }
                    }
                }
            }
        }
        binder.setNewDataLister(object : BaseBleService.onNewDataCallbackLister {
            override fun statusError(p0: String?, p1: String?) {

            }
            override fun statusNormal() {

            }
            override fun statusStart(p0: Int) {

            }

            override fun statusStop(
                p0: Int,
                p1: Int,
                p2: Int,
                p3: Int,
                p4: Int,
                p5: Int,
                p6: Int,
                p7: Int
            ) {

            }

            override fun statusEnd(
                p0: Int,
                p1: Int,
                p2: Int,
                p3: Int,
                p4: Int,
                p5: Int,
                p6: Int,
                p7: Int
            ) {

            }

            override fun statusRunning(
                p0: Int,
                p1: Int,
                p2: Int,
                p3: Int,
                p4: Int,
                p5: Int,
                p6: Int,
                p7: Int,
                p8: Int,
                p9: Int
            ) {

            }

            override fun statusPause(
                p0: Int,
                p1: Int,
                p2: Int,
                p3: Int,
                p4: Int,
                p5: Int,
                p6: Int,
                p7: Int
            ) {

            }

            override fun sysSportData(p0: Int, p1: Int, p2: Int, p3: Int) {

            }

            override fun deviceDataExpansion(deviceData: DeviceData) {
                // Launched so the BLE callback returns without waiting for handleDeviceData.
                launch {
                    handleDeviceData(deviceData)
                }
            }

        })
        //监听回调 踏频器
        cadenceDeviceBinder.setConnectDeviceLister { it ->
            LogUtils.v(
                "踏频器  --> 设备连接监听 -- > "
                        + "连接次数: ${numberConnections}"
                        + "    是否需要重新连接: ${isStillConnected()}"
                        + "    连接状态: $it"
                        + "    是否断开连接: ${isDisconnect}"
                        + "    主动返回:${initiativeBack}"
            )
            // Unlike the equipment listener, this does not check isConnected, so a drop after
            // success is also retried while attempts remain.
            if (isNeedReconnect(it)) {
                LogUtils.v( "踏频器  --> 设备连接监听 -- >  connectDevice")
                connectCadencEquipment()
            } else if (dataBinding.cadenceSwitchModeView.isWhetherModelBeingSwitched && it){
                LogUtils.v( "踏频器1  --> 设备连接监听 -- >  正在切换模式的断开")
                resetConnections()
                connectCadencEquipment()
            } else {
                // Any drop not caused by leaving the page is reported as a failed cadence
                // reconnect.
                if (!it && !initiativeBack) {
                    LogUtils.v( "踏频器1  --> 设备连接监听 -- >  连接异常")
                    launch {
                        cadenceReconnectFailed()
                    }
                } else {
                    isConnected = it
                    if (it) {
                        BLEUtility.ISCONNECTED = true
                        LogUtils.v( "踏频器1  --> 设备连接监听 -- >  成功")
                        launch {
                        }

                    } else {

                        LogUtils.v( "在哪里  --> 设备连接监听 -- >  设备连接 失败11")
                        if (!isStillConnected()) {
                            LogUtils.v( "在哪里  --> 设备连接监听 -- >  设备连接 失败22")
                            launch {
                                cadenceConnectionFailed()
                            }

                        }
                    }
                }
            }

        }
        //踏频器获取到速度回调
        cadenceDeviceBinder.setCadenceCallbackLister{
            LogUtils.v("在哪里  --> 踏频器数据  --->   ${it.toString()}")
        }
        //设置踏频器切换模式监听--- 手柄
        cadenceDeviceBinder.setCadenceModelCallbackLister{
            LogUtils.v("踏频器1  --> 踏频器模式  --->   $it")
            launch {
                cadenceModeChanged(it)
            }
        }
    }
}
