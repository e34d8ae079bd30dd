package com.ellarix.indoor.ui.exercisepreparation

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.common.R
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadEquipmentPictures
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.dialog.ExercisePreparationTargetSelectionDialog
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import kotlinx.coroutines.launch

class ExercisePreparationFragment : BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>() {

    private var mExercisePreparationBean: ExercisePreparationBean? = null

    private var startRightNowLlIsEnabled = false   //  当前是否可点击
    var currentRefreshDeviceSearchStatusType = RefreshDeviceSearchStatusType.None
    private var currentConnectEquipment: TreadmillInfoModel? = null

    /** 静默扫描  */
    private var isSilentScanning = false


    // 模式训练配置
    private var mModeSportConfigurationBean = ModeSportConfigurationBean(SportsProgramModeType.Default, 0)

    /** 自定义模式配置数据 */
    private var mWarmUpBean = WarmUpBean(TargetType.Default)


    /**
     * While a silent scan is running, every call returns here, so neither the panels nor
     * currentRefreshDeviceSearchStatusType change until isSilentScanning is cleared.
     */
    fun refreshDeviceSearchStatus(
        status: RefreshDeviceSearchStatusType, isSilent: Boolean = false
    ) {
        // 静默扫描时不刷新状态
        if (isSilentScanning) {
            LogUtils.v("在哪里  --> 设备连接监听 -- >  设备连接 失败33  状态被拦截")
            return
        }

        currentRefreshDeviceSearchStatusType = status
        dataBinding.title.text = StringUtils.getString(R.string.workout_prepare_equip_mt)
        // Every sub-view is reset to GONE first, so the when below leaves exactly one of them
        // visible for each status.
        dataBinding.run {
            connectEquipmentCancel.setVisibility(View.VISIBLE)
            connectEquipmentBg.setVisibility(View.VISIBLE)
            connectEquipmentCl.setVisibility(View.VISIBLE)
            exercisePreparationSearchView.setVisibility(View.GONE)
            exercisePreparationSearchFailedView.setVisibility(View.GONE)
            exercisePreparationConnectionView.setVisibility(View.GONE)
            recyclerView.setVisibility(View.GONE)
            exercisePreparationConnectionFailedView.setVisibility(View.GONE)
        }
        // The countdown runs only while the panel is hidden. Any other status cancels it, so a
        // countdown never outlives a visible search or connect step.
        if (status == RefreshDeviceSearchStatusType.Hide) {
            // 开始倒计时
            viewModel.startCountdown()
        } else {
            // 取消倒计时
            viewModel.cancelCountdown()
        }

        when (status) {
            RefreshDeviceSearchStatusType.Hide -> {
                dataBinding.connectEquipmentBg.setVisibility(View.GONE)
                dataBinding.connectEquipmentCl.setVisibility(View.GONE)
            }
            RefreshDeviceSearchStatusType.Search -> {
                dataBinding.exercisePreparationSearchView.setVisibility(View.VISIBLE)

                // A silent refresh shows the search view but does not start a new scan.
                if (!isSilent) initiateScan()
            }
            RefreshDeviceSearchStatusType.WithEquipment -> {
                dataBinding.recyclerView.setVisibility(View.VISIBLE)
            }
            RefreshDeviceSearchStatusType.NoEquipment -> {
                dataBinding.title.text = StringUtils.getString(R.string.workout_prepare_equip_error_notfound)
                dataBinding.exercisePreparationSearchFailedView.setVisibility(View.VISIBLE)
            }
            RefreshDeviceSearchStatusType.ConnectEquipment -> {
                // Cancel is hidden while a connection is in progress.
                dataBinding.connectEquipmentCancel.setVisibility(View.GONE)
                dataBinding.exercisePreparationConnectionView.setVisibility(View.VISIBLE)
            }
            RefreshDeviceSearchStatusType.ConnectFailed -> {
                dataBinding.title.text = StringUtils.getString(R.string.workout_prepare_equip_error_connectfail)
                dataBinding.exercisePreparationConnectionFailedView.setVisibility(View.VISIBLE)
            }

            else -> {}
        }
    }

