/*
 * Runs the pre-workout screen. It reads an ExercisePreparationBean from the arguments and sets up
 * the cover video and countdown. It then scans for Bluetooth devices, filtered by entry category,
 * connects the chosen machine, cadence sensor or heart-rate band, and routes to a workout
 * activity. Shared mutable fields carry the flow: the entry bean and mWarmUpBean decide filtering
 * and routing, currentConnectEquipment and isConnected track the machine link, and
 * mModeSportConfigurationBean collects the chosen goal or program. Scanning polls the binder's
 * device list once per scanInterval until overtimeTime, and refreshDeviceSearchStatus switches the
 * sheet panels. The connection listeners are registered in serviceBindingCompleted, so the binders
 * must be bound before any connect; reconnects are tried while the attempt counter stays at or
 * below 3 and back has not been pressed.
 */
package com.ellarix.indoor.ui.exercisepreparation

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.Utility
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.ProgramModeData
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.enuma.sunny.SunnyProcedureModeType
import com.ellarix.bluetooth.enuma.sunny.SunnyTargetModeEnum
import com.ellarix.bluetooth.enuma.sunny.SunnyUserModeEnum
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.type.SunnyDeviceStateEnum
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.bluetooth.utils.BlueToothSendData
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.AddEquipmentAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadEquipmentPictures
import com.ellarix.common.binding.loadExercisePreparationGlide
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.db.Meta
import com.ellarix.common.dialog.ExercisePreparationTargetSelectionDialog
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enum_.ScanDeviceFilteringEnum
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.network.bean.Tag
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.challenge.Weights
import com.ellarix.common.network.bean.challenge.Workout
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import com.ellarix.common.utils.AddEquipmentUtils
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.ProgramModeUtils
import com.ellarix.common.utils.SensorUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.ExerciseBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.common.view.itemdecoration.AddEquipmentItemDecoration
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.Subscribe

/**
 * Preparation page: plays the intro video, lists scanned devices in a grid and starts a connection
 * when one is tapped.
 * Preparation screen that connects the chosen equipment and then routes to the workout page. Every
 * route that succeeds finishes the hosting activity.
 */
