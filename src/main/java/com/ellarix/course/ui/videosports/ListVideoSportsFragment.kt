package com.ellarix.course.ui.videosports

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.base.BusinessBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.CourseSportsLogEventEnum
import com.ellarix.common.enumtype.CombinedVideoEnum
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.GoogleCastConnectStatusType
import com.ellarix.common.enumtype.GoogleCastPlayStatusType
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.ScreencastModeType
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoPlaybackUsageMode
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.enumtype.VolumeType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.PlayTimelines
import com.ellarix.common.network.bean.Song
import com.ellarix.common.network.bean.SoundSource
import com.ellarix.common.network.bean.VideoMetadata
import com.ellarix.common.socket.SocketClient
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.GoogleCastUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.view.VideoBookMarkView
import com.ellarix.common.view.video.listvideo.GSYExoVideoManager
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentListVideoSportsBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Also acts as the bookmark view's click listener: initData assigns this fragment to
 * videoBookMarkView.onVideoBookMarkClickListener, so bookmark taps arrive in videoGotoBookMar.
 */
class ListVideoSportsFragment : BusinessBluetoothFragment<ListVideoVideoSportsViewModel, CourseFragmentListVideoSportsBinding>(),
    VideoBookMarkView.OnVideoBookMarkClickListener {

    /**
     * Id of the main course, set in initData. Together with mVideoUrl it is the key for reading
     * the stored bookmark, and it is the id sent with the bookmark click event.
     */
    var mCourseId = 0L

    /**
     * Set once the last segment reaches 100 percent in the progress listener. After that the whole
     * completion branch is skipped, so a finished workout is not uploaded or stopped a second
     * time.
     */
    var isAutoComplete = false

    /**
     * One-shot guard inside the completion branch, so the end-of-playback upload or exit starts at
     * most once even if progress keeps reporting 100.
     */
    private var isManualComplete = false

    /**
     * Holds the main course, not the warm-up: its courseDetails supplies the main video URL,
     * duration, control timeline, playlist and name. It comes from the "WarmUpBean" argument.
     */
    var warmUpBean: WarmUpBean? = null

    /**
     * Optional warm-up course from the "WarmUpCourseBean" argument. When present it becomes the
     * first entry of urls and courseTimes, ahead of the main course.
     */
    var warmUpCoursDetails: CourseDetails? = null

    /**
     * Timestamp of the last heart-rate sample that was kept. Samples that arrive less than 3
     * timestamp units after it are dropped, which throttles the per-segment heart-rate lists.
     */
    private var heartRateTimeStamps = 0L

    /**
     * Calories the device reported during the warm-up. The main course subtracts this figure so
     * the ranking counts only main-course calories. Example: warm-up ended at 40 and the device
     * now reports 55, so (55 - 40) * 100 = 1500 goes to updateCalories.
     */
    var lastCourseCalories = 0.0

    /**
     * Optional cool-down course from the "CoolDownCourseBean" argument. When present it is added
     * last to urls and courseTimes.
     */
    var coolDownCoursDetails: CourseDetails? = null

    /**
     * Play list handed to the list player, in the order warm-up, main, cool-down.
     * detailPlayer.playCoursePosition indexes into it.
     */
    val urls: MutableList<GSYVideoModel> = ArrayList()

    /**
     * Segment durations kept alongside urls. Its last index marks the final segment, and an entry
     * times 1000 is the end position in milliseconds used by the progress-bar seek.
     */
    val courseTimes = ArrayList<Int>()

    /**
     * Margin in milliseconds for the progress-bar handler: a seek landing more than this far
     * before the segment end clears isOperation.
     */
    private var errorTime = 5000L

    /**
     * Duration of the current segment in milliseconds, taken from each progress tick. The
     * 15-second skip handlers use it to clamp forward seeks and to redraw the progress bar.
     */
    private var videoDuration = 0

    /**
     * Makes the bookmark-restore check run only once, on the first progress tick while the main
     * course is playing.
     */
    private var isShowBookMark = false

    var count = 0

    /**
     * Set when the upload begins. After that the song show/hide handlers and the thumbnail-strip
     * animations do nothing, so panels do not move while the end screen is showing.
     */
    private var isUploadExerciseRecord = false

    /**
     * Whether the ranking and data panels are currently hidden for the song display. It keeps
     * ShowSong and HideSong each acting only once per switch.
     */
    private var isShowSong = false

    /**
     * Set true by seeks that land at or close to a segment's end. It is set false when the player
     * advances by itself, or when a progress-bar seek lands well before the end.
     */
    private var isOperation = false

    /**
     * True while the status view is in full-screen mode. Leaving full screen slides the thumbnail
     * strip back in only when this was true.
     */
    var isFullScreen = true

    /**
     * sportsState ignores device status reports until this becomes true, except on the
     * control-course path, which is checked first.
     */
    var mPrepared = false

    /**
     * Passed to videoPlaybackStatusView.setUsageMode in updateDifferentCoursesUi.
     */
    var mCoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse

    /**
     * Rotation recreates the configuration, so the AutoSize density is applied again in landscape.
     * The screen width is scaled to 812 dp, as in onCreate and onCreateView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        }
    }


    /**
     * Kept so onDestroy can unregister the USB receiver and then drop the reference.
     */
    private var usbStateReceiver: BroadcastReceiver? = null

    /**
     * Converts the density before any view exists, then registers a USB-state receiver. When a USB
     * device is plugged in or removed, the system may show the navigation bar again, so each such
     * broadcast hides it once more.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        //USB插拔事件监听
        val usbStateAction = "android.hardware.usb.action.USB_STATE"
        val usBroadcastReceiver = object : BroadcastReceiver() { //初始化广播
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == usbStateAction) {
                    hideBottomUIMenu()
                }
            }
        }
        val intentFilter = IntentFilter() //定义intentFilter
        intentFilter.addAction("android.hardware.usb.action.USB_STATE") //添加请求
        // The receiver is registered on the context rather than the activity's lifecycle, so only
        // the explicit unregister in onDestroy removes it.
        requireContext().registerReceiver(usBroadcastReceiver, intentFilter) //注册广播
        usbStateReceiver = usBroadcastReceiver

    }

    /**
     * Applies the 812 dp width scaling again right before inflation so the layout's dp values are
     * resolved against that baseline.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun layoutResource(): Int {
        return R.layout.course_fragment_list_video_sports
    }

    override fun viewModelClass(): Class<ListVideoVideoSportsViewModel> {
        return ListVideoVideoSportsViewModel::class.java
    }

    /**
     * Order of setup: the cast route button is bound first, then the repeating device-control loop
     * starts, then the settings listeners are added, and finally sensor-based orientation
     * following is switched on.
     */
    override fun initView() {
        GoogleCastUtils.initGoogleCast(requireContext(), dataBinding.screencastSelectionView.getMediaRouteButton())
        updateDeviceControl()
        initVideoMoreSettingsView()
        initOrientationEvent()
    }

    /**
     * Created in initOrientationEvent. onDestroy checks isInitialized before disabling it, because
     * the view may be destroyed before initView has run.
     */
    lateinit var mOrientationEventListener: OrientationEventListener

    private fun initOrientationEvent() {
        mOrientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(rotation: Int) {
                // Rotation 0 to 170 degrees chooses reverse landscape, and 190 to 350 chooses
                // landscape. Readings of 171 to 189 and 351 to 359 leave the orientation as it is,
                // which keeps it from flipping back and forth near the edges. ORIENTATION_UNKNOWN
                // (-1, device lying flat) matches neither range. Example: 90 gives reverse
                // landscape, 270 gives landscape.
                if (rotation >= 0 && rotation < 171) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                } else if (190 <= rotation && rotation < 351) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

            }
        }
        mOrientationEventListener.enable()
    }

    /**
     * Both volume panels send their changes to setVolume; only the settings panel also logs a
     * click event. The subtitle checkbox shows or hides the player's subtitle view directly.
     */
    private fun initVideoMoreSettingsView() {
        dataBinding.equipmentControlView.setVolumeCallbackListener { type, percentage ->
            setVolume(type, percentage)
        }
        dataBinding.videoMoreSettingsView.setVolumeCallbackListener { type, percentage ->
            logEvent(CourseSportsLogEventEnum.COURSE_VOLUME_CLICK.value)
            setVolume(type, percentage)
        }
        dataBinding.videoMoreSettingsView.dataBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            logEvent(CourseSportsLogEventEnum.COURSE_SUBTITLE_CLICK.value)
            dataBinding.detailPlayer.subtitleView.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        dataBinding.videoMoreSettingsView.dataBinding.elevationCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
        }
        dataBinding.videoMoreSettingsView.setCloseCallbackListener {
            dataBinding.volumeControlParent.visibility = View.GONE
        }
    }

    /**
     * Trainer volume goes to the video's underlying media player and music volume to the
     * background MediaPlayer. The same fraction is used for the left and right channels. When no
     * music player exists, the safe call makes the music case do nothing.
     */
    fun setVolume(type: VolumeType, percentage: Float) {
        when (type) {
            VolumeType.TrainerVolume -> {
                LogUtils.v("在哪里  -->  视频进度  $type   $percentage  ${dataBinding.detailPlayer.gsyVideoManager.player.mediaPlayer.isPlaying} ")
                dataBinding.detailPlayer.gsyVideoManager.player.mediaPlayer.setVolume(percentage, percentage)
            }

            VolumeType.MusicVolume -> {
                LogUtils.v("在哪里  -->  音乐音量进度  $type   $percentage  ")
                mediaPlayer?.setVolume(percentage, percentage)
            }
        }

    }

    /**
     * 初始化视频
     */
    fun initVideoPlayer(name: String?, url: String?, subtitle: String?, imageUrl: String?, videoMetadata: VideoMetadata?) {
        //初始化谷歌投屏的视频
        GoogleCastUtils.initVideoPlayer(name, url, subtitle, imageUrl, videoMetadata)
        // The cast session is told about the main video before this check, so casting metadata is
        // set even when the URL is empty. Local playback, listeners and the play list are set up
        // only when a URL exists.
        if (url.isNullOrEmpty()) return
        val mData = dataBinding.detailPlayer

        // The player keeps playing when audio focus is lost, and touch gestures on the video are
        // turned off.
        mData.setReleaseWhenLossAudio(false)
        mData.setIsTouchWiget(false)
        mData.setVideoAllCallBack(object : PlayerCallBack(mData, this@ListVideoSportsFragment) {
            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
            }
        })


        // Called on every playback tick with position and duration in milliseconds. It drives the
        // bookmark check, progress reporting, automatic advance to the next segment and
        // end-of-workout handling.
        mData.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            LogUtils.v("视频播放器  --> 播放进度  :  $progress  $secProgress  $currentPosition  $duration   ${mData.isInPlayingState}")
            videoDuration = duration
            // The bookmark restore runs on the first tick of the main course only, once the player
            // has a real duration.
            if (isMainCourse && !isShowBookMark) {
                isShowBookMark = true
                launch {
                    BookMarkRestoreIfReady(this@ListVideoSportsFragment).execute()
                }
            }
            //沟通视频播放进度
            if (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode() == ScreencastModeType.Mirroring) {
                // In Google cast mode this local listener does not report progress; the cast
                // progress callback in initDataListener calls updateVideoProgress instead, so
                // progress is never counted twice.
                updateVideoProgress(currentPosition, duration)
            }

            // A segment that reaches 100 percent and is not the last one moves the player to the
            // next entry. Example: with three segments, positions 0 and 1 advance here, while
            // position 2 falls through to the completion branch below.
            if (progress == 100 && dataBinding.detailPlayer.playCoursePosition < courseTimes.size - 1) {
                isOperation = false
                nextVideo()
            }
            if (!isAutoComplete) {
                if (dataBinding.detailPlayer.playCoursePosition == courseTimes.size - 1) {
                    if (progress >= 100 && !this@ListVideoSportsFragment.isManualComplete) {
                        Log.e("ssssss播放器", "手动视频播放完成")
                        this@ListVideoSportsFragment.isManualComplete = true
                        //如果是多段键结束,需要停止播放与运动,
                        isAutoComplete = true
                        // More than 60 units already played means the workout is kept: the device
                        // is stopped and the record uploaded. Exactly 60 or less stops the device
                        // and exits without uploading.
                        if (viewModel.alreadyPlayTotalDuration > 60) {
                            endExerciseUploadExerciseData(playComplete = true)
                        } else {
                            stopMotionAfterDecelerationAndExit()
                        }
                    }
                }
            }
        }

        // Waits for delayVideoPlayerInit off the main thread, then builds the play list on the
        // main thread. The warm-up, main and cool-down entries are added in that order, so list
        // index and playCoursePosition match that order.
        launch {
            withContext(Dispatchers.IO) {
                delayVideoPlayerInit()
            }
            urls.clear()

            warmUpCoursDetails?.let { warmUpCoursDetails ->
                this@ListVideoSportsFragment.urls.add(GSYVideoModel(warmUpCoursDetails.url, CombinedVideoEnum.WARM_UP_COURSE.title))
                courseTimes.add(warmUpCoursDetails.duration.toInt())
                dataBinding.listVideoThumbView.setWarmUpCourseDetails(warmUpCoursDetails)
            }

            urls.add(GSYVideoModel(url, CombinedVideoEnum.NORMAL_COURSE.title))
            warmUpBean?.courseDetails?.duration?.let { courseTimes.add(it.toInt()) }
            warmUpBean?.courseDetails?.let { courseDetails ->
                dataBinding.listVideoThumbView.setMainWorkoutCourseDetails(courseDetails)
            }


            coolDownCoursDetails?.let { coolDownCoursDetails ->
                this@ListVideoSportsFragment.urls.add(GSYVideoModel(coolDownCoursDetails.url, CombinedVideoEnum.STRETCHING_COURSE.title))
                courseTimes.add(coolDownCoursDetails.duration.toInt())
                dataBinding.listVideoThumbView.setCoolDownCourseDetails(coolDownCoursDetails)
            }

            // Playback starts at index 0, which is the warm-up when one was supplied and otherwise
            // the main course.
            mData.setUp(urls, 0)
            // Subtitles are shown as white text on a 30 percent black background, with no window
            // colour.
            mData.subtitleView.setStyle(CaptionStyleCompat(Color.WHITE, ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30), Color.TRANSPARENT, 0, Color.WHITE, null))
            LogUtils.v("视频播放器  --> 开始播放")
            mData.startPlayLogic()
        }

        // The numbers are GSYVideoPlayer state constants: 1 preparing, 2 playing, 3 buffering
        // start, 5 paused, 6 auto-complete, 7 error.
        mData.setGSYStateUiListener { state ->
            LogUtils.v(
                "视频播放器  --> 播放状态监听  :  $state"
            )
            // While the custom status overlay is visible, the player's own loading spinner is
            // hidden during preparation so two spinners are not shown.
            if (state == 1 && dataBinding.videoPlaybackStatusView.visibility == View.VISIBLE) {
                LogUtils.v("当前在初始化缓存加载,同时已经显示自定义加载框")
                mData.loading.visibility = View.INVISIBLE
            }
            // Background music follows the video: it starts when the video plays, and it pauses on
            // pause, buffering, completion or error.
            when (state) {
                5 -> {
                    pauseMediaPlayer()
                }

                2 -> {
                    startMediaPlayer()
                }

                3, 6, 7 -> {
                    pauseMediaPlayer()
                }
            }
            // If the video pauses while the status view still shows it as playing, the user did
            // not press pause. On a treadmill during the main course, the device belt is paused to
            // match.
            if (state == 5) {
                if (dataBinding.videoPlaybackStatusView.getVideoStatusChangesType() == VideoStatusChangesType.VideoPlaying) {
                    if (LogicUtils.isTreadmill) {
                        if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
                            pauseMovement()
                        }
                    }
                }
            }
            // Mirror of the pause case: if the video starts playing while the status view shows it
            // as paused on a treadmill main course, the belt is resumed through
            // resumeMovementInstruction.
            if (state == 2) {
                if (dataBinding.videoPlaybackStatusView.getVideoStatusChangesType() == VideoStatusChangesType.PausePlayback) {
                    if (LogicUtils.isTreadmill) {
                        if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
                            resumeMovementInstruction()
                        }
                    }
                }
            }
        }
    }

    /**
     * 沟通视频播放进度
     */
    fun updateVideoProgress(currentPosition: Int, duration: Int) {
        // Shared by local and cast progress. Both values are in milliseconds. The view model turns
        // them into segment time and total time, and the stored playTime/totalTime are read
        // elsewhere.
        viewModel.playTime = currentPosition
        viewModel.totalTime = duration
        val playCoursePosition = dataBinding.detailPlayer.playCoursePosition

        viewModel.updatePlaybackTime(currentPosition, playCoursePosition, urls)
        showSongInformation()
        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(currentPosition, duration, courseTimes, playCoursePosition)

        // Only control courses run the timeline, which uses the per-segment position in seconds
        // held in currentCoursePlayTime.
        if (isControlCourse) {
            motionControlLogic(viewModel.currentCoursePlayTime.toLong(), playCoursePosition)
        }

        // Once 60 units have been played, the exercise is saved on every tick, so a record exists
        // even if the screen ends abruptly.
        if (viewModel.alreadyPlayTotalDuration >= 60) {
            viewModel.saveExercise()
        }
    }


    /**
     * 刷新应该控制的器材参数
     */
    fun updateDeviceControl() {
        // Polling loop: it waits for delayDeviceControl off the main thread, sends any speed,
        // incline, resistance or speed-grade changes queued in the control panel, clears the
        // queue, and then schedules itself again. It keeps repeating for as long as the fragment's
        // coroutine scope is active.
        launch {
            withContext(Dispatchers.IO) {
                delayDeviceControl()
            }
            if (dataBinding.equipmentControlView.changeSpeedList.size > 0 || dataBinding.equipmentControlView.changeInclineList.size > 0 || dataBinding.equipmentControlView.changeResistanceList.size > 0 || dataBinding.equipmentControlView.changeSpeedGradeList.size > 0
            ) {
                // The boolean arguments say which of speed and incline actually changed, so
                // unchanged values are marked as such.
                setMovementSpeed(
                    dataBinding.equipmentControlView.changeSpeed,
                    dataBinding.equipmentControlView.changeIncline,
                    viewModel.isMetric,
                    dataBinding.equipmentControlView.changeSpeedList.size > 0,
                    dataBinding.equipmentControlView.changeInclineList.size > 0
                )

                setExerciseResistance(
                    dataBinding.equipmentControlView.currentResistance,
                    dataBinding.equipmentControlView.changeResistance, dataBinding.equipmentControlView.changeResistanceList.size > 0
                )
                // Speed grade is sent only when it changed, unlike speed and resistance, which are
                // passed with their change flags.
                if (dataBinding.equipmentControlView.changeSpeedGradeList.size > 0) {
                    setMovementSpeedGrade(dataBinding.equipmentControlView.changeSpeedGrade)
                }
                dataBinding.equipmentControlView.resetModificationInformation()
            }
            updateDeviceControl()
        }
    }

    override fun initViewListener() {

        // Consumes the system back press and does nothing, so the only ways out are the quit
        // button and the end-of-workout flows.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //屏蔽返回键
            }
        })

        dataBinding.rankingFather.setOnClickListener(this)
        dataBinding.control.setOnClickListener(this)
        // Treadmills and the two electric-control devices get the treadmill layout. The no-device
        // check runs after it, so it wins if both conditions are true.
        if (LogicUtils.isTreadmill || LogicUtils.isSunnyElectricControlMiniBike || LogicUtils.isSunnyElectricControlMiniElliptical) {
            dataBinding.videoPlaybackStatusView.setUsageMode(VideoPlaybackUsageMode.Treadmill)
        }
        if (LogicUtils.isNoDeviceStateDevice) {
            dataBinding.videoPlaybackStatusView.setUsageMode(VideoPlaybackUsageMode.CarWatchClass)
        }
        dataBinding.videoRankinglView.setControlStateChangesListener {
            dataBinding.videoPlaybackStatusView.setControlStateChanges(it)
        }

        dataBinding.videoPlaybackStatusView.setVideoButtonStatusListener {
            when (this) {
                VideoButtonStatusType.Quit -> {
                    // Quitting before anything has been played cancels the multi-segment session
                    // and finishes the activity with no dialog or upload. Any playtime leads to
                    // the exit confirmation dialog instead.
                    when (viewModel.alreadyPlayTotalDuration) {
                        0 -> {
                            viewModel.multiEndMotionCancel()
                            pauseVideo()
                            requireActivity().finish()
                        }

                        else -> {
                            endExerciseUploadExerciseData(initiativeQuit = true)
                        }
                    }
                }

                // The requested state is stored so controlCourseSportsState can tell this
                // requested change apart from one started on the device. When the equipment keeps
                // moving during the main course, only the device is paused, and the video pauses
                // later when the device reports PAUSE through sportsState.
                VideoButtonStatusType.Pause -> {
                    if (deviceState != MotionStateType.PAUSE) {
                        pendingCommandState = MotionStateType.PAUSE
                    }
                    if (LogicUtils.whetherContinueMoveEquipment() && viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
                        pauseMovement()
                    } else {
                        pauseVideo()
                    }
                    // Control courses and non-main segments do not pause the video from device
                    // reports, so the video is paused here directly. This may repeat a pause
                    // already sent above.
                    if (isControlCourse || viewModel.currentlyPlayCourse.value != CombinedVideoEnum.NORMAL_COURSE) {
                        pauseVideo()
                    }
                }

                // Mirror of Pause: records a pending START, resumes the device when the equipment
                // keeps moving (otherwise resumes the video), and resumes the video directly for
                // control courses and non-main segments.
                VideoButtonStatusType.Proceed -> {
                    if (deviceState != MotionStateType.START) {
                        pendingCommandState = MotionStateType.START
                    }

                    if (LogicUtils.whetherContinueMoveEquipment()) {
                        resumeMovementInstruction()
                    } else {
                        resumeVideo()
                    }
                    if (isControlCourse || viewModel.currentlyPlayCourse.value != CombinedVideoEnum.NORMAL_COURSE) {
                        resumeVideo()
                    }
                }

                VideoButtonStatusType.Control -> {
                    logEvent(CourseSportsLogEventEnum.COURSE_CONTROL_CLICK.value)
                    dataBinding.control.visibility = View.VISIBLE
                }

                VideoButtonStatusType.Tv -> {
                    logEvent(CourseSportsLogEventEnum.COURSE_TV_CONNECT.value)
                    dataBinding.screencastSelectionView.visibility = View.VISIBLE
                }

                VideoButtonStatusType.Subtitle -> {
                    dataBinding.detailPlayer.showSubtitleMessage(dataBinding.videoPlaybackStatusView.getSubtitle())
                }

                VideoButtonStatusType.ShowSong -> {
                    Log.e("SongStauts", "ShowSong")
                    //播放歌曲时要隐藏排行榜及数据
                    if (!isShowSong && !isUploadExerciseRecord) {
                        Log.e("SongStauts", "ShowSong出现")
                        dataBinding.videoRankinglView.changeViewVisibility(false)
                        dataBinding.dataDisplaylView.changeViewVisibility(false)
                        isShowSong = true
                    }
                }

                VideoButtonStatusType.HideSong -> {
                    Log.e("SongStauts", "HideSong")
                    if (isShowSong && !isUploadExerciseRecord) {
                        Log.e("SongStauts", "HideSong消失")
                        dataBinding.videoRankinglView.changeViewVisibility(true)
                        dataBinding.dataDisplaylView.changeViewVisibility(true)
                        isShowSong = false
                    }
                }

                VideoButtonStatusType.VolumeControl -> {
                    dataBinding.videoMoreSettingsView.visibility = View.VISIBLE
                    dataBinding.volumeControlParent.visibility = View.VISIBLE
                }

                // Each segment keeps its own counters. The unsaved realPlayDuration is first added
                // to the active segment's play total, then the position moves 15 seconds. Example:
                // duration 300000 ms and current time 100 s gives 300 - 100 = 200 > 15, so the
                // seek goes to 115000 ms. At 290 s only 10 s remain, so the seek goes to 300000
                // ms, the end.
                VideoButtonStatusType.Forward15Sec -> {
                    if (isWarmUpCourse) {
                        viewModel.warmUpPlayDutation = viewModel.realPlayDuration + viewModel.warmUpPlayDutation
                        if ((videoDuration / 1000 - viewModel.currentCoursePlayTime) > 15) {
                            //如果当前播放进度,+15以后,还在视频播放的长度内
                            viewModel.warmUpPlayLastPosition = viewModel.currentCoursePlayTime + 15
                            viewModel.currentCoursePlayTime = viewModel.warmUpPlayLastPosition
                            if (videoDuration / 1000 - viewModel.warmUpPlayLastPosition < errorTime) {
                                isOperation = true
                            }
                            dataBinding.detailPlayer.seekTo(viewModel.warmUpPlayLastPosition * 1000L)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(viewModel.warmUpPlayLastPosition * 1000, videoDuration)

                        } else {
                            //如果当前播放进度+15秒后,还在视频播放的长度外,则直接把进度调整到最大值
                            isOperation = true
                            viewModel.warmUpPlayLastPosition = videoDuration / 1000
                            viewModel.currentCoursePlayTime = viewModel.warmUpPlayLastPosition
                            dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(videoDuration, videoDuration)
                        }
                    }
                    //多段键-->主课(正常播放的课)
                    if (isMainCourse) {
                        viewModel.mainPlayDutation = viewModel.realPlayDuration + viewModel.mainPlayDutation
                        if ((videoDuration / 1000 - viewModel.currentCoursePlayTime) > 15) {
                            //如果当前播放进度,+15以后,还在视频播放的长度内
                            viewModel.mainPlayLastPosition = viewModel.currentCoursePlayTime + 15
                            viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
                            if (videoDuration / 1000 - viewModel.mainPlayLastPosition < errorTime) {
                                isOperation = true
                            }
                            dataBinding.detailPlayer.seekTo(viewModel.mainPlayLastPosition * 1000L)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(viewModel.mainPlayLastPosition * 1000, videoDuration)

                        } else {
                            //如果当前播放进度+15秒后,还在视频播放的长度外,则直接把进度调整到最大值
                            isOperation = true
                            viewModel.mainPlayLastPosition = videoDuration / 1000
                            viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
                            dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(videoDuration, videoDuration)
                        }
                    }
                    //多段键-->放松
                    if (isCoolDownCourse) {
                        viewModel.coolDownPlayDutation = viewModel.realPlayDuration + viewModel.coolDownPlayDutation
                        if ((videoDuration / 1000 - viewModel.currentCoursePlayTime) > 15) {
                            //如果当前播放进度,+15以后,还在视频播放的长度内
                            viewModel.coolDownPlayLastPosition = viewModel.currentCoursePlayTime + 15
                            viewModel.currentCoursePlayTime = viewModel.coolDownPlayLastPosition
                            if (videoDuration / 1000 - viewModel.coolDownPlayLastPosition < errorTime) {
                                isOperation = true
                            }
                            dataBinding.detailPlayer.seekTo(viewModel.coolDownPlayLastPosition * 1000L)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(viewModel.coolDownPlayLastPosition * 1000, videoDuration)

                        } else {
                            //如果当前播放进度+15秒后,还在视频播放的长度外,则直接把进度调整到最大值
                            isOperation = true
                            viewModel.coolDownPlayLastPosition = videoDuration / 1000
                            viewModel.currentCoursePlayTime = viewModel.coolDownPlayLastPosition
                            dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(videoDuration, videoDuration)
                        }
                    }
                    // realPlayDuration is cleared after being added to the segment total, so the
                    // next accumulation starts from the new position. The music then moves to the
                    // same time in milliseconds.
                    viewModel.realPlayDuration = 0
                    seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)
                }

                // Same accumulation as the forward skip. More than 15 s played moves back by 15.
                // Otherwise the position becomes 0, and the player is sent to 1 ms rather than 0.
                // Example: at 10 s, or exactly 15 s, the result is 0.
                VideoButtonStatusType.Backward15Sec -> {
                    if (isWarmUpCourse) {
                        viewModel.warmUpPlayDutation = viewModel.realPlayDuration + viewModel.warmUpPlayDutation
                        //如果当前播放进度,-15秒则大于0,说明可以继续-15秒
                        if (viewModel.currentCoursePlayTime > 15) {
                            viewModel.warmUpPlayLastPosition = viewModel.currentCoursePlayTime - 15
                            viewModel.currentCoursePlayTime = viewModel.warmUpPlayLastPosition
                            dataBinding.detailPlayer.seekTo(viewModel.warmUpPlayLastPosition * 1000L)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(viewModel.warmUpPlayLastPosition * 1000, videoDuration)
                        } else {
                            //如果当前播放进度,-15以后,已经小于零,说明不能继续-15秒,直接设置为0即可
                            viewModel.warmUpPlayLastPosition = 0
                            viewModel.currentCoursePlayTime = 0
                            dataBinding.detailPlayer.seekTo(1)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(1, videoDuration)
                        }
                    }

                    if (isMainCourse) {
                        viewModel.mainPlayDutation = viewModel.realPlayDuration + viewModel.mainPlayDutation
                        //如果当前播放进度,-15秒则大于0,说明可以继续-15秒
                        if (viewModel.currentCoursePlayTime > 15) {
                            viewModel.mainPlayLastPosition = viewModel.currentCoursePlayTime - 15
                            viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
                            dataBinding.detailPlayer.seekTo(viewModel.mainPlayLastPosition * 1000L)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(viewModel.mainPlayLastPosition * 1000, videoDuration)
                        } else {
                            //如果当前播放进度,-15以后,已经小于零,说明不能继续-15秒,直接设置为0即可
                            viewModel.mainPlayLastPosition = 0
                            viewModel.currentCoursePlayTime = 0
                            dataBinding.detailPlayer.seekTo(1)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(1, videoDuration)
                        }
                    }

                    if (isCoolDownCourse) {
                        viewModel.coolDownPlayDutation = viewModel.realPlayDuration + viewModel.coolDownPlayDutation
                        //如果当前播放进度,-15秒则大于0,说明可以继续-15秒
                        if (viewModel.currentCoursePlayTime > 15) {
                            viewModel.coolDownPlayLastPosition = viewModel.currentCoursePlayTime - 15
                            viewModel.currentCoursePlayTime = viewModel.coolDownPlayLastPosition
                            dataBinding.detailPlayer.seekTo(viewModel.coolDownPlayLastPosition * 1000L)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(viewModel.coolDownPlayLastPosition * 1000, videoDuration)
                        } else {
                            //如果当前播放进度,-15以后,已经小于零,说明不能继续-15秒,直接设置为0即可
                            viewModel.coolDownPlayLastPosition = 0
                            viewModel.currentCoursePlayTime = 0
                            dataBinding.detailPlayer.seekTo(1)
                            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(1, videoDuration)
                        }
                    }
                    viewModel.realPlayDuration = 0
                    seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)

                }

                else -> {}
            }
        }
        // The receiver holds the target position in milliseconds. Integer division gives the
        // stored second, for example 125400 gives 125.
        dataBinding.videoPlaybackStatusView.setTimeProgressBarListener {
            //设置进度条跳转到播放器上
            if (isWarmUpCourse) {
                viewModel.warmUpPlayDutation = viewModel.realPlayDuration + viewModel.warmUpPlayDutation
                viewModel.warmUpPlayLastPosition = this / 1000
                viewModel.currentCoursePlayTime = viewModel.warmUpPlayLastPosition
            }
            //多段键-->主课(正常播放的课)
            if (isMainCourse) {
                viewModel.mainPlayDutation = viewModel.realPlayDuration + viewModel.mainPlayDutation
                viewModel.mainPlayLastPosition = this / 1000
                viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
            }
            //多段键-->放松
            if (isCoolDownCourse) {
                viewModel.coolDownPlayDutation = viewModel.realPlayDuration + viewModel.coolDownPlayDutation
                viewModel.coolDownPlayLastPosition = this / 1000
                viewModel.currentCoursePlayTime = viewModel.coolDownPlayLastPosition
            }

            isOperation = true
            // A drag to 0 seeks to 1 ms, as the backward skip does.
            if (this == 0) {
                dataBinding.detailPlayer.seekTo(1)
            } else if (this.toLong() == courseTimes[dataBinding.detailPlayer.playCoursePosition].toLong() * 1000L) {
                Log.e("courseTimes", "seekTo:Last")
                if (dataBinding.detailPlayer.playCoursePosition < courseTimes.size - 1) {
                    nextVideo()
                } else {
                    dataBinding.detailPlayer.seekTo(this.toLong())
                }
            } else {
                if (this.toLong() < courseTimes[dataBinding.detailPlayer.playCoursePosition].toLong() * 1000L - errorTime) {
                    isOperation = false
                }
                dataBinding.detailPlayer.seekTo(this.toLong())
            }
            viewModel.realPlayDuration = 0
            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(this, videoDuration)
            seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)
        }

        // Each status change first hides the navigation bar again. Full screen hides the subtitle
        // popup and slides the thumbnail strip up by 43 dp over 300 ms, hiding it when the
        // animation ends. Any other state makes the ranking and data panels visible and slides the
        // strip back down when coming from full screen.
        dataBinding.videoPlaybackStatusView.setVideoStatusChangesListener {
            hideBottomUIMenu()
            Log.e("videoPlaybackStatusView", "videoPlaybackStatusView:${this.id}")
            when (this) {
                VideoStatusChangesType.FullScreen -> {
                    dataBinding.detailPlayer.hideSubtitlePopup()
                    // The data panel in full screen is shown only for the main course; warm-up and
                    // cool-down keep it hidden, as the course observer sets.
                    if (isMainCourse) dataBinding.dataDisplaylViewLl.visibility = View.VISIBLE
                    isFullScreen = true
                    if (!isUploadExerciseRecord) {
                        val animator1 = ObjectAnimator.ofFloat(dataBinding.listVideoThumbView, "translationY", 0f, -AutoSizeUtils.dp2px(context, 43f).toFloat())
                        animator1.duration = 300
                        animator1.start()

                        animator1.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                dataBinding.listVideoThumbView.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                    }
                }

                else -> {
                    if (dataBinding.rankingFather.visibility == View.GONE) dataBinding.rankingFather.visibility = View.VISIBLE
                    if (dataBinding.dataDisplaylView.visibility == View.GONE) dataBinding.dataDisplaylView.visibility = View.VISIBLE
                    if (isFullScreen && !isUploadExerciseRecord) {
                        dataBinding.listVideoThumbView.visibility = View.VISIBLE
                        val animator1 = ObjectAnimator.ofFloat(dataBinding.listVideoThumbView, "translationY", -AutoSizeUtils.dp2px(context, 43f).toFloat(), 0f)
                        animator1.duration = 300
                        animator1.start()
                    }
                    isFullScreen = false
                }
            }
        }
        dataBinding.volumeControlParent.setOnClickListener(this)
        dataBinding.equipmentControlView.setCloseButtonListener {
            dataBinding.control.visibility = View.GONE
        }

        dataBinding.equipmentControlView.setDirectionListener {
            setMotionDirection(it)
        }

        dataBinding.equipmentControlView.setModeListener {
            sunnyModeSwitching(it)
        }

        dataBinding.videoRankinglView.setClickSmallLestViewListener {
            dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
        }

        dataBinding.dataDisplaylView.setClickOpenListener {
            dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
        }
        // The cool-down view's end action is treated like a physical finish on the device.
        dataBinding.coolingDownView.setEndListener {
            endExerciseUploadExerciseData(physicalFinish = true)
        }

    }

    /**
     * && binds tighter than ||, so the resume command is held back when a control course is in a
     * timeline pause action, or when any segment other than the main course is playing. Otherwise
     * the device is resumed.
     */
    fun resumeMovementInstruction() {
        if (isControlCourse && dataBinding.actionExplanationView.getCurrentActionTypeIsPause() || viewModel.currentlyPlayCourse.value != CombinedVideoEnum.NORMAL_COURSE) {
            LogUtils.v("叽叽叽叽  --> 不下发 ")
        } else {
            LogUtils.v("叽叽叽叽  -->  下发    ${dataBinding.actionExplanationView.getCurrentActionTypeIsPause()}")
            resumeMovement()
        }
    }

    /**
     * Tapping the background of the control overlay or the volume overlay closes it. The volume
     * case also hides the settings panel inside it.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.control.id -> {
                dataBinding.control.visibility = View.GONE
            }

            dataBinding.volumeControlParent.id -> {
                dataBinding.volumeControlParent.visibility = View.GONE
                dataBinding.videoMoreSettingsView.visibility = View.GONE
            }
        }

    }

    /**
     * 暂停视频
     */
    fun pauseVideo() {
        // Pauses whichever output is active: the local player when mirroring, or the cast receiver
        // in Google mode.
        when (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode()) {
            ScreencastModeType.Mirroring -> {
                dataBinding.detailPlayer.onVideoPause()
            }

            ScreencastModeType.Google -> {
                GoogleCastUtils.controlPause()
            }
        }
    }

    /**
     * 播放视频
     */
    fun resumeVideo() {
        // Resumes whichever output is active, matching pauseVideo.
        when (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode()) {
            ScreencastModeType.Mirroring -> {
                dataBinding.detailPlayer.onVideoResume()
            }

            ScreencastModeType.Google -> {
                GoogleCastUtils.controlPlay()
            }
        }
    }


    /**
     * 根据不同的课程模式更新ui
     */
    fun updateDifferentCoursesUi() {
        // Only applies the mode to the status view; the general-course branch adds nothing
        // further.
        dataBinding.videoPlaybackStatusView.setUsageMode(mCoursePlaybackModeType)
        when (mCoursePlaybackModeType) {
            CoursePlaybackModeType.GeneralCourse -> {
            }

            else -> {}
        }
    }

    /**
     * Reads the three course beans from the arguments and gives the warm-up and cool-down details
     * to the view model. The player starts only if the main course details exist, so without them
     * no video is set up. A non-empty control timeline on the main course marks this as a control
     * course.
     */
    override fun initData() {
        arguments?.let { bundle ->
            warmUpBean = bundle.getParcelable("WarmUpBean")
            warmUpCoursDetails = bundle.getParcelable("WarmUpCourseBean")
            coolDownCoursDetails = bundle.getParcelable("CoolDownCourseBean")
            dataBinding.videoPlaybackStatusView.initCombiPlayCourseView(warmUpCoursDetails, coolDownCoursDetails)
        }
        viewModel.setWarmUpCoursDetails(warmUpCoursDetails)
        warmUpBean?.let { warmUpBean ->
            warmUpBean.courseDetails?.let { courseDetails ->
                LogUtils.v("在哪里  -->   课程数据-->  $courseDetails")
                courseDetails.control?.let { control ->
                    control.playTimelines?.let {
                        LogUtils.v("在哪里  -->   课程数据-->  设备控制时间-->  ${it}")
                        if (it.isNotEmpty()) {
                            isControlCourse = true
                        }
                    }
                }
                //初始化视频播放器
                mCoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse
                dataBinding.dataDisplaylView.setCourseName(courseDetails.name)
                courseDetails.intensity?.let { intensity ->
                    dataBinding.dataDisplaylView.setStrength(intensity)
                }
                viewModel.setCourseDetails(courseDetails)
                initVideoPlayer(courseDetails.name, courseDetails.url, courseDetails.subtitle, courseDetails.thumb.origin, courseDetails.videoMetadata)
                mCourseId = courseDetails.id
                // Stored with mCourseId as the key for reading the bookmark in videoGotoBookMar. A
                // null URL becomes an empty string.
                mVideoUrl = courseDetails.url ?: ""
                dataBinding.videoBookMarkView.onVideoBookMarkClickListener = this
                viewModel.courseHistoryReport(courseDetails.id)
            }

        }
        viewModel.setStretchCoursDetails(coolDownCoursDetails)
        viewModel.getDeviceInformation()
        updateDifferentCoursesUi()

    }

    override fun initDataListener() {
        viewModel.equipmentVisualItems.observe(viewLifecycleOwner) {
            warmUpBean?.let { warmUpBeans ->
                dataBinding.dataDisplaylView.setDisplayedData(it!!, warmUpBeans)
            }
        }

        // Maximum incline, speed and resistance values of zero or less become 0, and missing
        // minimums default to 0, before the ranges are passed to the control panel.
        viewModel.deviceBean.observe(viewLifecycleOwner) { bean ->
            //设置设备数据
            dataBinding.dataDisplaylView.setIsMetric(bean.isMetric())
            val control = bean.control
            var maxIncline = control?.incline?.takeIf { incline -> incline > 0 } ?: 0
            var minIncline = control?.minIncline ?: 0
            var maxSpeed = control?.speed?.takeIf { speed -> speed > 0.0 } ?: 0.0
            var minSpeed = control?.minSpeed ?: 0.0
            var minResistance = control?.minResistance ?: 0
            var maxResistance = control?.maxResistance?.takeIf { it > 0 } ?: 0

            dataBinding.dataDisplaylView.setControl(bean.control)
            dataBinding.equipmentControlView.settingValueRange(maxSpeed, minSpeed, maxIncline, minIncline,
                maxResistance, minResistance, viewModel.isMetric, bean.control
            )
            dataBinding.videoPlaybackStatusView.settingValueRange(bean.control)
            // Only devices that report supportWalking == 1 are asked for their current mode.
            if (bean.control?.supportWalking == 1) {
                sendEquipmentModeQuery()
            }
        }
        // Each upload result is handed to ExerciseFinishAction in a new coroutine.
        viewModel.sportsUploadResult.observe(viewLifecycleOwner) {
            launch { ExerciseFinishAction(this@ListVideoSportsFragment, it).execute() }
        }
        viewModel.customLoadingBox.observe(viewLifecycleOwner) {
            if (it) {
                showEndExerciseLoadingBox()
            } else {
                dataBinding.videoLoadingBoxView.visibility = View.GONE
            }
        }
        initSocket()
        // Three callbacks: connection changes are always handled, while play-status and progress
        // updates are acted on only while Google casting is the active mode. Cast progress values
        // are cut to Int before reuse.
        GoogleCastUtils.setGoogleCastListener(
            {
                googleCastConnectStatusTypeChange(it)
            },
            {
                //只有在投屏模式下才会通知
                if (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode() == ScreencastModeType.Google) {
                    googleCastPlayStatusTypeChange(it)
                }
            },
            { progress, totalTime ->
                Log.e("谷歌投屏工具类", "进度:    $progress      $totalTime")
                if (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode() == ScreencastModeType.Google) {
                    updateVideoProgress(progress.toInt(), totalTime.toInt())
                }
            }
        )
        // Shown when the upload fails for lack of network. One button stops motion and exits
        // without saving. The other clears isUploadingData so uploadExerciseRecord can try again.
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {
            childFragmentManager?.let {
                DialogUtils.showAgainRequestNetworkDialog(
                    requireActivity(), viewLifecycleOwner,
                    { launch { stopMotionAndExit(this@ListVideoSportsFragment) } },
                    {
                        viewModel.isUploadingData = false
                        uploadExerciseRecord()
                    }
                )
            }
        }
        // Runs each time the player moves to another segment. It resets the timeline index,
        // releases the previous music player, sets exactly one of the three segment flags, shows
        // or hides the ranking and data panels, and picks that segment's playlist and sound
        // source. Music restarts only when the playlist is non-empty.
        viewModel.currentlyPlayCourse.observe(viewLifecycleOwner) {
            setTimelineLoopPosition(0)
            stopMediaPlayer()
            var playList = listOf<Song>()
            var soundSource: SoundSource? = null
            when (it) {
                CombinedVideoEnum.WARM_UP_COURSE -> {
                    isWarmUpCourse = true
                    isMainCourse = false
                    isCoolDownCourse = false
                    dataBinding.videoRankinglView.visibility = View.GONE
                    dataBinding.dataDisplaylViewLl.visibility = View.GONE
                    if (warmUpCoursDetails?.soundSource?.playlist != null) {
                        playList = warmUpCoursDetails?.soundSource?.playlist!!
                        soundSource = warmUpCoursDetails?.soundSource!!
                    }
                    warmUpCoursDetails?.let { courseDetails -> dataBinding.listVideoThumbView.setWarmUpCourseDetails(courseDetails) }

                }

                CombinedVideoEnum.NORMAL_COURSE -> {
                    isWarmUpCourse = false
                    isMainCourse = true
                    isCoolDownCourse = false
                    dataBinding.videoRankinglView.visibility = View.VISIBLE
                    dataBinding.dataDisplaylViewLl.visibility = View.VISIBLE
                    if (warmUpBean?.courseDetails?.soundSource?.playlist != null) {
                        playList = warmUpBean?.courseDetails?.soundSource?.playlist!!
                        soundSource = warmUpBean?.courseDetails?.soundSource!!
                    }
                    warmUpBean?.courseDetails?.let { courseDetails -> dataBinding.listVideoThumbView.setMainWorkoutCourseDetails(courseDetails) }
                    // Entering the main course runs the bookmark restorer each time.
                    launch { BookMarkRestorer(this@ListVideoSportsFragment).execute() }
                }

                CombinedVideoEnum.STRETCHING_COURSE -> {
                    isWarmUpCourse = false
                    isMainCourse = false
                    isCoolDownCourse = true
                    dataBinding.videoRankinglView.visibility = View.GONE
                    dataBinding.dataDisplaylViewLl.visibility = View.GONE
                    if (coolDownCoursDetails?.soundSource?.playlist != null) {
                        playList = coolDownCoursDetails?.soundSource?.playlist!!
                        soundSource = coolDownCoursDetails?.soundSource!!
                    }
                    coolDownCoursDetails?.let { courseDetails -> dataBinding.listVideoThumbView.setCoolDownCourseDetails(courseDetails) }
                }

                else -> {}
            }
            // The !! means a null segment value throws here.
            dataBinding.listVideoThumbView.setPlayPositionStatus(it!!)
            if (!playList.isNullOrEmpty()) {
                initMediaPlayer(soundSource!!, playList)
            }
        }
        viewModel.endCurrentCoursePlayback.observe(viewLifecycleOwner) {
            saveCurrentExerciseInformation(it!!)
        }
        // Heart-rate samples are used only while the band is connected. At most one sample is kept
        // per 3 timestamp units, and it goes to the list of viewModel.lastPlayCourse. Example: a
        // kept sample at 100 drops the one at 102 and keeps the one at 103.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                Log.e("HeartRateWatch", "heartRate:${it.dataReturned.heartRate},time:${it.dataReturned.timeStamps}")
                val dataReturned = it.dataReturned
                if (dataReturned.timeStamps - heartRateTimeStamps >= 3) {
                    heartRateTimeStamps = dataReturned.timeStamps
                    when (viewModel.lastPlayCourse) {
                        CombinedVideoEnum.WARM_UP_COURSE -> {
                            viewModel.warmUpCourseHeartRates.add(HeartRateListBean(dataReturned.heartRate, heartRateTimeStamps))
                        }

                        CombinedVideoEnum.NORMAL_COURSE -> {
                            viewModel.courseHeartRates.add(HeartRateListBean(dataReturned.heartRate, heartRateTimeStamps))
                        }

                        CombinedVideoEnum.STRETCHING_COURSE -> {
                            viewModel.stretchCourseHeartRates.add(HeartRateListBean(dataReturned.heartRate, heartRateTimeStamps))
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Asks the data display for the segment's summary, using the equipment error type and that
     * segment's total play time, and stores it in the view model under the matching segment.
     * Control main courses first pass the play time and course to the display for its
     * motion-control data.
     */
    private fun saveCurrentExerciseInformation(it: CombinedVideoEnum) {
        when (it) {
            CombinedVideoEnum.WARM_UP_COURSE -> {
                val endOfExercise = dataBinding.dataDisplaylView.endOfExercise(equipmentErrortype, it, viewModel.warmUpPlayTotalDuration)
                viewModel.warmUpSessionEnds(endOfExercise)
            }

            CombinedVideoEnum.NORMAL_COURSE -> {
                if (isControlCourse) {
                    dataBinding.dataDisplaylView.setMotionControlModelData(viewModel.mainPlayTotalDuration, warmUpBean?.courseDetails)
                }
                val endOfExercise = dataBinding.dataDisplaylView.endOfExercise(equipmentErrortype, it, viewModel.mainPlayTotalDuration)
                viewModel.mainCourseEnds(endOfExercise)
            }

            CombinedVideoEnum.STRETCHING_COURSE -> {
                val endOfExercise = dataBinding.dataDisplaylView.endOfExercise(equipmentErrortype, it, viewModel.coolDownPlayTotalDuration)
                viewModel.stretchingClassEnds(endOfExercise)
            }

            else -> {}
        }
        // Cadence devices call resetCadenceData after a segment's figures are saved.
        if (BaseBleService.isCadenceDevice()) {
            resetCadenceData()
        }
    }

    /**
     * @param connectStatus 连接状态
     */
    private fun googleCastConnectStatusTypeChange(connectStatus: GoogleCastConnectStatusType) {
        // pauseVideo runs before the mode switches to Google, so it pauses the local player rather
        // than the cast. The cast is first given the current position and whether the local video
        // was not paused (state 5), so it can continue from there.
        when (connectStatus) {
            GoogleCastConnectStatusType.StartConnecting -> {
                dataBinding.videoCastScreenView.visibility = View.VISIBLE
                GoogleCastUtils.updatePlaybackProgressAndPlaybackStatus(dataBinding.videoPlaybackStatusView.getTimeProgress(), dataBinding.detailPlayer.currentState != 5)
                pauseVideo()
                dataBinding.videoPlaybackStatusView.setCurrentProjectionMode(ScreencastModeType.Google)
            }

            GoogleCastConnectStatusType.ConnectionSucceeded -> {
                dataBinding.videoCastScreenView.connectionSucceeded()
            }

            GoogleCastConnectStatusType.AbnormalDisconnection -> {
                //异常断开
                LogUtils.v("在哪里  --> 11111异常断线")
                // The mode returns to mirroring before resumeVideo, so the local player resumes.
                // It then jumps to the segment time in seconds times 1000.
                dataBinding.videoPlaybackStatusView.setCurrentProjectionMode(ScreencastModeType.Mirroring)
                dataBinding.videoCastScreenView.visibility = View.GONE
                Log.e("谷歌投屏工具类", "设置原生进度:    ${viewModel.currentCoursePlayTime * 1000L} ")
                resumeVideo()
                dataBinding.detailPlayer.seekTo(viewModel.currentCoursePlayTime * 1000L)
            }
        }
    }

    /**
     * @param status 播放状态
     */
    private fun googleCastPlayStatusTypeChange(status: GoogleCastPlayStatusType) {
        // Cast end of playback counts as a completed workout. Cast pause and play are shown on the
        // status view.
        when (status) {
            GoogleCastPlayStatusType.PLAY_END -> {
                //投屏播放完成
                endExerciseUploadExerciseData(playComplete = true)
            }

            GoogleCastPlayStatusType.PAUSE -> {
                dataBinding.videoPlaybackStatusView.pause()
            }

            GoogleCastPlayStatusType.PLAYING -> {
                dataBinding.videoPlaybackStatusView.proceed()
            }

            else -> {}
        }
    }

    /**
     * courseId and scene are read once, when this method runs. Without main course details in the
     * view model they stay 0. activityId stays null here.
     */
    private fun initSocket() {
        var courseId = 0L
        var scene = 0
        var activityId: Long? = null
        viewModel.mCourseDetails?.let {
            courseId = it.id
            scene = 3
        }
        SocketClient.socketMutableLiveData.observe(viewLifecycleOwner) {
            LogUtils.d("长链接~~~ 回调数据:   $it")
            // When the socket asks for a start command and is connected, the start is sent and the
            // rest of that update is skipped.
            if (it.needSsendStartCommand() && it.linkStatus == true) {
                LogUtils.d(" 长链接~~~ 发送 开始 运动指令")
                SocketClient.initiateMovement(courseId, scene, activityId)
                return@observe
            }
            // An update with renewDataFrequency 1 and full ranking data sets the starting score
            // and begins the renewal loop. Every update that gets past the start check refreshes
            // the ranking lists.
            if (it.renewDataFrequency == 1 && it.allRanking != null) {
                dataBinding.videoRankinglView.initializeCalorieData(it.allRanking!!.myself.score, CombinedVideoEnum.NO_COURSE)
                LogUtils.d(" 长链接~~~ 获取了初始化数据, 开始更新最新数据")
                renewRankingData(courseId, scene, activityId)
            }
            dataBinding.videoRankinglView.setRankingData(it.allRanking, it.buddyRanking)
        }
    }

    /**
     * 更新排名数据
     */
    fun renewRankingData(courseId: Long, scene: Int, activityId: Long? = null) {
        // Outside the main course it waits for delayRankingRenewal off the main thread and calls
        // itself again. Ranking reports begin only once the main course plays.
        if (viewModel.currentlyPlayCourse.value != CombinedVideoEnum.NORMAL_COURSE) {
            launch {
                withContext(Dispatchers.IO) {
                    delayRankingRenewal()
                }
                LogUtils.d(" 长连接~~~ 更新排名数据")
                renewRankingData(courseId, scene, activityId)
            }
        } else {
            dataBinding.videoRankinglView.setCurrentlyCourse(CombinedVideoEnum.NORMAL_COURSE)
            launch { reportRankingData(courseId, scene, this@ListVideoSportsFragment, activityId) }
        }
    }

    /**
     * Control courses in the main segment use controlCourseSportsState only. For the rest, reports
     * are ignored while disconnecting on purpose or before the player is prepared. Only the main
     * course follows START and PAUSE with the video. END always finishes; STOP finishes only on
     * the Sunny protocol.
     */
    override fun sportsState(state: MotionStateType) {
        LogUtils.v("在哪里  -->  设备状态回调 $state")
        if (isControlCourse && viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
            controlCourseSportsState(state)
            return
        }
        if (activelyDisconnect || !mPrepared) {
            LogUtils.v("在哪里  -->  设备状态回调 拦截")
            return
        }

        if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
            dataBinding.videoPlaybackStatusView.setEquipmentStatus(state)
        }
        when (state) {
            MotionStateType.START -> {
                if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
                    resumeVideo()
                }
            }

            MotionStateType.PAUSE -> {
                if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
                    pauseVideo()
                }
            }

            MotionStateType.END -> {
                endExerciseUploadExerciseData(physicalFinish = true)
            }

            MotionStateType.STOP -> {
                if (BaseBleService.isSunnyProtocol()) {
                    endExerciseUploadExerciseData(physicalFinish = true)
                }
            }

            else -> {}
        }
    }

    /**
     * Warm-up calories are remembered as the baseline; main-course calories minus that baseline,
     * times 100, feed the ranking. The cool-down does not update the ranking. The calories value
     * for upload is taken back from the data display after it refreshes.
     */
    override fun refreshData(speed: Int, incline: Int, time: Int, diatiance: Int, calroies: Int, steps: Int, heart: Int, param: Int, frequency: Int, watt: Int, isStop: Boolean) {
        currentSpeed = speed
        if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.WARM_UP_COURSE) {
            lastCourseCalories = calroies.toDouble()
        } else if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
            dataBinding.videoRankinglView.updateCalories(((calroies - lastCourseCalories.toInt()) * 100).toDouble())
        }

        dataBinding.equipmentControlView.refreshData(ConversionUnitTool.displayDeviceControllerSpeed(viewModel.isMetric, speed), incline, param)
        dataBinding.dataDisplaylView.refreshData(speed, time, diatiance, incline, heart, calroies, steps, param, frequency, watt, isStop)
        viewModel.calories = dataBinding.dataDisplaylView.uploadedCalories

    }

    var speedRealImperial = 0.0

    /**
     * Cadence-device version of the calorie logic. It uses decimal kcal, and the main-course
     * difference is scaled by 1000 instead of 100.
     */
    override fun refreshData(data: CadenceCallbackData) {
        Log.d("踏频器  --->  找问题", " 设置的速度  :   ${data.speedRealImperial}   ")
        if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.WARM_UP_COURSE) {
            lastCourseCalories = data.kcal
        } else if (viewModel.currentlyPlayCourse.value == CombinedVideoEnum.NORMAL_COURSE) {
            dataBinding.videoRankinglView.updateCalories(UnitUtils.multiply(UnitUtils.subtraction(data.kcal, lastCourseCalories), 1000.0))
        }
        dataBinding.dataDisplaylView.refreshData(data)
    }

    override fun updateHeartRate(heart: Int) {
        dataBinding.videoPlaybackStatusView.updateHeartRate(heart)
    }

    /**
     * 用户点击了结束运动.并且还未上传运动记录
     */
    fun endExerciseUploadExerciseData(playComplete: Boolean = false, initiativeQuit: Boolean = false, physicalFinish: Boolean = false) {
        when {
            playComplete -> {
                //视频播放结束
                stopMovement()
                uploadExerciseRecord()
            }

            initiativeQuit -> {
                //用户主动退出
                exitPopupLogic()
            }

            physicalFinish -> {
                physicalEnd()
            }
        }
    }

    /**
     * 退出弹窗逻辑
     */
    fun exitPopupLogic() {
        // The 60-unit threshold picks the incomplete or complete dialog text. The third value is
        // passed to the dialog to match the same case.
        val motionPermission = if (viewModel.alreadyPlayTotalDuration < 60) {
            Triple(
                StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_mt),
                StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_note),
                false
            )
        } else {
            Triple(
                StringUtils.getString(com.ellarix.common.R.string.workout_end_complete_mt),
                StringUtils.getString(com.ellarix.common.R.string.workout_end_complete_note),
                true
            )
        }
        childFragmentManager?.let {
            val horizontalCommonDialog = DialogUtils.showHorizontalCommonDialog(motionPermission.first, motionPermission.second, motionPermission.third)
            horizontalCommonDialog.setClickListener {
                // Played time is checked again when the button is tapped, because playback may
                // have gone on while the dialog was open. Treadmills are also sent a stop before
                // the upload.
                if (viewModel.alreadyPlayTotalDuration < 60) {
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
            horizontalCommonDialog.showDialog(it)
        }
    }

    /**
     * 上传运动记录
     */
    fun uploadExerciseRecord() {
        // While a treadmill still reports speed, it shows the loading box, waits for
        // delayExerciseUpload, and tries again until speed is 0. Then it marks the disconnect as
        // intended, saves the current segment's summary, and uploads. The isUploadExerciseRecord
        // flags are set at the start, so panels freeze during the wait.
        launch {
            Log.e("SongStauts", "uploadExerciseRecord")
            isUploadExerciseRecord = true
            dataBinding.videoPlaybackStatusView.isUploadRecord = true
            if (currentSpeed != 0 && LogicUtils.isTreadmill) {
                showEndExerciseLoadingBox()
                withContext(Dispatchers.IO) {
                    delayExerciseUpload()
                }
                uploadExerciseRecord()
            } else {
                setActivelyDisconnect()
                //结束当前课程的运动数据
                saveCurrentExerciseInformation(viewModel.lastPlayCourse)
                viewModel.sportsUpload()
            }
        }
    }

    /**
     * Shows the end-of-exercise state, forces full screen and covers the screen with the loading
     * view.
     */
    fun showEndExerciseLoadingBox() {
        dataBinding.videoPlaybackStatusView.setEndExerciseState(true)
        dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
        dataBinding.videoLoadingBoxView.visibility = View.VISIBLE
    }

    /**
     * 降速结束动作并退出
     */
    fun stopMotionAfterDecelerationAndExit(repeat: Boolean = false) {
        // The stop command is sent only on the first call. Later calls only poll currentSpeed
        // every waitFor400Millis until it reaches 0, then run ExitAfterDisconnectAction off the
        // main thread. FTMS and Sunny devices skip the wait because speed is set to 0 at once.
        launch {
            if (dataBinding.detailPlayer.currentState == 2) {
                pauseVideo()
            }
            setActivelyDisconnect()

            if (!repeat) {
                stopMovement()
            }

            if (BaseBleService.isFtmsProtocol() || BaseBleService.isSunnyProtocol()) {
                currentSpeed = 0
            }
            LogUtils.v("在哪里  --> 当前速度  : ${currentSpeed}")
            if (currentSpeed != 0) {
                showEndExerciseLoadingBox()
                withContext(Dispatchers.IO) {
                    waitFor400Millis()
                }
                stopMotionAfterDecelerationAndExit(repeat = true)
            } else {
                withContext(Dispatchers.IO) {
                    ExitAfterDisconnectAction(this@ListVideoSportsFragment).execute()
                }
            }
        }
    }

    /**
     * One-shot guard so physical-end handling runs once even if several END or STOP reports
     * arrive.
     */
    var isPhysicalEnd = false

    /**
     * With at least 60 units played, the workout uploads directly. Below that a dialog is shown,
     * and confirming it stops the device and exits without saving.
     */
    fun physicalEnd() {
        if (!isPhysicalEnd) {
            isPhysicalEnd = true
            pauseVideo()
            if (viewModel.alreadyPlayTotalDuration >= 60) {
                uploadExerciseRecord()
            } else {
                childFragmentManager?.let {
                    val horizontalCommonDialog = DialogUtils.showHorizontalCommonDialog(
                        StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_mt),
                        StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_note), false, false
                    )
                    horizontalCommonDialog.setClickListener {
                        stopMotionAfterDecelerationAndExit()
                    }
                    horizontalCommonDialog.showDialog(it)
                }
            }
        }
    }

    /**
     * Pauses playback, then either confirms and uploads (60 units or more, after stopping the
     * device) or offers only the stop-and-exit dialog.
     */
    override fun abnormalEndOfExercise(exceptionInformation: String) {
        pauseVideo()
        if (viewModel.alreadyPlayTotalDuration >= 60) {
            BluetoothStatusUtils.universalHorizontalScreenDialog(exceptionInformation, childFragmentManager) {
                stopMovement()
                uploadExerciseRecord()
            }
        } else {
            childFragmentManager?.let {
                val horizontalCommonDialog = DialogUtils.showHorizontalCommonDialog(
                    StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_mt),
                    StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_note), false, false
                )
                horizontalCommonDialog.setClickListener {
                    stopMotionAfterDecelerationAndExit()
                }
                horizontalCommonDialog.showDialog(it)
            }
        }
    }


    /**
     *****************************媒体播放器的使用********************************
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * URL of the current background track. The completion listener reuses it to loop the track.
     */
    var currentMusicUrl = ""


    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }

    /**
     * False between prepareAsync and onPrepared. Starting and seeking the music are skipped while
     * it is false.
     */
    var mediaPlayerReady = false


    /**
     * 初始化媒体播放器
     */
    private fun initMediaPlayer(soundsource: SoundSource, playlist: List<Song>) {
        // Only the sound source URL is loaded. An empty URL leaves no music player, since the
        // course observer has already released the previous one. Preparation runs in the
        // background, and music starts on prepare only if the video is already playing (state 2).
        // Otherwise the video's playing state starts it later.
        currentMusicUrl = soundsource.sound
        LogUtils.v("音频  --> 音乐地址:   $currentMusicUrl")
        if (currentMusicUrl.isEmpty()) {
            LogUtils.v("音频  --> 音乐地址为空")
            return
        }
        mediaPlayerReady = false
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(currentMusicUrl)
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener {
            LogUtils.v("音频  --> 播放器准备好了")
            this@ListVideoSportsFragment.mediaPlayerReady = true
            if (dataBinding.detailPlayer.currentState == 2) {
                startMediaPlayer()
            }
        }
        // Loops the track: the player is reset, given the same URL and prepared again, and the
        // prepared listener restarts it if the video is still playing.
        mediaPlayer?.setOnCompletionListener {
            LogUtils.v("音频  --> 播放结束了")
            this@ListVideoSportsFragment.mediaPlayerReady = false
            it.reset()
            it.setDataSource(currentMusicUrl)
            it.prepareAsync()
        }
    }

    /**
     * 启动媒体播放器
     */
    private fun startMediaPlayer() {
        LogUtils.v("音频  --> 启动媒体播放器")
        // Guards against starting before preparation finishes, starting twice, or starting with no
        // track.
        if (mediaPlayer != null && mediaPlayerReady && !mediaPlayer!!.isPlaying) {
            if (currentMusicUrl.isNotEmpty()) {
                LogUtils.v("音频  --> 开始播放")
                LogUtils.v("视频播放器  --> 开始播放音乐")
                mediaPlayer?.start()
            }
        }

    }

    /**
     * 暂停媒体播放器
     */
    internal fun pauseMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
    }

    /**
     * 停止媒体播放器
     */
    private fun stopMediaPlayer() {
        // Releases the native player and drops the reference, so a new MediaPlayer has to be
        // created for the next segment.
        if (mediaPlayer != null) {
            mediaPlayer?.reset()
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }
        mediaPlayer = null
        LogUtils.v("音频  --> 停止音乐播放")
    }

    /**
     * 设置媒体播放器的位置
     */
    private fun seekToMediaPlayer(videoDuration: Long) {
        // Position is in milliseconds of video time. Within the track length the music seeks
        // there; otherwise one track length is taken off, as for a track that loops. Example:
        // track 180000 ms and video 200000 ms gives a seek to 20000. The song display updates even
        // when the player is not ready.
        if (mediaPlayer != null && mediaPlayerReady) {
            if (videoDuration < mediaPlayer?.duration ?: 0) {
                mediaPlayer?.seekTo(videoDuration.toInt())
            } else {
                mediaPlayer?.seekTo((videoDuration - (mediaPlayer?.duration ?: 0)).toInt())
            }
            KLogUtils.e("seekToMediaPlayer", "videoDuration:$videoDuration,duration:${mediaPlayer?.duration}")
        }
        showSongInformation()
    }


    /**
     * Device state the user last asked for with pause or proceed. UNUSUAL means nothing is
     * pending. controlCourseSportsState clears it when the device reports the same state.
     */
    var pendingCommandState: MotionStateType = MotionStateType.UNUSUAL

    /**
     * Chooses the current segment's playlist from the view model's copies of the course details,
     * and tells the status view to show the song for the current second. Nothing is shown when the
     * playlist is null.
     */
    internal fun showSongInformation() {
        var playList: List<Song>? = null
        when (viewModel.currentlyPlayCourse.value) {
            CombinedVideoEnum.WARM_UP_COURSE -> {
                playList = viewModel.mWarmUpCoursDetails?.soundSource?.playlist
            }

            CombinedVideoEnum.NORMAL_COURSE -> {
                playList = viewModel.mCourseDetails?.soundSource?.playlist
            }

            CombinedVideoEnum.STRETCHING_COURSE -> {
                playList = viewModel.mStretchCoursDetails?.soundSource?.playlist
            }

            else -> {}
        }
        if (playList != null) {
            LogUtils.v("视频播放器  -->" + " 显示歌曲信息  " + viewModel.currentCoursePlayTime + "  " + playList)
            dataBinding.videoPlaybackStatusView.updateSongInformation(viewModel.currentCoursePlayTime, playList)
        }
    }


    override fun onStart() {
        super.onStart()
        hideBottomUIMenu()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.v("视频播放器  -->暂停")
        GoogleCastUtils.onPause()
    }

    /**
     * A video left paused (state 5) is resumed on return to the foreground, and the cast helper is
     * told to resume too.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.v("视频播放器  -->恢复焦点")
        if (dataBinding.detailPlayer.currentState == 5) resumeVideo()
        GoogleCastUtils.onResume()
    }

    companion object {
        /**
         * Creates the fragment with the given arguments. initData expects them to hold the
         * WarmUpBean, WarmUpCourseBean and CoolDownCourseBean parcelables.
         */
        fun newInstance(bundle: Bundle) = ListVideoSportsFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Tears down the custom views, the list player, all GSY videos, background music and cast. It
     * also tells the socket the exercise ended, using scene 3 and course id 0 when no details
     * exist. Last, it stops the orientation listener and unregisters the USB receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataBinding.videoPlaybackStatusView.destroy()
        dataBinding.videoRankinglView.destroy()
        dataBinding.detailPlayer.release()
        dataBinding.dataDisplaylView.destroy()
        dataBinding.videoMoreSettingsView.destroy()
        dataBinding.equipmentControlView.destroy()
        dataBinding.actionExplanationView.destroy()
        GSYVideoManager.releaseAllVideos()
        pauseMediaPlayer()
        stopMediaPlayer()
        GoogleCastUtils.onDestroy(requireActivity())

        if (SocketClient.checkSocketStatus()) {
            LogUtils.e(" 长连接  --> 发送 结束 运动指令")
            SocketClient.endExercise(viewModel.mCourseDetails?.id ?: 0L, 3, null)
        }
        if (this::mOrientationEventListener.isInitialized) {
            mOrientationEventListener.disable()
        }
        usbStateReceiver?.let { requireContext().unregisterReceiver(it) }
        usbStateReceiver = null
    }

    /**
     * 隐藏虚拟导航栏
     */
    internal fun hideBottomUIMenu() {
        // 隐藏虚拟按键
        try {
            // Wrapped in try because requireActivity throws once the fragment is detached, which
            // can happen for late USB broadcasts or status changes.
            if (BarUtils.isNavBarVisible(requireActivity())) {
                BarUtils.setNavBarVisibility(requireActivity(), false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("在哪里  --> 隐藏虚拟导航栏抛异常了")
        }
    }

    /**
     * Exactly one of these three segment flags is true after the course observer has run. All are
     * false before the first segment value arrives, so the skip and seek handlers then change
     * nothing.
     */
    private var isWarmUpCourse = false

    private var isMainCourse = false

    private var isCoolDownCourse = false

    /**
     * 当前时间轴的循环位置
     */
    private var timelineLoopPosition: Int = 0

    /**
     * The course observer resets this to 0 on every segment change so each timeline is read from
     * its first entry.
     */
    fun setTimelineLoopPosition(position: Int) {
        this.timelineLoopPosition = position
    }

    /**
     * Selects the timeline of the current segment. On a treadmill the first segment at second 0
     * starts exercise even when the timeline is empty. With no timeline entries the method stops
     * there; otherwise it shows prompts and moves the timeline index.
     */
    fun motionControlLogic(playTime: Long, playCoursePosition: Int) {
        var playTimelines: MutableList<PlayTimelines> = mutableListOf()
        when (viewModel.currentlyPlayCourse.value) {
            CombinedVideoEnum.WARM_UP_COURSE -> {
                warmUpCoursDetails?.let { courseDetails ->
                    courseDetails.control?.let { control ->
                        control.playTimelines?.let { timelines ->
                            playTimelines.clear()
                            playTimelines.addAll(timelines)
                        }
                    }
                }
            }

            CombinedVideoEnum.NORMAL_COURSE -> {
                warmUpBean?.let { bean ->
                    bean.courseDetails?.let { courseDetails ->
                        courseDetails.control?.let { control ->
                            control.playTimelines?.let { timelines ->
                                playTimelines.clear()
                                playTimelines.addAll(timelines)
                            }
                        }
                    }
                }
            }

            CombinedVideoEnum.STRETCHING_COURSE -> {
                coolDownCoursDetails?.let { courseDetails ->
                    courseDetails.control?.let { control ->
                        control.playTimelines?.let { timelines ->
                            playTimelines.clear()
                            playTimelines.addAll(timelines)
                        }
                    }
                }
            }

            else -> {}
        }

        if (playCoursePosition == 0) {
            if (playTime == 0L) {
                if (LogicUtils.isTreadmill) {
                    startExercise()
                }
            }
        }

        if (playTimelines.isEmpty()) {
            LogUtils.d("运动控制逻辑", "课程时间轴为 : null", "当前播放课程  : ${viewModel.currentlyPlayCourse.value}", "当前播放课程位置 :  $playCoursePosition")
            return
        }

        if (playCoursePosition == 0) {
            if (LogicUtils.isTreadmill) {
                MotionControlSendsStartMotionCommand(playTime, playTimelines)
            }
        }
        showActionExplanationView(playTime, playTimelines)
        calculateNextTimelineLoopPosition(playTime, playTimelines)
    }


    /**
     * 运动控制发送开始运动指令
     */
    fun MotionControlSendsStartMotionCommand(playTime: Long, playTimelines: List<PlayTimelines>) {
        if (timelineLoopPosition != 0) {
            return
        }
        if (timelineLoopPosition == 0) {
            if (playTimelines[timelineLoopPosition].pause != 0L && playTime == 0L) {
                LogUtils.v("在哪里  --> 运动控制逻辑 --> ", "第一个暂停时间 --> ${playTimelines[timelineLoopPosition].pause} ", "现在播放时间 --> $playTime ")
            }
            if (playTimelines[timelineLoopPosition].pause == 0L) {
                playTimelines[timelineLoopPosition].start
            }
        }
    }

    /**
     * 显示操作解释View
     */
    fun showActionExplanationView(playTime: Long, playTimelines: List<PlayTimelines>) {
        // isDisplaySongs is true when the control or cast panel is open, and it is passed to the
        // prompts. At a pause time the action type becomes 1, with a prompt unless it is second 0
        // of the first segment. At a start time it becomes 2, with a prompt unless it is second 0.
        // Matches must be exact seconds.
        val isDisplaySongs = dataBinding.control.visibility == View.VISIBLE || dataBinding.screencastSelectionView.visibility == View.VISIBLE
        if (playTime == playTimelines[timelineLoopPosition].pause) {
            dataBinding.actionExplanationView.setCurrentActionType(1)
            if (!(playTime == 0L && dataBinding.detailPlayer.playCoursePosition == 0)) {
                dataBinding.actionExplanationView.showPausePrompt(isDisplaySongs)
            }
        }
        if (playTime == playTimelines[timelineLoopPosition].start) {
            dataBinding.actionExplanationView.setCurrentActionType(2)
            if (!(playTime == 0L)) {
                dataBinding.actionExplanationView.showActionPrompt(isDisplaySongs)
            }
        }
    }

    /**
     * 计算下一个时间轴的位置
     */
    fun calculateNextTimelineLoopPosition(playTime: Long, playTimelines: List<PlayTimelines>) {
        // Moves to the next entry once the time is past its pause and at or past its start, then
        // clamps to the last index. Example: entries (pause 30, start 40) and (pause 90, start
        // 100). At 39 the index stays 0, at 40 it becomes 1, and at 100 it would become 2 but is
        // clamped to 1.
        if (playTime > playTimelines[timelineLoopPosition].pause && playTime >= playTimelines[timelineLoopPosition].start) {
            timelineLoopPosition++
        }
        if (timelineLoopPosition > playTimelines.size - 1) {
            timelineLoopPosition = playTimelines.size - 1
        }

    }

    /**
     * 控制运动课程运动状态
     */
    fun controlCourseSportsState(state: MotionStateType) {
        // The status view shows the device state only while a user-requested command is pending,
        // so on control courses changes started on the device do not update it. A Sunny STOP
        // finishes and returns early without clearing the pending state. END finishes on any
        // protocol.
        LogUtils.v("啥玩意  -->  设置的状态: ${pendingCommandState}         设备的状态:${state}")

        if (pendingCommandState != MotionStateType.UNUSUAL) {
            dataBinding.videoPlaybackStatusView.setEquipmentStatus(state)
        }

        when (state) {
            MotionStateType.START -> {
            }

            MotionStateType.PAUSE -> {
            }


            MotionStateType.STOP -> {
                if (BaseBleService.isSunnyProtocol()) {
                    endExerciseUploadExerciseData(physicalFinish = true)
                    return
                }
            }

            MotionStateType.END -> {
                LogUtils.v("看东西  --> 结束运动(物理按钮结束运动)")
                endExerciseUploadExerciseData(physicalFinish = true)
            }

            else -> {
            }
        }
        if (pendingCommandState == state) {
            pendingCommandState = MotionStateType.UNUSUAL
        }
    }

    /**
     * Passes the extended device report to the views: walking mode, speed level, rotation
     * direction, mode switch and the cool-down view's device status.
     */
    override fun deviceDataExpansionChange(deviceData: DeviceData) {
        super.deviceDataExpansionChange(deviceData)
        dataBinding.dataDisplaylView.refreshDeviceDataExpansionData(deviceData)
        dataBinding.equipmentControlView.settingModeSwitching(deviceData.whetherWalkingMode())
        dataBinding.equipmentControlView.refreshDeviceDataExpansion(deviceData.speedLevel)
        dataBinding.equipmentControlView.setDirectionControlUpdate(deviceData.forwardRotation())
        dataBinding.equipmentControlView.updateDeviceModeChanges(deviceData.modeSwitch)
        dataBinding.coolingDownView.refreshDeviceStatus(deviceData)
    }

    /**
     * 视频书签跳转到书签标记位置
     */
    override fun videoGotoBookMar() {
        // Works only during the main course. The stored bookmark, read by course id and video URL,
        // is used as a position in seconds. Played time is added to the total and the counter
        // reset before seeking, as the skip buttons do. Video, music and the progress bar all move
        // to that second.
        if (isMainCourse) {
            viewModel.mainPlayDutation = viewModel.realPlayDuration + viewModel.mainPlayDutation
            viewModel.mainPlayLastPosition = MmkvUtils.getBookMark(mCourseId, mVideoUrl)
            viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
            viewModel.realPlayDuration = 0
            dataBinding.detailPlayer.seekTo(viewModel.mainPlayLastPosition * 1000L)
            seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)
            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(((viewModel.mainPlayLastPosition * 1000)), videoDuration)
            CourseDetailBuriedPointUtils.courseVideoBookMarkClick(mCourseId)
        }

    }

    /**
     * 下一个视频
     */
    private fun nextVideo() {
        // Moves to the next list entry through the GSYExoVideoManager singleton, which then
        // changes playCoursePosition.
        GSYExoVideoManager.instance().next()
    }

    var mVideoUrl = ""


    override fun isSportActivity() = true

    override fun whetherStartExerciseAutomatically() = false
}
