package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.adapter.AddEquipmentAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enum_.ScanDeviceFilteringEnum
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.network.bean.challenge.Weights
import com.ellarix.common.network.bean.challenge.Workout
import com.ellarix.common.utils.AddEquipmentUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExercisePreparationFragment : BaseBluetoothFragment<ExercisePreparationViewModel,
        FragmentExercisePreparationBinding>() {
   
    var isSilentScanning: Boolean = false
    
    //运动预热
    var mExercisePreparationBean: ExercisePreparationBean? = null

    //扫描过的时间轴
    var timeScanned: Long = 0
    
    var addEquipmentAdapter = AddEquipmentAdapter()
    private val deviceList: ArrayList<TreadmillInfoModel> = arrayListOf()

    //频率筛选规则
    var treadFrequencyFilterRules = ArrayList<Int>()

    //设备蓝牙扫描筛选枚举类
    var scanDeviceFilteringEnum = ScanDeviceFilteringEnum.None
    
    fun initiateScan() {
        // Stop before scanning if the Bluetooth checks fail. The timeout counter and the list stay
        // untouched in that case.
        if (!bluetoothRelatedJudgment(false)) {//有判断蓝牙连接状态等功能
            return
        }
        // Restart the timeout window so a new scan gets the full overtimeTime.
        timeScanned = 0
        launch {
            //扫描设备
            binder.scanLeDevice(true,isSupportDevice())
        }
        // Clear the old results before the first pass so devices from a previous scan are not
        // shown.
        addEquipmentAdapter.setList(null)
        updateScanResults()
    }
    
    
    fun cancelScan() {
        launch {
            binder.scanLeDevice(false,true)
        }
    }

    /**
     * 扫描设备结果更新
     */
    private fun updateScanResults() {
        launch {
            // The background scan work runs on the IO dispatcher. The list and status updates
            // below go back to the coroutine's own context.
            withContext(Dispatchers.IO) {
                scanDevicesInBackground(this@ExercisePreparationFragment)//后台扫描设备
            }
            if (currentRefreshDeviceSearchStatusType == RefreshDeviceSearchStatusType.Hide||currentRefreshDeviceSearchStatusType == RefreshDeviceSearchStatusType.ConnectEquipment) {
                // Returning here also skips the timeScanned step and the next pass, so hiding the
                // search or starting a connection ends the polling chain.
                return@launch
            }
            //否则，刷新界面 - 最大化逻辑
            deviceList.clear()
            // Work on a snapshot of the binder's list, so filtering below never removes entries
            // from the binder.
            deviceList.addAll(binder.deviceList)

            if (scanDeviceFilteringEnum == ScanDeviceFilteringEnum.HeartRateWatchBand) {
                filterHeartRateWatchBand()//过滤心率测试的设备
            }


            // The rules are rebuilt on every pass, so tags from a previous filtering mode never
            // carry over.
            treadFrequencyFilterRules.clear()
            if (deviceList.isNotEmpty()) {
                //筛选规则：判断当前设备标签，若有，则展示这些设备 - 最大化逻辑
                when (scanDeviceFilteringEnum) {
                    ScanDeviceFilteringEnum.FreeModeQuickStart -> {
                        mExercisePreparationBean?.quickStart?.let {
                            treadFrequencyFilterRules.addAll(it.adaptTagIds)
                        }
                    }
                    ScanDeviceFilteringEnum.VideoCourse, ScanDeviceFilteringEnum.ListVideo -> {
                        //List 列表走视频逻辑
                        //视频课程
                        mWarmUpBean.courseDetails?.tags?.let {
                            for (tag in it) {
                                if (tag.type == "equipment") {
                                    treadFrequencyFilterRules.add(tag.id)
                                }
                            }
                        }
                    }
                    ScanDeviceFilteringEnum.KinomapCourse -> {
                        //仅显示单车，椭圆机
                        treadFrequencyFilterRules.add(BackgroundDeviceType.Bikes.id)
                        treadFrequencyFilterRules.add(BackgroundDeviceType.Elliptical.id)
                    }
                    ScanDeviceFilteringEnum.MapChallenge,ScanDeviceFilteringEnum.ChallengeKinomapCourse -> {
                        //有单车、椭圆机时加上踏频
                        mWarmUpBean.challengeDetailsBean?.let {
                            // Work on a mutable copy so the extra cadence entry is never added to
                            // the bean's own weights.
                            val weightList = it.weights.toMutableList()
                            // Any bike, elliptical or outdoor bike tag also admits pedal-frequency
                            // devices, so cadence sensors stay in the list.
                            if (weightList.any {
                                    it.tagId.toInt() == BackgroundDeviceType.Bikes.id
                                            || it.tagId.toInt() == BackgroundDeviceType.Elliptical.id
                                            || it.tagId.toInt() == BackgroundDeviceType.OutdoorBikes.id
                                }) {
                                weightList.add(
                                    Weights(
                                        0,
                                        0,
                                        0,
                                        BackgroundDeviceType.PedalFrequency.id,0
                                    )
                                )
                            }
                            for (weights in weightList) {
                                treadFrequencyFilterRules.add(weights.tagId.toInt())
                            }
                        }
                    }
                    ScanDeviceFilteringEnum.SmallGame -> {//小游戏
                        mWarmUpBean.challengeDetailsBean?.let {
                            it.workout?.let {
                                val workoutList = it.toMutableList()
                                // This follows the same cadence rule as the map challenge, but
                                // keyed on workout ids.
                                if (workoutList.any { //设置踏频
                                        it.id == BackgroundDeviceType.Bikes.id
                                                || it.id == BackgroundDeviceType.Elliptical.id
                                                || it.id == BackgroundDeviceType.OutdoorBikes.id
                                    }) {
                                    workoutList.add(Workout(BackgroundDeviceType.PedalFrequency.id, "", "", "", "", "", null, null))
                                }
                                for (workout in workoutList) {
                                    treadFrequencyFilterRules.add(workout.id)
                                }
                            }
                        }
                    }
                    else -> {}
                }

                //根据标签更新数值
                val list = AddEquipmentUtils.exercisePreparationUpdateDeviceInformation(deviceList,
                    treadFrequencyFilterRules)
                //筛选规则：判断当前设备标签，若有，则展示这些设备
                when (scanDeviceFilteringEnum) {
                    ScanDeviceFilteringEnum.FreeModeGo -> {
                        filterFreeModeGo(list)
                    }
                    ScanDeviceFilteringEnum.FreeModeQuickStart -> {
                        filterQuickStart(list)
                    }
                    ScanDeviceFilteringEnum.MapChallenge, ScanDeviceFilteringEnum.ChallengeKinomapCourse -> {
                        filterMapChallenge(list)
                    }
                    ScanDeviceFilteringEnum.SmallGame -> {
                        filterSmallGame(list)
                    }
                    ScanDeviceFilteringEnum.KinomapCourse -> {
                        filterKinomapCourse(list)
                    }
                    ScanDeviceFilteringEnum.VideoCourse, ScanDeviceFilteringEnum.ListVideo -> {
                        filterVideoCourse(list)
                    }
                    else -> {}
                }

                // An empty filtered result leaves the adapter and the search status as they were.
                if (list.isNotEmpty()) {
                    if (isSilentScanning) {//静默扫描时
                        defaultScanDeviceDisplayRule(true)
                    }

                    addEquipmentAdapter.setList(list)//刷新设备列表，前提是有筛选过滤功能后的设备列表
                    if (currentRefreshDeviceSearchStatusType != RefreshDeviceSearchStatusType.ConnectEquipment) {
                        //搜索到设备了，显示设备列表页
                        refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.WithEquipment)
                    }
                }
            }

            // Each pass adds one scanInterval and starts the next pass until overtimeTime is
            // reached. For example, an overtimeTime of ten scanIntervals gives ten passes.
            timeScanned += scanInterval
            if (timeScanned < overtimeTime) {
                updateScanResults()//递归扫描
            } else if (deviceList.isEmpty()) {//超时，没有扫描到任何设备
                refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.NoEquipment)
            }

        }
    }

}
