package com.ellarix.indoor.ui.exercisepreparation

import android.view.View
import androidx.activity.addCallback
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.ProgramModeData
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.enuma.sunny.SunnyUserModeEnum
import com.ellarix.bluetooth.utils.BlueToothSendData
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.ProgramModeUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import kotlinx.coroutines.launch

class ExercisePreparationFragment : BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>(),
    View.OnClickListener {

    private var mExercisePreparationBean: ExercisePreparationBean? = null
    private var currentConnectEquipment: TreadmillInfoModel? = null
    private var currentConnectionIsAnArmband = false
    private var isOutdoor = false
    /**
     * Default mode with time 0 means no program is chosen.
     */
    private var mModeSportConfigurationBean = ModeSportConfigurationBean(SportsProgramModeType.Default, 0)
    private var mWarmUpBean: WarmUpBean = WarmUpBean(TargetType.Default)

//    刷新界面相关状态
    fun refreshCommonLayou() {
        // With no bean, no layout state changes.
        mExercisePreparationBean?.apply {
            when (preparePageEntryCategory) {
                PreparePageEntryCategoryType.MapChallenge -> {
                    dataBinding.setTargetLl.visibility = View.GONE
                }

                PreparePageEntryCategoryType.ChallengeKinomapCourse -> {
                    dataBinding.setTargetLl.visibility = View.GONE

                }

                PreparePageEntryCategoryType.KinomapCourse -> {
                    dataBinding.setTargetLl.visibility = View.GONE
                    startRightNowLlIsEnabled = true
                    dataBinding.startIv.setImageResource(com.ellarix.common.R.drawable.ic_start_right_now)
                }

                PreparePageEntryCategoryType.VideoNoEquipment -> {
                    dataBinding.connectLl.visibility = View.GONE
                    dataBinding.setTargetLl.visibility = View.GONE
                    startRightNowLlIsEnabled = true
                    dataBinding.startIv.setImageResource(com.ellarix.common.R.drawable.ic_start_right_now)
                }

                PreparePageEntryCategoryType.ListVideoNoEquipment -> {
                    dataBinding.connectLl.visibility = View.GONE
                    dataBinding.setTargetLl.visibility = View.GONE
                    startRightNowLlIsEnabled = true
                    dataBinding.startIv.setImageResource(com.ellarix.common.R.drawable.ic_start_right_now)
                }

                PreparePageEntryCategoryType.VideoCourse,
                PreparePageEntryCategoryType.ListVideo
                -> {
                    dataBinding.setTargetLl.visibility = View.GONE
                    startRightNowLlIsEnabled = true
                    dataBinding.startIv.setImageResource(com.ellarix.common.R.drawable.ic_start_right_now)

                }

                PreparePageEntryCategoryType.FreeModeQuickStart -> {
                    // Quick start enables the start-now button only outdoors.
                    if (isOutdoor){
                        startRightNowLlIsEnabled = true
                        dataBinding.startIv.setImageResource(com.ellarix.common.R.drawable.ic_start_right_now)
                    }
                }

                PreparePageEntryCategoryType.SmallGame -> {
                    dataBinding.setTargetLl.visibility = View.GONE
                }

                PreparePageEntryCategoryType.OutdoorAudio -> {
                   outdoorAudioUIChanges()
                }

                else -> {}
            }


            // On a staircase machine, free mode swaps the target selector for the training mode
            // selector. INVISIBLE keeps the target row's space in the layout.
            if (preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeQuickStart || preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo) {
                quickStart?.let {
                    if (it.adaptTagIds.contains(BackgroundDeviceType.StaircaseMachine.id)) {
                        dataBinding.setTargetLl.visibility = View.INVISIBLE
                        dataBinding.setTrainingModeLl.visibility = View.VISIBLE
                    }
                }
            } else {
                // Every other entry type hides the continue option.
                dataBinding.deviceRunningView.hideContinue()
            }
        }
    }


    /**
     * 是否需要倒计时
     */
    fun whetherCountdownRequired() = when {
        // A Kinomap course needs a countdown only when it has no course rule. Video courses always
        // need one.
        mWarmUpBean.targetType == TargetType.KinomapCourse && mWarmUpBean.kinomapDetailsBean?.courseRule == null -> true
        mWarmUpBean.targetType == TargetType.VideoCourse -> true
        else -> false
    }
    var startRightNowLlIsEnabled = false

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        // Tied to this fragment's lifecycle, so the callback is dropped when the fragment is
        // destroyed and is only active while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        dataBinding.setTargetLl.setOnClickListener(this)
        dataBinding.setTrainingModeLl.setOnClickListener(this)
        dataBinding.heartRateLl.setOnClickListener(this)
        dataBinding.connectEquipmentCancel.setOnClickListener(this)
        dataBinding.exercisePreparationSearchFailedView.setRetryListener {
            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Search)
        }
        dataBinding.exercisePreparationSearchFailedView.setGoToCheck {
            RrouterLoginModuleJump.jumpSupportEquipment()
        }
        // Retries whichever device failed last. If that device is null, the retry does nothing.
        dataBinding.exercisePreparationConnectionFailedView.setRetryListener {
            if (currentConnectionIsAnArmband) {
                viewModel.heartRateWatchBandData?.let { data -> connectingDevices(data) }
            } else {
                currentConnectEquipment?.let { itemData -> connectingDevices(itemData) }
            }
        }
        dataBinding.exercisePreparationConnectionFailedView.setGoToCheck {
            RrouterLoginModuleJump.jumpSupportEquipment()
        }
        dataBinding.connectLl.setOnClickListener(this)
        dataBinding.startRightNowLl.setOnClickListener(this)
        // Reset here, and refreshCommonLayou sets it back to true for some entry types. That
        // refresh must run after this, or its value is lost.
        startRightNowLlIsEnabled = false
        dataBinding.defaultConnection.setOnClickListener(this)
        // The first action closes the activity. The second resets connections before connecting
        // the cadence equipment.
        dataBinding.exercisePreparationModeExceptionView.setCheckListener(
            { this@ExercisePreparationFragment.activity?.finish() },
            {
                dataBinding.cadenceSwitchModeView.showYourself()
                resetConnections()
                connectCadencEquipment()
            }
        )

        dataBinding.selectTraininngModeView.setSelectModeListener {
            // Goal mode opens target selection. Every other mode opens the program mode view with
            // its previous selection cleared.
            when (it) {
                SportsProgramModeType.GOAL_MODE -> {
                    showTargetSelection()
                }

                else -> {
                    dataBinding.selectTraininngModeView.visibility = View.GONE
                    dataBinding.programModeView.showMovementMode(it)
                    dataBinding.programModeView.visibility = View.VISIBLE
                    dataBinding.programModeView.cleareSelection()
                }
            }

        }
        dataBinding.programModeView.setSelectTimeListener { mode, time ->
            LogUtils.v("在哪里", "模式选择  -->  模式: ${mode}　　时间：　$time")
            mModeSportConfigurationBean =
                ModeSportConfigurationBean(mode = mode, sportTime = time.toInt())
            when (mode) {
                SportsProgramModeType.PROGRAM_MODE -> {
                    dataBinding.programModeListView.visibility = View.VISIBLE
                }

                SportsProgramModeType.CUSTOMIZE_PROGRAM -> {
                    launch {
                        loadCustomizedPrograms()
                    }
                    // The list is shown without waiting for the customized programs to finish
                    // loading.
                    dataBinding.customizeProgramListView.visibility = View.VISIBLE
                }

                else -> {
                    // Only program and customized modes keep the chosen time. Any other mode
                    // resets to Default with time 0, and that reset is what the running view
                    // receives below.
                    mModeSportConfigurationBean = ModeSportConfigurationBean(SportsProgramModeType.Default, 0)
                }
            }
            dataBinding.deviceRunningView.refreshModeSportConfigurationBean(
                mModeSportConfigurationBean
            )
        }

        dataBinding.programModeListView.setParagraphSelectListener { paragraph, programs ->
            dataBinding.programModeView.visibility = View.GONE
            // The program list reports a position one lower than the stored paragraph, so one is
            // added here, e.g. position 0 is stored as paragraph 1. The customized list below
            // stores its paragraph unchanged.
            mModeSportConfigurationBean.paragraph = paragraph + 1
            mModeSportConfigurationBean.mode = SportsProgramModeType.PROGRAM_MODE

            // Speed entries without a speed are dropped, and a null input list gives empty
            // speedData, so its length can be shorter than the list.
            mModeSportConfigurationBean.programModeData = ProgramModeData(
                paragraph = mModeSportConfigurationBean.paragraph,
                speedData = ArrayList(
                    programs.lvlRangeInputs?.mapNotNull { it.speed?.toInt()?.toShort() } ?: emptyList()
                ),
                title = ProgramModeUtils.getAppI18nTitle(programs)
            )

        }
        dataBinding.customizeProgramListView.setParagraphSelectListener { paragraph, data ->
            dataBinding.programModeView.visibility = View.GONE
            mModeSportConfigurationBean.paragraph = paragraph
            mModeSportConfigurationBean.mode = SportsProgramModeType.CUSTOMIZE_PROGRAM

            // The title is written onto the object the listener passed in, not onto a copy.
            mModeSportConfigurationBean.programModeData = data.apply {
                title = ProgramModeUtils.getUserModeTitle(paragraph)
            }

        }
        dataBinding.customizeProgramListView.setEditPositionListener {
            dataBinding.editCustomizeProgramView.updateCurrentConfiguration(it)
            dataBinding.editCustomizeProgramView.visibility = View.VISIBLE
        }
        dataBinding.editCustomizeProgramView.setConfigurationChangesListener { paragraph, data ->
            launch {
                saveCustomizeConfigurations(paragraph, data)
            }
        }
        dataBinding.deviceRunningView.setSelectStatusListener {
            when (it) {
                // Checks run in order. An abnormal device state hides the view and stops here,
                // then a status-driven jump takes priority. Only when neither applies is movement
                // stopped.
                DeviceComponentStatusType.SendStop -> {
                    if (deviceAbnormalStateHandling()) {
                        dataBinding.deviceRunningView.visibility = View.GONE
                        return@setSelectStatusListener
                    }
                    //    设备机器调整跳转逻辑
                    if (deviceStatusChangeJumpLogicAdjustment()) {
                        jumpToSpecifiedMotionPage()
                        return@setSelectStatusListener
                    }

                    this@ExercisePreparationFragment.stopMovement(true)

                }

                // The hex text is parsed back with radix 16, so the byte keeps the paragraph's
                // value, e.g. 10 -> "a" -> 10. A paragraph above 127 or below zero makes toByte
                // throw.
                DeviceComponentStatusType.QueryModeData -> {
                    //查询跑步机数据
                    BlueToothSendData.queryUsertModeRange(
                        binder,
                        mTreadmillState,
                        Integer.toHexString(dataBinding.deviceRunningView.modeSportConfigurationBean.paragraph)
                            .toByte(16),
                        SunnyUserModeEnum.USER_MODE_SPEED_GEAR
                    )
                }

                DeviceComponentStatusType.Continue -> {
                    launch {
                        queryUserModeRanges()
                    }
                }

                DeviceComponentStatusType.NewMovement -> {
                    jumpToSpecifiedMotionPage()
                }

                else -> {}
            }

        }
    }

}
