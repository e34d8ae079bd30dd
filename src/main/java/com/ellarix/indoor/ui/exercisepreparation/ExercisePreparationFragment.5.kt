package com.ellarix.indoor.ui.exercisepreparation

import android.os.Message
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.bluetooth.utils.BlueToothSendData
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadExercisePreparationGlide
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.greenrobot.eventbus.Subscribe

class ExercisePreparationFragment : BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>() {


    //心率手环相关
    private var heartRateWatchBandNumberOfConnections: Int = 0//连接次数
    private var isHeartRateWatchBandConnected: Boolean = false // 心率是否连接成功

    var isSilentScanning: Boolean = false//是否处于静默扫描中 --> 判断 是否是首次扫描
    /**
     * Both values use the same unit. At 1000 per interval, a 10000 timeout allows ten intervals.
     */
    var overtimeTime = 10000L // 扫描超时时间
    var scanInterval = 1000L // 扫描间隔
    var timeScanned = 0L // 已扫描时间


    /**
     * 配置信息
     */
    private var mModeSportConfigurationBean =
        ModeSportConfigurationBean(SportsProgramModeType.Default, 0) // 运动模式的配置信息


    private var mExercisePreparationBean: ExercisePreparationBean? = null
    private var currentConnectEquipment: TreadmillInfoModel? = null

    private var startRightNowLlIsEnabled = false//开始立即运动按钮是否可用
    private var isRequestMotionState //判断是否是点击继续运动 请求状态 而进行设备连接的
            = false

    /**
     *  跑步机的实时设备回调数据
     */
    private var mDeviceData: DeviceData? = null//当前设备的状态


    /**
     * 热身 或者 放松 的视频 VideoCourse
     */
    private var mWarmUpCoursDetails: CourseDetails? = null
    private var mCoolDownCoursDetails: CourseDetails? = null

    /**
     * 热身 或者 目标类型
     */
    private var mWarmUpBean = WarmUpBean(TargetType.Default)


    /**
     * 判断是否是室内还是室外
     */
    private var isOutdoor = false

    /**
     * 是否连接成功
     */
    private var isConnected = false

    override fun initData() {

        // Hands the default mode configuration to SunnyBluetoothUtils before the arguments are
        // read.
        SunnyBluetoothUtils.setModeSportConfigurationBean(mModeSportConfigurationBean)


        arguments?.let {
            val exercisePreparationBean: ExercisePreparationBean? =
                it.getParcelable("ExercisePreparationBean")
            if (exercisePreparationBean != null) {
                mExercisePreparationBean = exercisePreparationBean;
                LogUtils.v("在哪里  -->  准备页面数据  $exercisePreparationBean  ")
            }
        }

        /**
         * warmUpBean
         */
        mExercisePreparationBean?.warmUpBean?.let {
            mWarmUpBean = it
        }

        /**
         * 视频课程
         */
        mExercisePreparationBean?.pcWarmUpCoursDetails?.let {
            mWarmUpCoursDetails = it
        }

        mExercisePreparationBean?.pcCoolDownCoursDetails?.let {
            mCoolDownCoursDetails = it
        }

        if (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo) {
            // Free-mode Go always starts with the default grey cover. Quick start replaces the
            // cover from the thumb URL in the observer.
            dataBinding.cover.setImageResource(R.drawable.ic_exercise_preparation_default_grey)
        }


        mExercisePreparationBean?.deviceModel?.let { itDeviceModel ->
            if (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo) {
                viewModel.getLocalDeviceInformation(itDeviceModel)
            }
        }

        mExercisePreparationBean?.quickStart?.let { itQuickStart ->
            if (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeQuickStart) {
                // postValue delivers later on the main thread to the observer registered in
                // initDataListener, which sets the cover and start button.
                viewModel.freeModeQuickstartResults.postValue(itQuickStart)
                // Only the first adapted tag decides the device lookup and the outdoor flag, and
                // the isNotEmpty check guards that index.
                if (itQuickStart.adaptTagIds.isNotEmpty()) {
                    viewModel.getTagIdLocalDeviceInformation(itQuickStart.adaptTagIds[0].toInt())
                    LogUtils.v("在哪里  --> 当前quickStart 运动tag  : ${itQuickStart.adaptTagIds[0]}")

                    // Only outdoor bikes set isOutdoor here. Outdoor walk and run are handled in
                    // the quick-start observer by hiding the connect row and enabling start.
                    if (itQuickStart.adaptTagIds[0].toInt() == BackgroundDeviceType.OutdoorBikes.id) {
                        isOutdoor = true
                    }
                }
            }
        }


        var mCadenceParts = 0 // 踏频设备part

        // A video warm-up with a URL shows the countdown and loads the player. Otherwise the
        // countdown is shown only when whetherCountdownRequired says so.
        if (mWarmUpBean.targetType == TargetType.VideoCourse && !mWarmUpBean.courseDetails?.warmupUrl.isNullOrEmpty()) {
            showCountdownControls(true)
            initVideoPlayer(mWarmUpBean.courseDetails?.warmupUrl)
        } else if (whetherCountdownRequired()) {
            showCountdownControls(true)
        }


        if (mWarmUpBean.targetType == TargetType.VideoCourse) {
            mWarmUpBean.courseDetails?.tags?.let { tags ->
                for (tag in tags) {
                    if (tag.type.equals("equipment")) {
                        // Only the first "equipment" tag is used; later ones are ignored.
                        if (mCadenceParts == 0) {
                            mCadenceParts = tag.id
                            viewModel.getTagIdLocalDeviceInformation(mCadenceParts)
                        }
                    }
                }
            }
        }

        viewModel.startCountdown()
        refreshCommonLayou()
    }

