package com.ellarix.indoor.ui.exercisepreparation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.ModeSportConfigurationBean
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.common.adapter.AddEquipmentAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.enum_.RefreshDeviceSearchStatusType
import com.ellarix.common.enum_.ScanDeviceFilteringEnum
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.PreparePageEntryCategoryType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExercisePreparationBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.view.itemdecoration.AddEquipmentItemDecoration
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize

/**
 * Preparation page: plays the intro video, lists scanned devices in a grid and starts a connection
 * when one is tapped.
 */
class ExercisePreparationFragment :
    BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>() {

    companion object {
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
    private var isConnected = false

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
         * Readable from outside, but only this fragment may change it.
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
     */
    private var overtimeTime: Long = 10000

    /**
     * 扫描间隔
     */
    private var scanInterval: Long = 1000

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
     */
    private var scanDeviceFilteringEnum = ScanDeviceFilteringEnum.None

    /**
     * 暂存热身及准备跳转的信息
     */
    private var mWarmUpBean = WarmUpBean(TargetType.Default)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On tablets, density is scaled to a 575dp-wide design. It must happen before the super
        // call inflates the layout, or the views keep the old density.
        if (DeviceUtils.isTablet()) {
            activity?.let { AutoSize.autoConvertDensity(it, 575f, true) }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun layoutResource(): Int {
        return R.layout.fragment_exercise_preparation
    }

    override fun viewModelClass(): Class<ExercisePreparationViewModel> {
        return ExercisePreparationViewModel::class.java
    }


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
            // Predefined effects need API 29, hence the version check. The flag is set even when
            // no vibrator is found, and nothing shown here resets it, so the page vibrates at most
            // once.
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
     * True shows the countdown progress and the searching text together; false hides both.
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
        // A null or empty URL leaves the player and its callbacks untouched.
        if (url.isNullOrEmpty()) {
            return
        }
        val detailPlayer = dataBinding.detailPlayer

        detailPlayer.setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 开始加载  : $url")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                //加载成功
                LogUtils.v("在哪里  --> 加载成功  : $url")
                // The cover is hidden once the video is ready and shown again at onAutoComplete.
                dataBinding.cover.visibility = View.GONE
                url?.let {
                    val cover = dataBinding.cover
                    loadBannerByGlide(cover, it)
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

        // With looping off, playback reaches an end, so onAutoComplete fires and the cover comes
        // back.
        detailPlayer.isLooping = false


        // Setup and start run after the callback is attached, so onStartPrepared and onPrepared
        // are not missed.
        launch {
            // 设置播放地址并开始播放
            detailPlayer.setUp(url, true, "")
            detailPlayer.startPlayLogic()
        }

    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            // Two devices per row.
            layoutManager = GridLayoutManager(this@ExercisePreparationFragment.context, 2)
            addItemDecoration(AddEquipmentItemDecoration())
            adapter = addEquipmentAdapter
        }

        // The cast assumes every adapter item is a TreadmillInfoModel.
        addEquipmentAdapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as TreadmillInfoModel
            connectingDevices(itemData)
        }
    }

    /**
     * 连接设备
     */
    fun connectingDevices(itemData: TreadmillInfoModel) {
        // Items without a background configuration are ignored: no status change and no
        // connection.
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
                // Cleared so connection results are handled as fitness equipment rather than as a
                // watch or armband.
                currentConnectionIsAnArmband = false
                deviceTapJump(itemData)
            }
        }
    }

    /**
     * The first cadence check uses the broadcast device name and the second the configured model.
     * A cadence name with a non-cadence model connects directly. A null bean or model stops here
     * after the reset.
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

                        // Hide is set before the jump and WithEquipment after it, so the search
                        // status shows a device when this page is seen again.
                        itemData.backgroundConfigurationDeviceBean?.let { data ->
                            //隐藏设备搜索状态
                            refreshDeviceSearchStatus(RefreshDeviceSearchStatusType.Hide)
                            //跳转绑定页
                            cadenceBindingJumpLogic(data.id)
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
        // With no preparation data set, nothing happens and no binding page opens.
        mExercisePreparationBean?.let { mExercisePreparationBean ->
            when (mExercisePreparationBean.preparePageEntryCategory) {

                PreparePageEntryCategoryType.FreeModeQuickStart -> {
                    //快速开始
                    mExercisePreparationBean.quickStart?.let { quickStart ->
                        LogUtils.v("踏频器tag  : " + quickStart.adaptTagIds)
                        // The tag ids are copied into a new list before being passed on.
                        RrouterIndoorModuleJump.jumpCadenceBindingListActivity(
                            cadenceId,
                            ArrayList<Int>().apply { addAll(quickStart.adaptTagIds) }
                        )
                    }

                }

                PreparePageEntryCategoryType.VideoCourse,
                PreparePageEntryCategoryType.ListVideo,
                -> {
                    // If the course details or their tags are null, no binding page opens.
                    mWarmUpBean.courseDetails?.let { details ->
                        //课程标签
                        details.tags?.let { tags ->
                            val tagsArrayList = ArrayList<Int>()
                            // Example: equipment tags [Bikes, X] give [Bikes, X, PedalFrequency].
                            // Non-equipment tags are skipped, and PedalFrequency is added once
                            // however many bike-type tags match.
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

                // The list is fixed: Bikes and Elliptical only, without OutdoorBikes.
                PreparePageEntryCategoryType.KinomapCourse -> {
                    val idList = ArrayList<Int>()
                    idList.add(BackgroundDeviceType.Bikes.id)
                    idList.add(BackgroundDeviceType.Elliptical.id)
                    RrouterIndoorModuleJump.jumpCadenceBindingListActivity(cadenceId, idList)
                }

                PreparePageEntryCategoryType.MapChallenge,
                PreparePageEntryCategoryType.ChallengeKinomapCourse,
                -> {
                    val idList = ArrayList<Int>()
                    // With no challenge details the page still opens, with an empty tag list.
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

                // Same filter as the map challenge, but read from workout ids instead of weight
                // tag ids.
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
                    // Other entry types open no binding page; the tap only logs.
                    LogUtils.v("踏频器tag  :  还没定义")
                }
            }
        }

    }

    fun back() {
        // Set before finishing so teardown can tell a user-initiated back from a forced exit.
        initiativeBack = true
        requireActivity().finish()
    }


}
