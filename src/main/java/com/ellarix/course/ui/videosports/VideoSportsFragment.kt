/*
 * Runs the landscape video workout screen: it plays a course video or mKinomapDetailsBean video
 * with optional background music, can hand playback to a Google Cast receiver, and ties both to a
 * connected fitness device. initData reads the WarmUpBean argument, picks the playback mode and
 * starts the player, while initDataListener wires view-model LiveData, heart-rate band data,
 * socket ranking and cast callbacks. Player progress flows into updateVideoProgress, which keeps
 * the playback-second counters and drives elevation-based incline or resistance, timeline motion
 * control and periodic exercise snapshots. Device state and data callbacks pause, resume or end
 * the session. Exit paths run through endExerciseUploadExerciseData, uploadExerciseRecord or
 * stopMotionAfterDecelerationAndExit before the activity finishes, and onDestroy saves the
 * bookmark, releases players and sends closing socket and analytics events.
 */
package com.ellarix.course.ui.videosports

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.AssetManager
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.utils.EquipmentControlUtils
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.bluetooth.watchband.HeartRateWatchBandBean
import com.ellarix.common.R
import com.ellarix.common.base.BusinessBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enum_.CourseSportsLogEventEnum
import com.ellarix.common.enum_.PredefinedLogEventEnum
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.GoogleCastConnectStatusType
import com.ellarix.common.enumtype.GoogleCastPlayStatusType
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.ScreencastModeType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoPlaybackUsageMode
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.enumtype.VolumeType
import com.ellarix.common.eventbus.BookMarkChangeEvent
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.PlayTimelines
import com.ellarix.common.network.bean.VideoMetadata
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.socket.SocketClient
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.GoogleCastUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.PopupWindowUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.WorldTourBuriedPointUtils
import com.ellarix.common.utils.kinomap.EchartOptionUtil
import com.ellarix.common.utils.kinomap.KinomapUtils
import com.ellarix.common.utils.kinomap.LineChartOptionUtil
import com.ellarix.common.view.PopupControls
import com.ellarix.common.view.VideoBookMarkView
import com.ellarix.course.databinding.CourseFragmentVideoSportsBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

import razerdp.basepopup.BasePopupSDK

