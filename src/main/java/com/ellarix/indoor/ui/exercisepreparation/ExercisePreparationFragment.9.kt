package com.ellarix.indoor.ui.exercisepreparation

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.Utility
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.db.Meta
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import kotlinx.coroutines.launch

/**
 * Preparation screen that connects the chosen equipment and then routes to the workout page. Every
 * route that succeeds finishes the hosting activity.
 */
class ExercisePreparationFragment :
    BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>(){

    private var isConnected = false

    var mDeviceData: DeviceData? = null

    var currentConnectEquipment: TreadmillInfoModel? = null

    var mWarmUpBean = WarmUpBean(TargetType.Default)

    //解析过的动作课程数据
    private var mExercisePreparationBean: ExercisePreparationBean?= null

    //热身课程数据
    var mWarmUpCoursDetails: CourseDetails?=null
    //冷身课程数据
    var mCoolDownCoursDetails: CourseDetails?=null
    //场景模式信息
    private var mModeSportConfigurationBean= ModeSportConfigurationBean(SportsProgramModeType.Default,0)

    /**
     * 设备蓝牙连接状态变化
     *
     * @param connected 设备是否已连接
     */
    override fun deviceBluetoothConnectionStatusChanges(connected: Boolean) {
        launch {
            // The status view is reset and the disconnect toast is shown for either value of
            // connected.
            fitnessEquipmentConnectStatus(false)
            //保存设备的连接状态
            setConnected(connected)
            ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_disconnect_toast))
        }
    }

    /**
     * 设备传感器底层数据变化
     *
     * @param deviceData 设备传感器底层数据
     */
    override fun deviceDataExpansionChange(deviceData: DeviceData) {
        // The latest sensor data is kept for later reads before the views and status checks are
        // refreshed.
        mDeviceData = deviceData
        (dataBinding as FragmentExercisePreparationBinding).customizeProgramListView.refreshDeviceInformation(deviceData)
        //当前装备状态判断
        startRightNowEquipmentStatusJudgment(deviceData)
        //更新设备状态详细信息
        updateDeviceStatusDetails(deviceData)
    }

    /**
     * 连接通用装备
     */
    fun connectFitnessEquipment() {
        //连接设备
        currentConnectEquipment?.let { currentConnectEquipment ->
            var weight = "60"
            // These defaults are sent when no stored user info parses: 60 kg, 170 cm, 26 years,
            // sex "0" and uid "0".
            var height = "170"
            var age = "26"
            var sex = "0"
            var uid = "0"
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let { bean ->
                uid = bean.uid.toString()
                // Stored weight is in grams, so 65000 is sent as 65 kg.
                weight = UnitUtils.gramsToKilograms(bean.weight).toString()
                height = bean.height.toString()
                age = TimeEnhanceUtils.calculateAge(bean.birthday).toString()
                // The device's sex code is the reverse of the stored gender: gender 1 is sent as
                // "0", and any other value as "1".
                sex = if (bean.gender == 1) "0" else "1"
            }
            // The count goes up before the connect request, whatever its outcome.
            cumulativeNumberOfConnections()
            binder.connectDevice(currentConnectEquipment.device.address, true, uid, weight, height, age, sex)
            // The address is recorded once the request is made, even if the connection later
            // fails.
            Utility.blue_address = currentConnectEquipment.device.address
        }
    }

    /**
     * 连接踏频传感器
     */
    fun connectCadencEquipment() {
        currentConnectEquipment?.let { currentConnectEquipment ->
            //是否存在配置信息
            if ( currentConnectEquipment.backgroundConfigurationDeviceBean != null) {
                // The backend meta is copied field by field and stored before the connect call
                // below. With no meta present, nothing is stored and the mode view is left as it
                // was.
                currentConnectEquipment?.backgroundConfigurationDeviceBean?.meta?.let { backstageMeta ->
                    val faqs = backstageMeta.faqs
                    val feature = backstageMeta.feature
                    val proManual = backstageMeta.proManual
                    val unit = backstageMeta.unit
                    val calories = backstageMeta.calories
                    val formula = backstageMeta.formula
                    val model = backstageMeta.model
                    val wheelDia = backstageMeta.wheelDia
                    val scene = backstageMeta.scene
                    CadenceDeviceUtils.setDeviceMetaInformation(Meta(faqs, feature, proManual, unit, calories, formula, model, wheelDia, scene))
                    (dataBinding as FragmentExercisePreparationBinding).cadenceSwitchModeView.setTargetDeviceMode(backstageMeta.scene)
                }
            }
        }
        // This runs even with no device selected. The connect call below is then skipped.
        cumulativeNumberOfConnections()
        currentConnectEquipment?.device?.address?.let { address ->
            cadenceDeviceBinder.connectDevice(address, true)
        }
    }

    /**
     * 进入对应的运动页面
     */
    fun jumpToSpecifiedMotionPage() {
        // The scene configuration is stored first on every path, including paths that end without
        // navigating.
        SunnyBluetoothUtils.setModeSportConfigurationBean(mModeSportConfigurationBean)
        (viewModel as ExercisePreparationViewModel).freeModeQuickstartResults.value?.let {
            if(!it.adaptTagIds.isNullOrEmpty()){
                // Only the first tag is used. A null entry becomes 0, which matches no outdoor
                // tag, so it takes the Bluetooth path.
                quickstartOutdoorSportsJump(it.adaptTagIds?.get(0)?:0)
            }else{
                return
            }
        }
        //音频课程跳转
        mExercisePreparationBean?.let {
            it.courseDetails?.let { courseDetails ->
                if(isOutdoorAudio()&&outdoorAuthorityJudgment()){
                    authorizeStepCountSensorJudgment { 
                        if (courseDetails.scene == 2) {
                            RrouterOutdoorModuleJump.jumpOutdoorAudioActivity(courseDetails)
                        } else {
                            RrouterIndoorModuleJump.jumpIndoorAudioActivity(courseDetails)
                        }
                        requireActivity().finish()
                    }
                    // Returns as soon as step-sensor authorization is requested, so no device
                    // route runs here. The activity finishes only inside the callback.
                    return
                }
            }
        }


        // Device-based routes need an entry category and a selected device. The selection is
        // handed to BluetoothStatusUtils and this fragment's connection is dropped before any
        // route is chosen.
        mExercisePreparationBean?.let {
            it.preparePageEntryCategory?.let { preparePageEntryCategory ->
                currentConnectEquipment?.let { currentConnectEquipment ->
                    BluetoothStatusUtils.setCurrentlySelectedDevice(currentConnectEquipment)
                    disconnectConnection(false)
                    when (preparePageEntryCategory) {
                        //Online中图挑战
                        PreparePageEntryCategoryType.MapChallenge -> {
                            if (bluetoothRelatedJudgment()){
                                RrouterOutdoorModuleJump.jumpOutdoorChallengeActivity(mWarmUpBean)
                                requireActivity().finish()
                            }

                        }
                        //数字小游戏
                        PreparePageEntryCategoryType.SmallGame->{
                            if(isConnected){
                                if(bluetoothRelatedJudgment()&&mExercisePreparationBean?.smallGameUrl!=null){
                                    // The game type comes from the device tag. Bike, cadence and
                                    // mini bike tags give "cycle", and so does an unknown or
                                    // missing tag. For example, a treadmill gives type=treadmill.
                                    val deviceIs = if(currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId?.toInt()==BackgroundDeviceType.Bikes.id
                                        ||currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId?.toInt()==BackgroundDeviceType.PedalFrequency.id
                                        ||currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId?.toInt()==BackgroundDeviceType.MiniBikeSunny.id){
                                        "cycle"
                                    }else if(currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId?.toInt()==BackgroundDeviceType.Treadmill.id){
                                        "treadmill"
                                    }else if(currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId?.toInt()==BackgroundDeviceType.Rower.id){
                                        "rower"
                                    }else{
                                        "cycle"
                                    }

                                    // With no challenge id, activityId is sent as an empty value.
                                    val idStr = mExercisePreparationBean?.warmUpBean?.challengeDetailsBean?.idStr?:""
                                    val url = "https://fitness-games.example/games?type=$deviceIs&activityId=$idStr"
                                    RrouterLoginModuleJump.jumpLandscapeScreenBridgeWebActivity(url,mExercisePreparationBean?.warmUpBean)
                                    requireActivity().finish()
                                }
                            }

                        }
                        //Online视频课程
                        PreparePageEntryCategoryType.KinomapCourse,PreparePageEntryCategoryType.ChallengeKinomapCourse-> {

                            if(isConnected){
                                if(bluetoothRelatedJudgment()){
                                    RrouterCourseModuleJump.jumpVideoSportsActivity(mWarmUpBean)
                                    requireActivity().finish()
                                }
                            }
                        }
                        //线下视频课程
                        PreparePageEntryCategoryType.VideoCourse -> {
                            if (isConnected) {
                                if(bluetoothRelatedJudgment()){
                                    RrouterCourseModuleJump.jumpVideoSportsActivity(mWarmUpBean)
                                    requireActivity().finish()
                                }
                            }
                        }
                        //列表课程
                        PreparePageEntryCategoryType.ListVideo -> {
                            if (isConnected) {
                                if(bluetoothRelatedJudgment()){
                                    RrouterCourseModuleJump.jumpListVideoSportsActivity(
                                        mWarmUpBean,
                                        mWarmUpCoursDetails,
                                        mCoolDownCoursDetails
                                    )
                                    requireActivity().finish()
                                }
                            }
                        }
                        else -> {}
                    }
                }

                // This fallback runs whenever the device is not connected, including when one is
                // selected. KinomapCourse and VideoCourse fall back to the no-equipment video
                // page, and ListVideo to the no-equipment list page. MapChallenge, SmallGame and
                // ChallengeKinomapCourse have no fallback.
                if(!isConnected){
                    when (preparePageEntryCategory) {
                        PreparePageEntryCategoryType.KinomapCourse,PreparePageEntryCategoryType.VideoNoEquipment -> {
                            RrouterCourseModuleJump.jumpVideoNoEquipmentActivity(mWarmUpBean)
                            requireActivity().finish()
                        }
                        PreparePageEntryCategoryType.ListVideoNoEquipment -> {
                            RrouterCourseModuleJump.jumpListVideoNoEquipmentActivity(
                                mWarmUpBean,
                                mWarmUpCoursDetails,
                                mCoolDownCoursDetails
                            )
                            requireActivity().finish()
                        }
                        PreparePageEntryCategoryType.VideoCourse -> {
                            RrouterCourseModuleJump.jumpVideoNoEquipmentActivity(mWarmUpBean)
                            requireActivity().finish()
                        }
                        PreparePageEntryCategoryType.ListVideo -> {
                            RrouterCourseModuleJump.jumpListVideoNoEquipmentActivity(
                                mWarmUpBean,
                                mWarmUpCoursDetails,
                                mCoolDownCoursDetails
                            )
                            requireActivity().finish()
                        }
                        else -> {}
                    }
                    return
                }

            }
        }
    }

    /**
     * 快速开始运动跳转
     */
    fun quickstartOutdoorSportsJump(tag: Int) {
        // Outdoor tags need the outdoor permission check, and every other tag needs the Bluetooth
        // check. A failed check returns without routing.
        if(tag==BackgroundDeviceType.OutdoorRun.id
            ||tag==BackgroundDeviceType.OutdoorWalk.id
            ||tag==BackgroundDeviceType.OutdoorBikes.id){
            if(!outdoorAuthorityJudgment()){
                return
            }
        }else{
            if(!bluetoothRelatedJudgment()){
                return
            }
        }
        if (tag == BackgroundDeviceType.OutdoorRun.id) {
            //跑步
            authorizeStepCountSensorJudgment {
                // The Default target opens free exercise. Any other target opens the target page
                // with the warm-up data.
                if (mWarmUpBean?.targetType == TargetType.Default) {
                    RrouterOutdoorModuleJump.jumpOutdoorFreedomActivity(OutdoorSportsModeType.RUNNING)
                } else {
                    RrouterOutdoorModuleJump.jumpOutdoorTargetActivity(OutdoorSportsModeType.RUNNING,mWarmUpBean)
                }
                requireActivity().finish()
            }
            return
        }
        if (tag == BackgroundDeviceType.OutdoorWalk.id) {
            //步行
            authorizeStepCountSensorJudgment {
                if (mWarmUpBean?.targetType == TargetType.Default) {
                    RrouterOutdoorModuleJump.jumpOutdoorFreedomActivity(OutdoorSportsModeType.WALK)
                } else {
                    RrouterOutdoorModuleJump.jumpOutdoorTargetActivity(OutdoorSportsModeType.WALK,mWarmUpBean)
                }
                requireActivity().finish()
            }
            return
        }
        if (tag == BackgroundDeviceType.OutdoorBikes.id) {
            //户外单车
            authorizeStepCountSensorJudgment {
                // Outdoor biking drops the equipment connection. BIKING_HAVE_EQUIPMENT is chosen
                // by whether a device is selected, not by whether it is connected.
                disconnectConnection(false)

                if (mWarmUpBean?.targetType == TargetType.Default) {
                    RrouterOutdoorModuleJump.jumpOutdoorFreedomActivity(
                        if (currentConnectEquipment == null) OutdoorSportsModeType.BIKING_NO_EQUIPMENT
                        else OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT
                    )
                } else {
                    RrouterOutdoorModuleJump.jumpOutdoorTargetActivity(
                        if (currentConnectEquipment == null) OutdoorSportsModeType.BIKING_NO_EQUIPMENT
                        else OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT,
                        mWarmUpBean
                    )
                }
                requireActivity().finish()
            }
            return
        }
        // Indoor quick start needs a selected device. Without one, nothing happens.
        currentConnectEquipment?.let { currentConnectEquipment ->
            BluetoothStatusUtils.setCurrentlySelectedDevice(currentConnectEquipment)
            disconnectConnection(false)

            if (mWarmUpBean?.targetType == TargetType.Default) {
                RrouterIndoorModuleJump.jumpIndoorFreeExerciseActivity()
            } else {
                RrouterIndoorModuleJump.jumpIndoortTargetActivity(mWarmUpBean)
            }
            requireActivity().finish()
        }

    }
}
