package com.ellarix.indoor.ui.exercisepreparation

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enum_.ScanDeviceFilteringEnum
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.network.bean.Tag
import com.ellarix.common.network.bean.challenge.Weights
import com.ellarix.common.network.bean.challenge.Workout
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding

class ExercisePreparationFragment :
    BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>() {

    /** 心率手环是否已连接 */
    var isHeartRateWatchBandConnected = false

    /** 心率手环累计连接次数 */
    var heartRateWatchBandNumberOfConnections = 0

    private var mExercisePreparationBean: ExercisePreparationBean? = null

    private val deviceList = ArrayList<TreadmillInfoModel>()

    //当前的设备过滤规则
    private var scanDeviceFilteringEnum: ScanDeviceFilteringEnum = ScanDeviceFilteringEnum.None

    private var mWarmUpBean: WarmUpBean =
        WarmUpBean(TargetType.Default)


    fun setDeviceFilteringRules(
        isHeartRateWatchBand: Boolean,
        isSilent: Boolean
    ) {
        // The heart-rate flag takes priority over the page entry category, so a heart-rate scan
        // ignores which page the user came from.
        if (isHeartRateWatchBand) {
            scanDeviceFilteringEnum = ScanDeviceFilteringEnum.HeartRateWatchBand
        } else {
            // With a null bean or a category not listed here, the filter keeps whatever value it
            // had before.
            when {
                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.FreeModeGo -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.FreeModeGo
                }

                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.FreeModeQuickStart -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.FreeModeQuickStart
                }

                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.MapChallenge -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.MapChallenge
                }

                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.SmallGame -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.SmallGame
                }

                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.ChallengeKinomapCourse -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.ChallengeKinomapCourse
                }

                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.KinomapCourse -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.KinomapCourse
                }

                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.VideoCourse -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.VideoCourse
                }

                (mExercisePreparationBean?.preparePageEntryCategory ?: null) == PreparePageEntryCategoryType.ListVideo -> {
                    scanDeviceFilteringEnum = ScanDeviceFilteringEnum.ListVideo
                }
            }
        }
        // The search refreshes only when bluetoothRelatedJudgment(false) returns true. Otherwise
        // the new rule is stored and applied on the next search.
        if (bluetoothRelatedJudgment(false)) {
            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Search, isSilent)
        }
    }

    //过滤心率表
    fun filterHeartRateWatchBand() {
        //1. 在 HR 设备名称中 过滤
        val tempList = ArrayList<TreadmillInfoModel>()
        // This filters deviceList itself, unlike the other filters, which rebuild it from the list
        // passed in.
        deviceList.forEach {
            if (it.deviceModel.contains("HR")) {
                tempList.add(it)
            }
        }
        deviceList.clear()
        deviceList.addAll(tempList)
    }

    //过滤漫跑Go
    fun filterFreeModeGo(list: ArrayList<TreadmillInfoModel>) {
        //1. 在 deviceModel 设备字段中含有此 deviceModel 过滤
        val tags: String = mExercisePreparationBean?.deviceModel ?: ""
        val goList = ArrayList<TreadmillInfoModel>()
        list.forEach {
            if (it.deviceModel.contains(tags)) {
                goList.add(it)
            }
        }
        // The caller's list is narrowed in place too, so it and deviceList hold the same devices
        // afterwards.
        list.clear()
        list.addAll(goList)

        deviceList.clear()
        deviceList.addAll(list)
    }

    //快速开始
    fun filterQuickStart(list: ArrayList<TreadmillInfoModel>) {
        //快速开始过滤
        val filteredList = mutableListOf<TreadmillInfoModel>()
        // With no quickStart or no adaptTagIds, filteredList stays empty and every device is
        // removed.
        mExercisePreparationBean?.quickStart?.let { quickStart ->
            try {
                if (quickStart.adaptTagIds.isNotEmpty()) {
                    val tagIds: MutableList<Int> = quickStart.adaptTagIds.toMutableList()
                    if (tagIds.contains(BackgroundDeviceType.Bikes.id) // 单车
                        || tagIds.contains(BackgroundDeviceType.Elliptical.id) // 椭圆
                        || tagIds.contains(BackgroundDeviceType.OutdoorBikes.id) // 户外单车
                    ) {
                        //注意：踏频表是在这三种户内外器械类型的类型中的，只有在此三种基础上才会过滤踏频表设备
                        tagIds.add(BackgroundDeviceType.PedalFrequency.id)
                    }
                    // Results are grouped in tag order. A tag id listed twice adds its devices
                    // twice. A device without backgroundConfigurationDeviceBean counts as tag 0.
                    tagIds.forEach { tagId ->
                        filteredList.addAll(list.filter { (it.backgroundConfigurationDeviceBean?.tagId ?: 0) == tagId })
                    }
                }
            } catch (e: Exception) {
                LogUtils.v("更新设备信息 ---> 抛异常了: ${e.message}")
            }
        }
        // This runs even after an exception, so whatever was collected before the failure is kept.
        list.clear()
        list.addAll(ArrayList(filteredList))
        deviceList.clear()
        deviceList.addAll(list)
    }

    //地图挑战
    fun filterMapChallenge(list: ArrayList<TreadmillInfoModel>) {
        //地图挑战过滤
        try {
            val tempList = ArrayList<TreadmillInfoModel>()
            val mapChallenge = mWarmUpBean.challengeDetailsBean
            // With no challengeDetailsBean, tempList stays empty and the clear below removes every
            // device.
            if (mapChallenge != null) {
                val weightsList: MutableList<Weights> = mapChallenge.weights.toMutableList()
                var isCheckBand: Boolean = false
                weightsList.forEach {
                    // isCheckBand only records whether a bike type is present, so the
                    // pedal-frequency weight is appended at most once, however many bike types are
                    // listed.
                    if (it.tagId.toInt() == BackgroundDeviceType.Bikes.id // 单车
                        || it.tagId.toInt() == BackgroundDeviceType.Elliptical.id // 椭圆
                        || it.tagId.toInt() == BackgroundDeviceType.OutdoorBikes.id // 户外单车
                    ) {
                        //注意：踏频表是在这三种户内外器械类型的类型中的，只有在此三种基础上才会过滤踏频表设备
                        isCheckBand = true
                    }
                }
                //注意：踏频表是在这三种户内外器械类型的类型中的，只有在此三种基础上才会过滤踏频表设备
                if (isCheckBand) weightsList.add(
                    Weights(
                        deviceIndex = 0,
                        quantity = 0,
                        ranking = 0,
                        tagId = BackgroundDeviceType.PedalFrequency.id,
                        type = 0
                    )
                )
                weightsList.forEach { weights ->
                    tempList.addAll(list.filter { (it.backgroundConfigurationDeviceBean?.tagId ?: 0) == weights.tagId.toInt() })
                }
            }

            // Clearing comes after the filtering inside the try. If an exception is thrown, list
            // and deviceList keep their previous contents.
            list.clear()
            list.addAll(tempList)
            deviceList.clear()
            deviceList.addAll(list)
        } catch (e: Exception) {
            LogUtils.v("filterMapChallenge ---> 抛异常了: ${e.message}")
        }
    }

    //小游戏
    fun filterSmallGame(list: ArrayList<TreadmillInfoModel>) {
        //小游戏过滤
        try {
            val tempList = ArrayList<TreadmillInfoModel>()
            val smallGame = mWarmUpBean.challengeDetailsBean
            if (smallGame != null) {
                // Workout ids are matched directly against device tag ids. A null workout list
                // empties the result.
                val workoutList: MutableList<Workout>? = smallGame.workout?.toMutableList()
                if (workoutList != null) {
                    var isCheckBand: Boolean = false
                    workoutList.forEach {
                        if (it.id == BackgroundDeviceType.Bikes.id // 单车
                            || it.id == BackgroundDeviceType.Elliptical.id // 椭圆
                            || it.id == BackgroundDeviceType.OutdoorBikes.id // 户外单车
                        ) {
                            isCheckBand = true
                        }
                    }
                    //注意：踏频表是在这三种户内外器械类型的类型中的，只有在此三种基础上才会过滤踏频表设备
                    if (isCheckBand) workoutList.add(
                        Workout(
                            id = BackgroundDeviceType.PedalFrequency.id,
                            "",
                            "",
                            "",
                            "",
                            "", null, null
                        )
                    )
                    workoutList.forEach { workout ->
                        tempList.addAll(list.filter { (it.backgroundConfigurationDeviceBean?.tagId ?: 0) == workout.id })
                    }
                }
            }

            // As in the map challenge, an exception leaves both lists unchanged.
            list.clear()
            list.addAll(tempList)
            deviceList.clear()
            deviceList.addAll(list)
        } catch (e: Exception) {
            LogUtils.v("filterSmallGame ---> 抛异常了: ${e.message}")
        }
    }

    //实景
    fun filterKinomapCourse(list: ArrayList<TreadmillInfoModel>) {
        //实景过滤
        try {
            // Unlike the other filters, this one removes devices and keeps everything else.
            // Devices with an unknown tag stay unless one of these rules excludes them.
            val removeList = ArrayList<TreadmillInfoModel>()

            list.forEach {
                if (it.deviceModel.contains("HR")) {
                    removeList.add(it)
                } else if (it.deviceModel.contains("SF-WS")) {
                    removeList.add(it)
                }

                //实景: 这里是将 backgroundConfigurationDeviceBean 为空的排除掉
                if (it.backgroundConfigurationDeviceBean == null) {
                    // A device can match several rules and be collected more than once. removeAll
                    // still removes it.
                    removeList.add(it)
                }

                LogUtils.v("实景过滤 遍历的设备设备: \n${it}")
                //实景: 需要将设备类型为 OutdoorBikes 的排除掉
                if (it.backgroundConfigurationDeviceBean?.tagId == BackgroundDeviceType.OutdoorBikes.id) {
                    LogUtils.v("实景过滤 被过滤出去的设备: ${it.backgroundConfigurationDeviceBean?.tagId}")
                    removeList.add(it)
                }
            }
            // All removal happens after the scan, so the list is never changed while forEach
            // iterates over it.
            list.removeAll(removeList)
            deviceList.clear()
            deviceList.addAll(list)
        } catch (e: Exception) {
            LogUtils.v("实景过滤 filterKinomapCourse ---> 抛异常了: ${e.message}")
        }
    }

    //视频过滤
    fun filterVideoCourse(list: ArrayList<TreadmillInfoModel>) {
        //视频过滤
        try {
            val tempList = ArrayList<TreadmillInfoModel>()
            val videoCourseDetails: CourseDetails? = mWarmUpBean.courseDetails
            if (videoCourseDetails != null) {
                val coursePlatform: List<Tag>? = videoCourseDetails.tags
                if (coursePlatform != null) {
                    coursePlatform.forEach {
                        // Only tags of type "equipment" select devices. Other tag types are
                        // ignored.
                        if (it.type == "equipment") {
                            var isCheckBand: Boolean = false
                            if (it.id == BackgroundDeviceType.Bikes.id // 单车
                                || it.id == BackgroundDeviceType.Elliptical.id // 椭圆
                                || it.id == BackgroundDeviceType.OutdoorBikes.id // 户外单车
                            ) {
                                isCheckBand = true
                            }
                            tempList.addAll(list.filter { device ->
                                (device.backgroundConfigurationDeviceBean?.tagId ?: 0) == it.id
                            })

                            // Pedal-frequency devices are added once per bike-type tag. For
                            // example, Bikes plus Elliptical adds them twice, and the set below
                            // collapses the copies.
                            if (isCheckBand) {
                                //注意：踏频表是在这三种户内外器械类型的类型中的，只有在此三种基础上才会过滤踏频表设备
                                tempList.addAll(list.filter { device ->
                                    (device.backgroundConfigurationDeviceBean?.tagId ?: 0) == BackgroundDeviceType.PedalFrequency.id
                                })
                            }
                        }
                    }
                }
            }

            // toSet keeps the first occurrence of each equal device and preserves insertion order.
            val removeCollections = tempList.toSet()

            list.clear()
            list.addAll(removeCollections)
            deviceList.clear()
            deviceList.addAll(list)
        } catch (e: Exception) {
            LogUtils.v("filterVideoCourse ---> 抛异常了: ${e.message}")
        }
    }

    //重置心率手环连接次数和标志位
    fun resetConnectionsHeartRateWatchBand() {
        isHeartRateWatchBandConnected = false
        heartRateWatchBandNumberOfConnections = 0
    }

    //心率手环累计连接次数
    fun heartRateWatchBandCumulativeNumberOfConnections() {
        heartRateWatchBandNumberOfConnections++
    }

    //当前是心率表过滤
    fun heartRateWatchBandIsNeedReconnect(): Boolean {
        // The counter is accepted from 0 to 3. With the counter at 3, reconnect is still allowed.
        // After a fourth increment it returns false. resetConnectionsHeartRateWatchBand restores
        // it to 0.
        return (scanDeviceFilteringEnum == ScanDeviceFilteringEnum.HeartRateWatchBand // 是心率表
                && heartRateWatchBandNumberOfConnections <= 3 // 最多重连3次
                && !isHeartRateWatchBandConnected)
    }
}