class ExercisePreparationFragment :
    BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Puts the caller's bundle in as arguments. initData reads the page bean from the key
         * "ExercisePreparationBean", so a bundle without it leaves mExercisePreparationBean null
         * and every category-based branch on this page does nothing.
         */
        fun newInstance(bundle: Bundle): ExercisePreparationFragment {
            return ExercisePreparationFragment().apply { arguments = bundle }
        }
    }

    /**
     * 准备页的界面数据  必要参数  (数据)
     */
    var mExercisePreparationBean: ExercisePreparationBean? = null

    /**
     * 创建需要的备用的数据类
     */
    private var mDeviceData: DeviceData? = null

    /**
     * 热身Tab
     */
    private var mWarmUpCoursDetails: CourseDetails? = null

    /**
     * 放松Tab
     */
    private var mCoolDownCoursDetails: CourseDetails? = null

    /**
     * 设备列表适配器
     */
    var addEquipmentAdapter = AddEquipmentAdapter()

    /**
     * 当前运动模式配置
     * Default mode with time 0 means no program is chosen.
     */
    var mModeSportConfigurationBean = ModeSportConfigurationBean(
        SportsProgramModeType.Default, 0
    )

    /**
     * 是否请求获取当前电机状态
     */
    var isRequestMotionState = false

    /**
     * 是否户外跑步  false 室内 ,  true 户外
     */
    var isOutdoor = false

    /**
     * 立即开始按钮是否可用
     */
    private var startRightNowLlIsEnabled = false

    /**
     * 是否连接过
     */
    var isConnected = false

    /**
     * 当前的连接设备
     */
    private var currentConnectEquipment: TreadmillInfoModel? = null

    /**
     * 当前连接设备是心率手表/臂带的标志位
     */
    var currentConnectionIsAnArmband = false

    /**
     * 设备连接次数
     */
    private var numberConnections: Int = 0

    /**
     * 心率手表/臂带连接次数
     */
    private var heartRateWatchBandNumberOfConnections: Int = 0

    /**
     * 是否已请求设备状态详情
     */
    var isGetDeviceStatusDetails: Boolean = false

    /**
     * 是否主动返回(不是强制退出)
     */
    var initiativeBack: Boolean = false

    /**
     * 当前设备搜索状态
     */
    var currentRefreshDeviceSearchStatusType = RefreshDeviceSearchStatusType.None
        /**
         * Only refreshDeviceSearchStatus writes this. updateScanResults reads it on each polling
         * pass and stops polling once it is Hide or ConnectEquipment.
         */
        private set

    /**
     * 心率手表/臂带 是否已连接
     */
    private var isHeartRateWatchBandConnected = false

    /**
     * 是否静默扫描
     */
    private var isSilentScanning: Boolean = false

    /**
     * 超时时间 (毫秒)
     * Both values use the same unit. At 1000 per interval, a 10000 timeout allows ten intervals.
     */
    private var overtimeTime: Long = 10000

    /**
     * 扫描间隔
     */
    var scanInterval: Long = 1000

    /**
     * 记录扫描时间
     */
    private var timeScanned: Long = 0L

    /**
     * 设备列表
     */
    private val deviceList = ArrayList<TreadmillInfoModel>()

    /**
     * 踏频规则
     */
    private var treadFrequencyFilterRules = ArrayList<Int>()

    /**
     * 扫描设备过滤类型
     * Stays None unless the entry is a Kinomap course, video course or list video.
     */
    var scanDeviceFilteringEnum = ScanDeviceFilteringEnum.None

    /**
     * 暂存热身及准备跳转的信息
     */
    private var mWarmUpBean = WarmUpBean(TargetType.Default)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On tablets the activity density is converted with AutoSize against a 575 design size,
        // based on width, before the base class inflates the layout. Phones keep the density they
        // already have.
        if (DeviceUtils.isTablet()) {
            activity?.let { AutoSize.autoConvertDensity(it, 575f, true) }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun layoutResource(): Int {
        return com.ellarix.indoor.R.layout.fragment_exercise_preparation
    }

    override fun viewModelClass(): Class<ExercisePreparationViewModel> {
        return ExercisePreparationViewModel::class.java
    }


    /**
     * Moves the back button below the status bar and builds the device grid. Click and data
     * listeners are attached separately in initViewListener and initDataListener.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        //设备列表
        initRecyclerView()
    }


    /**
     * 震动一次
     */
    var isVibrator = false

    /**
     * 默认扫描时, 设备展示的规则
     */
    fun defaultScanDeviceDisplayRule(show: Boolean) {
        //震动  震动一次
        if (show && !isVibrator && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The predefined heavy-click effect needs API 29, hence the Q check. isVibrator is set
            // to true and never set back on this page, so repeated silent-scan hits vibrate once
            // per fragment instance and only show the arrow and list after that.
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            val effect2 = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
            vibrator?.vibrate(effect2)
            isVibrator = true
        }

        //展示箭头就显示
        dataBinding.arrow.visibility = if (!show) View.GONE else View.VISIBLE
        //展示设备列表
        dataBinding.exercisePreparationBluetoothLl.visibility =
            if (!show) View.GONE else View.VISIBLE
    }

    /**
     * Switches the progress ring and the seconds label together. updateCountdownStatus keeps
     * filling both on every tick whether or not they are visible.
     */
    fun showCountdownControls(show: Boolean) {
        //倒计时
        dataBinding.weeklyGoalProgress.visibility = if (show) View.VISIBLE else View.GONE
        //正在寻找设备
        dataBinding.description.visibility = if (!show) View.GONE else View.VISIBLE
    }

    /**
     * 简单的一点，播放
     */
    fun initVideoPlayer(url: String?) {
        // A null or empty URL returns before any callback or source is set, so the cover image
        // stays and the player never starts.
        if (url.isNullOrEmpty()) {
            return
        }
        val detailPlayer = dataBinding.detailPlayer

        // Most callbacks only log. onPrepared hides the cover and onAutoComplete shows it again,
        // so the still image is visible before loading and after one full play-through.
        detailPlayer.setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 开始加载  : $url")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                //加载成功
                LogUtils.v("在哪里  --> 加载成功  : $url")
                // The cover is hidden first, then the video URL is handed to loadBannerByGlide on
                // that hidden view. Whatever that call renders is what onAutoComplete reveals when
                // playback ends.
                dataBinding.cover.visibility = View.GONE
                url?.let {
                    val cover = dataBinding.cover
                    cover.loadBannerByGlide(it)
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 视频播放完成")
                dataBinding.cover.visibility = View.VISIBLE
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 播放错误")
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 非正常播放完了 : $url")
            }
        })

        // Playback runs once without looping. This is what lets onAutoComplete fire and restore
        // the cover.
        detailPlayer.isLooping = false


        // setUp takes the URL, cache-while-playing set to true and an empty title. startPlayLogic
        // must come after it, because it plays the source that setUp configured.
        launch {
            // 设置播放地址并开始播放
            detailPlayer.setUp(url, true, "")
            detailPlayer.startPlayLogic()
        }

    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            // Two-column grid backed by addEquipmentAdapter. updateScanResults replaces its
            // contents on every polling pass that finds devices.
            layoutManager = GridLayoutManager(this@ExercisePreparationFragment.context, 2)
            addItemDecoration(AddEquipmentItemDecoration())
            adapter = addEquipmentAdapter
        }

        // The tapped model is read from the adapter's current data by position, so it always
        // refers to the list passed to the last setList call.
        addEquipmentAdapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as TreadmillInfoModel
            connectingDevices(itemData)
        }
    }

    /**
     * 连接设备
     */
    fun connectingDevices(itemData: TreadmillInfoModel) {
        // A device without a background configuration bean is ignored and the tap does nothing.
        // The heart-rate branch is chosen by the current scan filter, not by the device. It
        // therefore depends on setDeviceFilteringRules having set HeartRateWatchBand when the
        // heart-rate row was tapped. The connection-failed retry also goes through here.
        itemData.backgroundConfigurationDeviceBean?.let { data ->
            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.ConnectEquipment)
            //区分了心率手表/臂带 也走自己一方的
            if (scanDeviceFilteringEnum == ScanDeviceFilteringEnum.HeartRateWatchBand) {
                //当前连接的是心率手表/臂带
                currentConnectionIsAnArmband = true
                //保存下心率手表信息
                viewModel.setHeartRateWatchBandData(itemData)
                //存储心率手表设备
                BluetoothStatusUtils.setHeartRateWatchBandDevice(itemData)
                //设置图片
                dataBinding.exercisePreparationConnectionView.updateDeviceInformation(itemData)
                //重置链接
                resetConnectionsHeartRateWatchBand()
                //  开始连接
                HeartRateWatchBandServiceUtils.connectingDevices()

            } else {
                // Clearing the armband flag makes the connection-failed retry in initViewListener
                // reconnect currentConnectEquipment instead of the stored heart-rate device.
                currentConnectionIsAnArmband = false
                deviceTapJump(itemData)
            }
        }
    }

    /**
     * Stores the device as the current machine and resets the attempt counter before choosing a
     * path. The scanned name picks cadence or machine. For a cadence name, the backend model
     * decides: a cadence model opens the binding list, any other model connects the sensor
     * directly. A cadence-named device with no configuration bean or no model stops after the
     * reset.
     */
    fun deviceTapJump(itemData: TreadmillInfoModel) {
        //保存下当前连接设备
        currentConnectEquipment = itemData
        //设置图片
        dataBinding.exercisePreparationConnectionView.updateDeviceInformation(itemData)
        //重置链接
        resetConnections()
        //判断是踏频 / 健身器材
        if (CadenceDeviceUtils.isItCadenceDevice(itemData.device.name)) {
            // 踏频
            itemData.backgroundConfigurationDeviceBean?.let { bean ->
                bean.model?.let {
                    //后台配置的型号也是踏频  跳转绑定页
                    if (CadenceDeviceUtils.isItCadenceDevice(it)) {

                        // Opening the binding page uses the backend id of the configuration bean.
                        // onMessageEvent later receives the bound device info and runs
                        // deviceTapJump again.
                        itemData.backgroundConfigurationDeviceBean?.let { data ->
                            //隐藏设备搜索状态
                            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Hide)
                            //跳转绑定页
                            cadenceBindingJumpLogic(data.id)
                            // Hide starts the countdown and WithEquipment cancels it again, so the
                            // net effect is a stopped countdown with the device list panel
                            // showing.
                            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.WithEquipment)
                        }

                    } else {
                        //直接连接踏频设备
                        connectCadencEquipment()
                    }

                }
            }

        } else {
            //连接健身器材
            connectFitnessEquipment()
        }
    }

    /**
     * 跳转踏频绑定页 - 根据准备页入口类型决定传入的设备标签
     */
    fun cadenceBindingJumpLogic(cadenceId: Long) {
        // Builds the tag list for the cadence binding page from the entry category. A null entry
        // bean or a category without a branch opens nothing and only logs.
        mExercisePreparationBean?.let { mExercisePreparationBean ->
            when (mExercisePreparationBean.preparePageEntryCategory) {

                // Quick start passes its adapt tag ids unchanged, copied into a new ArrayList. A
                // null quickStart opens nothing.
                PreparePageEntryCategoryType.FreeModeQuickStart -> {
                    //快速开始
                    mExercisePreparationBean.quickStart?.let { quickStart ->
                        LogUtils.v("踏频器tag  : " + quickStart.adaptTagIds)
                        RrouterIndoorModuleJump.jumpCadenceBindingListActivity(
                            cadenceId,
                            ArrayList<Int>().apply { addAll(quickStart.adaptTagIds) }
                        )
                    }

                }

                // Only tags of type "equipment" are passed. If any of them is a bike, elliptical
                // or outdoor bike, the pedal-frequency id is appended once at the end. Example:
                // equipment tags Bikes and Treadmill give [Bikes, Treadmill, PedalFrequency].
                // Missing course details or tags open nothing.
                PreparePageEntryCategoryType.VideoCourse,
                PreparePageEntryCategoryType.ListVideo,
                -> {
                    mWarmUpBean.courseDetails?.let { details ->
                        //课程标签
                        details.tags?.let { tags ->
                            val tagsArrayList = ArrayList<Int>()
                            var bikes = false
                            tags.forEach { tag ->
                                //课程里包含的设备
                                if (tag.type == "equipment") {
                                    tagsArrayList.add(tag.id)
                                    if (tag.id == BackgroundDeviceType.Bikes.id ||
                                        tag.id == BackgroundDeviceType.Elliptical.id ||
                                        tag.id == BackgroundDeviceType.OutdoorBikes.id
                                    ) {
                                        bikes = true
                                    }
                                }
                            }

                            //包含单车/椭圆机时加上踏频
                            if (bikes) {
                                tagsArrayList.add(BackgroundDeviceType.PedalFrequency.id)
                            }

                            RrouterIndoorModuleJump.jumpCadenceBindingListActivity(
                                cadenceId,
                                tagsArrayList
                            )
                        }
                    }

                }

                // Fixed list of bike and elliptical, the same two ids the KinomapCourse branch of
                // updateScanResults uses as filter rules.
                PreparePageEntryCategoryType.KinomapCourse -> {
                    val idList = ArrayList<Int>()
                    idList.add(BackgroundDeviceType.Bikes.id)
                    idList.add(BackgroundDeviceType.Elliptical.id)
                    RrouterIndoorModuleJump.jumpCadenceBindingListActivity(cadenceId, idList)
                }

                // Only cycling weights are kept: bike, elliptical and outdoor bike. Tag ids are
                // Longs converted with toInt. With no challenge details the binding page still
                // opens, with an empty list.
                PreparePageEntryCategoryType.MapChallenge,
                PreparePageEntryCategoryType.ChallengeKinomapCourse,
                -> {
                    val idList = ArrayList<Int>()
                    if (mWarmUpBean.challengeDetailsBean != null) {
                        mWarmUpBean.challengeDetailsBean!!.weights.forEach { weights ->
                            if (weights.tagId.toInt() == BackgroundDeviceType.Bikes.id
                                || weights.tagId.toInt() == BackgroundDeviceType.Elliptical.id
                                || weights.tagId.toInt() == BackgroundDeviceType.OutdoorBikes.id
                            ) {
                                idList.add(weights.tagId.toInt())
                            }
                        }
                    }
                    RrouterIndoorModuleJump.jumpCadenceBindingListActivity(cadenceId, idList)
                }

                // Same cycling-only rule as above, applied to workout ids. A null challenge bean
                // or null workout list still opens the page with an empty list.
                PreparePageEntryCategoryType.SmallGame,
                -> {

                    val idList = ArrayList<Int>()
                    if (mWarmUpBean.challengeDetailsBean != null) {
                        mWarmUpBean.challengeDetailsBean!!.workout?.forEach { workout ->
                            if (workout.id == BackgroundDeviceType.Bikes.id
                                || workout.id == BackgroundDeviceType.Elliptical.id
                                || workout.id == BackgroundDeviceType.OutdoorBikes.id
                            ) {
                                idList.add(workout.id)
                            }
                        }
                    }
                    RrouterIndoorModuleJump.jumpCadenceBindingListActivity(cadenceId, idList)
                }

                else -> {
                    LogUtils.v("踏频器tag  :  还没定义")
                }
            }
        }

    }

    /**
     * initiativeBack is set before finishing, so isNeedReconnect and the cadence listener treat
     * the disconnects caused by leaving as intended and do not reconnect.
     */
    fun back() {
        initiativeBack = true
        requireActivity().finish()
    }

    /**
     * Drives the connection sheet. Each accepted call resets the title, shows the cancel button,
     * backdrop and container, and hides every inner panel. The when then turns on the single panel
     * for the status, so exactly one of search, list, failure or connecting is visible afterwards.
     */
    fun refreshDeviceSearchStatus(
        status: RefreshDeviceSearchStatusType, isSilent: Boolean = false
    ) {
        // 静默扫描时不刷新状态
        if (isSilentScanning) {
            // While a silent background scan runs, every status change is dropped, including the
            // field update. The sheet stays closed until a user action clears isSilentScanning.
            LogUtils.v("在哪里  --> 设备连接监听 -- >  设备连接 失败33  状态被拦截")
            return
        }

        // Recorded before any view work, so the next polling pass in updateScanResults sees the
        // new status.
        currentRefreshDeviceSearchStatusType = status
        dataBinding.title.text = StringUtils.getString(R.string.workout_prepare_equip_mt)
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
        // Only Hide runs the countdown. Every other status cancels it, so the automatic start at
        // zero cannot fire while the sheet is open.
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

                // isSilent is true only when initiateDeviceSearch opens the sheet during a silent
                // scan. The panel then shows without a second scan, and the polling that is
                // already running fills it.
                if (!isSilent) initiateScan()
            }
            RefreshDeviceSearchStatusType.WithEquipment -> {
                dataBinding.recyclerView.setVisibility(View.VISIBLE)
            }
            RefreshDeviceSearchStatusType.NoEquipment -> {
                // NoEquipment replaces the title set by the reset above with the not-found text.
                dataBinding.title.text = StringUtils.getString(R.string.workout_prepare_equip_error_notfound)
                dataBinding.exercisePreparationSearchFailedView.setVisibility(View.VISIBLE)
            }
            // The cancel button is hidden while connecting, so the user cannot close the sheet
            // until a connection result changes the status.
            RefreshDeviceSearchStatusType.ConnectEquipment -> {
                dataBinding.connectEquipmentCancel.setVisibility(View.GONE)
                dataBinding.exercisePreparationConnectionView.setVisibility(View.VISIBLE)
            }
            // Reached from the heart-rate observer once band retries have run out without a
            // successful link. The panel's retry reconnects through connectingDevices.
            RefreshDeviceSearchStatusType.ConnectFailed -> {
                dataBinding.title.text = StringUtils.getString(R.string.workout_prepare_equip_error_connectfail)
                dataBinding.exercisePreparationConnectionFailedView.setVisibility(View.VISIBLE)
            }

            else -> {}
        }
    }

    // 设备连接状态变化处理
    fun fitnessEquipmentConnectStatus(connected: Boolean) {
        // Start follows the link state directly. A disconnect disables it even on entries that
        // refreshCommonLayou or outdoorAudioUIChanges had enabled, until one of those runs again.
        startRightNowLlIsEnabled = connected
        // 开始按钮 当前是否可点击
        dataBinding.startIv.setImageResource(if (startRightNowLlIsEnabled) R.drawable.ic_start_right_now else R.drawable.ic_start_right_not)
        if (connected) {
            /*一些特殊设备处理*/
            currentConnectEquipment?.run {
                // Only connected machines that are neither cadence sensors nor flagged
                // isOldAgreement are passed to
                // CurrentOperationDeviceInfoTool.syncConnectedEquipment, in a coroutine.
                if (CadenceDeviceUtils.isItCadenceDevice(deviceModel).not() && isOldAgreement.not()) {
                    // 如果连接成功，记录当前已连接的设备
                    launch {
                        CurrentOperationDeviceInfoTool.syncConnectedEquipment(this@run, this@ExercisePreparationFragment)
                    }
                }
            }
        }

        // A linked device hides the silent-scan arrow and the inline device list.
        if (connected) {
            defaultScanDeviceDisplayRule(false)

            // 当前连接设备
            currentConnectEquipment?.run {
                // Without a configuration bean the header keeps its previous picture and name, and
                // the sheet is left as it is.
                backgroundConfigurationDeviceBean?.let { bean ->
                viewModel.deviceConnect(bean.id)
                dataBinding.deviceIv.loadEquipmentPictures(bean.pictureUrl)
                dataBinding.deviceName.text = bean.model
                dataBinding.deviceTook.setVisibility(View.VISIBLE)
                // Hide closes the sheet and restarts the countdown, so countdown-driven entries
                // can start automatically once connected.
                refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Hide)
                }
            }
        } else {
            // On disconnect the header first falls back to the generic picture and label. The
            // expected device from deviceInformation, if already loaded, then overwrites both.
            dataBinding.deviceIv.setImageResource(R.drawable.ic_exercise_preparation_connect)
            dataBinding.deviceTook.setVisibility(View.GONE)
            dataBinding.deviceName.text = StringUtils.getString(R.string.workout_prepare_equip_gym)
            viewModel.deviceInformation.value?.let { updateDeviceInformation(it) }
            // Every mode-selection panel and the running-state view closes, so no program or
            // running panel stays open without a link.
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
        // The dialog flags come from the expected device tag. The second flag is false for
        // RidingMachine, BikeSunny and StaircaseMachine, and the third is true only for
        // StaircaseMachine. A null tag gives true and false.
        val deviceInformation = viewModel.deviceInformation.value
        val tagId = deviceInformation?.tag?.id

        val dialog = ExercisePreparationTargetSelectionDialog(
            true,
            tagId != BackgroundDeviceType.RidingMachine.id && tagId != BackgroundDeviceType.BikeSunny.id
                    && tagId != BackgroundDeviceType.StaircaseMachine.id,
            tagId == BackgroundDeviceType.StaircaseMachine.id
        )

        // A target is applied only when createNewGoal is true. The dialog is dismissed either way.
        dialog.setTargetSelectionListener { createNewGoal, targetType, numberOfCompletionFormat, completionTime ->
            if (createNewGoal) {
                LogUtils.v("在哪里  -->   ${createNewGoal.toString()}  ${targetType}  ${numberOfCompletionFormat}  ${completionTime} ")
                IndoorBuriedPointUtils.indoorWorkoutGoalClick(0L)
                when (targetType) {
                    // 持续/时间
                    TargetType.Time -> {
                        // The label shows minutes but both beans store seconds: 30 becomes 1800
                        // for the warm-up target and for the GOAL_TIME machine target.
                        dataBinding.setTargetTv.text = "${numberOfCompletionFormat.toInt()} ${StringUtils.getString(R.string.min)}"
                        val value = (numberOfCompletionFormat.toInt() * 60)
                        mWarmUpBean.targetType = targetType
                        mWarmUpBean.motionParameters = value.toDouble()

                        mModeSportConfigurationBean.mode = SportsProgramModeType.GOAL_TIME
                        mModeSportConfigurationBean.targetValue = value
                    }
                    // 路程/距离
                    TargetType.Distance -> {
                        // The label uses completionTime, but the stored value is
                        // numberOfCompletionFormat. This branch sets no machine goal mode, so
                        // mModeSportConfigurationBean keeps whatever mode it had.
                        dataBinding.setTargetTv.text = "${completionTime} ${ConversionUnitTool.appDistanceUnitsAbbreviations()}"
                        mWarmUpBean.targetType = targetType
                        mWarmUpBean.motionParameters = numberOfCompletionFormat
                    }
                    // 卡路里
                    TargetType.Calories -> {
                        // 1000 gets a fixed grouped label "1,000 kcal". Every other value is shown
                        // as its integer part with the localized kcal string.
                        dataBinding.setTargetTv.text = if (numberOfCompletionFormat.toInt() == 1000) "1,000 kcal" else "${numberOfCompletionFormat.toInt()} ${StringUtils.getString(R.string.kcal)}"

                        mWarmUpBean.targetType = targetType
                        mWarmUpBean.motionParameters = numberOfCompletionFormat

                        mModeSportConfigurationBean.mode = SportsProgramModeType.GOAL_CALORIES
                        mModeSportConfigurationBean.targetValue = numberOfCompletionFormat.toInt()
                    }
                    // 爬高
                    TargetType.Height -> {
                        dataBinding.setTargetTv.text = "${numberOfCompletionFormat.toInt()} ${ConversionUnitTool.appHeightUnitsAbbreviations()}"
                        mWarmUpBean.targetType = targetType

                        // 当前应用为英制判断
                        mWarmUpBean.motionParameters =
                            if (ConversionUnitTool.isTheAppUnitInImperial()) ConversionUnitTool.highImperialToMetric(
                                numberOfCompletionFormat
                            ) else numberOfCompletionFormat

                        // 下发数据
                        mModeSportConfigurationBean.mode = SportsProgramModeType.GOAL_HEIGHT
                        // The stored height is metric: imperial input goes through
                        // highImperialToMetric first. The machine target is the integer part of
                        // that metric value, so 12.7 becomes 12.
                        mModeSportConfigurationBean.targetValue = mWarmUpBean.motionParameters.toInt()
                    }
                    else -> {}
                }
            }
            dialog.dismissDialog()
        }

        dialog.showDialog(childFragmentManager)
    }

    // 是否为户外音频运动
    fun isOutdoorAudio(): Boolean = mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.OutdoorAudio

    // 户外音频视图改变
    fun outdoorAudioUIChanges() {
        // Hides the equipment and target rows and enables Start without any connection. The next
        // fitnessEquipmentConnectStatus(false) turns Start off again.
        dataBinding.connectLl.setVisibility(View.GONE)
        dataBinding.setTargetLl.setVisibility(View.GONE)
        startRightNowLlIsEnabled = true
        dataBinding.startIv.setImageResource(R.drawable.ic_start_right_now)
    }

    // 更新设备信息
    fun updateDeviceInformation(device: DeviceBean) {
        // A null tag changes nothing. Unknown ids get the generic picture and gym label.
        // MiniElliptical shares the elliptical assets, and MiniBikeSunny shares the bike assets.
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
            // For a stair climber on a free-mode entry, the target row is made INVISIBLE rather
            // than GONE, so it keeps its space, and the training-mode row takes its place.
            if (it == BackgroundDeviceType.StaircaseMachine.id && (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeQuickStart || mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo)) {
                dataBinding.setTargetLl.visibility = View.INVISIBLE
                dataBinding.setTrainingModeLl.visibility = View.VISIBLE
            }
        }
    }

    // 更新倒计时状态
    fun updateCountdownStatus(timeLeft: Int) {
        // Progress is set straight from the seconds left, so the ring's scale is in seconds. The
        // label is rebuilt each tick, e.g. 5 becomes "5s", with both parts at 12sp.
        dataBinding.weeklyGoalProgress.progress = timeLeft
        SpanUtils.with(dataBinding.description)
            .append(timeLeft.toString()).setFontSize(12, true)
            .append("s").setFontSize(12, true)
            .create()
    }

