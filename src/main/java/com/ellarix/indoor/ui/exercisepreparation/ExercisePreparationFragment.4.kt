package com.ellarix.indoor.ui.exercisepreparation

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.ProgramModeData
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.enuma.sunny.SunnyProcedureModeType
import com.ellarix.bluetooth.enuma.sunny.SunnyTargetModeEnum
import com.ellarix.bluetooth.enuma.sunny.SunnyUserModeEnum
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.bluetooth.utils.BlueToothSendData
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.ProgramModeUtils
import com.ellarix.common.utils.buriedpointutils.ExerciseBuriedPointUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding

class ExercisePreparationFragment : BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>() {

    private var isConnected = false

    private var startRightNowLlIsEnabled: Boolean = false

    //进入目标选择，设备反显的数据
    private var mModeSportConfigurationBean: ModeSportConfigurationBean = ModeSportConfigurationBean(SportsProgramModeType.Default, 0)

    /**
     * 获取预热耗时数据对象
     */
    private var mWarmUpBean: WarmUpBean = WarmUpBean(TargetType.Default)

    private var isSilentScanning = false

    private var mDeviceData: DeviceData? = null

    /**
     * 是否是在点击
     */
    private var isRequestMotionState = false

    /**
     * 获取设备状态详情数据
     */
    private var isGetDeviceStatusDetails = false

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                back()
            }

            dataBinding.setTargetLl.id -> {
                showTargetSelection()
            }

            dataBinding.setTrainingModeLl.id -> {
                // The training-mode picker opens only while connected; otherwise the user is told
                // and a device search starts.
                if (isConnected) {
                    dataBinding.selectTraininngModeView.visibility = View.VISIBLE//训练模式选择，对应的弹窗视图显示
                } else {
                    ToastUtils.showShort(com.ellarix.common.R.string.workout_ready_training_mode_toast)
                    initiateDeviceSearch()
                }
            }

            dataBinding.heartRateLl.id -> {
                ExerciseBuriedPointUtils.warmUpHeartRateClick()
                // A connected heart-rate band needs no new scan.
                if (HeartRateWatchBandServiceUtils.getHeartRateWatchBandBean()
                        .value?.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS
                ) {
                    ToastUtils.showShort(
                        StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_connected_toast)
                    )
                    return
                }
                if (bluetoothRelatedJudgment()) {
                    isSilentScanning = false
                    setDeviceFilteringRules(true)
                }
            }

            dataBinding.connectEquipmentCancel.id -> {
                refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Hide)
            }

            dataBinding.connectLl.id -> {
                ExerciseBuriedPointUtils.armUpWorkoutEquipClick()
                initiateDeviceSearch()
            }

            dataBinding.startRightNowLl.id -> {
                // Starting needs startRightNowLlIsEnabled; otherwise only the connect prompt is
                // shown.
                if (!startRightNowLlIsEnabled) {
                    ToastUtils.showShort(
                        StringUtils.getString(com.ellarix.common.R.string.workout_prepare_connect_equip_toast)
                    )
                    return
                }
                viewModel.multiEndMotionCheck()
            }

            dataBinding.defaultConnection.id -> {
                ExerciseBuriedPointUtils.warmUpPopConnectClick()
                // The pop-up's connect button always runs a visible scan, never a silent one.
                isSilentScanning = false
                defaultScanDeviceDisplayRule(false)
                refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.WithEquipment)
            }
        }
    }

    /**
     * 开始锻炼按钮的状态
     * @param deviceData
     */
    fun startRightNowEquipmentStatusJudgment(deviceData: DeviceData) {
        // paragraph is 1-based and 0 means no paragraph is chosen, so paragraph 3 reads
        // modeInformationList[2].
        if (mModeSportConfigurationBean.mode == SportsProgramModeType.CUSTOMIZE_PROGRAM && mModeSportConfigurationBean.paragraph != 0)
            mModeSportConfigurationBean.programModeData =
                deviceData.modeInformationList[mModeSportConfigurationBean.paragraph - 1]
        dataBinding.deviceRunningView.updateDeviceStatus(deviceData)
        // One-shot request: it is cleared on every outcome, including the abnormal-state return,
        // so later status pushes do not open the motion page again.
        if (isRequestMotionState) {
            if (deviceAbnormalStateHandling()) {
                isRequestMotionState = false
                return
            }
            // Only a stopped, initializing or idle device may start a new session; any other state
            // shows the running-device view instead.
            if (deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.StopState
                || deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.InitializationState
                || deviceData.sunnydevicestateenum == SunnyDeviceStateEnum.IdleState
            ) {
                jumpToSpecifiedMotionPage()
            } else {
                dataBinding.deviceRunningView.visibility = View.VISIBLE
            }
            isRequestMotionState = false
        }
    }

    /**
     * 根据设备的状态详情配置运动参数，并跳转运动页面
     * @param deviceData
     */
    fun updateDeviceStatusDetails(deviceData: DeviceData) {
        // A NONE procedure mode returns without clearing the flag, so the next status update
        // retries.
        if (!isGetDeviceStatusDetails || deviceData.sunnyProcedureModeType == SunnyProcedureModeType.NONE) {
            return
        }

        if (deviceAbnormalStateHandling()) {
            isGetDeviceStatusDetails = false
            return
        }
        // Resuming a user mode needs that paragraph's segment entry with modeIndex "72" and
        // modeType "02".
        if (deviceData.sunnyProcedureModeType == SunnyProcedureModeType.USER_MODE && mModeSportConfigurationBean.whetherContinueMovement) {
            val mLListProgramData = mutableListOf<ProgramModeData>()
            deviceData.modeInformationList.forEach {
                if (it.modeIndex == "72" && it.modeType == "02" && it.paragraphIndex == deviceData.paragraphIndex)
                    mLListProgramData.add(it)
            }
            // With no entry yet, the range is queried and the flag stays set, so the reply's
            // status update finishes this method.
            if (mLListProgramData.isEmpty()) {
                BlueToothSendData.queryUsertModeRange(
                    binder,
                    mTreadmillState,
                    Integer.toHexString(deviceData.paragraphIndex).toByte(16),
                    SunnyUserModeEnum.USER_MODE_SPEED_GEAR
                )
                return
            }
        }
        // Reset first so a target from an earlier status does not carry over when the device is
        // not in target mode.
        mWarmUpBean.targetType = TargetType.Default// 目标初始化
        when (deviceData.sunnyProcedureModeType) {
            SunnyProcedureModeType.TARGET_MODE -> {
                when (deviceData.sunnyTargetModeEnum) {
                    SunnyTargetModeEnum.TARGET_MODE_TIME -> {
                        // 设备返回的数据，目标
                        mWarmUpBean.targetType = TargetType.Time
                        mWarmUpBean.motionParameters = deviceData.targetValue
                    }

                    SunnyTargetModeEnum.TARGET_MODE_CALORIES -> {
                        // 设备返回的数据，目标
                        mWarmUpBean.targetType = TargetType.Calories
                        mWarmUpBean.motionParameters = deviceData.targetValue
                    }

                    SunnyTargetModeEnum.TARGET_MODE_DISTANCE -> {
                        // 设备返回的数据，目标
                        mWarmUpBean.targetType = TargetType.Height
                        mWarmUpBean.motionParameters = deviceData.targetValue
                    }

                    else -> {}
                }
            }

            SunnyProcedureModeType.PROGRAMMING_MODE -> {
                mModeSportConfigurationBean.mode = SportsProgramModeType.PROGRAM_MODE
                // paragraphIndex is 1-based; when it is out of range the mode still switches but
                // programModeData is left as it was.
                if ((deviceData.paragraphIndex - 1) in dataBinding.programModeListView.programsList.indices) {
                    val programModeData =
                        dataBinding.programModeListView.programsList[deviceData.paragraphIndex - 1]
                    mModeSportConfigurationBean.apply {
                        this.programModeData = ProgramModeData(
                            paragraphIndex = paragraph,
                            speedList = mutableListOf<Short>().apply {
                                // Null speeds are skipped, so speedList can be shorter than
                                // lvlRangeInputs.
                                programModeData.lvlRangeInputs?.forEach {
                                    it.speed?.let { it1 -> add(it1.toInt().toShort()) }
                                }
                            }, title = ProgramModeUtils.getAppI18nTitle(programModeData)
                        )
                    }
                }
            }

            SunnyProcedureModeType.USER_MODE -> {
                mModeSportConfigurationBean.mode = SportsProgramModeType.CUSTOMIZE_PROGRAM
                if ((deviceData.paragraphIndex - 1) in deviceData.modeInformationList.indices) {
                    val programModeData =
                        deviceData.modeInformationList[deviceData.paragraphIndex - 1]
                    // This sets the title on the element inside deviceData.modeInformationList and
                    // stores that element in the bean.
                    programModeData.title =
                        ProgramModeUtils.getUserModeTitle(deviceData.paragraphIndex)
                    mModeSportConfigurationBean.programModeData = programModeData
                }
            }

            else -> {}
        }
        // Copied for every procedure mode, after the mode-specific branches above.
        mModeSportConfigurationBean.apply {
            sunnyProcedureModeType = deviceData.sunnyProcedureModeType
            paragraphIndex = deviceData.paragraphIndex
            currentSegmentPosition = deviceData.currentSegmentPosition
            targetValue = deviceData.targetValue
            setupExerciseTime = deviceData.setupExerciseTime
        }

        jumpToSpecifiedMotionPage()
        // Cleared after the jump, so one request leads to at most one navigation.
        isGetDeviceStatusDetails = false
    }

    /**
     * 设备异常情况处理
     * @return Boolean
     */
    fun deviceAbnormalStateHandling(): Boolean = mDeviceData?.run {
        if (this.sunnydevicestateenum == SunnyDeviceStateEnum.EquipmentFailureState) {
            BluetoothStatusUtils.bluetoothAbnormalToast(
                SunnyDeviceStateEnum.EquipmentFailureState.deviceStateName,
                SunnyDeviceStateEnum.EquipmentFailureState.deviceStateName,
                {},
                childFragmentManager
            )
            return@run true
        }
        if (this.sunnydevicestateenum == SunnyDeviceStateEnum.SafetyValveFallsOffState) {
            BluetoothStatusUtils.bluetoothAbnormalToast(
                SunnyDeviceStateEnum.SafetyValveFallsOffState.run {
                    StringUtils.getString(com.ellarix.bluetooth.R.string.lock_off)
                },
                SunnyDeviceStateEnum.SafetyValveFallsOffState.run {
                    StringUtils.getString(com.ellarix.bluetooth.R.string.lock_off)
                },
                {},
                childFragmentManager
            )
            return@run true
        }
        false
    } ?: false

    /**
     * 设备状态是否达到可以跳转锻炼页面条件
     * @return Boolean
     */
    fun deviceStatusChangeJumpLogicAdjustment(): Boolean {
        // Same three states that allow the jump after a status update; no device data gives false.
        return mDeviceData?.run {
            (this.sunnydevicestateenum == SunnyDeviceStateEnum.StopState
                    || this.sunnydevicestateenum == SunnyDeviceStateEnum.InitializationState
                    || this.sunnydevicestateenum == SunnyDeviceStateEnum.IdleState)
        } ?: false
    }

    /**
     * 弹出目标选择弹窗
     */
    fun showTargetSelection() {
        ExerciseBuriedPointUtils.warmUpTargetClick()
        showTargetSelectionDialog()
    }


    /**
     * 弹出设备搜索弹窗
     */
    fun initiateDeviceSearch() {
        if (isConnected) {
            ToastUtils.showShort(
                StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_connected_toast)
            )
        } else {
            // The silent flag is used once: its value is passed on and it is reset before the
            // Bluetooth check, even if that check fails.
            val mIsSilentScanning = isSilentScanning
            isSilentScanning = false
            if (bluetoothRelatedJudgment()) {
                setDeviceFilteringRules(isSilentScanning = mIsSilentScanning)
            }
        }
    }

}