    override fun initDataListener() {
        viewModel.countdown.observe(viewLifecycleOwner) {
            updateCountdownStatus(it)
            // The multi-end check runs only when the countdown is required and has reached zero.
            // Other countdown values only update the display.
            if (whetherCountdownRequired() && it == 0) {
                viewModel.multiEndMotionCheck()
            }
        }


        viewModel.freeModeQuickstartResults.observe(viewLifecycleOwner) { itQuickStart ->
            if (itQuickStart.adaptTagIds[0].toInt() == BackgroundDeviceType.OutdoorWalk.id ||
                itQuickStart.adaptTagIds[0].toInt() == BackgroundDeviceType.OutdoorRun.id
            ) {
                dataBinding.connectLl.visibility = View.GONE
                startRightNowLlIsEnabled = true

                dataBinding.startIv.setImageResource(R.drawable.ic_start_right_now)
            }

            itQuickStart.thumb?.let { thumb ->
                thumb.origin?.let { url ->
                    loadExercisePreparationGlide(
                        dataBinding.cover,
                        url
                    )
                }
            }
        }

        viewModel.deviceInformation.observe(viewLifecycleOwner) { itDeviceInformation ->
            mExercisePreparationBean?.let { itExercisePreparationBean ->
                itExercisePreparationBean.preparePageEntryCategory?.let {
                    // Device information updates the page only for these four entry types. Other
                    // entries ignore it.
                    if (it == PreparePageEntryCategoryType.FreeModeGo || it == PreparePageEntryCategoryType.FreeModeQuickStart || it == PreparePageEntryCategoryType.VideoCourse || it == PreparePageEntryCategoryType.ListVideo) {
                        updateDeviceInformation(itDeviceInformation)
                    }
                }
            }
        }

        //心率手环连接回调
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) { itConnectionStatus ->
            if (itConnectionStatus.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                isHeartRateWatchBandConnected = true
                heartRateWatchBandConnection()
            } else if (itConnectionStatus.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.DISCONNECT) {

                heartRateWatchBandDisconnect()

                // While a reconnect is still allowed, the attempt is counted and retried, and the
                // failure report below is skipped.
                if (heartRateWatchBandIsNeedReconnect()) {
                    heartRateWatchBandCumulativeNumberOfConnections()
                    HeartRateWatchBandServiceUtils.connectingDevices()
                    return@observe
                }

                //心率手环尝试过连接但没有连接成功 代表该设备不存在 或坏了
                if (!isHeartRateWatchBandConnected && heartRateWatchBandNumberOfConnections != 0) {
                    refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.ConnectFailed)
                }
            }
        }


        /**
         * 运动结果监听
         */
        viewModel.multiEndMotionCheckBean.observe(viewLifecycleOwner) { itMultiEndMotionCheckBean ->
            if (itMultiEndMotionCheckBean.isMultiEndMotion) {
                showMotionDataSelectionDialog(itMultiEndMotionCheckBean)
            } else {

                //跳转运动界面
                currentConnectEquipment?.let { connectEquipment ->
                    connectEquipment.backgroundConfigurationDeviceBean?.let {
                        it.tagId?.let {
                            //判断是否是楼梯机
                            if (it == BackgroundDeviceType.StaircaseMachine.id) {
                                //如果是楼梯机需要获取状态
                                isRequestMotionState = true
                                //楼梯进行异常处理
                                if (deviceAbnormalStateHandling()) {
                                    isRequestMotionState = false
                                    return@observe
                                }

                                //如果已拿到设备状态
                                mDeviceData?.let {
                                    // A cached state is reused unless it is still NoStatus.
                                    // Otherwise a status request is sent to the device and the
                                    // observer returns without jumping to the motion page.
                                    if (it.sunnydevicestateenum != SunnyDeviceStateEnum.NoStatus) {
                                        deviceDataExpansionChange(it)
                                        return@observe
                                    }
                                }
                                BlueToothSendData.sunnyGetDeviceStatus(
                                    binder,
                                    mTreadmillState
                                )
                                return@observe
                            }
                        }
                    }
                }


                jumpToSpecifiedMotionPage()
            }
        }

        // 注册错误监听
        viewModel.multiEndMotionCheckBean.state.observe(viewLifecycleOwner) { pageState ->
            if (pageState == StateLiveData.State.Error) {
                jumpToSpecifiedMotionPage()
            }
        }

        //选择后返回结果
        viewModel.mMultiEndMotionSelectReturn.observe(viewLifecycleOwner) {
            jumpToSpecifiedMotionPage()
        }
    }

    /**
     * 显示运动数据选择Dialog 或View
     */
    fun showMotionDataSelectionDialog(multiEndMotionCheckBean: MultiEndMotionCheckBean) {

        // Cancel and select each hide the selection view after passing the uuids to the view
        // model.
        dataBinding.exercisePreparationMotionDataSelectionView.setMultiEndMotionCheckBean(
            multiEndMotionCheckBean,
            cancelListener = { uuid: String ->
                viewModel.multiEndMotionCancel(uuid)
                dataBinding.exercisePreparationMotionDataSelectionView.setVisibility(View.GONE)
            },
            selectListener = { uuidA: String, uuidB: String ->
                viewModel.multiEndMotionSelect(uuidA, uuidB)
                dataBinding.exercisePreparationMotionDataSelectionView.setVisibility(View.GONE)
            }
        )
        dataBinding.exercisePreparationMotionDataSelectionView.setVisibility(View.VISIBLE)

    }


    /**
     * Video playback follows the fragment lifecycle: paused here and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cached device state and the connection flag, so nothing from this page is
        // reused.
        mDeviceData = null
        isConnected = false

        // Releases this player and every GSY video so that none keeps playing after the page is
        // gone.
        dataBinding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
        dataBinding.cadenceSwitchModeView.onCleared()

    }


    /**
     * 接收点击的设备对应的设备信息
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        when (message.what) {
            19 -> {//点击的对象带过来的数据
                try {
                    if (message.obj != null) {
                        // If obj is not a DeviceBean, the cast throws and the catch below only
                        // prints it, so the tap is ignored.
                        val dataBean = message.obj as DeviceBean

                        // With no current equipment, the tapped device is dropped and nothing is
                        // refreshed.
                        currentConnectEquipment?.let { equipment ->
                            equipment.backgroundConfigurationDeviceBean.let {
                                it.id = dataBean.id
                                it.model = dataBean.model
                                it.name = dataBean.name
                                it.tagName = dataBean.tag?.name
                                it.tagId = dataBean.tag?.id
                                // Cleared so that no stale value from the previously selected
                                // device is kept.
                                it.maxAddress = ""
                                it.meta = dataBean.meta?.metaConversionBackstageMeta()

                                dataBean.thumb?.small?.let { itUrl ->
                                    it.pictureUrl = itUrl
                                }

                                refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.ConnectEquipment)
                                deviceTapJump(equipment)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


}