//    刷新界面相关状态
    fun refreshCommonLayou() {
        // Applies per-category defaults to the target row, equipment row and Start. Equipment-free
        // and course categories enable Start at once. MapChallenge, ChallengeKinomapCourse and
        // SmallGame only hide the target and leave Start waiting for a connection.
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
                    // Quick start enables Start here only when isOutdoor is set, which initData
                    // does only for an OutdoorBikes first tag. Outdoor walk and run are enabled by
                    // the freeModeQuickstartResults observer instead.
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


            // On free-mode entries, a stair climber anywhere in the adapt tags swaps the target
            // row for the training-mode row. Every other category hides the continue option of the
            // running view.
            if (preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeQuickStart || preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo) {
                quickStart?.let {
                    if (it.adaptTagIds.contains(BackgroundDeviceType.StaircaseMachine.id)) {
                        dataBinding.setTargetLl.visibility = View.INVISIBLE
                        dataBinding.setTrainingModeLl.visibility = View.VISIBLE
                    }
                }
            } else {
                dataBinding.deviceRunningView.hideContinue()
            }
        }
    }


    /**
     * 是否需要倒计时
     */
    fun whetherCountdownRequired() = when {
        // Countdown-driven auto start covers KinomapCourse targets without a course rule and all
        // VideoCourse targets. The countdown observer calls multiEndMotionCheck at zero only in
        // these cases.
        mWarmUpBean.targetType == TargetType.KinomapCourse && mWarmUpBean.kinomapDetailsBean?.courseRule == null -> true
        mWarmUpBean.targetType == TargetType.VideoCourse -> true
        else -> false
    }

    override fun initViewListener() {
        // Debounced and given a 10dp larger touch area, so a quick double tap cannot run back()
        // twice.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        // System back also goes through back(), so initiativeBack is set before the activity
        // finishes and no reconnect starts.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        dataBinding.setTargetLl.setOnClickListener(this)
        dataBinding.setTrainingModeLl.setOnClickListener(this)
        dataBinding.heartRateLl.setOnClickListener(this)
        dataBinding.connectEquipmentCancel.setOnClickListener(this)
        // Retrying after nothing was found re-enters Search, which starts a fresh scan unless a
        // silent scan is blocking status changes.
        dataBinding.exercisePreparationSearchFailedView.setRetryListener {
            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Search)
        }
        dataBinding.exercisePreparationSearchFailedView.setGoToCheck {
            RrouterLoginModuleJump.jumpSupportEquipment()
        }
        // Retries whichever kind failed last: the stored heart-rate device when the armband flag
        // is set, otherwise the current machine. Both go through connectingDevices, so the sheet
        // returns to the connecting state.
        dataBinding.exercisePreparationConnectionFailedView.setRetryListener {
            if (currentConnectionIsAnArmband) {
                viewModel.getHeartRateWatchBandData()?.let { data -> connectingDevices(data) }
            } else {
                currentConnectEquipment?.let { itemData -> connectingDevices(itemData) }
            }
        }
        dataBinding.exercisePreparationConnectionFailedView.setGoToCheck {
            RrouterLoginModuleJump.jumpSupportEquipment()
        }
        dataBinding.connectLl.setOnClickListener(this)
        dataBinding.startRightNowLl.setOnClickListener(this)
        startRightNowLlIsEnabled = false
        dataBinding.defaultConnection.setOnClickListener(this)
        // The first callback leaves the page. The second shows the cadence mode switch view,
        // resets the attempt counter and reconnects the cadence sensor.
        dataBinding.exercisePreparationModeExceptionView.setCheckListener(
            { this@ExercisePreparationFragment.activity?.finish() },
            {
                dataBinding.cadenceSwitchModeView.showYourself()
                resetConnections()
                connectCadencEquipment()
            }
        )

        // Goal mode reuses the target dialog. Any other mode closes the selector and opens the
        // program panel for that mode with its previous selection cleared.
        dataBinding.selectTraininngModeView.setSelectModeListener {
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
            // This replaces the bean instance, so SunnyBluetoothUtils keeps the old one until
            // jumpToSpecifiedMotionPage assigns it again. Modes other than program and customize
            // are reset to the Default bean, and the running view receives the result in every
            // case.
            mModeSportConfigurationBean =
                ModeSportConfigurationBean(mode = mode, paragraph = time)
            when (mode) {
                SportsProgramModeType.PROGRAM_MODE -> {
                    dataBinding.programModeListView.visibility = View.VISIBLE
                }

                SportsProgramModeType.CUSTOMIZE_PROGRAM -> {
                    launch {
                        loadCustomizedPrograms()
                    }
                    dataBinding.customizeProgramListView.visibility = View.VISIBLE
                }

                else -> {
                    mModeSportConfigurationBean = ModeSportConfigurationBean(SportsProgramModeType.Default, 0)
                }
            }
            dataBinding.deviceRunningView.refreshModeSportConfigurationBean(
                mModeSportConfigurationBean
            )
        }

        dataBinding.programModeListView.setParagraphSelectListener { paragraph, programs ->
            dataBinding.programModeView.visibility = View.GONE
            // List positions are 0-based and device paragraphs 1-based, so picking the first
            // preset stores paragraph 1. Speeds become Int and then Short, and null speeds are
            // skipped: [3, null, 6] is sent as [3, 6].
            mModeSportConfigurationBean.paragraph = paragraph + 1
            mModeSportConfigurationBean.mode = SportsProgramModeType.PROGRAM_MODE

            mModeSportConfigurationBean.programModeData = ProgramModeData(
                paragraphIndex = mModeSportConfigurationBean.paragraph,
                data = ArrayList(
                    programs.lvlRangeInputs?.mapNotNull { it.speed?.toInt()?.toShort() } ?: emptyList()
                ),
                title = ProgramModeUtils.getAppI18nTitle(programs)
            )

        }
        // Custom programs store the paragraph unchanged, unlike the preset list's plus one. The
        // supplied data gets the user-mode title for that paragraph before it is stored.
        dataBinding.customizeProgramListView.setParagraphSelectListener { paragraph, data ->
            dataBinding.programModeView.visibility = View.GONE
            mModeSportConfigurationBean.paragraph = paragraph
            mModeSportConfigurationBean.mode = SportsProgramModeType.CUSTOMIZE_PROGRAM

            mModeSportConfigurationBean.programModeData = data.apply {
                title = ProgramModeUtils.getUserModeTitle(paragraph)
            }

        }
        dataBinding.customizeProgramListView.setEditPositionListener {
            dataBinding.editCustomizeProgramView.updateCurrentConfiguration(it)
            dataBinding.editCustomizeProgramView.visibility = View.VISIBLE
        }
        // Edited sequences are sent to the device from a coroutine through sendUserModeSequence,
        // with the paragraph and the edited data.
        dataBinding.editCustomizeProgramView.setConfigurationChangesListener { paragraph, data ->
            launch {
                sendUserModeSequence(this@ExercisePreparationFragment, paragraph, data)
            }
        }
        dataBinding.deviceRunningView.setSelectStatusListener {
            when (it) {
                // Stop: an abnormal device hides the running view after its alert. A stopped,
                // initializing or idle device routes straight to the workout. Anything else gets
                // stopMovement(true).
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

                // The paragraph is turned into a hex string and parsed back as a base-16 Byte,
                // which keeps its value for 0 to 127: 12 becomes "c" and then 12. Larger values do
                // not fit in a Byte and the parse throws.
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

                // Continue runs checkDeviceStatus in a coroutine with this fragment.
                DeviceComponentStatusType.Continue -> {
                    launch {
                        checkDeviceStatus(this@ExercisePreparationFragment)
                    }
                }

                // A new workout routes without any device state check.
                DeviceComponentStatusType.NewMovement -> {
                    jumpToSpecifiedMotionPage()
                }

                else -> {}
            }

        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                back()
            }

            dataBinding.setTargetLl.id -> {
                showTargetSelection()
            }

            dataBinding.setTrainingModeLl.id -> {
                // The training-mode selector needs a live link. Without one, a toast is shown and
                // the device search opens.
                if (isConnected) {
                    dataBinding.selectTraininngModeView.visibility = View.VISIBLE//训练模式选择，对应的弹窗视图显示
                } else {
                    ToastUtils.showShort(com.ellarix.common.R.string.workout_ready_training_mode_toast)
                    initiateDeviceSearch()
                }
            }

            dataBinding.heartRateLl.id -> {
                ExerciseBuriedPointUtils.warmUpHeartRateClick()
                // A band that is already connected only gets a toast. Otherwise, once the
                // Bluetooth checks pass, a non-silent heart-rate-filtered search starts.
                if (HeartRateWatchBandServiceUtils.heartRateWatchBandBean
                        .value?.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS
                ) {
                    ToastUtils.showShort(
                        StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_connected_toast)
                    )
                    return
                }
                if (bluetoothRelatedJudgment()) {
                    // The silent flag is cleared first so refreshDeviceSearchStatus accepts the
                    // Search status instead of dropping it.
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
                // A disabled Start only shows a toast. An enabled Start asks the view model for
                // the multi-device check, and the observers in initDataListener decide the route.
                if (!startRightNowLlIsEnabled) {
                    ToastUtils.showShort(
                        StringUtils.getString(com.ellarix.common.R.string.workout_prepare_connect_equip_toast)
                    )
                    return
                }
                viewModel.multiEndMotionCheck()
            }

            // Accepting the silent-scan prompt hides the arrow and shows the devices already found
            // as the sheet's list, without scanning again.
            dataBinding.defaultConnection.id -> {
                ExerciseBuriedPointUtils.warmUpPopConnectClick()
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
        // For custom programs the device's own stored sequence replaces the local copy. The
        // paragraph is 1-based, so paragraph 2 reads index 1; 0 or an out-of-range value leaves it
        // unchanged.
        if (mModeSportConfigurationBean.mode == SportsProgramModeType.CUSTOMIZE_PROGRAM && mModeSportConfigurationBean.paragraph != 0
            && (mModeSportConfigurationBean.paragraph - 1) in deviceData.modeInformationList.indices)
            mModeSportConfigurationBean.programModeData =
                deviceData.modeInformationList[mModeSportConfigurationBean.paragraph - 1]
        dataBinding.deviceRunningView.updateDeviceStatus(deviceData)
        // isRequestMotionState is a one-shot request set when Start is pressed for a stair
        // climber. The next report routes to the workout when the machine is stopped, initializing
        // or idle, or shows the running view otherwise, and the flag is then cleared.
        if (isRequestMotionState) {
            if (deviceAbnormalStateHandling()) {
                isRequestMotionState = false
                return
            }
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
        // Runs only while isGetDeviceStatusDetails is set. A report with procedure mode NONE
        // returns early and leaves the flag set, so a later report can still finish the request.
        if (!isGetDeviceStatusDetails || deviceData.sunnyProcedureModeType == SunnyProcedureModeType.NONE) {
            return
        }

        if (deviceAbnormalStateHandling()) {
            isGetDeviceStatusDetails = false
            return
        }
        // Continuing a user-mode run needs that paragraph's sequence. Entries are matched on the
        // fixed mode codes and the device's paragraphIndex. If none match, the range is queried
        // and the method returns with the flag still set, so the next report comes back here.
        if (deviceData.sunnyProcedureModeType == SunnyProcedureModeType.USER_MODE && mModeSportConfigurationBean.whetherContinueMovement) {
            val mLListProgramData = mutableListOf<ProgramModeData>()
            deviceData.modeInformationList.forEach {
                if (it.modeIndex == "72" && it.modeType == "02" && it.paragraphIndex == deviceData.paragraphIndex)
                    mLListProgramData.add(it)
            }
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
        // The goal is reset before mapping, so a target chosen on this page is not carried into a
        // program or user-mode session.
        mWarmUpBean.targetType = TargetType.Default// 目标初始化
        when (deviceData.sunnyProcedureModeType) {
            SunnyProcedureModeType.TARGET_MODE -> {
                when (deviceData.sunnyTargetModeEnum) {
                    SunnyTargetModeEnum.TARGET_MODE_TIME -> {
                        // 设备返回的数据，目标
                        mWarmUpBean.targetType = TargetType.Time
                        mWarmUpBean.motionParameters = deviceData.targetValue.toDouble()
                    }

                    SunnyTargetModeEnum.TARGET_MODE_CALORIES -> {
                        // 设备返回的数据，目标
                        mWarmUpBean.targetType = TargetType.Calories
                        mWarmUpBean.motionParameters = deviceData.targetValue.toDouble()
                    }

                    SunnyTargetModeEnum.TARGET_MODE_DISTANCE -> {
                        // 设备返回的数据，目标
                        mWarmUpBean.targetType = TargetType.Height
                        mWarmUpBean.motionParameters = deviceData.targetValue.toDouble()
                    }

                    else -> {}
                }
            }

            SunnyProcedureModeType.PROGRAMMING_MODE -> {
                mModeSportConfigurationBean.mode = SportsProgramModeType.PROGRAM_MODE
                // The preset is looked up at the device's 1-based paragraphIndex minus one. An
                // out-of-range index keeps the bean's earlier program data but still switches the
                // mode to PROGRAM_MODE.
                if ((deviceData.paragraphIndex - 1) in dataBinding.programModeListView.getProgramsList().indices) {
                    val programModeData =
                        dataBinding.programModeListView.getProgramsList()[deviceData.paragraphIndex - 1]
                    mModeSportConfigurationBean.apply {
                        this.programModeData = ProgramModeData(
                            paragraphIndex = paragraph,
                            data = arrayListOf<Short>().apply {
                                programModeData.lvlRangeInputs?.forEach {
                                    it.speed?.let { speed -> add(speed.toInt().toShort()) }
                                }
                            }, title = ProgramModeUtils.getAppI18nTitle(programModeData)
                        )
                    }
                }
            }

            // The user-mode sequence is taken from the device's own list at paragraphIndex minus
            // one and titled for that paragraph. An out-of-range index keeps the previous data.
            SunnyProcedureModeType.USER_MODE -> {
                mModeSportConfigurationBean.mode = SportsProgramModeType.CUSTOMIZE_PROGRAM
                if ((deviceData.paragraphIndex - 1) in deviceData.modeInformationList.indices) {
                    val programModeData =
                        deviceData.modeInformationList[deviceData.paragraphIndex - 1]
                    programModeData.title =
                        ProgramModeUtils.getUserModeTitle(deviceData.paragraphIndex)
                    mModeSportConfigurationBean.programModeData = programModeData
                }
            }

            else -> {}
        }
        // The device's procedure mode, paragraph, segment position, target and set time overwrite
        // the bean whichever branch ran above. They then travel to the workout page through
        // SunnyBluetoothUtils.
        mModeSportConfigurationBean.apply {
            sunnyProcedureModeType = deviceData.sunnyProcedureModeType
            paragraphIndex = deviceData.paragraphIndex
            currentSegmentPosition = deviceData.currentSegmentPosition
            targetValue = deviceData.targetValue
            setupExerciseTime = deviceData.setupExerciseTime
        }

        // The page routes before the flag is cleared. If routing finishes the activity, the flag
        // is simply left behind with it.
        jumpToSpecifiedMotionPage()
        isGetDeviceStatusDetails = false
    }

    /**
     * 设备异常情况处理
     * @return Boolean
     */
    fun deviceAbnormalStateHandling(): Boolean = mDeviceData?.run {
        // Shows an alert and returns true for equipment failure or SafetyValveFallsOffState. With
        // no device data yet the result is false, so callers carry on as if the device were
        // normal.
        if (this.sunnydevicestateenum == SunnyDeviceStateEnum.EquipmentFailureState) {
            BluetoothStatusUtils.bluetoothAbnormalToast(
                SunnyDeviceStateEnum.EquipmentFailureState.deviceStateName,
                SunnyDeviceStateEnum.EquipmentFailureState.deviceStateName,
                {},
                childFragmentManager
            )
            return@run true
        }
        // Both the title and the message of this alert use the lock_off string.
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
        // Stopped, initializing and idle count as ready to route. Null device data counts as not
        // ready.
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
        // An existing link only gets a toast. Otherwise the search starts from
        // setDeviceFilteringRules, once the Bluetooth checks pass.
        if (isConnected) {
            ToastUtils.showShort(
                StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_connected_toast)
            )
        } else {
            // The silent flag is captured and cleared before the checks, so a running silent
            // scan's sheet can open. The captured value goes on as isSilent so no second scan
            // starts.
            val mIsSilentScanning = isSilentScanning
            isSilentScanning = false
            if (bluetoothRelatedJudgment()) {
                setDeviceFilteringRules(isSilent = mIsSilentScanning)
            }
        }
    }

    override fun initData() {

        // Publishes the initial configuration bean. Later replacements of
        // mModeSportConfigurationBean are published again in jumpToSpecifiedMotionPage.
        SunnyBluetoothUtils.modeSportConfigurationBean = mModeSportConfigurationBean


        // A missing or null parcel leaves mExercisePreparationBean null, and every category-based
        // branch below and in later calls is skipped.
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
            // A passed warm-up bean replaces the Default one. Its target type and course or
            // challenge details then drive the countdown, filters and routing.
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

        // Free mode go starts with a grey placeholder cover. The free-mode quick-start observer is
        // the only code here that loads a thumbnail.
        if (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo) {
            dataBinding.cover.setImageResource(R.drawable.ic_exercise_preparation_default_grey)
        }


        // Free mode go looks up the local device info by model. The result arrives through the
        // deviceInformation observer, which updates the header.
        mExercisePreparationBean?.deviceModel?.let { itDeviceModel ->
            if (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeGo) {
                viewModel.getLocalDeviceInformation(itDeviceModel)
            }
        }

        // The quick-start bean is posted to the view model so its observer can adjust the
        // equipment row and cover. Only the first adapt tag drives the local device lookup and
        // isOutdoor: tags [OutdoorBikes, Bikes] set isOutdoor, and [Bikes, OutdoorBikes] do not.
        mExercisePreparationBean?.quickStart?.let { itQuickStart ->
            if (mExercisePreparationBean?.preparePageEntryCategory == PreparePageEntryCategoryType.FreeModeQuickStart) {
                viewModel.freeModeQuickstartResults.postValue(itQuickStart)
                if (itQuickStart.adaptTagIds.isNotEmpty()) {
                    viewModel.getTagIdLocalDeviceInformation(itQuickStart.adaptTagIds[0])
                    LogUtils.v("在哪里  --> 当前quickStart 运动tag  : ${itQuickStart.adaptTagIds[0]}")

                    if (itQuickStart.adaptTagIds[0] == BackgroundDeviceType.OutdoorBikes.id) {
                        isOutdoor = true
                    }
                }
            }
        }


        // Holds the first equipment tag id of a video course. Once it is nonzero, later equipment
        // tags are skipped, so only one device lookup runs.
        var mCadenceParts = 0 // 踏频设备part

        // A video course with a warm-up clip plays it with the countdown visible. Other
        // countdown-driven cases show only the countdown.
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
                        if (mCadenceParts == 0) {
                            mCadenceParts = tag.id
                            viewModel.getTagIdLocalDeviceInformation(mCadenceParts)
                        }
                    }
                }
            }
        }

        // The countdown starts unconditionally. showCountdownControls only decides whether it is
        // visible, and the automatic start at zero still depends on whetherCountdownRequired.
        viewModel.startCountdown()
        // Runs last because its FreeModeQuickStart branch reads isOutdoor, which the quick-start
        // block above sets.
        refreshCommonLayou()
    }

    override fun initDataListener() {
        viewModel.countdown.observe(viewLifecycleOwner) {
            updateCountdownStatus(it)
            // At zero, countdown-driven entries start through the same multi-device check as the
            // Start button.
            if (whetherCountdownRequired() && it == 0) {
                viewModel.multiEndMotionCheck()
            }
        }


        // Outdoor walk and run quick starts need no equipment: the connect row hides and Start is
        // enabled. Only the first tag is checked.
        viewModel.freeModeQuickstartResults.observe(viewLifecycleOwner) { itQuickStart ->
            if (itQuickStart.adaptTagIds.isNotEmpty() && (itQuickStart.adaptTagIds[0] == BackgroundDeviceType.OutdoorWalk.id ||
                itQuickStart.adaptTagIds[0] == BackgroundDeviceType.OutdoorRun.id)
            ) {
                dataBinding.connectLl.visibility = View.GONE
                startRightNowLlIsEnabled = true

                dataBinding.startIv.setImageResource(R.drawable.ic_start_right_now)
            }

            // The cover loads the thumbnail's origin URL when present, replacing the placeholder
            // or video cover.
            itQuickStart.thumb?.let { thumb ->
                thumb.origin?.let { url ->
                    dataBinding.cover.loadExercisePreparationGlide(
                        url
                    )
                }
            }
        }

        viewModel.deviceInformation.observe(viewLifecycleOwner) { itDeviceInformation ->
            mExercisePreparationBean?.let { itExercisePreparationBean ->
                itExercisePreparationBean.preparePageEntryCategory?.let {
                    // Only these four categories show the expected device in the header. Other
                    // categories ignore the lookup result.
                    if (it == PreparePageEntryCategoryType.FreeModeGo || it == PreparePageEntryCategoryType.FreeModeQuickStart || it == PreparePageEntryCategoryType.VideoCourse || it == PreparePageEntryCategoryType.ListVideo) {
                        updateDeviceInformation(itDeviceInformation)
                    }
                }
            }
        }

        //心率手环连接回调
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) { itConnectionStatus ->
            if (itConnectionStatus.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                // A successful band link is marked before the header refresh. That flag keeps
                // later disconnects from showing the failure panel.
                isHeartRateWatchBandConnected = true
                heartRateWatchBandConnection()
            } else if (itConnectionStatus.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.DISCONNECT) {

                // The header resets first, then a retry runs while retries remain. The counter is
                // reset to 0 on a tap, so disconnects at counts 0, 1, 2 and 3 each retry: four
                // retries before the count reaches 4.
                heartRateWatchBandDisconnect()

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
            if (itMultiEndMotionCheckBean.isMultiEndMotion()) {
                // With several data sources, the user picks in the selection view before any
                // route. Its result comes back through the view model.
                showMotionDataSelectionDialog(itMultiEndMotionCheckBean)
            } else {

                //跳转运动界面
                currentConnectEquipment?.let { connectEquipment ->
                    connectEquipment.backgroundConfigurationDeviceBean?.let {
                        // Stair climbers need the machine state first. An abnormal state stops
                        // here. A known state is handled at once by deviceDataExpansionChange,
                        // which, with isRequestMotionState set, routes or shows the running view.
                        // With no state yet, a status query is sent and the reply continues the
                        // flow.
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


                // Every other device, or no current device, routes directly.
                jumpToSpecifiedMotionPage()
            }
        }

        // 注册错误监听
        viewModel.multiEndMotionCheckBean.state.observe(viewLifecycleOwner) { pageState ->
            if (pageState == StateLiveData.State.Error) {
                // An error from the check still routes, so a failed request does not block
                // starting the workout.
                jumpToSpecifiedMotionPage()
            }
        }

        //选择后返回结果
        viewModel.mMultiEndMotionSelectReturn.observe(viewLifecycleOwner) {
            // Any selection result routes to the workout.
            jumpToSpecifiedMotionPage()
        }
    }

    /**
     * 显示运动数据选择Dialog 或View
     */
    fun showMotionDataSelectionDialog(multiEndMotionCheckBean: MultiEndMotionCheckBean) {

        // Close cancels using the given uuid, and confirm selects between two uuids. Both hide the
        // selection view after telling the view model.
        dataBinding.exercisePreparationMotionDataSelectionView.setMultiEndMotionCheckBean(
            multiEndMotionCheckBean,
            onCloseListener = { uuid: String ->
                viewModel.multiEndMotionCancel(uuid)
                dataBinding.exercisePreparationMotionDataSelectionView.setVisibility(View.GONE)
            },
            onConfirmListener = { uuidA: String, uuidB: String ->
                viewModel.multiEndMotionSelect(uuidA, uuidB)
                dataBinding.exercisePreparationMotionDataSelectionView.setVisibility(View.GONE)
            }
        )
        dataBinding.exercisePreparationMotionDataSelectionView.setVisibility(View.VISIBLE)

    }


    override fun onPause() {
        super.onPause()
        // The video pauses and resumes with the fragment lifecycle, so the warm-up clip does not
        // play in the background.
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The device report and link flag are cleared before the players and the cadence mode view
        // are released. Both the page player and every GSY player are freed.
        mDeviceData = null
        isConnected = false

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
            // what 19 carries a DeviceBean. Its fields are copied into the current device's
            // configuration bean, and the tap flow runs again, so a device bound on the cadence
            // page now connects or binds with its new model. Any exception is printed and the
            // sheet is left unchanged.
            19 -> {//点击的对象带过来的数据
                try {
                    if (message.obj != null) {
                        val dataBean = message.obj as DeviceBean

                        currentConnectEquipment?.let { equipment ->
                            equipment.backgroundConfigurationDeviceBean.let {
                                it.id = dataBean.id
                                it.model = dataBean.model
                                it.name = dataBean.name
                                it.tagName = dataBean.tag?.name
                                it.tagId = dataBean.tag?.id
                                it.maxAddress = ""
                                it.meta = dataBean.meta?.metaConversionBackstageMeta()

                                dataBean.thumb?.small?.let { itUrl ->
                                    it.pictureUrl = itUrl
                                }

                                // The connecting status is shown before deviceTapJump. For a
                                // cadence model, deviceTapJump may still switch it to Hide and
                                // then WithEquipment.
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

    fun initiateScan() {
        // The checks run without dialogs. Missing Bluetooth, location or permission simply stops
        // the scan from starting.
        if (!bluetoothRelatedJudgment(false)) {//有判断蓝牙连接状态等功能
            return
        }
        // The elapsed time and the adapter are reset. Polling starts while the scan coroutine
        // runs, with isSupportDevice passed to the binder.
        timeScanned = 0
        launch {
            //扫描设备
            binder.scanLeDevice(true,isSupportDevice)
        }
        addEquipmentAdapter.setList(null)
        updateScanResults()
    }
    
    
    fun cancelScan() {
        // Stops the binder scan from a coroutine. The second argument is always true here.
        launch {
            binder.scanLeDevice(false,true)
        }
    }

    /**
     * 扫描设备结果更新
     */
    private fun updateScanResults() {
        // Each pass waits for scanResultsDelay on the IO dispatcher, then rebuilds the list from
        // the binder's results and schedules the next pass.
        launch {
            withContext(Dispatchers.IO) {
                scanResultsDelay()//后台扫描设备
            }
            // Returning here also ends polling, because the recursive call sits below. A hidden or
            // connecting sheet stops the loop, and NoEquipment can then no longer appear.
            if (currentRefreshDeviceSearchStatusType == RefreshDeviceSearchStatusType.Hide||currentRefreshDeviceSearchStatusType == RefreshDeviceSearchStatusType.ConnectEquipment) {
                return@launch
            }
            //否则，刷新界面 - 最大化逻辑
            deviceList.clear()
            deviceList.addAll(binder.deviceList)

            if (scanDeviceFilteringEnum == ScanDeviceFilteringEnum.HeartRateWatchBand) {
                // The heart-rate filter works on names before tag matching. The later tag-based
                // filters have no HeartRateWatchBand branch, so they do not narrow that list.
                filterHeartRateWatchBand()//过滤心率测试的设备
            }


            // The rules are rebuilt on every pass from the current filter. They tell
            // AddEquipmentUtils which tag ids the page expects.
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
                    // Challenge weights are copied. If any is a cycling tag, a placeholder Weights
                    // with the pedal-frequency tag adds that id: weights [Bikes, Rower] give rules
                    // [Bikes, Rower, PedalFrequency].
                    ScanDeviceFilteringEnum.MapChallenge,ScanDeviceFilteringEnum.ChallengeKinomapCourse -> {
                        //有单车、椭圆机时加上踏频
                        mWarmUpBean.challengeDetailsBean?.let {
                            val weightList = it.weights.toMutableList()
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
                                        BackgroundDeviceType.PedalFrequency.id.toLong(),0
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
                                // Same rule for workouts: any cycling workout appends a
                                // placeholder Workout carrying the pedal-frequency id. A null
                                // workout list leaves the rules empty.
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
                    // Each category filter narrows list in place and copies the result into
                    // deviceList. Filters without a branch, such as HeartRateWatchBand or None,
                    // keep whatever AddEquipmentUtils returned.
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

                // An empty filtered list leaves the adapter holding the previous pass's devices
                // and does not change the status.
                if (list.isNotEmpty()) {
                    // During a silent scan, refreshDeviceSearchStatus below is dropped. The arrow
                    // and inline list, with a single vibration, are the only signs that devices
                    // were found.
                    if (isSilentScanning) {//静默扫描时
                        defaultScanDeviceDisplayRule(true)
                    }

                    addEquipmentAdapter.setList(list)//刷新设备列表，前提是有筛选过滤功能后的设备列表
                    // Skipping the status while connecting keeps the connecting panel in place
                    // even though the list refreshes underneath.
                    if (currentRefreshDeviceSearchStatusType != RefreshDeviceSearchStatusType.ConnectEquipment) {
                        //搜索到设备了，显示设备列表页
                        refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.WithEquipment)
                    }
                }
            }

            // Each pass adds scanInterval, however long scanResultsDelay actually took. With 1000
            // and 10000, passes end at 1000 through 10000, and the tenth pass stops the loop.
            timeScanned += scanInterval
            if (timeScanned < overtimeTime) {
                updateScanResults()//递归扫描
            } else if (deviceList.isEmpty()) {//超时，没有扫描到任何设备
                // NoEquipment appears only if the final pass's filtered list is empty. During a
                // silent scan, refreshDeviceSearchStatus drops it.
                refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.NoEquipment)
            }

        }
    }

    fun setDeviceFilteringRules(
        isHeartRateWatchBand: Boolean = false,
        isSilent: Boolean = false
    ) {
        // A heart-rate search overrides the category. Otherwise the entry category picks the
        // matching filter, and categories with no branch leave scanDeviceFilteringEnum as it was.
        if (isHeartRateWatchBand) {
            scanDeviceFilteringEnum = ScanDeviceFilteringEnum.HeartRateWatchBand
        } else {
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
        // Search is opened only when the checks pass silently. Callers that want dialogs have
        // already run bluetoothRelatedJudgment with them.
        if (bluetoothRelatedJudgment(false)) {
            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Search, isSilent)
        }
    }

    //过滤心率表
    fun filterHeartRateWatchBand() {
        //1. 在 HR 设备名称中 过滤
        val tempList = ArrayList<TreadmillInfoModel>()
        // Keeps only devices whose scanned model contains "HR". It works directly on deviceList,
        // before any tag matching.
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
        // Keeps devices whose scanned model contains the entry bean's deviceModel, then copies the
        // result into deviceList.
        val goList = ArrayList<TreadmillInfoModel>()
        list.forEach {
            if (it.deviceModel.contains(tags)) {
                goList.add(it)
            }
        }
        list.clear()
        list.addAll(goList)

        deviceList.clear()
        deviceList.addAll(list)
    }

    //快速开始
    fun filterQuickStart(list: ArrayList<TreadmillInfoModel>) {
        //快速开始过滤
        val filteredList = mutableListOf<TreadmillInfoModel>()
        // Matches follow the order of the adapt tags, with pedal frequency appended after a
        // cycling tag: [Elliptical] keeps elliptical devices, then pedal-frequency devices. A
        // missing tagId counts as 0. A null quickStart or an empty tag list empties the list.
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
                    tagIds.forEach { tagId ->
                        filteredList.addAll(list.filter { (it.backgroundConfigurationDeviceBean?.tagId ?: 0) == tagId })
                    }
                }
            } catch (e: Exception) {
                // An exception stops matching but does not abort the method. The list is still
                // replaced with whatever matched before the failure.
                LogUtils.v("更新设备信息 ---> 抛异常了: ${e.message}")
            }
        }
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
            // No challenge details empties the list. An exception before the replacement leaves
            // list and deviceList unfiltered.
            if (mapChallenge != null) {
                val weightsList: MutableList<Weights> = mapChallenge.weights.toMutableList()
                var isCheckBand: Boolean = false
                weightsList.forEach {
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
                        0,
                        0,
                        0,
                        tagId = BackgroundDeviceType.PedalFrequency.id.toLong(),
                        0
                    )
                )
                // Devices are collected weight by weight. A weight tag that appears twice adds its
                // devices twice, and this filter does not remove duplicates.
                weightsList.forEach { weights ->
                    tempList.addAll(list.filter { (it.backgroundConfigurationDeviceBean?.tagId ?: 0) == weights.tagId.toInt() })
                }
            }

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
                // A null workout list, like a null challenge, empties the list. An exception
                // leaves it unfiltered.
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
            // Unlike the other filters, this one removes devices: "HR" and "SF-WS" names, devices
            // without a configuration bean, and outdoor bikes. A device may be added to removeList
            // more than once, which removeAll handles.
            val removeList = ArrayList<TreadmillInfoModel>()

            list.forEach {
                if (it.deviceModel.contains("HR")) {
                    removeList.add(it)
                } else if (it.deviceModel.contains("SF-WS")) {
                    removeList.add(it)
                }

                //实景: 这里是将 backgroundConfigurationDeviceBean 为空的排除掉
                if (it.backgroundConfigurationDeviceBean == null) {
                    removeList.add(it)
                }

                LogUtils.v("实景过滤 遍历的设备设备: \n${it}")
                //实景: 需要将设备类型为 OutdoorBikes 的排除掉
                if (it.backgroundConfigurationDeviceBean?.tagId == BackgroundDeviceType.OutdoorBikes.id) {
                    LogUtils.v("实景过滤 被过滤出去的设备: ${it.backgroundConfigurationDeviceBean?.tagId}")
                    removeList.add(it)
                }
            }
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
            // For each equipment tag it adds that tag's devices, plus pedal-frequency devices when
            // the tag is cycling. Several cycling tags add the pedal devices repeatedly.
            val tempList = ArrayList<TreadmillInfoModel>()
            val videoCourseDetails: CourseDetails? = mWarmUpBean.courseDetails
            if (videoCourseDetails != null) {
                val coursePlatform: List<Tag>? = videoCourseDetails.tags
                if (coursePlatform != null) {
                    coursePlatform.forEach {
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

            // toSet drops those repeats, as judged by TreadmillInfoModel equality, and keeps
            // first-seen order, so list ends with no duplicates.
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
        // Called on each band tap, so the retry budget and the connected flag start fresh for
        // every band.
        isHeartRateWatchBandConnected = false
        heartRateWatchBandNumberOfConnections = 0
    }

    //心率手环累计连接次数
    fun heartRateWatchBandCumulativeNumberOfConnections() {
        heartRateWatchBandNumberOfConnections++
    }

    //当前是心率表过滤
    fun heartRateWatchBandIsNeedReconnect(): Boolean {
        // Retries only on a heart-rate search, while the count is at most 3 and the band has not
        // connected. A search under any other filter never retries.
        return (scanDeviceFilteringEnum == ScanDeviceFilteringEnum.HeartRateWatchBand // 是心率表
                && heartRateWatchBandNumberOfConnections <= 3 // 最多重连3次
                && !isHeartRateWatchBandConnected)
    }

    /** 心率手表连接*/
    fun heartRateWatchBandConnection() {
        // When the view model has no band, the one stored in BluetoothStatusUtils is used, which
        // covers a band linked outside this tap flow.
        if ( viewModel.getHeartRateWatchBandData() == null){
            val heartRateWatchBandDevice = BluetoothStatusUtils.getHeartRateWatchBandDevice()
            if (heartRateWatchBandDevice != null){
                viewModel.setHeartRateWatchBandData(heartRateWatchBandDevice)
            }
        }

        viewModel.getHeartRateWatchBandData()?.let { data ->
            data.backgroundConfigurationDeviceBean?.let { model->
                viewModel.deviceConnect(model.id)
                dataBinding.heartRateIv.loadEquipmentPictures(model.pictureUrl)
                dataBinding.heartRateName.text = model.model
                dataBinding.heartRateTook.visibility = View.VISIBLE
                // The sheet closes only when this page was searching for a band. A band linking
                // during a machine search leaves the sheet as it is.
                if (scanDeviceFilteringEnum == ScanDeviceFilteringEnum.HeartRateWatchBand){
                    refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Hide)
                }
            }
        }

    }

    /** 解除心率手表 */
    fun heartRateWatchBandDisconnect(){
        // Puts the heart-rate row back to its default picture and label and hides the connected
        // mark.
        dataBinding.heartRateIv.setImageResource(R.drawable.ic_exercise_preparation_heart_rate)
        dataBinding.heartRateName.text = StringUtils.getString(R.string.heart_rate)
        dataBinding.heartRateTook.visibility = View.GONE
    }
    /** 蓝牙及相关判断 */
    fun bluetoothRelatedJudgment(showDialog:Boolean = true): Boolean {
        // Checks run in order: permissions, Bluetooth on, location on. The first failure returns
        // false and shows its dialog only when showDialog is true. Scan paths pass false so they
        // fail silently.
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
        // Location services are checked before the permission. A missing permission starts a
        // request and returns false, and its callbacks do nothing, so the user taps again after
        // granting.
        if (!BluetoothUtils.getGpsStatus(requireActivity())){
            DialogUtils.showOpenLocationDialog(requireActivity(),this).show()
            return false
        }else if (!PermissionCheckUtils.isLocationPermissionAuthorized()){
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
        // Called on each new device tap or mode switch, so every device gets its own attempt
        // budget.
        numberConnections = 0
    }
    /** 累计连接次数 */
    fun cumulativeNumberOfConnections(){
        // The pre-increment makes the log show the new count.
        LogUtils.v("在哪里  -->   累计连接次数-->  ${++numberConnections}")
    }
    /** 是否还需要再次连接 */
    fun isStillConnected():Boolean{
        // The first connect makes the count 1. Failures at 1, 2 and 3 reconnect, and the failure
        // at 4 falls through to the final failure handling: four attempts in all.
        return numberConnections <= 3
    }

    /**是否需要重连*/
    fun isNeedReconnect(connected: Boolean):Boolean{
        // A reconnect needs remaining attempts, a failed link and no back press. The machine
        // listener also requires that no link was ever made.
        return (isStillConnected() && !connected  && !initiativeBack)
    }

    override fun serviceBindingCompleted() {

        mExercisePreparationBean?.let {
            // Course entries that expect equipment start a silent background scan once the service
            // is bound. Status changes are dropped, and a hit shows the arrow prompt instead of
            // the sheet.
            if (it.preparePageEntryCategory != null && (it.preparePageEntryCategory == PreparePageEntryCategoryType.KinomapCourse
                            || it.preparePageEntryCategory == PreparePageEntryCategoryType.VideoCourse
                            || it.preparePageEntryCategory == PreparePageEntryCategoryType.ListVideo)) {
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
                when (it.preparePageEntryCategory) {
                    // Quick start opens the search at once unless the first tag is an outdoor
                    // sport, and with no tags it also searches. If the value posted in initData
                    // has not arrived yet, it is null and nothing opens.
                    PreparePageEntryCategoryType.FreeModeQuickStart -> {
                        viewModel.freeModeQuickstartResults.value?.let { bean ->
                            if (bean.adaptTagIds.isNotEmpty()) {
                                if (bean.adaptTagIds[0] != BackgroundDeviceType.OutdoorBikes.id &&
                                    bean.adaptTagIds[0] != BackgroundDeviceType.OutdoorWalk.id &&
                                    bean.adaptTagIds[0] != BackgroundDeviceType.OutdoorRun.id
                                ) {
                                    setDeviceFilteringRules()
                                }

                            } else {
                                setDeviceFilteringRules()
                            }
                        }
                    }
                    // Free mode go searches unless the equipment's tag is an outdoor bike. Missing
                    // equipment, device or tag opens nothing.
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
                    // Challenge and game entries always open the search with their own filter.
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
            // Any disconnect drops the cached report, so stair-climber checks do not act on a
            // stale state.
            if (!it){
                mDeviceData = null
            }
            // A reconnect is tried only while attempts remain, back was not pressed and the page
            // never had a live link. A drop after a success goes to abnormalDisconnect instead.
            if (isNeedReconnect(it) && !isConnected) {
                LogUtils.v( "在哪里  --> 设备连接监听 -- >  连接重试")
                connectFitnessEquipment()

            } else {
                if (!it && isConnected){
                    launch {
                        abnormalDisconnect(it)
                    }
                    LogUtils.v( "在哪里  --> 设备连接监听 -- >  设备异常断开")
                }else {
                    // Reached on success, or on a failure that is not a reconnect. isConnected
                    // takes the result.
                    isConnected = it
                    if (it) {
                        BLEUtility.ISCONNECTED = true
                        // The selected device's model and serial are copied into Utility before
                        // connectionSucceeded runs.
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
                        // Each failure before the last one is followed by the reconnect branch
                        // above. connectionFailedFinal runs only once the count passes 3.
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
        // Only deviceDataExpansion is handled. Its report goes to handleDeviceData in a coroutine,
        // and every other status callback is empty.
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
            // Unlike the machine listener, a reconnect is tried even after an earlier success. A
            // drop while cadenceSwitchModeView is switching modes resets the count and reconnects.
            if (isNeedReconnect(it)) {
                LogUtils.v( "踏频器  --> 设备连接监听 -- >  connectDevice")
                connectCadencEquipment()
            } else if (dataBinding.cadenceSwitchModeView.isWhetherModelBeingSwitched() && !it){
                LogUtils.v( "踏频器1  --> 设备连接监听 -- >  正在切换模式的断开")
                resetConnections()
                connectCadencEquipment()
            } else {
                // A disconnect reaching this point has used up its attempts without a back press
                // and is handled by cadenceReconnectFailed.
                if (!it && !initiativeBack) {
                    LogUtils.v( "踏频器1  --> 设备连接监听 -- >  连接异常")
                    launch {
                        cadenceReconnectFailed()
                    }
                } else {
                    // Reached on success, or on a disconnect after back() has set initiativeBack.
                    // isConnected takes the result.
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
            // Cadence speed reports are only logged on this page.
            LogUtils.v("在哪里  --> 踏频器数据  --->   ${it.toString()}")
        }
        //设置踏频器切换模式监听--- 手柄
        cadenceDeviceBinder.setCadenceModelCallbackLister{
            // Mode changes from the sensor go to cadenceModeChanged in a coroutine.
            LogUtils.v("踏频器1  --> 踏频器模式  --->   $it")
            launch {
                cadenceModeChanged(it)
            }
        }
    }

    /**
     * 设备蓝牙连接状态变化
     *
     * @param connected 设备是否已连接
     */
    override fun deviceBluetoothConnectionStatusChanges(connected: Boolean) {
        // The disconnected header and the disconnect toast are shown whatever the argument says.
        // The flag is only stored in isConnected.
        launch {
            fitnessEquipmentConnectStatus(false)
            //保存设备的连接状态
            isConnected = connected
            ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_prepare_equip_disconnect_toast))
        }
    }

    /**
     * 设备传感器底层数据变化
     *
     * @param deviceData 设备传感器底层数据
     */
    override fun deviceDataExpansionChange(deviceData: DeviceData) {
        // The report is cached first, because both the Start check and the details check call
        // deviceAbnormalStateHandling, which reads mDeviceData.
        mDeviceData = deviceData
        dataBinding.customizeProgramListView.refreshDeviceInformation(deviceData)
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
            // Defaults apply when no user info parses: weight 60, height 170, age 26, sex "0", uid
            // "0".
            var height = "170"
            var age = "26"
            var sex = "0"
            var uid = "0"
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let { bean ->
                uid = bean.uid.toString()
                weight = UnitUtils.gramsToKilograms(bean.weight).toString()
                height = bean.height.toString()
                age = TimeEnhanceUtils.calculateAge(bean.birthday).toString()
                // Stored weight is in grams and is converted to kilograms. Gender 1 is sent as "0"
                // and any other value as "1".
                sex = if (bean.gender == 1) "0" else "1"
            }
            // The attempt is counted before connecting, so the reconnect check in the listener
            // already includes this attempt.
            cumulativeNumberOfConnections()
            binder.connectDevice(currentConnectEquipment.device.address, true, uid, weight, height, age, sex)
            // The address is kept in Utility alongside the connect call.
            Utility.blue_address = currentConnectEquipment.device.address
        }
    }

    /**
     * 连接踏频传感器
     */
    fun connectCadencEquipment() {
        // When meta is present, it is copied into a Meta for CadenceDeviceUtils and its scene sets
        // the switch view's target mode before connecting.
        currentConnectEquipment?.let { currentConnectEquipment ->
            //是否存在配置信息
            if ( currentConnectEquipment.backgroundConfigurationDeviceBean != null) {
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
                    dataBinding.cadenceSwitchModeView.setTargetDeviceMode(backstageMeta.scene)
                }
            }
        }
        // The count goes up even without a current device, but connectDevice runs only when an
        // address is available.
        cumulativeNumberOfConnections()
        currentConnectEquipment?.device?.address?.let { address ->
            cadenceDeviceBinder.connectDevice(address, true)
        }
    }

    /**
     * 进入对应的运动页面
     */
    fun jumpToSpecifiedMotionPage() {
        // Published again first, because the mode listeners may have replaced the bean instance
        // since initData.
        SunnyBluetoothUtils.modeSportConfigurationBean = mModeSportConfigurationBean
        // With non-empty tags, the quick-start route runs and execution then continues into the
        // blocks below. Empty tags stop here with no route.
        viewModel.freeModeQuickstartResults.value?.let {
            if(!it.adaptTagIds.isNullOrEmpty()){
                quickstartOutdoorSportsJump(it.adaptTagIds?.get(0)?:0)
            }else{
                return
            }
        }
        //音频课程跳转
        mExercisePreparationBean?.let {
            // Outdoor audio needs the location checks and then the step-sensor flow. Scene 2 opens
            // the outdoor player and any other scene the indoor one. If the checks fail, execution
            // falls through to the category routes.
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
                    return
                }
            }
        }


        mExercisePreparationBean?.let {
            it.preparePageEntryCategory?.let { preparePageEntryCategory ->
                currentConnectEquipment?.let { currentConnectEquipment ->
                    BluetoothStatusUtils.setCurrentlySelectedDevice(currentConnectEquipment)
                    // Equipment routes need a current device. It is stored as the selected device
                    // and disconnectConnection(false) runs before the category decides the route.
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
                                    // Bikes, PedalFrequency and MiniBikeSunny map to "cycle",
                                    // Treadmill and Rower to their own names, and any other tag
                                    // falls back to "cycle".
                                    val deviceIs = if(currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId==BackgroundDeviceType.Bikes.id
                                        ||currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId==BackgroundDeviceType.PedalFrequency.id
                                        ||currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId==BackgroundDeviceType.MiniBikeSunny.id){
                                        "cycle"
                                    }else if(currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId==BackgroundDeviceType.Treadmill.id){
                                        "treadmill"
                                    }else if(currentConnectEquipment?.backgroundConfigurationDeviceBean?.tagId==BackgroundDeviceType.Rower.id){
                                        "rower"
                                    }else{
                                        "cycle"
                                    }

                                    // The game page gets the device type and the challenge's
                                    // idStr, with "" when it is missing, plus the warm-up bean. It
                                    // requires a live link, the checks and a non-null
                                    // smallGameUrl.
                                    val idStr = mExercisePreparationBean?.warmUpBean?.challengeDetailsBean?.idStr?:""
                                    val url = "https://fitness-games.example/games?type=$deviceIs&activityId=$idStr"
                                    RrouterLoginModuleJump.jumpLandscapeScreenBridgeWebActivity(url,mExercisePreparationBean?.warmUpBean)
                                    requireActivity().finish()
                                }
                            }

                        }
                        //Online视频课程
                        PreparePageEntryCategoryType.KinomapCourse,PreparePageEntryCategoryType.ChallengeKinomapCourse-> {

                            // Both course kinds open the video workout with the warm-up bean, but
                            // only with a live link and passing checks.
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

                // Without a link, video entries go to the no-equipment players: single-video
                // entries to one page, list entries to another with their warm-up and cool-down
                // details.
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
        // Outdoor tags need the location checks and indoor tags need Bluetooth. A failed check
        // returns without routing after its dialog or request.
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
        // A Default target opens the free session. Any set target opens the target session with
        // mWarmUpBean.
        if (tag == BackgroundDeviceType.OutdoorRun.id) {
            //跑步
            authorizeStepCountSensorJudgment {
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
                // The outdoor bike route disconnects first. The mode then depends only on whether
                // a device was picked, not on whether it is connected.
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
        // An indoor quick start routes only with a current device. Without one nothing happens and
        // the page stays open.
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

    override fun isOpenEventBus(): Boolean = true

    override fun isOpenNewDesignSize(): Boolean = true

    override fun openBroadcastCallback() = true

    //检测测试计步传感器
    fun authorizeStepCountSensorJudgment(complete: () -> Unit = {}) {
        // complete runs on every path: sensor already authorized, rationale case, grant, denial, a
        // request error, or the dialog's second button. Routing never depends on the actual
        // permission result.
        if (!SensorUtils.authorizeStepCountSensor()) {
            // When the system reports that a rationale is due, the page routes without asking.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                LogUtils.v("传感器  -->  不再询问或禁止不再提示")
                complete()
            } else {
                DialogUtils.showHealthPermissionDialog(
                    requireActivity(),
                    this,
                    {
                        try {
                            PermissionCheckUtils.requestSensor(
                                { _, shouldRequest ->
                                    LogUtils.v("传感器  -->  再次")
                                    // again(true) continues the request after the rationale step.
                                    shouldRequest.again(true)
                                },
                                object : PermissionUtils.FullCallback {
                                    override fun onGranted(granted: MutableList<String>) {
                                        complete()
                                    }

                                    override fun onDenied(
                                        deniedForever: MutableList<String>,
                                        denied: MutableList<String>
                                    ) {
                                        complete()
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            LogUtils.e("在哪里  --> 显示健康权限弹窗 抛异常了 : ${e.message}")
                            complete()
                        }
                    },
                    {
                        complete()
                    }
                ).show()
            }
        } else {
            complete()
        }
    }
}