    // 设备连接状态变化处理
    fun fitnessEquipmentConnectStatus(connected: Boolean) {
        startRightNowLlIsEnabled = connected
        // 开始按钮 当前是否可点击
        dataBinding.startIv.setImageResource(if (startRightNowLlIsEnabled) R.drawable.ic_start_right_now else R.drawable.ic_start_right_not)
        if (connected) {
            /*一些特殊设备处理*/
            currentConnectEquipment?.run {
                // Only non-cadence devices that are not on the old agreement are recorded as the
                // connected equipment. The sync runs in a coroutine, so it can finish after the UI
                // below has updated.
                if (CadenceDeviceUtils.isItCadenceDevice(deviceModel).not() && isOldAgreement.not()) {
                    // 如果连接成功，记录当前已连接的设备
                    launch {
                        CurrentOperationDeviceInfoTool.syncConnectedEquipment(this@run, this@ExercisePreparationFragment)
                    }
                }
            }
        }

        if (connected) {
            defaultScanDeviceDisplayRule(false)

            // 当前连接设备
            currentConnectEquipment?.run {
                // If backgroundConfigurationDeviceBean is null, none of these updates happen, the
                // panel stays open and the countdown is not started.
                backgroundConfigurationDeviceBean?.let { bean ->
                viewModel.deviceConnect(bean.id)
                dataBinding.deviceIv.loadEquipmentPictures(bean.pictureUrl)
                dataBinding.deviceName.text = bean.model
                dataBinding.deviceTook.setVisibility(View.VISIBLE)
                // Hide also starts the countdown, as handled in refreshDeviceSearchStatus.
                refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Hide)
                }
            }
        } else {
            dataBinding.deviceIv.setImageResource(R.drawable.ic_exercise_preparation_connect)
            dataBinding.deviceTook.setVisibility(View.GONE)
            dataBinding.deviceName.text = StringUtils.getString(R.string.workout_prepare_equip_gym)
            // The generic icon and name are set first. If device information is already known,
            // updateDeviceInformation overwrites them with the device-specific ones.
            viewModel.deviceInformation.value?.let { updateDeviceInformation(it) }
            dataBinding.selectTraininngModeView.setVisibility(View.GONE)

            // 模式选择面板以及其剩余子页面隐藏
            dataBinding.programModeView.setVisibility(View.GONE)
            dataBinding.programModeListView.setVisibility(View.GONE)
            dataBinding.customizeProgramListView.setVisibility(View.GONE)
            dataBinding.editCustomizeProgramView.setVisibility(View.GONE)

            dataBinding.deviceRunningView.setVisibility(View.GONE)
        }
    }

    /**
     * 设置目标
     */
    private fun showTargetSelectionDialog() {
        val deviceInformation = viewModel.deviceInformation.value
        val tagId = deviceInformation?.tag?.id

        // The second flag is false for riding machine, BikeSunny and staircase. The third is true
        // only for staircase.
        val dialog = ExercisePreparationTargetSelectionDialog(
            true,
            tagId != BackgroundDeviceType.RidingMachine.id && tagId != BackgroundDeviceType.BikeSunny.id
                    && tagId != BackgroundDeviceType.StaircaseMachine.id,
            tagId == BackgroundDeviceType.StaircaseMachine.id
        )

        dialog.setTargetSelectionListener { createNewGoal, targetType, numberOfCompletionFormat, completionTime ->
            val state = (createNewGoal as? Boolean == true)
            if (state) {
                LogUtils.v("在哪里  -->   ${createNewGoal.toString()}  ${targetType}  ${numberOfCompletionFormat as? Double}  ${completionTime as? Double} ")
                IndoorBuriedPointUtils.indoorWorkoutGoalClick(0L)
                when (targetType) {
                    // 持续/时间
                    TargetType.Time -> {
                        // These branches cast numberOfCompletionFormat to Double, so the dialog
                        // must pass a Double for Time, Calories and Height.
                        dataBinding.setTargetTv.text = "${(numberOfCompletionFormat as Double).toInt()} ${StringUtils.getString(R.string.min)}"
                        // Minutes are truncated and converted to seconds. For example, 30.0 gives
                        // 1800, and 29.9 gives 29 min, which is 1740 s.
                        val value = (numberOfCompletionFormat.toInt() * 60)
                        mWarmUpBean.targetType = targetType
                        mWarmUpBean.motionParameters = value.toDouble()

                        mModeSportConfigurationBean.mode = SportsProgramModeType.GOAL_TIME
                        mModeSportConfigurationBean.targetValue = value
                    }
                    // 路程/距离
                    TargetType.Distance -> {
                        // The label shows completionTime while the stored parameter is
                        // numberOfCompletionFormat. mModeSportConfigurationBean keeps whatever
                        // mode and value it held before.
                        dataBinding.setTargetTv.text = "${(completionTime as Double)} ${ConversionUnitTool.appDistanceUnitsAbbreviations()}"
                        mWarmUpBean.targetType = targetType
                        mWarmUpBean.motionParameters = numberOfCompletionFormat as Double
                    }
                    // 卡路里
                    TargetType.Calories -> {
                        // Exactly 1000 gets a hard-coded thousands separator. Every other value is
                        // the truncated integer plus the localized kcal string.
                        dataBinding.setTargetTv.text = if ((numberOfCompletionFormat as Double).toInt() == 1000) "1,000 kcal" else "${numberOfCompletionFormat.toInt()} ${StringUtils.getString(R.string.kcal)}"

                        mWarmUpBean.targetType = targetType
                        mWarmUpBean.motionParameters = numberOfCompletionFormat.toDouble()

                        mModeSportConfigurationBean.mode = SportsProgramModeType.GOAL_CALORIES
                        mModeSportConfigurationBean.targetValue = numberOfCompletionFormat.toInt()
                    }
                    // 爬高
                    TargetType.Height -> {
                        dataBinding.setTargetTv.text = "${(numberOfCompletionFormat as Double).toInt()} ${ConversionUnitTool.appHeightUnitsAbbreviations()}"
                        mWarmUpBean.targetType = targetType

                        // 当前应用为英制判断
                        mWarmUpBean.motionParameters =
                            if (ConversionUnitTool.isTheAppUnitInImperial()) ConversionUnitTool.highImperialToMetric(
                                numberOfCompletionFormat
                            ) else numberOfCompletionFormat.toDouble()

                        // 下发数据
                        mModeSportConfigurationBean.mode = SportsProgramModeType.GOAL_HEIGHT
                        // The value is read after the imperial-to-metric conversion, so the device
                        // always receives the metric height, truncated to an integer.
                        mModeSportConfigurationBean.targetValue = mWarmUpBean.motionParameters.toInt()
                    }
                    else -> {}
                }
            }
            // The dialog is dismissed whether or not a goal was applied.
            dialog.dismissDialog()
        }

        dialog.showDialog(childFragmentManager)
    }

    // 是否为户外音频运动
    fun isOutdoorAudio(): Boolean = mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.OutdoorAudio

    // 户外音频视图改变
    fun outdoorAudioUIChanges() {
        dataBinding.connectLl.setVisibility(View.GONE)
        dataBinding.setTargetLl.setVisibility(View.GONE)
        // Outdoor audio needs no equipment, so the start button is enabled without any connection.
        startRightNowLlIsEnabled = true
        dataBinding.startIv.setImageResource(R.drawable.ic_start_right_now)
    }

    // 更新设备信息
    fun updateDeviceInformation(device: DeviceBean) {
        // A device with no tag or tag id leaves the icon and name untouched.
        device.tag?.id?.let {
            LogUtils.v("在哪里  -->  当前设备tag为  ${it}  ")
            dataBinding.deviceIv.setImageResource(when (it) {
                BackgroundDeviceType.Treadmill.id -> R.drawable.ic_exercise_preparation_treadmill
                BackgroundDeviceType.Elliptical.id,
                BackgroundDeviceType.MiniElliptical.id, -> R.drawable.ic_exercise_preparation_elliptical
                BackgroundDeviceType.OutdoorBikes.id -> R.drawable.ic_exercise_preparation_outdoor_bikes
                BackgroundDeviceType.BikeSunny.id -> R.drawable.ic_exercise_preparation_bike_sunny
                BackgroundDeviceType.RidingMachine.id -> R.drawable.ic_exercise_preparation_riding_machine
                BackgroundDeviceType.Rower.id -> R.drawable.ic_exercise_preparation_rower
                BackgroundDeviceType.Bikes.id,
                BackgroundDeviceType.MiniBikeSunny.id,-> R.drawable.ic_exercise_preparation_bikes
                BackgroundDeviceType.StaircaseMachine.id-> R.drawable.ic_staircase_machine
                else -> R.drawable.ic_exercise_preparation_connect
            })
            dataBinding.deviceName.text = when (it) {
                BackgroundDeviceType.Treadmill.id -> StringUtils.getString(R.string.common_equip_tread)
                BackgroundDeviceType.Elliptical.id,
                BackgroundDeviceType.MiniElliptical.id,-> StringUtils.getString(R.string.common_equip_ellip)
                BackgroundDeviceType.OutdoorBikes.id -> StringUtils.getString(R.string.workout_prepare_equip_outbike)
                BackgroundDeviceType.BikeSunny.id -> StringUtils.getString(R.string.common_equip_step)
                BackgroundDeviceType.RidingMachine.id -> StringUtils.getString(R.string.common_equip_rnr)
                BackgroundDeviceType.Rower.id -> StringUtils.getString(R.string.common_equip_rower)
                BackgroundDeviceType.Bikes.id,
                BackgroundDeviceType.MiniBikeSunny.id,-> StringUtils.getString(R.string.workout_prepare_equip_bike)
                BackgroundDeviceType.StaircaseMachine.id-> StringUtils.getString(R.string.common_equip_stair_cilmber)
                else  -> StringUtils.getString(R.string.workout_prepare_equip_gym)
            }
            // For a staircase machine entered through free-mode quick start or go, the target row
            // is replaced by training-mode selection. INVISIBLE keeps the target row's space in
            // the layout.
            if (it == BackgroundDeviceType.StaircaseMachine.id && (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeQuickStart || mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo)) {
                dataBinding.setTargetLl.visibility = View.INVISIBLE
                dataBinding.setTrainingModeLl.visibility = View.VISIBLE
            }
        }
    }

    // 更新倒计时状态
    fun updateCountdownStatus(timeLeft: Int) {
        // The same number drives the progress bar and the label. For example, 5 shows "5s".
        dataBinding.weeklyGoalProgress.setProgress(timeLeft)
        // Both spans use size 12. The true argument makes it a dp size rather than px.
        SpanUtils.with(dataBinding.description)
            .append(timeLeft.toString()).setFontSize(12, true)
            .append("s").setFontSize(12, true)
            .create()
    }
}