//视频运动页
class VideoSportsFragment :
    BusinessBluetoothFragment<VideoSportsViewModel, CourseFragmentVideoSportsBinding>(),
    VideoBookMarkView.OnVideoBookMarkClickListener {
    /**
     * Created on the first Control tap when an elevation chart exists, then reused for later taps;
     * the FullScreen branch dismisses it only after checking isInitialized, because it may never
     * have been created.
     */
    lateinit var mPopupControls: PopupControls
    var isEndGuide: Boolean = true                                  //  引导是否已结束
    var isHaveResistance: Boolean = false                           //  判断是否有阻力
    var isHaveIncline: Boolean = false                              //  判断是否有坡度
    var isShowLinerCharGuide: Boolean = false                       //是否显示图标引导页面
    var isHaveElevationChart: Boolean = false                       //  是否有海拔
    private var mEchartOptionUtil: LineChartOptionUtil? = null        //  海拔工具类
    /**
     * All three start at -9999. While currentSwitch still equals originalSwitch,
     * updateVideoProgress treats the next chart value as the first sample and seeds currentSwitch
     * and targetSwitch from it instead of playing an up or down pulse.
     */
    var originalSwitch: Int = -9999                                 //  坡度初始值
    var currentSwitch: Int = -9999                                  //  坡度修正值
    var targetSwitch: Int = -9999                                   //  坡度海拔图获取值
    /**
     * Set by the deviceBean observer to the gear count (max minus min plus one) of incline or
     * resistance, and passed with minDeviceGears and maxDeviceGears to the chart helper in
     * showKinomapView.
     */
    var deviceElevation: Int = 0                                    //  设备海拔
    var minDeviceGears: Int = 0                                     //  设备最小档位
    var maxDeviceGears: Int = 0                                     //  设备最大档位
    var count = 0
    var mVideoUrl: String = ""                                     //  视频链接
    var mCourseId: Long = 0                                         //  课程id
    private var isShowSong: Boolean = false                         //是否展示歌名
    private var mediaPlayerReady: Boolean = false                   //音乐播放器是否准备好，可以播放音乐了
    private var mediaPlayer: MediaPlayer? = null                    //开始视频播放，音乐开始滚动。
    /**
     * These counters combine into realPlayTime: every seek adds currentPlayTime to totalPlayTime
     * and restarts counting from the new position stored in lastPlayTime, so a skipped stretch is
     * not counted and a replayed stretch is counted again.
     */
    var lastPlayTime: Int = 0                                       //当前倒带或者加快播放的时间（缓存的上次时间，也用于校准）
    var playTime: Int = 0                                           //当前视频播放的时间s（改变当前后倒带加减的时间）
    var currentPlayTime: Int = 0                                    //当前视频播放的时间s（播放进度条的变化）
    var realPlayTime: Int = 0                                       //真实播放时长s（本次课程开始计算，视频源播放+加减快进时间）
    var totalPlayTime: Int = 0                                      //上次之前播放时间累计
    var mCurrentPosition: Int = 0                                   //当前播放位置ms
    private var currentChangeTime: Long = 0                         //记录当前时间
    var warmUpBean: WarmUpBean? = null                              //课程数据
    var videoDuration: Int = 0                                      //视频总时长
    /**
     * Once set, ShowSong and HideSong events are ignored, so the overlays stay as they are during
     * the end-of-workout flow.
     */
    private var isUploadExerciseRecord: Boolean = false             //是否点击了结束训练
    var isPhysicalEnd: Boolean = false                              //是否点击物理按钮结束运动
    /**
     * Set together with isManualComplete the first time progress reaches 100 percent, so the
     * end-of-video handling in the progress listener runs once even though the listener keeps
     * firing.
     */
    var isAutoComplete: Boolean = false                             //是否自动播放结束
    private var isManualComplete: Boolean = false                   //是否手动播放结束
    /**
     * Timestamp of the last heart-rate sample stored; a new sample is stored only when it is at
     * least 3 past this value.
     */
    private var heartRateTimeStamps: Long = 0L                       //心率时间戳
    /**
     * True after the view model reports a successful answer; the dialog's close icon then goes
     * straight to results instead of reporting a close.
     */
    private var isAnswerQuestion: Boolean = false                       //是否填写了问卷
    private lateinit var mQuestionDialog: MaterialDialog               //问卷对话框
    /**
     * Checked by sportsState: until it is true, device state callbacks for courses without a
     * control timeline are dropped.
     */
    var mPrepared = false                                           //视频是否准备好
    private var mOrientationEventListener:OrientationEventListener? = null
    private var usbReceiver: BroadcastReceiver? = null
    /**
     * Index into the course's control playTimelines; calculateNextTimelineLoopPosition advances it
     * and clamps it to the last entry, so it stays a valid index for a non-empty list.
     */
    private var timelineLoopPosition: Int = 0                       //当前时间轴位置
    /**
     * UNUSUAL means no command is waiting. While any other state is pending,
     * controlCourseSportsState forwards each device state to the playback status view.
     */
    var pendingCommandState: MotionStateType = MotionStateType.UNUSUAL

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The AutoSize density conversion with the 812 base width is applied again on every
        // landscape configuration change, the same call made in onCreate and onCreateView.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Density is adapted before any view is inflated. The USB receiver registered here is kept
        // in usbReceiver so onDestroy can unregister the same instance and then clear the field.
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        val receiver: BroadcastReceiver =
            UsbBroadcastReceiver("android.hardware.usb.action.USB_STATE",this)
        val mFilter = IntentFilter()
        mFilter.addAction("android.hardware.usb.action.USB_STATE")
        requireContext().registerReceiver(receiver, mFilter)
        usbReceiver = receiver
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun layoutResource(): Int = com.ellarix.course.R.layout.course_fragment_video_sports

    override fun viewModelClass(): Class<VideoSportsViewModel> = VideoSportsViewModel::class.java

    override fun initView() {
        // Order: the cast route button is bound, the one-second device-control loop starts (it
        // waits a second before its first send), the settings panel callbacks are wired, the chart
        // gets 44 dp side offsets, and orientation tracking starts.
        GoogleCastUtils.initGoogleCast(requireContext(), dataBinding.screencastSelectionView.getMediaRouteButton())
        updateDeviceControl()                               //初始化发送数据
        initVideoMoreSettingsView()                         //初始化视频更多功能模块
        dataBinding.mBarcharts.setViewPortOffsets(AutoSizeUtils.dp2px(context, 44f).toFloat(), 0F, AutoSizeUtils.dp2px(context, 44f).toFloat(), 0F)
        initOrientationEvent()
    }
    private fun initOrientationEvent(){
        // Only two bands switch orientation: 0 to 170 degrees selects reverse landscape and 190 to
        // 350 selects landscape. Readings from 171 to 189, above 350, and ORIENTATION_UNKNOWN (-1)
        // leave the current orientation as it is, so there is a band around 180 degrees where no
        // switch happens.
        mOrientationEventListener = object :OrientationEventListener(requireContext()){
            override fun onOrientationChanged(orientation: Int) {
                if (orientation in 0..170) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }else if (orientation in 190..350) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

        }
        mOrientationEventListener?.enable()
    }
    /**
     * Public access to the chart helper; showKinomapView replaces it with a new instance each time
     * it runs.
     */
    fun getMEchartOptionUtil(): LineChartOptionUtil? = mEchartOptionUtil

    fun setMEchartOptionUtil(echartOptionUtil: LineChartOptionUtil?) {
        mEchartOptionUtil = echartOptionUtil
    }

    /**
     * 展示科诺麦普界面(如果是 当前课程 是科诺麦普课程的话)
     */
    private fun showKinomapView() {
        // A new chart helper is built on every call, so each deviceBean emission that reaches here
        // rebuilds the chart. The coordinate list is serialised with Gson and parsed back into a
        // JSONArray. kinomapCourseUi(true) runs only when reloadData returns true. A null helper
        // or any exception while parsing or reloading counts as false and leaves the panels
        // unchanged.
        mEchartOptionUtil = LineChartOptionUtil(context, dataBinding.mBarcharts)
        val result = if (dataBinding.viewModel?.mKinomapDetailsBean != null) {
            GsonUtils.toJson(KinomapUtils.getKinomapVideoCoordinateListData())
        } else {
            ""
        }
        val isSuccess = try {
            val dataJsonArray = JSONArray(result)
            mEchartOptionUtil?.reloadData(
                dataJsonArray,
                deviceElevation,
                minDeviceGears,
                maxDeviceGears
            ) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (isSuccess) {
            kinomapCourseUi(true)
        }
    }

    private fun file2JsonStr(fileName: String): String? {
        // Opens an asset through the application held by BasePopupSDK and appends each line
        // without a separator, so line breaks are dropped from the result; any exception while
        // opening or reading returns null instead of partial text.
        val sb = StringBuilder()
        try {
            val assetManager: AssetManager = BasePopupSDK.getApplication().assets
            val inputStreamReader = InputStreamReader(assetManager.open(fileName))
            val bufferedReader = BufferedReader(inputStreamReader)
            var jsonLine: String?
            while (bufferedReader.readLine().also { jsonLine = it } != null) {
                sb.append(jsonLine)
            }
            bufferedReader.close()
            inputStreamReader.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
        return sb.toString()
    }

    /**
     * 初始化视频更多功能模块
     */
    private fun initVideoMoreSettingsView() {
        //视频音量面板事件
        dataBinding.equipmentControlView.setVolumeCallbackListener { type, percentage ->
            setVolume(type, percentage)
        }
        //视频更多设置面板事件
        dataBinding.videoMoreSettingsView.setVolumeCallbackListener { type, percentage ->
            logEvent(CourseSportsLogEventEnum.COURSE_VOLUME_CLICK.value)
            // Both volume panels route to the same setVolume; only the more-settings panel logs a
            // click event first.
            setVolume(type,percentage)
        }
        // Subtitle visibility follows the checkbox directly. Unchecking uses GONE, so the subtitle
        // view takes no layout space while hidden.
        dataBinding.videoMoreSettingsView.dataBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            logEvent(CourseSportsLogEventEnum.COURSE_SUBTITLE_CLICK.value)
            dataBinding.detailPlayer.subtitleView.visibility = if(isChecked) View.VISIBLE else View.GONE
        }
        dataBinding.videoMoreSettingsView.dataBinding.elevationCheckBox.setOnCheckedChangeListener { _, _ ->

        }
        // The close callback hides only volumeControlParent; the settings view's own visibility is
        // left unchanged.
        dataBinding.videoMoreSettingsView.setCloseCallbackListener {
            dataBinding.
            volumeControlParent.visibility = View.GONE
        }
    }
    /**
     * 设置音量大小
     * @param type 音量类型
     * @param value 音量百分比
     */
    fun setVolume(type:VolumeType,value:Float){
        // Trainer volume goes to the MediaPlayer under the GSY video manager, and a null link
        // anywhere in that chain makes the call a no-op. Music volume goes to the separate
        // background MediaPlayer, which is skipped when null. Both channels get the same left and
        // right value.
        when (type) {
            VolumeType.TrainerVolume -> {
                //控制视频音量
                val isPlaying = dataBinding.detailPlayer.gsyVideoManager?.player?.mediaPlayer?.isPlaying
                LogUtils.v("在哪里  -->  视频进度  $type   $value  $isPlaying ")
                val gsyVideoManager = dataBinding.detailPlayer.gsyVideoManager
                gsyVideoManager?.player?.mediaPlayer?.setVolume(value, value)
            }
            VolumeType.MusicVolume -> {
                //音乐音量控制
                LogUtils.v("在哪里  -->  音乐音量进度  $type   $value  ")
                mediaPlayer?.setVolume(value, value)
            }
        }
    }
    
    /**
     * 初始化视频
     *
     * @param name   标题
     * @param url    地址
     * @param subtitle    字幕
     * @param coverImage    封面
     * @param videoMetadata    meta数据
     */
    fun initVideoPlayer(name: String?, url: String?, subtitle:String?,coverImage: String?, videoMetadata: VideoMetadata?) {
        // The cast helper gets the media details before the URL check, so it is configured even
        // when there is no local URL; with a null or empty URL nothing else is set up.
        GoogleCastUtils.initVideoPlayer(name, url, subtitle, coverImage, videoMetadata)

        if (url.isNullOrEmpty()) return
        val detailPlayer = dataBinding.detailPlayer
        // kinomap content starts at half speed; setKinomapVideoSpeed later sets the rate from
        // device speed or cadence.
        if (dataBinding.viewModel?.mKinomapDetailsBean != null) {
            detailPlayer.setSpeed(0.5f)
        }
        detailPlayer.setReleaseWhenLossAudio(false)
        detailPlayer.setIsTouchWiget(false)
        detailPlayer.setVideoAllCallBack(VideoPlayerCallBack(detailPlayer, this))
        // Native progress drives updateVideoProgress only in Mirroring mode. In Google mode the
        // cast progress callback registered in initDataListener does it instead, so one source
        // updates the counters at a time.
        detailPlayer.setGSYVideoProgressListener { percent, secondary, currentPosition, duration ->
            LogUtils.v("视频播放器  --> 播放进度  :  " + percent + "  " + secondary + "  " + currentPosition + "  " + duration + "   " + detailPlayer.isInPlayingState)
            showGuideLineChart()                //显示海拔动画区域
            if (dataBinding.videoPlaybackStatusView.currentProjectionMode == ScreencastModeType.Mirroring) {
                updateVideoProgress(currentPosition, duration)
            }
            // At 100 percent both flags are set to block repeats. More than 60 s of realPlayTime
            // takes the playComplete path and uploads. Exactly 60 or less exits without uploading:
            // realPlayTime 60 goes to stopMotionAfterDecelerationAndExit.
            if (!isAutoComplete && !isManualComplete && percent >= 100) {
                isManualComplete = true

                Log.e("ssssss播放器", "手动视频播放完成")
                isAutoComplete = true

                if (realPlayTime > 60) {
                    endExerciseUploadExerciseData(true)
                }else{
                    stopMotionAfterDecelerationAndExit()
                }
            }
        }
        // setUpVideoPlayerAndStart runs in a coroutine, so initVideoPlayer does not wait for it
        // before registering the state listener below.
        launch {
            setUpVideoPlayerAndStart(detailPlayer, url, subtitle)
        }
        detailPlayer.setGSYStateUiListener {
            LogUtils.v("视频播放器  --> 播放状态监听  :  $it")
            // While the custom playback status view is already visible during state 1, the
            // player's own loading spinner is hidden so only one loading indicator shows.
            if (it == 1 &&//当前在初始化缓存加载,同时已经显示自定义加载框
                dataBinding.videoPlaybackStatusView.visibility == View.VISIBLE) {
                LogUtils.v("当前在初始化缓存加载,同时已经显示自定义加载框")
                detailPlayer.loading.visibility = View.INVISIBLE
            }
            //播放暂停的状态
            when (it) {
                // Background music follows the player: the grouped states pause it and state 2
                // starts it. startMediaPlayer still does nothing until the music player has
                // finished preparing.
                3, 5, 6, 7 -> {
                    pauseMediaPlayer()
                }
                2 -> {
                    startMediaPlayer()
                }
            }
            //暂停状态下 并且 视频没有加载缓存的状态下，有动作讲解  动作讲解持续发送暂停
            if(it==5 && dataBinding.videoPlaybackStatusView.videoStatusChangesType==VideoStatusChangesType.VideoPlaying && LogicUtils.isTreadmill){
                pauseMovement()
            }
            //重新播放的状态下 并且 拒绝发送继续指令 发送继续指令
            if(it==2 && dataBinding.videoPlaybackStatusView.videoStatusChangesType==VideoStatusChangesType.PausePlayback && LogicUtils.isTreadmill){
                // The resume goes through resumeMovementInstruction, which holds it back while a
                // control course's current action is a pause.
                resumeMovementInstruction()
            }
        }
    }

    /**
     * 更新视频播放进度方法
     * @param currentPosition 当前播放时间
     * @param duration 视频总时长
     */
    private fun updateVideoProgress(currentPosition: Int, duration: Int) {
        // realPlayTime counts the seconds actually played. Example: after playing 0 to 100 s,
        // Forward15Sec sets totalPlayTime to 100 and lastPlayTime to 115. At position 116000 ms,
        // playTime is 116, currentPlayTime is 1 and realPlayTime is 101. A 15 s rewind from 100
        // works the same way, ending with lastPlayTime 85.
        playTime = currentPosition / 1000
        currentPlayTime = playTime - lastPlayTime
        realPlayTime = currentPlayTime + totalPlayTime
        mCurrentPosition = currentPosition
        LogUtils.v("视频播放器  --> 播放进度  : 当前播放时间 : $playTime")
        // The view model keeps playTime and totalTime in milliseconds but realPlayTime in seconds;
        // onDestroy divides the first two to get the completion percentage.
        viewModel.playTime = currentPosition
        viewModel.totalTime = duration
        viewModel.realPlayTime = realPlayTime
        showSongInformation()
        // Elevation following runs only when a chart helper exists and the chart panel is visible.
        // Incline is checked before resistance, so a device reporting both is driven by incline.
        mEchartOptionUtil?.let {
            if (dataBinding.clLineChartView.visibility == View.VISIBLE) {
                if (isHaveIncline) {                                      //  单位是坡度
                    val inCline = it.syncElevationTime(playTime.toDouble())
                    val currentIncline: Int =
                        dataBinding.equipmentControlView.currentIncline
                    dataBinding.tvInline.text = inCline.toString()
                    dataBinding.tvElevation.text = it.caculatePostionElevation(playTime.toDouble())
                    dataBinding.tvInlineTitle.text = StringUtils.getString(R.string.player_data_incline1)
                    // The first sample after start seeds both switch values. Later samples compare
                    // the old and new chart values: 3 then 5 plays the up pulse, 5 then 3 the down
                    // pulse, and equal values leave the indicator alone.
                    if (currentSwitch == originalSwitch) {
                        currentSwitch = it.syncElevationTime(playTime.toDouble())
                        targetSwitch = it.syncElevationTime(playTime.toDouble())
                    } else {
                        targetSwitch = it.syncElevationTime(playTime.toDouble())
                        if (currentSwitch < targetSwitch) {           //   上升
                            changeBreathe(true)
                        } else if (currentSwitch > targetSwitch) {        //  下降
                            changeBreathe(false)
                        }
                        currentSwitch = targetSwitch
                    }
                    // Negative chart inclines are not sent, and an unchanged value is skipped, so
                    // the device gets a command only when the target differs from its current
                    // incline.
                    if (inCline >= 0) {
                        if (inCline != currentIncline) {
                            dataBinding.equipmentControlView.setChangeIncline(inCline)
                        }
                    }
                } else if (isHaveResistance) {                                 //  单位是阻力
                    val resistance = it.syncElevationTime(playTime.toDouble())
                    val currentResistance = dataBinding.equipmentControlView.currentResistance
                    // Chart values are gears scaled by resistanceUnit before the comparison with
                    // the device's current resistance. For example, if resistanceUnit were 10,
                    // chart value 4 would give 40. Values of zero or below are not sent.
                    val realResistance = EquipmentControlUtils.resistanceUnit * resistance
                    dataBinding.tvInline.text = resistance.toString()
                    dataBinding.tvElevation.text = it.caculatePostionElevation(playTime.toDouble())
                    dataBinding.tvInlineTitle.text = getString(R.string.player_data_resist1)
                    if (currentSwitch == originalSwitch) {
                        currentSwitch = it.syncElevationTime(playTime.toDouble())
                        targetSwitch = it.syncElevationTime(playTime.toDouble())
                    } else {
                        targetSwitch = it.syncElevationTime(playTime.toDouble())
                        if (currentSwitch < targetSwitch) {           //   上升
                            changeBreathe(true)
                        } else if (currentSwitch > targetSwitch) {     //  下降
                            changeBreathe(false)
                        }
                        currentSwitch = targetSwitch
                    }
                    if (resistance > 0) {
                        if (realResistance != currentResistance) {
                            dataBinding.equipmentControlView.setChangeResistance(realResistance)
                        }
                    }
                }
            }
        }
        // The status view always gets the raw millisecond position, whichever branch ran above.
        dataBinding.videoPlaybackStatusView.updateProgress(currentPosition, duration)
        //做运动控制逻辑
        if (isControlCourse ) {
            motionControlLogic(playTime.toLong())
        }
        // From 60 s of realPlayTime onward, an end-of-exercise record is built and passed to
        // viewModel.saveExercise on every progress tick. Control courses first get their
        // timeline-based model data. Below 60 s nothing is saved.
        if(realPlayTime>=60){
            val dataDisPlayView = dataBinding.dataDisplaylView
            if (isControlCourse) {
                dataDisPlayView.setMotionControlModelData(realPlayTime, warmUpBean?.courseDetails)
            }
            val endOfExercise = dataDisPlayView.endOfExercise(equipmentErrortype, realPlayTime)
            viewModel.saveExercise(endOfExercise)
        }
    }

    /**
     * 保存书签
     */
    private fun saveBookMark(){
        // A bookmark is saved once at least 60 s were really played, but the clear below runs
        // afterwards and wins when the position is within the first 60 s or the last 60 s.
        // Example: duration 600000 ms and playTime 560 leave 40 s, so the bookmark is cleared;
        // playTime 300 with realPlayTime 90 keeps it.
        if(realPlayTime>=60) MmkvUtils.saveBookMark(mCourseId,mVideoUrl,playTime)
        if((videoDuration-playTime*1000)/1000<60 || playTime<60){
            MmkvUtils.cleanBookMark(mCourseId,mVideoUrl)
        }
    }

    /**
     * 设备控制 发送速度坡度，阻力指令
     */
    fun updateDeviceControl() {
        // Polls the control panel about once a second. After a one-second delay it sends pending
        // speed and incline, resistance and speed-grade changes, clears them with
        // resetModificationInformation, and calls itself, so the loop keeps running for as long as
        // its coroutine scope is active. Changes made within the same second are sent together.
        launch {
            withContext(Dispatchers.IO) {
                delay(1000)
            }

            if (dataBinding.equipmentControlView.changeSpeedList.size > 0
                || dataBinding.equipmentControlView.changeInclineList.size > 0
                || dataBinding.equipmentControlView.changeResistanceList.size > 0
                || dataBinding.equipmentControlView.changeSpeedGradeList.size > 0
            ) {
                // setMovementSpeed and setExerciseResistance get the current values plus booleans
                // saying whether the speed, incline and resistance change lists had entries. Speed
                // grade is sent only when its own list is non-empty.
                setMovementSpeed(
                    dataBinding.equipmentControlView.changeSpeed,
                    dataBinding.equipmentControlView.changeIncline,
                    viewModel.isMetric,
                    dataBinding.equipmentControlView.changeSpeedList.size > 0,
                    dataBinding.equipmentControlView.changeInclineList.size > 0
                )
                setExerciseResistance(
                    dataBinding.equipmentControlView.currentResistance,
                    dataBinding.equipmentControlView.changeResistance,
                    dataBinding.equipmentControlView.changeResistanceList.size > 0
                )
                if (dataBinding.equipmentControlView.changeSpeedGradeList.size > 0) {
                    setMovementSpeedGrade(dataBinding.equipmentControlView.changeSpeedGrade)
                }
                dataBinding.equipmentControlView.resetModificationInformation()
            }
            updateDeviceControl()
        }
    }

    /**
     * 初始化视图监听
     */
    override fun initViewListener() {
        // Back presses go to ViewListenerBackPressedCallback, bound to this fragment's lifecycle.
        // For usage mode, treadmill-type devices get Treadmill, and the no-device-state check runs
        // second, so CarWatchClass wins when both conditions hold.
        requireActivity().onBackPressedDispatcher.addCallback(this, ViewListenerBackPressedCallback())
        dataBinding.rankingFather.setOnClickListener(this)
        dataBinding.control.setOnClickListener(this)
        //兼容切换是连跑的操作页面
        if (LogicUtils.isTreadmill || LogicUtils.isSunnyElectricControlMiniBike || LogicUtils.isSunnyElectricControlMiniElliptical) {
            dataBinding.videoPlaybackStatusView.setUsageMode(VideoPlaybackUsageMode.Treadmill)
        }
        if (LogicUtils.isNoDeviceStateDevice) {
            dataBinding.videoPlaybackStatusView.setUsageMode(VideoPlaybackUsageMode.CarWatchClass)
        }
        //控制按钮的状态变化
        dataBinding.videoRankinglView.setControlStateChangesListener {
            dataBinding.videoPlaybackStatusView.setControlStateChanges(it)
        }
        //视频按钮的状态变化
        dataBinding.videoPlaybackStatusView.setVideoButtonStatusListener {
            when (it) {
                // With realPlayTime 0, Quit cancels multi-end motion, pauses and finishes with no
                // dialog or upload. After any counted second it goes through exitPopupLogic via
                // the initiativeQuit flag.
                VideoButtonStatusType.Quit -> if (realPlayTime==0) {
                    viewModel.multiEndMotionCancel()
                    pauseVideo()
                    requireActivity().finish()
                } else {
                    endExerciseUploadExerciseData(initiativeQuit = true)
                }
                VideoButtonStatusType.Pause -> {
                    // pendingCommandState records a state the app asked for that the device has
                    // not reported yet. It is left alone when the device already has that state.
                    // controlCourseSportsState clears it once the device reports the same state.
                    if (deviceState != MotionStateType.PAUSE) {
                        pendingCommandState = MotionStateType.PAUSE
                    }
                    // The analytics depend on the content: an activityId fires the challenge
                    // event, kinomap content without activityId fires the world-tour event, and
                    // course details fire the course event.
                    viewModel.mKinomapDetailsBean?.activityId?.let {
                        val challengeId = viewModel.mKinomapDetailsBean!!.activityId!!
                        ChallengeBuriedPointUtils.challengePlayPauseClick(challengeId)
                    }
                    viewModel.mKinomapDetailsBean?.apply {
                        if (this.activityId == null) {
                            val courseId: Long = this.id
                            WorldTourBuriedPointUtils.worldTourPlaybackClick(courseId)
                        }
                    }
                    viewModel.mCourseDetails?.let {
                        val courseId: Long = it.id
                        CourseDetailBuriedPointUtils.coursesPlaybackPlaypauseClick(courseId)
                    }
                    // Devices that keep moving get pauseMovement; otherwise the video is paused
                    // directly. Control courses also pause the video in both cases.
                    if (LogicUtils.whetherContinueMoveEquipment()) {
                        pauseMovement()
                    }else{
                        pauseVideo()
                    }
                    if (isControlCourse) {
                        pauseVideo()
                        }
                }
                VideoButtonStatusType.Proceed -> {
                    // Mirrors Pause: START becomes pending unless the device already reports it,
                    // the same analytics fire, and the resume goes to the device through
                    // resumeMovementInstruction or straight to the video. Control courses also
                    // resume the video.
                    if (deviceState != MotionStateType.START) {
                        pendingCommandState = MotionStateType.START
                    }
                    viewModel.mKinomapDetailsBean?.activityId?.let {
                        val challengeId = viewModel.mKinomapDetailsBean!!.activityId!!
                        ChallengeBuriedPointUtils.challengePlayPauseClick(challengeId)
                    }
                    viewModel.mKinomapDetailsBean?.apply {
                        if (this.activityId == null) {
                            val courseId: Long = this.id
                            WorldTourBuriedPointUtils.worldTourPlaybackClick(courseId)
                        }
                    }
                    viewModel.mCourseDetails?.let {
                        val courseId: Long = it.id
                        CourseDetailBuriedPointUtils.coursesPlaybackPlaypauseClick(courseId)
                    }
                    if (LogicUtils.whetherContinueMoveEquipment()) {
                        resumeMovementInstruction()
                    }else{
                        resumeVideo()
                    }
                    if (isControlCourse) {
                        resumeVideo()
                    }
                }
                VideoButtonStatusType.Control -> {
                    // With an elevation chart, a popup offering the full control panel and a chart
                    // toggle is created once and reused. Its second callback restarts the auto
                    // full-screen countdown and stores the toggle through SpUtils. Without a
                    // chart, the control panel opens directly.
                    if(isHaveElevationChart){
                        WorldTourBuriedPointUtils.controlsPopupwindowClick()
                        context?.let {context->
                            if (this::mPopupControls.isInitialized) mPopupControls.showPopupWindow(dataBinding.videoPlaybackStatusView.getVideoControl()) else {
                                mPopupControls= PopupWindowUtils.initPopupControls(context,dataBinding.videoPlaybackStatusView.getVideoControl(),{
                                    //点击总控制
                                    WorldTourBuriedPointUtils.controlsClick()
                                    dataBinding.control.visibility = View.VISIBLE
                                },{
                                    // 关闭或者打开线图
                                    dataBinding.videoPlaybackStatusView.clearAutoFullScreen()
                                    dataBinding.videoPlaybackStatusView.startCountdownFullScreen()
                                    WorldTourBuriedPointUtils.advancedClick()
                                    SpUtils.saveElevationChartStatus(it)
                                })
                            }
                        }
                    }else{
                        dataBinding.control.visibility = View.VISIBLE
                    }
                }
                VideoButtonStatusType.Tv -> {
                    warmUpBean?.courseDetails?.id?.let { courseId ->
                        CourseDetailBuriedPointUtils.coursesPlaybackSubtitle(courseId)
                    }
                    // Opens the screencast selection panel; while it is visible, timeline prompts
                    // in showActionExplanationView are told that an overlay is showing.
                    dataBinding.screencastSelectionView.visibility = View.VISIBLE
                }
                VideoButtonStatusType.ShowSong -> {
                    // Guarded by isShowSong, so a repeated ShowSong or HideSong does nothing, and
                    // both are ignored once upload has begun. HideSong brings the chart back only
                    // if the stored chart setting and isHaveElevationChart allow it, via
                    // showLineChart.
                    if (!isShowSong && !isUploadExerciseRecord) {
                        KLogUtils.e("VideoSports", "ShowSong")
                        dataBinding.videoRankinglView.changeViewVisibility(false)
                        dataBinding.dataDisplaylView.changeViewVisibility(false)
                        isShowSong = true
                        hideLineChart()
                    }
                }
                VideoButtonStatusType.HideSong -> {
                    if (isShowSong && !isUploadExerciseRecord) {
                        KLogUtils.e("VideoSports", "HideSong")
                        isShowSong = false
                        dataBinding.videoRankinglView.changeViewVisibility(true)
                        dataBinding.dataDisplaylView.changeViewVisibility(true)
                        showLineChart()
                    }
                }
                //选择语言
                VideoButtonStatusType.Subtitle -> {
                    dataBinding.detailPlayer.showLanguage(requireContext())
                }
                //音量控制
                VideoButtonStatusType.VolumeControl -> {
                    dataBinding.videoMoreSettingsView.visibility = View.VISIBLE
                    dataBinding.volumeControlParent.visibility = View.VISIBLE
                }
                VideoButtonStatusType.Forward15Sec -> {
                    // Seconds played since the last seek are first added to totalPlayTime. With
                    // videoDuration 600000 ms, a jump from 500 s goes to 515; from 590 s only 10 s
                    // remain, so it seeks to the end at 600000 ms. The music track is moved to the
                    // same position.
                    totalPlayTime += currentPlayTime
                    val duration = videoDuration / 1000
                    if (duration - playTime > 15) {
                        playTime = playTime + 15
                        lastPlayTime=playTime
                        dataBinding.detailPlayer.seekTo(lastPlayTime.toLong() * 1000)
                    } else {
                        playTime = videoDuration / 1000
                        lastPlayTime=playTime
                        dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                    }
                    currentPlayTime = 0
                    dataBinding.videoPlaybackStatusView.updateProgress(lastPlayTime*1000, videoDuration)
                    seekToMediaPlayer(lastPlayTime.toLong()*1000)
                }
                VideoButtonStatusType.Backward15Sec -> {
                    // From 100 s it seeks to 85. At 15 s or less it goes to the start: the
                    // counters become 0 and the player is sent 1 ms.
                    KLogUtils.e("Backward15Sec", "realPlayTime:" + realPlayTime + ",playTime:" + playTime)
                    totalPlayTime += currentPlayTime
                    if (playTime > 15) {
                        playTime = playTime - 15
                        lastPlayTime=playTime
                        KLogUtils.e("Backward15Sec", "Backward15Sec:lastPlayTime:" + lastPlayTime)
                        dataBinding.detailPlayer.seekTo(lastPlayTime.toLong() * 1000)
                    } else {
                        KLogUtils.e("Backward15Sec", "Backward15Sec:To0")
                        lastPlayTime=0
                        playTime = 0
                        dataBinding.detailPlayer.seekTo(1)
                    }
                    currentPlayTime = 0
                    dataBinding.videoPlaybackStatusView.updateProgress(lastPlayTime*1000, videoDuration)
                    seekToMediaPlayer(lastPlayTime.toLong()*1000)
                }
                else -> {}
            }

        }
        dataBinding.videoPlaybackStatusView.setTimeProgressBarListener {
            // Dragging the bar uses the same accounting as the skip buttons. A drop at 0 ms is
            // sent to the player as 1 ms, while the music is sought to the raw value.
            totalPlayTime += currentPlayTime
            playTime = it / 1000
            lastPlayTime=playTime
            if (it == 0) {
                dataBinding.detailPlayer.seekTo(1)
            } else {
                dataBinding.detailPlayer.seekTo(it.toLong())
            }
            currentPlayTime = 0
            dataBinding.videoPlaybackStatusView.updateProgress(it, videoDuration)
            seekToMediaPlayer(it.toLong())
        }
        dataBinding.videoPlaybackStatusView.setVideoStatusChangesListener {
            // Every status change hides the navigation bar again. FullScreen closes the subtitle
            // popup and the controls popup, GuideLineChart hides the ranking, and any other state
            // restores the ranking and data views if they were GONE.
            hideBottomUIMenu()
            when (it) {
                VideoStatusChangesType.FullScreen -> {
                    dataBinding.detailPlayer.hideSubtitlePopup()

                    if(this::mPopupControls.isInitialized) mPopupControls.dismiss()
                }
                VideoStatusChangesType.GuideLineChart->{
                    dataBinding.rankingFather.visibility = View.GONE
                }
                else -> {
                    if(dataBinding.rankingFather.visibility == View.GONE)dataBinding.rankingFather.visibility = View.VISIBLE
                    if(dataBinding.dataDisplaylView.visibility == View.GONE)dataBinding.dataDisplaylView.visibility = View.VISIBLE
                }
            }
        }
        dataBinding.videoRankinglView.setClickSmallLestViewListener {
            dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
        }
        //点击数据显示区域曲线图
        dataBinding.dataDisplaylView.setClickOpenListener {
            dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
        }
        //点击音量控制父布局
        dataBinding.volumeControlParent.setOnClickListener(this)
        // Closing from inside the panel does what tapping the control overlay does in
        // onViewClickEvent: it hides the overlay and logs settings-done and controls-done with the
        // volume tag.
        dataBinding.equipmentControlView.setCloseButtonListener {
            dataBinding.control.visibility = View.GONE
            warmUpBean?.kinomapDetailsBean?.activityId?.let {
                ChallengeBuriedPointUtils.challengePlaybackSettings(it.toString(), "volume")
            }
            warmUpBean?.courseDetails?.id?.let {
                val courseId: Long = it
                CourseDetailBuriedPointUtils.coursesPlaybackSettingsDone(courseId, "volume")
                CourseDetailBuriedPointUtils.coursesPlaybackControlsDone(courseId, "volume")
            }
        }
        // Direction and mode choices from the panel are sent to the device through the base-class
        // helpers setMotionDirection and sunnyModeSwitching.
        dataBinding.equipmentControlView.setDirectionListener {
            setMotionDirection(it)
        }
        dataBinding.equipmentControlView.setModeListener {
            sunnyModeSwitching(it)
        }
        dataBinding.flGuide1.setOnClickListener(this)
        dataBinding.flGuide2.setOnClickListener(this)
        // The cooling-down view's end callback counts as a physical finish, so it shares
        // physicalEnd's run-once guard and 60 s rule.
        dataBinding.coolingDownView.setEndListener {
            endExerciseUploadExerciseData(physicalFinish = true)
        }
    }
    //恢复体动指令
    fun resumeMovementInstruction(){
        //如果是控制课程并且当前动作是暂停的状态，不下发
        if(isControlCourse && dataBinding.actionExplanationView.getCurrentActionTypeIsPause()){
            // During a control course a resume is held back while the current timeline action is a
            // pause, and it is sent later when the timeline reaches its start point. In every
            // other case resumeMovement is called.
            LogUtils.v("反反反反  --> 不下发 ")
        }else {
            LogUtils.v("反反反反  -->  下发    "+dataBinding.actionExplanationView.getCurrentActionTypeIsPause())
            resumeMovement()
        }
    }

    /**
     * 页面点击事件
     * @param view
     */
    override fun onViewClickEvent(view: View) {
        // The guide taps step through a two-part overlay: the first part hides itself and shows
        // the second, and the second ends the guide, returns the status view to VideoPlaying and
        // stores the guide status through SpUtils.
        when (view.id) {
            dataBinding.control.id -> {                     //  点击控制台
                dataBinding.control.visibility = View.GONE
                warmUpBean?.kinomapDetailsBean?.activityId?.let {
                    ChallengeBuriedPointUtils.challengePlaybackSettings(it.toString(), "volume")
                }
                warmUpBean?.courseDetails?.id?.let {
                    val courseId: Long = it
                    CourseDetailBuriedPointUtils.coursesPlaybackSettingsDone(courseId, "volume")
                    CourseDetailBuriedPointUtils.coursesPlaybackControlsDone(courseId, "volume")
                }
            }
            dataBinding.volumeControlParent.id -> {
                dataBinding.volumeControlParent.visibility = View.GONE
                dataBinding.videoMoreSettingsView.visibility = View.GONE
            }

            dataBinding.flGuide1.id -> {
                dataBinding.flGuide1.visibility = View.GONE
                dataBinding.flGuide2.visibility = View.VISIBLE
            }
            dataBinding.flGuide2.id -> {
                dataBinding.flGuide2.visibility = View.GONE
                isEndGuide = true
                dataBinding.videoPlaybackStatusView.isGuide = false
                dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.VideoPlaying)
                SpUtils.saveElevationGuideStatus()
            }
        }
    }

    /**
     * 视频播放器暂停
     */
    fun pauseVideo() {
        // Acts on whichever projection mode is current: the native player in Mirroring, the cast
        // session in Google. Modes not listed are ignored.
        when (dataBinding.videoPlaybackStatusView.currentProjectionMode) {
            ScreencastModeType.Mirroring -> {
                //暂停原生
                dataBinding.detailPlayer.onVideoPause()
            }
            ScreencastModeType.Google -> {
                //暂停谷歌投屏
                GoogleCastUtils.controlPause()
            }
        }
    }

    /**
     * 视频播放器恢复播放
     */
    fun resumeVideo() {
        // Counterpart of pauseVideo, chosen by the same projection mode.
        when (dataBinding.videoPlaybackStatusView.currentProjectionMode) {
            ScreencastModeType.Mirroring -> {
                //恢复原生
                dataBinding.detailPlayer.onVideoResume(false)
            }
            ScreencastModeType.Google -> {
                //恢复谷歌投屏
                GoogleCastUtils.controlPlay()
            }
        }
    }

    /**
     * Defaults to GeneralCourse. initData switches it to KinomapCourse when kinomap details are
     * present, and updateDifferentCoursesUi applies it to the panels.
     */
    private var mCoursePlaybackModeType: CoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse
    fun getMCoursePlaybackModeType():CoursePlaybackModeType{
        return  mCoursePlaybackModeType
    }
    fun setMCoursePlaybackModeType(value:CoursePlaybackModeType){
        mCoursePlaybackModeType = value
    }

    /**
     * 改变不同课程  UI 面板
     */
    fun updateDifferentCoursesUi() {
        // Only KinomapCourse changes panels here, and always with haveAltitude false;
        // showKinomapView may later call kinomapCourseUi(true) after a successful chart load.
        dataBinding.videoPlaybackStatusView.setUsageMode(mCoursePlaybackModeType)
        when (mCoursePlaybackModeType) {
            CoursePlaybackModeType.GeneralCourse -> {

            }
            CoursePlaybackModeType.KinomapCourse -> {
                kinomapCourseUi(false)
            }
        }
    }

    /**
     * 科诺麦普 课程 ui  控制
     */
    fun kinomapCourseUi(haveAltitude: Boolean) {
        // The more-settings panel is visible only when altitude data is available. Both panels
        // also receive the mode and flag and pick their own layout from them.
        dataBinding.videoMoreSettingsView.visibility = if (haveAltitude) View.VISIBLE else View.GONE
        dataBinding.videoMoreSettingsView.setUsageMode(mCoursePlaybackModeType, haveAltitude)
        dataBinding.equipmentControlView.setUsageMode(mCoursePlaybackModeType, haveAltitude)
    }


    /**
     * 初始化数据
     */
    override fun initData() {
        // The WarmUpBean argument picks the content. Course details set up course mode, mark a
        // control course when playTimelines is non-empty, and start the player, bookmarks and
        // music. Kinomap details set up their mode, challenge UI when activityId exists, and
        // audio. If both are present, the kinomap block runs second and its playback mode wins.
        arguments?.let {
            warmUpBean = it.getParcelable("WarmUpBean")
        }
        warmUpBean?.courseDetails?.let { courseDetails ->
            //是否为控制课程（播放时间轴是否为空）
            val playTimelines = courseDetails.control?.playTimelines
            if (playTimelines != null && playTimelines.isNotEmpty()) {
                isControlCourse = true
            }
            dataBinding.screencastSelectionView.setMode(SportModeType.CourseMode)
            //区分课程  普通课与闯关课
            mCoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse

            dataBinding.dataDisplaylView.setCourseName(courseDetails.name)
            //用户强度显示设置
            courseDetails.intensity?.let {
                dataBinding.dataDisplaylView.setStrength(it)
            }
            viewModel.setCourseDetails(courseDetails)
            initVideoPlayer(courseDetails.name, courseDetails.url,courseDetails.subtitle, courseDetails.thumb.origin, courseDetails.videoMetadata)
            mCourseId = courseDetails.id  //课程Id
            mVideoUrl = courseDetails.url ?: ""  //视频链接
            dataBinding.videoBookMarkView.onVideoBookMarkClickListener = this
            val playlist = courseDetails.soundSource?.playlist
            // Music is prepared only when the course has a non-empty playlist; initMediaPlayer
            // still returns early if soundSource.sound is missing.
            if (playlist != null && playlist.isNotEmpty()) {
                initMediaPlayer()
            }
            //运动支持设备信息,用于统计各个设备运动数据
            dataBinding.screencastSelectionView.setCourseInformation(courseDetails)
            //视频播放历史
            viewModel.courseHistoryReport(courseDetails.id)
        }

        warmUpBean?.kinomapDetailsBean?.let { kinomapDetailsBean ->
            //区分课程  普通课与闯关课
            mCoursePlaybackModeType = CoursePlaybackModeType.KinomapCourse
            kinomapDetailsBean.activityId?.let {
                val activityId = it
                dataBinding.videoPlaybackStatusView.setWorldTourChallengesModel()
                dataBinding.videoRankinglView.setChallengeMode()
                dataBinding.screencastSelectionView.setChallengeId(activityId)
            }
            dataBinding.screencastSelectionView.setMode(SportModeType.RealSceneMode)
            dataBinding.dataDisplaylView.setCourseName(kinomapDetailsBean.name)
            //用户强度显示设置
            dataBinding.dataDisplaylView.setStrength(kinomapDetailsBean.intensity,true)
            viewModel.setKinomapDetailsBean(kinomapDetailsBean)
            initVideoPlayer(kinomapDetailsBean.name, kinomapDetailsBean.videoUrl.hd,null, kinomapDetailsBean.thumb.origin, null)
            kinomapDetailsBean.audioUrl?.let {
                initKinomapMediaPlayer()
            }
            //运动支持设备信息,用于统计各个设备运动数据
            dataBinding.screencastSelectionView.setCourseInformation(kinomapDetailsBean)
            //视频播放历史
            viewModel.kinomapCourseHistoryReport(kinomapDetailsBean.id)
        }
        //获取当前数据
        viewModel.getDeviceInformation()
        // Runs after both blocks above because they decide mCoursePlaybackModeType.
        updateDifferentCoursesUi()
    }

    /**
     * 初始化数据监听
     */
    override fun initDataListener() {
        // Only samples from a band in SUCCESS state are used. A sample is stored when its
        // timestamp is at least 3 past the last stored one: with the last at 10, a sample at 12 is
        // dropped and one at 13 is stored and becomes the new reference.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean
            .observe(viewLifecycleOwner, Observer<HeartRateWatchBandBean> {
                if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                    Log.e("HeartRateWatch", "heartRate:" + it.dataReturned.heartRate + ",time:" + it.dataReturned.timeStamps)
                    val dataReturned = it.dataReturned
                    if (dataReturned.timeStamps - heartRateTimeStamps >= 3L) {
                        heartRateTimeStamps = dataReturned.timeStamps
                        viewModel.heartRates
                            .add(HeartRateListBean(dataReturned.heartRate, heartRateTimeStamps))
                    }
                }

            })
        viewModel.equipmentVisualItems.observe(viewLifecycleOwner, {
            // Display data needs the WarmUpBean; emissions that arrive while it is null are
            // ignored.
            val warmUpBean = warmUpBean ?: return@observe
            val dataDisplayView = dataBinding.dataDisplaylView
            dataDisplayView.setDisplayedData(it, warmUpBean)
        })
        viewModel.deviceBean.observe(viewLifecycleOwner, {
            // Builds value ranges from the device control info. A positive incline sets
            // isHaveIncline, a positive maxResistance sets isHaveResistance, and missing minimums
            // default to 0. Both flags are only ever set to true here, so a later emission cannot
            // clear them.
            dataBinding.dataDisplaylView.setIsMetric(it.isMetric())
            val minIncline = it.control?.minIncline ?: 0
            val minSpeed = it.control?.minSpeed ?: 0.0
            var speedVal = 0.0
            var maxIncline = 0
            var minResistance = 0
            var maxResistance = 0
            it.control?.speed.let { value ->
                if (it.control != null && value != null && value > 0) {
                    speedVal = value
                }
            }
            it.control?.incline.let { value ->
                if (it.control != null && value != null && value > 0) {
                    maxIncline = value
                    isHaveIncline = true
                }
            }
            it.control?.minResistance.let { value ->
                minResistance = value ?: 0
            }
            it.control?.maxResistance.let { value ->
                if (it.control != null && value != null && value > 0) {
                    maxResistance = value
                    isHaveResistance = true
                }
            }
            dataBinding.dataDisplaylView.setControl(it.control)
            dataBinding.equipmentControlView.settingValueRange(
                speedVal,
                minSpeed,
                maxIncline,
                minIncline,
                maxResistance,
                minResistance,
                viewModel.isMetric,
                it.control
            )
            // Gear count and bounds come from incline when present, otherwise from resistance.
            // Example: minIncline 0 and maxIncline 15 give deviceElevation 16 with bounds 0 and
            // 15.
            if (isHaveIncline) {
                deviceElevation = (maxIncline - minIncline) + 1
                minDeviceGears = minIncline
                maxDeviceGears = maxIncline
            } else if (isHaveResistance) {
                deviceElevation = (maxResistance - minResistance) + 1
                minDeviceGears = minResistance
                maxDeviceGears = maxResistance
            }
            dataBinding.videoPlaybackStatusView.settingValueRange(it.control)

            // With incline or resistance, kinomap content turns on the elevation chart and the
            // guide check. showKinomapView is called for any content type, and for a course
            // without kinomap details it has no coordinate data to load.
            if (isHaveIncline || isHaveResistance) {
                if (dataBinding.viewModel?.mKinomapDetailsBean != null) {
                    isHaveElevationChart = true
                    isShowGuideLineChart()
                }
                dataBinding.videoPlaybackStatusView.setHaveElevationOptions(isHaveElevationChart)
                showKinomapView()
            }
        })
        // The upload result is handled in a coroutine. The same LiveData value is read again later
        // by the share action, goCourseResultsPage and the heanData observer.
        viewModel.sportsUploadResult.observe(viewLifecycleOwner) {
            launch {
                handleExerciseResult(it)
            }
        }
        // If the questionnaire cannot be fetched, the user goes straight to the results page.
        viewModel.getQuestionnaireStatus.observe(viewLifecycleOwner) { it ->
            if (!it) {
                KLogUtils.e("问卷相关", "获取问卷失败")
                goCourseResultsPage()
            }
        }
        // isShow equal to 1 opens the rating dialog, and any other value skips to results. The
        // submit callback sends the chosen option's value, done opens results, and share uses the
        // stored upload result if there is one.
        viewModel.questionnaireBean.observe(viewLifecycleOwner) { bean ->
            if (bean.isShow == 1) {
                mQuestionDialog = DialogUtils.showVideoCourseScoreDialog(
                    requireActivity(),
                    bean,
                    { index ->
                        KLogUtils.e("问卷相关", "提交问卷:Index:" + index + ",courseId:" + mCourseId + ",qId:" + bean.id)
                        viewModel.answerQuestionnaire(mCourseId, bean.id, bean.optionList[index].value)
                    }, {
                        KLogUtils.e("问卷相关", "done")
                        goCourseResultsPage()
                    }, {
                        KLogUtils.e("问卷相关", "shareExperience")
                        viewModel.sportsUploadResult.value?.let { result ->
                            viewModel.goShareExperience(result)
                        }
                    })
                // Closing before a successful answer reports the close to the view model first;
                // either way the results page follows.
                mQuestionDialog.getCustomView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    if (isAnswerQuestion) {
                        goCourseResultsPage()
                        return@setOnClickListener
                    }
                    viewModel.answerQuestionnaireByClose(mCourseId, bean.id)
                    goCourseResultsPage()
                }
            } else {
                goCourseResultsPage()
            }
        }
        viewModel.answerQuestionnaireStatus.observe(viewLifecycleOwner) {
            // On a successful answer the dialog plays a fixed sequence: the yes button scales and
            // fades from 0 to 360 ms, the question text fades from 360 to 480 ms, the item row
            // from 360 to 520 ms, and the star block from 480 to 640 ms. At 760 ms the success
            // circle grows while done and share fade in, ending at 920 ms. A failed answer goes to
            // results.
            if (it) {
                isAnswerQuestion = true
                mQuestionDialog.let { dialog ->
                    val customView: View = dialog.getCustomView()
                    val ivSuccess = customView.findViewById<ImageView>(R.id.iv_success)
                    val tvDone = customView.findViewById<View>(R.id.tv_done)
                    val tvShareExperience = customView.findViewById<View>(R.id.tv_share_experience)
                    val tvYes = customView.findViewById<View>(R.id.tv_yes)
                    val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 0f)
                    val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                    val animator = ObjectAnimator.ofPropertyValuesHolder(tvYes, scaleX, alpha)
                    animator.duration = 360
                    animator.start()

                    val viewStar = customView.findViewById<View>(R.id.cl_star_questionnaire_text)
                    val viewAlpha = ObjectAnimator.ofFloat(viewStar, "alpha", 1f, 0f)
                    viewAlpha.startDelay = 360
                    viewAlpha.duration = 120
                    viewAlpha.start()

                    val viewItem = customView.findViewById<View>(R.id.cl_star_questionnaire)
                    val viewC = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
                    val itemAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                    val viewA = ObjectAnimator.ofPropertyValuesHolder(viewItem, viewC, itemAlpha)
                    viewA.startDelay = 480
                    viewA.duration = 160
                    viewA.start()

                    val viewItemB = customView.findViewById<View>(R.id.cl_itemView)
                    val viewAItem = ObjectAnimator.ofFloat(viewItemB, "alpha", 1f, 0f)
                    viewAItem.startDelay = 360
                    viewAItem.duration = 160
                    viewAItem.start()

                    //圆圈
                    val sxDone = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
                    val syDone = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)

                    val animatorSuccess = ObjectAnimator.ofPropertyValuesHolder(ivSuccess, sxDone, syDone)

                    //Done Share Experience
                    val alphaDoneAnimator = ObjectAnimator.ofFloat(tvDone, "alpha", 0f, 1f)
                    val alphaShareAnimator = ObjectAnimator.ofFloat(tvShareExperience, "alpha", 0f, 1f)

                    val animatorSet = AnimatorSet()

                    animatorSet.play(animatorSuccess)
                        .with(alphaDoneAnimator)
                        .with(alphaShareAnimator)

                    animatorSet.startDelay = 760
                    animatorSet.duration = 160

                    animatorSet.start()


                    // The listener swaps the buttons on start and on cancel, so done and share
                    // become visible even if the set is cancelled.
                    animatorSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            tvDone.visibility = View.VISIBLE
                            tvShareExperience.visibility = View.VISIBLE
                            tvYes.visibility = View.GONE
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                            tvDone.visibility = View.VISIBLE
                            tvShareExperience.visibility = View.VISIBLE
                            tvYes.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animator) {}

                    })
                }
            } else {
                goCourseResultsPage()
            }
        }
        // heanData carries the share payload: it logs the click, opens the share results page when
        // an upload result exists, and finishes the activity either way.
        viewModel.heanData.observe(viewLifecycleOwner) { data ->
            MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultsLogEventEnum.COURSES_RESULTS_SHAREEXP_SMALL_CLICK.value)
            viewModel.sportsUploadResult.value?.let { result ->
                val courseId = mCourseId
                RrouterCourseModuleJump.jumpCourseResultsPageShareActivity(data, courseId, result)
            }
            requireActivity().finish()
        }
        viewModel.customLoadingBox.observe(viewLifecycleOwner){
                // The loading box goes through showEndExerciseLoadingBox when shown, which also
                // switches the status view to its end state, but hiding only sets the box to GONE.
                if (it) showEndExerciseLoadingBox() else dataBinding.videoLoadingBoxView.visibility = View.GONE
        }
        // initSocket reads the course or kinomap id from the view model once, when it is called.
        initSocket()
        // Cast play-status and progress callbacks are acted on only in Google projection mode, so
        // events arriving after a switch back to Mirroring do not move the counters.
        GoogleCastUtils.setGoogleCastListener({ googleCastConnectStatusTypeChange(it) },
            { status ->
                if (dataBinding.videoPlaybackStatusView.currentProjectionMode == ScreencastModeType.Google) googleCastPlayStatusTypeChange(status) },
            { progress, duration ->
                Log.e("谷歌投屏工具类", "进度:    $progress      $duration")
            if (dataBinding.videoPlaybackStatusView.currentProjectionMode == ScreencastModeType.Google) updateVideoProgress(progress.toInt(), duration.toInt()) })

        //无网络时上传失败的重试
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner){
                // When the upload fails without a network, a dialog appears. One callback launches
                // stopMovementAndFinish; the other clears isUploadingData and runs
                // uploadExerciseRecord again.
                if(childFragmentManager!=null){
                    DialogUtils.showAgainRequestNetworkDialog(requireActivity(),viewLifecycleOwner,{
                        //重新请求
                        launch {
                            stopMovementAndFinish()
                        }
                    },{
                        //我知道了
                        viewModel.isUploadingData = false
                        uploadExerciseRecord()
                    })
                }
        }
    }

    /**
     * 谷歌投屏连接状态的变化
     * @param connectStatus 连接状态
     */
    fun googleCastConnectStatusTypeChange(connectStatus: GoogleCastConnectStatusType) {
        when (connectStatus) {
            //发起连接，断开了开始连接
            GoogleCastConnectStatusType.StartConnecting -> {
                // Order matters: the current progress and whether the local player is in a state
                // other than 5 are sent to the cast helper, then pauseVideo runs while the mode is
                // still Mirroring so it pauses the native player, and only then does the mode
                // switch to Google.
                dataBinding.videoCastScreenView.visibility = View.VISIBLE
                GoogleCastUtils.updatePlaybackProgressAndPlaybackStatus(
                    dataBinding.videoPlaybackStatusView.timeProgress,
                    dataBinding.detailPlayer.currentState != 5)
                pauseVideo()
                dataBinding.videoPlaybackStatusView.currentProjectionMode = ScreencastModeType.Google
            }
            //连接成功
            GoogleCastConnectStatusType.ConnectionSucceeded -> {
                dataBinding.videoCastScreenView.connectionSucceeded()
            }
            //异常断线
            GoogleCastConnectStatusType.AbnormalDisconnection -> {
                LogUtils.v("在哪里  --> 11111异常断线")
                // The mode returns to Mirroring before resumeVideo, so the native player is
                // resumed, then it is sought to the last whole playTime second in milliseconds.
                dataBinding.videoPlaybackStatusView.currentProjectionMode = ScreencastModeType.Mirroring
                dataBinding.videoCastScreenView.visibility = View.GONE
                Log.e("谷歌投屏工具类", "设置原生进度:    ${playTime.toLong() * 1000} ")
                //恢复原生播放
                resumeVideo()
                dataBinding.detailPlayer.seekTo(playTime.toLong()*1000)
            }
        }
    }

    /**
     * 谷歌投屏播放状态的变化
     * @param status 播放状态
     */
    fun googleCastPlayStatusTypeChange(status: GoogleCastPlayStatusType) {
        when (status) {
            //播放结束
            GoogleCastPlayStatusType.PLAY_END -> {
                // Cast playback end takes the playComplete path, which stops the device and
                // uploads without the 60 s check used when the local player reaches 100 percent.
                endExerciseUploadExerciseData(playComplete = true)
            }
            //暂停
            GoogleCastPlayStatusType.PAUSE ->{
                dataBinding.videoPlaybackStatusView.pause()
            }
            //播放中
            GoogleCastPlayStatusType.PLAYING ->{
                dataBinding.videoPlaybackStatusView.proceed()
            }
            else -> {}
        }
    }

    /**
     * Scene 3 is sent for course details and 4 for kinomap details, which also carry activityId;
     * when both exist the kinomap values overwrite the course values.
     */
    private fun initSocket() {
        var courseId = 0L
        var scene = 0
        var activityId :Long? = null
        viewModel.mCourseDetails?.let {
            courseId = it.id
            scene = 3
        }
        viewModel.mKinomapDetailsBean?.let {
            courseId = it.id
            scene = 4
            activityId = it.activityId
        }
        SocketClient.socketMutableLiveData.observe(viewLifecycleOwner){ modelCopy->
            LogUtils.d("长链接~~~ 回调数据:   $modelCopy")
            // A message that asks for the start command, with linkStatus true, sends
            // initiateMovement and stops there. A message with renewDataFrequency 1 and ranking
            // data seeds the calorie baseline from the user's own score and starts
            // renewRankingData. All other messages only refresh the ranking lists.
            if (modelCopy.needSsendStartCommand() && modelCopy.linkStatus != null && modelCopy.linkStatus!!) {
                LogUtils.d(" 长链接~~~ 发送 开始 运动指令")
                SocketClient.initiateMovement(courseId,scene,activityId)
                return@observe
            } else if(modelCopy.renewDataFrequency==1&&modelCopy.allRanking!=null){
                // 如果频率是1
                dataBinding.videoRankinglView.initializeCalorieData(modelCopy.allRanking!!.myself.score)
                LogUtils.d(" 长链接~~~ 获取了初始化数据, 开始更新最新数据")
                renewRankingData(courseId,scene,activityId)
            }
            dataBinding.videoRankinglView.setRankingData(modelCopy.allRanking, modelCopy.buddyRanking)
        }
    }
    /**
     * 更新排名数据
     */
    fun renewRankingData(courseId:Long,scene:Int,activityId :Long? = null){
        // Runs reportAndRenewRanking in a coroutine with the ids captured by initSocket.
        launch {
            reportAndRenewRanking(courseId,scene,activityId)
        }
    }

    /**
     * 设备状态回调
     */
    override fun sportsState(deviceStateEnum: MotionStateType) {
        // Control courses hand every state to controlCourseSportsState. Otherwise states are
        // dropped while activelyDisconnect is set or before mPrepared. START and PAUSE drive the
        // video, END always finishes, and STOP finishes only under isSunnyProtocol.
        LogUtils.v("在哪里  -->  设备状态回调 $deviceStateEnum")
        if(isControlCourse){
            controlCourseSportsState(deviceStateEnum)
            return
        }
        if (activelyDisconnect || !mPrepared) {
            LogUtils.v("在哪里  -->  设备状态回调 拦截")
            return
        }else{
            dataBinding.videoPlaybackStatusView.setEquipmentStatus(deviceStateEnum)
            when (deviceStateEnum) {
                MotionStateType.START -> {
                    resumeVideo()
                }
                MotionStateType.PAUSE -> {
                    pauseVideo()
                }
                MotionStateType.END -> {
                    endExerciseUploadExerciseData(physicalFinish = true)
                }
                MotionStateType.STOP -> {
                    if (BaseBleService.isSunnyProtocol()) {
                        endExerciseUploadExerciseData(physicalFinish = true)
                        return
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 设备数据回调
     * @param incline 坡度
     * @param time 时间  秒
     * @param distance 距离
     * @param steps 步数
     * @param calroies  热量
     * @param heartRate 心率
     * @param rpm       转速
     * @param watt      瓦特
     */
    override fun refreshData(
        speed: Int,
        incline: Int,
        time: Int,
        distance: Int,
        calroies: Int,
        steps: Int,
        heartRate: Int,
        rpm: Int,
        stepRate: Int,
        watt: Int,
        isStop: Boolean
    ) {
        currentSpeed = speed
        // Calories are multiplied by 100 for the ranking view. Speed is divided by 10 before the
        // km-to-miles conversion that sets the kinomap playback rate, so 85 becomes 8.5 first. The
        // view model's calories are then taken from the display view's computed upload value.
        dataBinding.videoRankinglView.updateCalories((calroies * 100).toDouble())
        setKinomapVideoSpeed(ConversionUnitTool.kmConversionMiles(UnitUtils.divide(speed.toDouble(), 10.0)), stepRate.toDouble())
        dataBinding.equipmentControlView.refreshData(ConversionUnitTool.displayDeviceControllerSpeed(viewModel.isMetric, speed), incline, rpm)
        dataBinding.dataDisplaylView.refreshData(speed,time,distance,incline,heartRate,calroies,steps,rpm,stepRate,watt,isStop)
        viewModel.calories = dataBinding.dataDisplaylView.getUploadedCalories()
    }

    var speedRealImperial = 0.0
    /**
     * 设备数据
     */
    override fun refreshData(data: CadenceCallbackData) {
        Log.d("踏频器  --->  找问题"," 设置的速度  :   ${data.speedRealImperial}   ")
        // Cadence-sensor data: kcal is multiplied by 1000 for the ranking view, and the imperial
        // speed and cadence go to setKinomapVideoSpeed.
        dataBinding.videoRankinglView.updateCalories(data.kcal*1000)
        //处理科诺麦普的速度相关
        setKinomapVideoSpeed(data.speedRealImperial, data.cadence)
        dataBinding.dataDisplaylView.refreshData(data)
    }

    /**
     * Only kinomap content with a known device tag changes speed. Treadmill tags pass speed and
     * other tags pass rpm to caculatePlayerSpeedByType; the result goes to the local player, the
     * on-screen label and the cast playback rate.
     */
    private fun setKinomapVideoSpeed(speed: Double, rpm: Double) {
        if (warmUpBean == null || warmUpBean?.kinomapDetailsBean == null) return
        viewModel.deviceBean.value?.let { bean ->
            bean.tag?.id?.let {
                val playerSpeed = EchartOptionUtil.caculatePlayerSpeedByType(it, if (it == BackgroundDeviceType.Treadmill.id) speed else (rpm))
                dataBinding.detailPlayer.setSpeed(playerSpeed.toFloat())
                dataBinding.tvVideoPlaySeed.text = playerSpeed.toFloat().toString()
                GoogleCastUtils.setPlayBackRate(playerSpeed)
            }
        }
    }

    /**
     * 实时心率值
     */
    override fun updateHeartRate(heartRate: Int) {
        dataBinding.videoPlaybackStatusView.updateHeartRate(heartRate)
    }

    /**
     * 结束时上传数据
     * @param playComplete                      播放完成
     * @param initiativeQuit                    主动退出
     * @param physicalFinish                    物理完成
     */
    fun endExerciseUploadExerciseData(playComplete: Boolean = false, initiativeQuit: Boolean = false, physicalFinish: Boolean = false) {
        // The flags are checked in order: playComplete stops the device and uploads,
        // initiativeQuit opens the exit dialog, and physicalFinish runs physicalEnd. With none
        // set, nothing happens.
        if (playComplete) {
            stopMovement()
            uploadExerciseRecord()
            return
        }
        if (initiativeQuit) {
            exitPopupLogic()
            return
        }
        if (physicalFinish) {
            physicalEnd()
            return
        }
    }
    /**
     * 退出弹窗逻辑
     */
    fun exitPopupLogic(){
        // Below 60 s of realPlayTime the dialog shows the incomplete text, and confirming exits
        // through stopMotionAfterDecelerationAndExit without uploading. From 60 s the complete
        // text shows, and confirming pauses and uploads; treadmills also get stopMovement before
        // the upload.
        val title: String
        val note: String
        val isComplete: Boolean
        if (realPlayTime < 60) {
            title = StringUtils.getString(R.string.workout_end_incomplete_mt)
            note = StringUtils.getString(R.string.workout_end_incomplete_note)
            isComplete = false
        } else {
            title = StringUtils.getString(R.string.workout_end_complete_mt)
            note = StringUtils.getString(R.string.workout_end_complete_note)
            isComplete = true
        }
        childFragmentManager?.let {
            val showHorizontalCommonDialog = DialogUtils.showHorizontalCommonDialog(title, note, isComplete)
            showHorizontalCommonDialog.setClickListener {
                if (realPlayTime < 60) {
                    stopMotionAfterDecelerationAndExit()
                } else {
                    pauseVideo()
                    if (LogicUtils.isTreadmill) {
                        pauseVideo()
                        stopMovement()
                        uploadExerciseRecord()
                    } else {
                        pauseVideo()
                        uploadExerciseRecord()
                    }
                }
            }
            showHorizontalCommonDialog.showDialog(it)
        }
    }

    /**
     * 上传运动记录
     */
    fun uploadExerciseRecord() {
        launch {
            // Marks upload as started and stops the status view from taking heartbeat data. A
            // treadmill still reporting speed shows the loading box, waits in
            // awaitBeforeUploadRecord, then calls this method again, so the speed check repeats
            // before anything is sent. Only then does it disconnect on purpose and send the
            // end-of-exercise data through sportsUpload.
            isUploadExerciseRecord = true
            //停止接收心跳数据
            dataBinding.videoPlaybackStatusView.isUploadRecord = true
            //跑步机仍有速度时，等待停止后再上传
            if(currentSpeed != 0 && LogicUtils.isTreadmill){
                showEndExerciseLoadingBox()
                withContext(Dispatchers.IO){
                    awaitBeforeUploadRecord()
                }
                uploadExerciseRecord()
                return@launch
            }
            setActivelyDisconnect()
            val dataDisPlayView = dataBinding.dataDisplaylView
            if (isControlCourse) {
                dataDisPlayView.setMotionControlModelData(realPlayTime, warmUpBean?.courseDetails)
            }
            val endOfExercise = dataDisPlayView.endOfExercise(equipmentErrortype, realPlayTime)
            viewModel.sportsUpload(endOfExercise)
        }

    }
    /**
     * 结束运动
     */
    fun showEndExerciseLoadingBox(){
        // Puts the status view in its end state, forces full screen, and shows the loading box;
        // uploadExerciseRecord and stopMotionAfterDecelerationAndExit both call it while waiting
        // for the device to stop.
        dataBinding.videoPlaybackStatusView.setEndExerciseState(true)
        dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
        dataBinding.videoLoadingBoxView.visibility = View.VISIBLE
    }

    /***
     *  关闭运动并且退出 减速退出的
     */
    fun stopMotionAfterDecelerationAndExit(repeat:Boolean=false){
        launch {
            // Pauses only if the player is in state 2. stopMovement is sent on the first call
            // only; repeat calls just poll. FTMS and isSunnyProtocol devices are treated as
            // stopped at once. Otherwise it checks currentSpeed every second, showing the loading
            // box, and finishes the activity once it reads 0.
            if(dataBinding.detailPlayer.currentState == 2){
                pauseVideo()
            }
                setActivelyDisconnect()
                if(!repeat)stopMovement()
                if(BaseBleService.isFtmsProtocol() || BaseBleService.isSunnyProtocol())currentSpeed = 0
                LogUtils.v("在哪里  --> 当前速度  : ${currentSpeed}")
                if(currentSpeed!=0){
                    showEndExerciseLoadingBox()
                withContext(Dispatchers.IO){
                    delay(1000)
                }
                    stopMotionAfterDecelerationAndExit(true)
                return@launch
                }else{
                withContext(Dispatchers.IO){ requireActivity().finish() }
                    return@launch
                }
        }
    }

    /**
     * 物理结束运动 按钮
     */
    fun physicalEnd() {
        // Runs once per fragment because of isPhysicalEnd. From 60 s of realPlayTime it uploads.
        // Below that, a fallen safety key or a deliberate disconnect returns with no dialog;
        // otherwise an incomplete dialog offers to exit without upload.
        if (isPhysicalEnd) return
        isPhysicalEnd = true
        pauseVideo()
        if (realPlayTime >= 60) {
            uploadExerciseRecord()
            return
        }
        if (equipmentErrortype == EquipmentErrorType.SafetyValveFallsOff || activelyDisconnect) {
            return
        }
        childFragmentManager?.let {
            val title = StringUtils.getString(R.string.workout_end_incomplete_mt)
            val note = StringUtils.getString(R.string.workout_end_incomplete_note)
            val showHorizontalCommonDialog = DialogUtils.showHorizontalCommonDialog(title, note, false, false)
            showHorizontalCommonDialog.setClickListener {
                stopMotionAfterDecelerationAndExit()
            }
            showHorizontalCommonDialog.showDialog(it)
        }
    }

    /**
     * 异常结束运动
     * @param exceptionInformation          异常信息
     */
    override fun abnormalEndOfExercise(exceptionInformation: String) {
        // The threshold here uses playTime, the video position, not realPlayTime: after 10 s of
        // watching and a jump to 70 s the upload branch is taken. The upload branch shows the
        // exception text first and stops the device and uploads only after confirmation.
        pauseVideo()
        if (playTime >= 60) {
            BluetoothStatusUtils.universalHorizontalScreenDialog(
                exceptionInformation,
                childFragmentManager
            ) {
                stopMovement()
                uploadExerciseRecord()
            }
        } else {
            childFragmentManager?.let {
                val title = StringUtils.getString(R.string.workout_end_incomplete_mt)
                val note = StringUtils.getString(R.string.workout_end_incomplete_note)
                val showHorizontalCommonDialog = DialogUtils.showHorizontalCommonDialog(
                    title,
                    note,
                    false,
                    false
                )
                showHorizontalCommonDialog.setClickListener {
                    stopMotionAfterDecelerationAndExit()
                }
                showHorizontalCommonDialog.showDialog(it)
            }
        }
    }


    /**
     * Public accessors for the background-music state. Setting mediaPlayerReady from outside
     * changes what startMediaPlayer and seekToMediaPlayer do straight away.
     */
    fun getCurrentMusicUrl(): String {
        return currentMusicUrl
    }

    fun setCurrentMusicUrl(currentMusicUrl: String) {
        this.currentMusicUrl = currentMusicUrl
    }

    fun getMediaPlayerReady(): Boolean {
        return mediaPlayerReady
    }

    fun setMediaPlayerReady(mediaPlayerReady: Boolean) {
        this.mediaPlayerReady = mediaPlayerReady
    }

    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    private var currentMusicUrl: String = ""
    /**
     * 音乐播放准备
     */
    private fun initMediaPlayer() {
        // Takes the music URL from the course's soundSource.sound and returns if none was found.
        // The player prepares asynchronously, and mediaPlayerReady turns true only in the prepared
        // callback.
        viewModel.mCourseDetails?.let { courseDetails ->
            courseDetails.soundSource?.let { soundSource ->
                soundSource.sound?.let { sound ->
                    currentMusicUrl = sound
                    LogUtils.v("音频  --> 音乐地址:   $sound")
                }
            }
        }
        if (currentMusicUrl.isEmpty()) {
            LogUtils.v("音频  --> 音乐地址为空")
            return
        }
        mediaPlayer = MediaPlayer().apply {
            setDataSource(currentMusicUrl)
            prepareAsync()
            setOnPreparedListener {
                LogUtils.v("音频  --> 播放器准备好了")
                mediaPlayerReady = true
            }
            // On completion the same URL is reset and prepared again, so the track loops.
            // mediaPlayerReady is false while it prepares, and playback restarts only on the next
            // player state 2, since nothing starts it from the prepared callback.
            setOnCompletionListener {
                LogUtils.v("音频  --> 播放结束了")
                it.reset()
                mediaPlayerReady = false
                it.setDataSource(currentMusicUrl)
                it.prepareAsync()
            }
        }
    }

    /**
     * 音乐播放准备
     */
    private fun initKinomapMediaPlayer() {
        // Same setup as initMediaPlayer, but the URL comes from the kinomap audioUrl.
        viewModel.mKinomapDetailsBean?.let { kinomapDetailsBean ->
            kinomapDetailsBean.audioUrl?.let {
                currentMusicUrl = it
                LogUtils.v("音频  --> 当前音乐网址  $it")
            }
        }
        if (currentMusicUrl.isEmpty()) {
            LogUtils.v("音频  --> 当前音乐网址 为空")
            return
        }
        mediaPlayer = MediaPlayer().apply {
            setDataSource(currentMusicUrl)
            prepareAsync()
            setOnPreparedListener {
                LogUtils.v("音频  --> 播放器准备好了")
                mediaPlayerReady = true
            }
            setOnCompletionListener {
                LogUtils.v("音频  --> 播放结束了")
                it.reset()
                mediaPlayerReady = false
                it.setDataSource(currentMusicUrl)
                it.prepareAsync()
            }
        }
    }

    /**
     * 启动媒体播放器
     */
    private fun startMediaPlayer() {
        LogUtils.v("音频  --> 启动媒体播放器")
        // Starts only when the music player exists, has finished preparing, is not already
        // playing, and has a URL; any other case is a no-op.
        mediaPlayer?.let {
            if (mediaPlayerReady && !it.isPlaying && currentMusicUrl.isNotEmpty()) {
                LogUtils.v("音频  --> 开始播放")
                LogUtils.v("视频播放器  --> 开始播放音乐")
                it.start()
            }
        }
    }

    /**
     * 暂停媒体播放器
     */
    private fun pauseMediaPlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    /**
     * 停止播放器
     */
    private fun stopMediaPlayer() {
        // Resets, stops and releases the music player, then clears the field, so later calls to
        // the start, pause, seek and volume helpers do nothing.
        mediaPlayer?.let {
            it.reset()
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * 拖动主动条，改变视频时间同步相应的音视频时间
     */
    private fun seekToMediaPlayer(videoDuration: Long) {
        // The argument is the video position in milliseconds. Seeking waits for preparation.
        // Within the track length the music seeks to the same position; beyond it, one track
        // length is subtracted, so with a 180000 ms track, video position 200000 seeks the music
        // to 20000. The song caption is refreshed in both cases.
        mediaPlayer?.let {
            if (!mediaPlayerReady) return@let
            if (videoDuration < it.duration) {//视频播放时间小于音乐长度
                it.seekTo(videoDuration.toInt())//音乐播放到相同时间
            } else {//视频播放时间大于音乐长度，需要循环使用音乐
                it.seekTo(videoDuration.toInt() - it.duration)//音乐播放到videoDuration-it.duration
            }
            KLogUtils.e("seekToMediaPlayer", "videoDuration:${videoDuration},duration:${it.duration}");
        }
        showSongInformation()
    }

    /**
     * 显示歌曲信息
     */
    fun showSongInformation() {
        // Only course details carry a playlist; for kinomap content nothing is shown.
        viewModel.mCourseDetails?.let { courseDetails ->
            courseDetails.soundSource?.let { soundSource ->
                soundSource.playlist?.let {
                    LogUtils.v("视频播放器  --> 显示歌曲信息  $playTime  $it")
                    dataBinding.videoPlaybackStatusView.updateSongInformation(playTime, it)
                }
            }
        }
    }

    /**
     * 当视图开始时
     */
    override fun onStart() {
        super.onStart()
        // Hides the navigation bar each time the fragment becomes visible.
        hideBottomUIMenu()
    }

    /**
     * 当活动暂停时
     */
    override fun onPause() {
        super.onPause()
        LogUtils.v("视频播放器  -->暂停")

        GoogleCastUtils.onPause()
    }

    /**
     * 当活动再次获得焦点时
     */
    override fun onResume() {
        super.onResume()
        LogUtils.v("视频播放器  -->恢复焦点")
        // Returning to the foreground resumes the player when it is in the paused state, through
        // the current projection mode.
        if (dataBinding.detailPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            resumeVideo()
        }

        GoogleCastUtils.onResume()
    }

    /**
     * 当活动被销毁时
     */
    override fun onDestroy() {
        super.onDestroy()
        // The bookmark is saved first, while playTime still holds the last position. Then the
        // custom views, the video player, every GSY video and the music player are released, and
        // the cast helper is torn down.
        saveBookMark()                                      //保存书签
        dataBinding.videoPlaybackStatusView.destroy()
        dataBinding.videoRankinglView.destroy()
        dataBinding.detailPlayer.release()
        dataBinding.dataDisplaylView.destroy()
        dataBinding.videoMoreSettingsView.destroy()
        dataBinding.equipmentControlView.destroy()
        dataBinding.actionExplanationView.destroy()
        //同时释放所有播放器
        GSYVideoManager.releaseAllVideos()
        pauseMediaPlayer()
        stopMediaPlayer()

        GoogleCastUtils.onDestroy(requireActivity() as Context)
        var courseId = 0L
        var scene = 3
        var activityId :Long? = null
        // The end-of-exercise socket message is sent only while the socket is connected, with
        // scene and ids chosen as in initSocket.
        if (SocketClient.checkSocketStatus()) {
            LogUtils.e(" 长连接  --> 发送 结束 运动指令")
            viewModel.mCourseDetails?.let {
                courseId = it.id
                scene = 3
            }
            viewModel.mKinomapDetailsBean?.let {
                courseId = it.id
                scene = 4
                activityId = it.activityId
            }
            SocketClient.endExercise(courseId, scene, activityId)
        }
        val challengeId = viewModel.mKinomapDetailsBean?.activityId
        AirshipUtils.trackScreen(TrackScreenEnum.KnomapSportPlayVideoPage)
        ChallengeBuriedPointUtils.challengeCampaignBegins("$challengeId",screenTime())
        viewModel.mKinomapDetailsBean?.apply {
            if (this.activityId == null) {
               val courseId: Long = this.id
                WorldTourBuriedPointUtils.worldTourPlayPageDwellTime(courseId,screenTime())
            }
        }
        viewModel.mCourseDetails?.let {
            val courseId: Long = it.id
            CourseDetailBuriedPointUtils.coursesPlaybackScreenview(courseId, screenTime())
        }
        viewModel.mCourseDetails?.let {course->
                try {
                    // The completion percentage is computed from the view model's millisecond
                    // position and duration; any exception from the calculation or the event call
                    // is caught and printed, so it does not interrupt the rest of onDestroy.
                    PredefinedBuriedPointUtils.completedContent( UnitUtils.divisionKeep1DecimalPlace(
                        viewModel.playTime.toDouble(),
                        viewModel.totalTime.toDouble()
                    ).toInt(),//完成百分比
                        PredefinedLogEventEnum.COURSE.value,
                        course.id,
                        course.description?:"",
                        contentType = if(course.premium == 0)"free" else "premium")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
        completedChallenge()

        // Bookmark listeners are notified after the save above, and orientation tracking and the
        // USB receiver are released last.
        EventBus.getDefault().post(BookMarkChangeEvent(mCourseId))

        mOrientationEventListener?.disable()
        usbReceiver?.let { requireContext().unregisterReceiver(it) }
        usbReceiver = null
    }


 fun completedChallenge(){
     // Reports a completed challenge only for kinomap content with an activityId; any exception is
     // caught and printed.
     try {
         viewModel.mKinomapDetailsBean?.let { kinomap->
             kinomap.activityId?.let {challengeId->
                 viewModel.mKinomapDetailsBean?.let {
                     PredefinedBuriedPointUtils.completedChallenge(challengeId,it.description?:"")
                 }
             }
         }
     } catch (e: Exception) {
         e.printStackTrace()
     }
 }


    fun hideBottomUIMenu() {
        try {
            // Failures from BarUtils are caught and logged, so hiding the bar cannot crash the
            // screen.
            if(BarUtils.isNavBarVisible(requireActivity())){
                BarUtils.setNavBarVisibility(requireActivity(),false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("在哪里  --> 隐藏虚拟导航栏抛异常了")
        }

    }

    /**
     * 运动控制逻辑
     * @param playTime 视频播放时间
     */
    fun motionControlLogic(playTime: Long) {
        // On treadmills, position 0 with the timeline index still at 0 sends startExercise. With a
        // non-empty timeline, each tick then runs the start check, shows prompts for the current
        // entry, and advances the index.
        val playTimelines = warmUpBean?.courseDetails?.control?.playTimelines
        if(timelineLoopPosition==0 && playTime == 0L &&LogicUtils.isTreadmill){
            //设置开始运动
            startExercise()
        }
        if (playTimelines == null || playTimelines.isEmpty()) {
            LogUtils.d("运动控制逻辑", "课程时间轴为null")
            return
        }
        MotionControlSendsStartMotionCommand(playTime, playTimelines)
        showActionExplanationView(playTime, playTimelines)
        calculateNextTimelineLoopPosition(playTime, playTimelines)
    }

    /**
     * 运动控制发送的启动运动指令
     * @param playTime 视频播放时间
     * @param playTimelines 时间轴
     */
     fun MotionControlSendsStartMotionCommand(playTime:Long,playTimelines:List<PlayTimelines>){
        if(timelineLoopPosition != 0){
            return
        }
        var playTimeline = playTimelines[timelineLoopPosition]
        if (timelineLoopPosition==0) {
            playTimeline = playTimelines[timelineLoopPosition]
            if (playTimeline.pause != 0L && playTime == 0L) {
                LogUtils.v("在哪里  --> 运动控制逻辑 --> ", "第一个暂停时间 --> ${playTimeline.pause} ", "现在播放时间 --> $playTime ")
            }
            if(playTimeline.pause == 0L){
                playTimeline.start
            }
        }
    }

    /**
     * 展示动作讲解界面
     * @param playTime 视频播放时间
     * @param playTimelines 时间轴
     */
     fun showActionExplanationView(playTime:Long,playTimelines:List<PlayTimelines>){
        // Uses the current timeline entry only. At its pause second the action type becomes 1,
        // which resumeMovementInstruction reads as a pause; at its start second it becomes 2.
        // Prompts are skipped at second 0 and are told whether the control or screencast panel is
        // covering the video.
        val playTimeline = playTimelines[timelineLoopPosition]
        val isShow = dataBinding.control.visibility == View.VISIBLE || dataBinding.screencastSelectionView.visibility == View.VISIBLE
        if(playTime==playTimeline.pause ){
            dataBinding.actionExplanationView.setCurrentActionType(1)
            if (playTime != 0L) {
                dataBinding.actionExplanationView.showPausePrompt(isShow)
            }
        }
        if (playTime==playTimeline.start){
            dataBinding.actionExplanationView.setCurrentActionType(2)
            if(playTime != 0L){
                dataBinding.actionExplanationView.showActionPrompt(isShow)
            }
        }
    }
     /**
      * The index advances once playTime is past the entry's pause and at or after its start.
      * Example with entries (pause 10, start 40) and (pause 100, start 130): at 40 s the index
      * moves to 1 and stays there after 130 s, because it is clamped to the last entry. It moves
      * at most one entry per call.
      */
     fun calculateNextTimelineLoopPosition(playTime:Long,playTimelines:List<PlayTimelines>){
        val playTimeline = playTimelines[timelineLoopPosition]
         //当前播放时间大于暂停时间 && 大于开始时间
         if (playTime > playTimeline.pause && playTime >= playTimeline.start) {
             timelineLoopPosition += 1
         }
         //重置
         if(timelineLoopPosition > playTimelines.size-1)timelineLoopPosition = playTimelines.size-1
    }

    /**
     * 控制课程的设备状态的变化
     * @param deviceStateEnum 设备的状态
     */
     fun controlCourseSportsState(deviceStateEnum: MotionStateType){
        // The status view hears device states only while a command is pending. Example: Pause
        // makes PAUSE pending; a START report is shown and keeps it pending; a PAUSE report is
        // shown and clears it; later reports are not shown. END finishes the workout, and STOP
        // under isSunnyProtocol finishes and returns before the pending check.
        LogUtils.v("啥玩意  -->  设置的状态: $pendingCommandState         设备的状态:$deviceStateEnum")
        if(pendingCommandState != MotionStateType.UNUSUAL){
            dataBinding.videoPlaybackStatusView.setEquipmentStatus(deviceStateEnum)
        }
        when(deviceStateEnum){
                MotionStateType.START->{}
                MotionStateType.PAUSE-> {}
                MotionStateType.END-> {
                    LogUtils.v("看东西  --> 结束运动(物理按钮结束运动)")
                    endExerciseUploadExerciseData(physicalFinish = true)
                }
                MotionStateType.STOP ->{
                    if(BaseBleService.isSunnyProtocol()){
                        endExerciseUploadExerciseData(physicalFinish = true)
                        return
                    }
                }
                else -> {}
        }
        if(pendingCommandState == deviceStateEnum) {
            pendingCommandState = MotionStateType.UNUSUAL
        }
    }

    /**
     * 设备拓展数据的变化
     * @param deviceData 设备数据
     */
    override fun deviceDataExpansionChange(deviceData: DeviceData) {
        super.deviceDataExpansionChange(deviceData)
        // Expansion data passes 0.0 as speed and stepsFrequency as rpm, so for treadmill tags the
        // kinomap rate is computed from a speed of 0. The rest of the data refreshes the display,
        // walking mode, speed level, direction, mode and cooling-down status.
        setKinomapVideoSpeed(0.0, deviceData.stepsFrequency.toDouble())
        dataBinding.dataDisplaylView.refreshDeviceDataExpansionData(deviceData)
        dataBinding.equipmentControlView.settingModeSwitching(deviceData.whetherWalkingMode())
        dataBinding.equipmentControlView.refreshDeviceDataExpansion(deviceData.speedLevel)
        dataBinding.equipmentControlView.setDirectionControlUpdate(deviceData.forwardRotation())
        dataBinding.equipmentControlView.updateDeviceModeChanges(deviceData.modeSwitch)
        dataBinding.coolingDownView.refreshDeviceStatus(deviceData)
    }

    /**
     * 更改呼吸灯
     * @param isUp 是否增长
     */
    private fun changeBreathe(isUp: Boolean) {
        // The background always switches to the up or down drawable, but the fade pulse runs on
        // the first call and then only when more than 5000 ms have passed since the last pulse:
        // pulses at 0 s and 6 s, none at 3 s.
        if (isUp) {
            dataBinding.viewBreathe.setBackgroundResource(R.drawable.line_chart_up_bg);
        } else {
            dataBinding.viewBreathe.setBackgroundResource(R.drawable.line_chart_down_bg);
        }
        if (currentChangeTime == 0L) {
            currentChangeTime = System.currentTimeMillis();
            val alpha = ObjectAnimator.ofFloat(dataBinding.viewBreathe, "alpha", 0F, 1F, 0F)
            alpha.duration = 3000
            alpha.start()
        } else {
            val lastTime = System.currentTimeMillis() - currentChangeTime;
            if (lastTime > 5000) {
                val animator = ObjectAnimator.ofFloat(dataBinding.viewBreathe, "alpha", 0F, 1F, 0F)
                animator.duration = 3000;
                animator.start();
                currentChangeTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 判断是否需要引导
     */
    private fun isShowGuideLineChart(){
        // A true stored guide flag arms both guide stages and marks the status view as guiding;
        // false marks the guide as finished.
        val elevationGuideStatus = SpUtils.getElevationGuideStatus()
        if (elevationGuideStatus){
            isShowLinerCharGuide = true
            isEndGuide = false
            dataBinding.videoPlaybackStatusView.isGuide = true
        }else {
            isShowLinerCharGuide = false
            isEndGuide = true
            dataBinding.videoPlaybackStatusView.isGuide = false
        }
    }

    /**
     * 显示引导线图界面
     */
    private fun showGuideLineChart(){
        //显示第一阶段引导页
        if(isShowLinerCharGuide){
            // Called on every progress tick. The first stage is shown once, since the flag is
            // cleared right away. The second stage keeps repositioning the guide views from the
            // control button's window x while the guide is not finished, such as ivGuide1 at x
            // minus 386 dp and 45 dp down.
            dataBinding.flGuide1.visibility = View.VISIBLE
            isShowLinerCharGuide = false
        }
        //显示第二阶段引导页
        if (!isEndGuide){
            val is1 = intArrayOf(0, 0)
            dataBinding.videoPlaybackStatusView.getVideoControl().getLocationInWindow(is1)

            val x = is1[0]
            val p1 = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            p1.setMargins(x-AutoSizeUtils.dp2px(context,386f),AutoSizeUtils.dp2px(context,45f),0,0)
            dataBinding.ivGuide1.layoutParams = p1

            val p2 = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            p2.setMargins(x-AutoSizeUtils.dp2px(context,3f),AutoSizeUtils.dp2px(context,8f),0,0)
            dataBinding.rlGuide1.layoutParams = p2

            val p3 = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            p3.setMargins(x-AutoSizeUtils.dp2px(context,379f)+AutoSizeUtils.dp2px(context,7f),0,0,0)
            dataBinding.rlGuide2.layoutParams = p3

            dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.VideoPlaying)
        }
    }

    /**
     * 跳转课程结果页面
     */
    private fun goCourseResultsPage() {
        // Opens the results page only if an upload result exists, but finishes the activity in
        // both cases.
        viewModel.sportsUploadResult.value?.let { bean ->
            RrouterCourseModuleJump.jumpCourseResultsPageActivity(bean)
        }
        requireActivity().finish()
    }

    /**
     * 视频回到书签地址
     */
    override fun videoGotoBookMar() {
        // Uses the same accounting as a seek: seconds played so far are banked into totalPlayTime,
        // and counting restarts from the stored bookmark second. The video and music are both
        // sought to that position.
        totalPlayTime += currentPlayTime
        lastPlayTime=MmkvUtils.getBookMark(mCourseId,mVideoUrl)
        playTime=lastPlayTime
        currentPlayTime = 0
        dataBinding.detailPlayer.seekTo(lastPlayTime.toLong()*1000)
        seekToMediaPlayer(lastPlayTime.toLong()*1000)
        CourseDetailBuriedPointUtils.courseVideoBookMarkClick(mCourseId)
    }

    /**
     * 显示线图
     */
    fun showLineChart() {
        // The chart slides up 78 dp into place over 300 ms, only when the stored chart setting is
        // on and the device has an elevation chart.
        val clLineChartViewIsShow = SpUtils.getElevationChartStatus()
        if(clLineChartViewIsShow && isHaveElevationChart){
            dataBinding.clLineChartView.visibility = View.VISIBLE
            ObjectAnimator.ofFloat(
                dataBinding.clLineChartView, "translationY",
                AutoSizeUtils.dp2px(context,78f).toFloat(), 0F
            ).apply {
                duration = 300
            }.start()
        }
    }

    /**
     * 隐藏线图
     */
    fun hideLineChart() {
        // Depends only on the stored chart setting; the panel slides down 78 dp over 300 ms and
        // becomes GONE when the animation ends.
        val clLineChartViewIsShow = SpUtils.getElevationChartStatus()
        if(clLineChartViewIsShow){
            val animator = ObjectAnimator.ofFloat(
                dataBinding.clLineChartView,
                "translationY",
                0F, AutoSizeUtils.dp2px(context,78f).toFloat()
            ).apply {
                duration = 300
            }
            animator.start()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    dataBinding.clLineChartView.visibility = View.GONE
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
        }
    }

    /**
     * Always reports this screen as a sport activity to the base class.
     */
    override fun isSportActivity(): Boolean {
        return true
    }

    /**
     * The base class is told not to start exercise on its own; control courses send startExercise
     * themselves from motionControlLogic.
     */
    override fun whetherStartExerciseAutomatically(): Boolean {
        return false
    }

    companion object {
        /**
         * The bundle should hold the WarmUpBean parcelable under the key initData reads; without
         * it neither content block runs.
         */
        fun newInstance(bundle: Bundle): VideoSportsFragment {
            val fragment = VideoSportsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
