/*
 * Plays a combined workout as one list of videos: an optional warm-up clip, the main course clip
 * and an optional cool-down clip, with background music from a separate MediaPlayer kept in step
 * with the video. initData reads the course beans from the arguments and passes them to the view
 * model, then calls initVideoPlayer. That method builds the playlist and the per-segment durations
 * in courseTimes, and starts playback after waitBeforePlay. The progress listener feeds positions
 * to the view model and the status view, moves on to the next segment at 100%, and on the last
 * segment ends or cancels the exercise based on total time played. Seeks from the buttons, the
 * progress bar or a bookmark each write the active segment's last position on the view model, then
 * move the video and the music. pausePlayback and keepPlaying send commands to the local player in
 * Mirroring mode and to the Google Cast session in Google mode.
 */
package com.ellarix.course.ui.videonoequipment

import android.animation.ObjectAnimator
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enumtype.CombinedVideoEnum
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.GoogleCastConnectStatusType
import com.ellarix.common.enumtype.GoogleCastPlayStatusType
import com.ellarix.common.enumtype.ScreencastModeType
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoPlaybackUsageMode
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.enumtype.VolumeType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.Song
import com.ellarix.common.network.bean.SoundSource
import com.ellarix.common.network.bean.VideoMetadata
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.GoogleCastUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.view.VideoBookMarkView
import com.ellarix.common.view.video.listvideo.GSYExoVideoManager
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentListVideoNoEquipmentBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus

/**
 * Screen for a no-equipment combined course; it also receives bookmark clicks from the side
 * bookmark view through videoGotoBookMar.
 */
open class ListVideoNoEquipmentFragment :
    BaseFragment<ListVideoNoEquipmentViewModel, CourseFragmentListVideoNoEquipmentBinding>(),
    VideoBookMarkView.OnVideoBookMarkClickListener {
    /**
     * Exactly one of these three flags is true once the currentlyPlayCourse observer has handled a
     * warm-up, normal or stretching value; the seek handlers use them to choose which set of
     * view-model position fields to update.
     */
    var isMainCourse = false
    var isWarmUpCourse = false
    var isCoolDownCourse = false
    /**
     * Set once the last segment reaches 100%, so the end-of-workout logic in the progress listener
     * runs only one time.
     */
    var isAutoComplete = false
    /**
     * Set when a seek lands near or at the end of a segment, and cleared when the progress
     * listener advances to the next segment or when a progress-bar drag stops well before the end.
     */
    private var isOperation = false
    /**
     * Duration of the current segment in milliseconds, refreshed on every progress tick; the skip
     * buttons divide it by 1000 to compare it with positions in seconds.
     */
    private var videoDuration = 0
    /**
     * Timestamp of the last heart-rate sample that was stored; a new sample is kept only when it
     * is at least 3 units later than this value.
     */
    private var heartRateTimeStamps = 0L

    /**
     * 手动观看完成的
     */
    private var isManualComplete = false
    /**
     * warmUpBean carries the main course details, despite its name; the other two beans are the
     * optional warm-up and cool-down clips, and each may be null.
     */
    var warmUpBean: WarmUpBean? = null
    var warmUpCoursDetails: CourseDetails? = null
    var coolDownCoursDetails: CourseDetails? = null

    /**
     * Guard so that restoreBookMark is started only once, on the first progress tick of the main
     * course.
     */
    private var isShowBookMark = false
    /**
     * Together with mVideoUrl, this is the key used to read the saved bookmark position from
     * MmkvUtils.
     */
    var mCourseId: Long = 0

    /**
     * The playlist in play order: warm-up, main, cool-down. Its indices match the player's
     * playCoursePosition and the courseTimes entries.
     */
    val urls = mutableListOf<GSYVideoModel>()
    /**
     * Only segments that have a subtitle add an entry here, so its indices need not match urls.
     */
    val subtitleUrls = mutableListOf<String>()
    /**
     * Duration of each playlist segment. It is multiplied by 1000 wherever it is compared with
     * millisecond positions, so it is held in seconds.
     */
    val courseTimes: ArrayList<Int> = arrayListOf()
    /**
     * Threshold before the end of a segment, used to decide whether isOperation stays set after a
     * seek.
     */
    private var errorTime = 5000L

    var mVideoUrl = ""
    /**
     * True while the thumbnail bar is slid up for full screen; the slide-down animation in the
     * status listener runs only when this is true.
     */
    var isFullScreen = true

    /**
     * 课程播放模式
     */
    var mCoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse

    companion object {
        /**
         * Builds the fragment with the bundle that initData later reads the course parcelables
         * from.
         */
        fun newInstance(bundle: Bundle): ListVideoNoEquipmentFragment {
            val fragment = ListVideoNoEquipmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 音频播放
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * False while the music player is preparing; startMediaPlayer will not start the track until
     * onPrepared sets this to true.
     */
    var mediaPlayerReady = false
    var currentMusicUrl: String = ""
    /**
     * Returning to landscape re-applies the 812 AutoSize density used in onCreate and
     * onCreateView, because a configuration change can reset the density.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        }
    }

    /**
     * Created and registered in onCreate, then unregistered and cleared in onDestroy.
     */
    private var usbStateReceiver: UsbStateReceiver? = null

    /**
     * Density is set before the view exists. The USB state receiver is registered on the context
     * here, so it stays active until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        val receiver =
            UsbStateReceiver("android.hardware.usb.action.USB_STATE", this@ListVideoNoEquipmentFragment)
        usbStateReceiver = receiver
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.hardware.usb.action.USB_STATE")
        requireContext().registerReceiver(receiver, intentFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The density is set again right before inflation so the layout is measured with the 812
        // design size.
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun layoutResource(): Int {
        return R.layout.course_fragment_list_video_no_equipment
    }

    override fun viewModelClass(): Class<ListVideoNoEquipmentViewModel> =
        ListVideoNoEquipmentViewModel::class.java

    /**
     * Sets up the back handling, the cast route button, the settings panel, the status view mode
     * and orientation tracking; all of this runs before the listeners and data are set up.
     */
    override fun initView() {
        // Tying the callback to this fragment's lifecycle routes the system back press to
        // BackPressedCallback only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressedCallback())
        requireContext().run {
            GoogleCastUtils.initGoogleCast(this, dataBinding.screencastSelectionView.getMediaRouteButton())
        }
        initVideoMoreSettingsView()
        dataBinding.videoPlaybackStatusView.setUsageMode(VideoPlaybackUsageMode.NoEquipment)
        initOrientationEvent()
    }

    private var mOrientationEventListener : OrientationEventListener ?= null

    /**
     * Maps the sensor angle to one of the two landscape modes. For example, 90 requests reverse
     * landscape and 270 requests landscape. Angles from 171 to 189, from 351 to 359, and the
     * unknown value -1 leave the current orientation unchanged. The listener is disabled in
     * onDestroy.
     */
    private fun initOrientationEvent() {
        mOrientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation >= 0 && orientation < 171) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                } else if (orientation in 190..350) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        mOrientationEventListener?.enable()
    }

    /**
     * 初始化设置控件
     */
    private fun initVideoMoreSettingsView() {
        // The trainer volume goes to the video player's underlying media player, and the music
        // volume goes to the music MediaPlayer. Both get the same value on the left and right
        // channels, and nothing happens when the target player is null.
        dataBinding.videoMoreSettingsView.setVolumeCallbackListener { type, volume ->
            val audioVolume = volume
            when (type) {
                VolumeType.TrainerVolume -> {
                    LogUtils.v("在哪里  -->  视频进度  $type   $audioVolume  ")
                    val defaultPlayer = dataBinding.detailPlayer.gsyVideoManager?.player
                    defaultPlayer?.mediaPlayer?.setVolume(audioVolume, audioVolume)
                }

                VolumeType.MusicVolume -> {
                    LogUtils.v("在哪里  --> 音乐音量进度  $type   $audioVolume  ")
                    mediaPlayer?.setVolume(audioVolume, audioVolume)
                }
            }
        }
        // The settings checkbox only hides or shows the subtitle view; subtitle loading is left
        // unchanged.
        dataBinding.videoMoreSettingsView.dataBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.detailPlayer.subtitleView.visibility = View.VISIBLE
            } else {
                dataBinding.detailPlayer.subtitleView.visibility = View.GONE
            }
        }
    }

    /**
     * 视频名称  视频url  字幕  缩略图地址  视频元数据
     */
    fun initVideoPlayer(
        name: String?,
        url: String?,
        subtitle: String?,
        imageUrl: String?,
        videoMetadata: VideoMetadata?
    ) {
        // The cast side receives the metadata even when the url is null or empty; in that case the
        // local player is not configured at all.
        GoogleCastUtils.initVideoPlayer(name, url, subtitle, imageUrl, videoMetadata)
        if (url.isNullOrEmpty()) return
        // The listeners are set before the coroutine below calls setUp and startPlayLogic, so the
        // first progress and state events are not missed.
        dataBinding.detailPlayer.run {
            // 失去音频焦点时不释放
            setReleaseWhenLossAudio(false)
            setIsTouchWiget(false) // 取消滑动手势
            // The callback listener gets both the player and this fragment, so it can reach either
            // one when playback events fire.
            setVideoAllCallBack(VideoAllCallBackListener(
                defaultPlayer = this,
                currentFragment = this@ListVideoNoEquipmentFragment
            ))
            // Progress arrives as a percentage plus positions in milliseconds. The current
            // segment's duration is kept in videoDuration for the skip buttons.
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                LogUtils.v("播放器  --> 播放进度  :  $progress  $secProgress  $currentPosition  $duration")
                videoDuration = duration
                //是否开启显示侧边书签
                if (isMainCourse && !isShowBookMark) {
                    // The flag is set before the coroutine launches, so later ticks during the
                    // restore do not start a second restore.
                    isShowBookMark = true
                    launch {
                        restoreBookMark()
                    }
                }
                // Only local playback reports progress from here; in Google mode, progress comes
                // from the cast position callback registered in initDataListener.
                when (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode()) {
                    ScreencastModeType.Mirroring -> {
                        updateVideoProgress(currentPosition, duration)
                    }

                    ScreencastModeType.Google -> {

                    }
                }
                Log.e(
                    "GSYVideoProgress",
                    "播放器  --> 播放进度  :  $progress  $secProgress  $currentPosition  $duration"
                )

                // Advances when the current segment is finished and is not the last one. For
                // example, with three segments, positions 0 and 1 advance and position 2 does not.
                if (progress == 100 && dataBinding.detailPlayer.playCoursePosition < courseTimes.size - 1) {
                    isOperation = false//还原操作
                    nextVideo()
                }

                // 播放自动完成任务

                if (!isAutoComplete &&
                    dataBinding.detailPlayer.playCoursePosition == courseTimes.size - 1
                ) {
                    // Both flags are set before any other work, so repeated ticks at 100 do
                    // nothing. When more than 60 seconds were played, endExercise runs and its
                    // result comes back through uploadResultStatus; otherwise the exercise is
                    // cancelled and the activity closes. For example, 45 seconds played leads to
                    // cancel and finish, and exactly 60 also cancels here.
                    if (progress >= 100 && !isManualComplete) {
                        Log.e("ssssss播放器", "手动视频播放完成")
                        isManualComplete = true
                        isAutoComplete = true
                        pausePlayback()
                        if (viewModel.alreadyPlayTotalDuration > 60) {
                            viewModel.endExercise()
                        } else {
                            viewModel.multiEndMotionCancel()
                            pausePlayback()
                            requireActivity().finish()
                        }
                    }
                }
            }
            // waitBeforePlay runs off the main thread; the playlist is then built and playback
            // started back on the coroutine's own context.
            launch {
                withContext(Dispatchers.IO) {
                    waitBeforePlay()
                }
                // urls is emptied before it is rebuilt, so it never holds entries from an earlier
                // setup.
                urls.clear()
                if (warmUpCoursDetails != null) {
                    warmUpCoursDetails?.let {
                        urls.add(
                            GSYVideoModel(
                                it.url,
                                CombinedVideoEnum.WARM_UP_COURSE.title
                            )
                        )
                        // The warm-up duration is added in the same order as its url, keeping
                        // courseTimes aligned with the playlist indices.
                        courseTimes.add(it.duration.toInt())
                        it.subtitle?.let { subtitle ->
                            subtitleUrls.add(subtitle)
                        }
                    }
                }
                // The main entry uses the url passed to this method, not a url read from
                // warmUpBean.
                urls.add(GSYVideoModel(url, CombinedVideoEnum.NORMAL_COURSE.title))
                warmUpBean?.courseDetails?.let {
                    // Added only when the main course details exist; initData calls this method
                    // only in that case.
                    courseTimes.add(it.duration.toInt())
                }
                warmUpBean?.let {
                    it.courseDetails?.subtitle?.let { subtitle ->
                        subtitleUrls.add(subtitle)
                    }
                }
                if (coolDownCoursDetails != null) {
                    coolDownCoursDetails?.let {
                        urls.add(
                            GSYVideoModel(
                                it.url,
                                CombinedVideoEnum.STRETCHING_COURSE.title
                            )
                        )
                        courseTimes.add(it.duration.toInt())
                        it.subtitle?.let { subtitle ->
                            subtitleUrls.add(subtitle)
                        }
                    }
                }
                // Starts at index 0, so the warm-up plays first when it is present.
                setUp(urls, 0)
                // Subtitles are drawn as white text on a translucent black background, with no
                // edge effect.
                subtitleView.setStyle(
                    CaptionStyleCompat(
                        Color.WHITE,
                        ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30),
                        Color.TRANSPARENT,
                        CaptionStyleCompat.EDGE_TYPE_NONE,
                        Color.WHITE,
                        null
                    )
                )
                // Must follow setUp, because it starts the entry that setUp selected.
                startPlayLogic()
            }
            // Keeps the music in step with the video: any pause, error, completion or buffering
            // start pauses the music, and PLAYING starts it. The status view's play or pause state
            // is switched only when it disagrees with the player.
            setGSYStateUiListener { state ->
                if (state == GSYVideoView.CURRENT_STATE_PREPAREING &&
                    dataBinding.videoPlaybackStatusView.visibility == View.VISIBLE
                ) {
                    // 当前在初始化缓存加载,同时已经显示自定义加载框
                    LogUtils.v("当前在初始化缓存加载,同时已经显示自定义加载框")
                    // While the custom status view is showing its own loading box, the player's
                    // built-in loading indicator is hidden so that two loaders do not overlap.
                    dataBinding.detailPlayer.loading.visibility = View.INVISIBLE
                }
                when (state) {
                    GSYVideoView.CURRENT_STATE_PAUSE -> {
                        pauseMediaPlayer()
                    }
                    GSYVideoView.CURRENT_STATE_PLAYING -> {
                        startMediaPlayer()
                    }
                    GSYVideoView.CURRENT_STATE_ERROR, GSYVideoView.CURRENT_STATE_AUTO_COMPLETE,
                    GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START
                    -> {
                        pauseMediaPlayer()
                    }
                }

                if (state == GSYVideoView.CURRENT_STATE_PAUSE &&
                    dataBinding.videoPlaybackStatusView.getVideoStatusChangesType() == VideoStatusChangesType.VideoPlaying
                ) {
                    dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.PausePlayback)
                }

                if (state == GSYVideoView.CURRENT_STATE_PLAYING &&
                    dataBinding.videoPlaybackStatusView.getVideoStatusChangesType() == VideoStatusChangesType.PausePlayback
                ) {
                    dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.VideoPlaying)
                }
            }
        }
    }

    /**
     * Shared by local progress ticks and cast position updates. It records the play time in the
     * view model, redraws the timeline from courseTimes and the segment index, refreshes the song
     * display, and saves the exercise on every tick once at least 60 seconds have been played in
     * total.
     */
    private fun updateVideoProgress(currentPosition: Int, duration: Int) {
        val playCoursePosition = dataBinding.detailPlayer.playCoursePosition
        Log.e("updateVideoProgress", "playCoursePosition:" + playCoursePosition)
        viewModel.updatePlaybackTime(currentPosition, playCoursePosition, urls)
        Log.e("updateVideoProgress", "currentPosition:" + currentPosition)
        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
            currentPosition,
            duration,
            courseTimes,
            playCoursePosition
        )
         showSongInformation()
        if (viewModel.alreadyPlayTotalDuration >= 60) {
            viewModel.saveExercise()
        }
    }


    /**
     * Only VideoPlaying is forwarded to the status view; every other value is ignored.
     */
    fun videoStatusChanges(videoStatusChanges: VideoStatusChangesType) {
        when (videoStatusChanges) {
            VideoStatusChangesType.VideoPlaying -> {
                dataBinding.videoPlaybackStatusView.videoStatusChanges(videoStatusChanges)
            }

            else -> {
            }
        }

    }

    /**
     * Wires the status view's buttons, the progress bar and the full-screen changes. Each seek
     * path writes the active segment's position on the view model before it moves the video and
     * the music.
     */
    override fun initViewListener() {
        dataBinding.control.setOnClickListener(this)
        // Inside this lambda, `this` is the pressed VideoButtonStatusType.
        dataBinding.videoPlaybackStatusView.setVideoButtonStatusListener {
            when (this) {
                VideoButtonStatusType.Quit -> backArrow()
                VideoButtonStatusType.Pause -> pausePlayback()
                VideoButtonStatusType.Proceed -> keepPlaying()
                // Control shows only the overlay; VolumeControl also opens the settings panel on
                // top of it.
                VideoButtonStatusType.Control -> dataBinding.control.visibility = View.VISIBLE
                VideoButtonStatusType.VolumeControl -> {
                    dataBinding.control.visibility = View.VISIBLE
                    dataBinding.videoMoreSettingsView.visibility = View.VISIBLE
                }

                VideoButtonStatusType.Subtitle -> {
                    // The status view supplies the subtitle text, and the player shows it in its
                    // subtitle popup.
                    dataBinding.detailPlayer.showSubtitleMessage(dataBinding.videoPlaybackStatusView.getSubtitle())
                }

                // Reveals the panel for choosing a cast target.
                VideoButtonStatusType.Tv -> dataBinding.screencastSelectionView.visibility = View.VISIBLE
                else -> {
                    // Forward15SecVideoStatus
                    when (this) {
                        // For the active segment, this first adds realPlayDuration to that
                        // segment's total played time. It then jumps 15 seconds ahead if more than
                        // 15 seconds remain, or jumps to the end otherwise. For example, with
                        // videoDuration 600000 and a position of 580, 600 minus 580 is 20, so the
                        // position becomes 595 and the video seeks to 595000 ms. At a position of
                        // 590, it seeks to 600000 ms instead.
                        VideoButtonStatusType.Forward15Sec -> {
                            if (isWarmUpCourse) {
                                viewModel.warmUpPlayDutation = viewModel.realPlayDuration + viewModel.warmUpPlayDutation
                                if ((videoDuration / 1000 - viewModel.currentCoursePlayTime) > 15) {
                                    viewModel.warmUpPlayLastPosition = viewModel.currentCoursePlayTime + 15
                                    viewModel.currentCoursePlayTime = viewModel.warmUpPlayLastPosition
                                    // Marks isOperation when the seconds left after the jump are
                                    // below errorTime.
                                    if (((videoDuration / 1000) - viewModel.warmUpPlayLastPosition) < errorTime) {
                                        isOperation = true
                                    }
                                    dataBinding.detailPlayer.seekTo(viewModel.warmUpPlayLastPosition * 1000L)
                                    dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                        viewModel.warmUpPlayLastPosition * 1000,
                                        videoDuration
                                    )
                                } else {
                                    isOperation = true
                                    viewModel.warmUpPlayLastPosition = videoDuration / 1000
                                    viewModel.currentCoursePlayTime = viewModel.warmUpPlayLastPosition
                                    // Seeking to the full duration puts the player at the end of
                                    // the segment, and the stored position becomes the duration in
                                    // whole seconds.
                                    dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                                    dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                        videoDuration,
                                        videoDuration
                                    )
                                }
                            }

                            if (isMainCourse) {
                                viewModel.mainPlayDutation = viewModel.realPlayDuration + viewModel.mainPlayDutation
                                if ((videoDuration / 1000 - viewModel.currentCoursePlayTime) > 15) {
                                    viewModel.mainPlayLastPosition = viewModel.currentCoursePlayTime + 15
                                    viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
                                    if (((videoDuration / 1000) - viewModel.mainPlayLastPosition) < errorTime) {
                                        isOperation = true
                                    }
                                    dataBinding.detailPlayer.seekTo(viewModel.mainPlayLastPosition * 1000L)
                                    dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                        viewModel.mainPlayLastPosition * 1000,
                                        videoDuration
                                    )
                                } else {
                                    isOperation = true
                                    viewModel.mainPlayLastPosition = videoDuration / 1000
                                    viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
                                    dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                                    dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                        videoDuration,
                                        videoDuration
                                    )
                                }
                            }


                            if (isCoolDownCourse) {
                                viewModel.coolDownPlayDutation = viewModel.realPlayDuration + viewModel.coolDownPlayDutation
                                if ((videoDuration / 1000 - viewModel.currentCoursePlayTime) > 15) {
                                    viewModel.coolDownPlayLastPosition = viewModel.currentCoursePlayTime + 15
                                    if (((videoDuration / 1000) - viewModel.coolDownPlayLastPosition) < errorTime) {
                                        isOperation = true
                                    }
                                    viewModel.currentCoursePlayTime = viewModel.coolDownPlayLastPosition
                                    dataBinding.detailPlayer.seekTo(viewModel.coolDownPlayLastPosition * 1000L)
                                    dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                        viewModel.coolDownPlayLastPosition * 1000,
                                        videoDuration
                                    )
                                } else {
                                    isOperation = true
                                    viewModel.coolDownPlayLastPosition = videoDuration / 1000
                                    viewModel.currentCoursePlayTime = viewModel.coolDownPlayLastPosition
                                    dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                                    dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                        videoDuration,
                                        videoDuration
                                    )
                                }
                            }

                            // realPlayDuration is now folded into the segment total, so it starts
                            // again from zero. The music is moved to the new position in
                            // milliseconds.
                            viewModel.realPlayDuration = 0
                            seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)
                        }
                        //Backward15SecVideoStatus
                        VideoButtonStatusType.Backward15Sec -> {
                            if (isWarmUpCourse) {
                                Log.e("Backward15Sec", "Backward15Sec-WarmUpCourse")
                                // Inside viewModel.run, the bare field names refer to the view
                                // model, while dataBinding and videoDuration still resolve to this
                                // fragment.
                                viewModel.run {
                                    warmUpPlayDutation = realPlayDuration + warmUpPlayDutation
                                    if (currentCoursePlayTime > 15) {
                                        warmUpPlayLastPosition = currentCoursePlayTime - 15
                                        currentCoursePlayTime = warmUpPlayLastPosition
                                        Log.e(
                                            "Backward15Sec",
                                            "viewModel.seekTo:" + warmUpPlayLastPosition * 1000L
                                        )
                                        dataBinding.detailPlayer.seekTo(warmUpPlayLastPosition * 1000L)
                                        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                            warmUpPlayLastPosition * 1000,
                                            videoDuration
                                        )
                                    } else {
                                        viewModel.warmUpPlayLastPosition = 0
                                        viewModel.currentCoursePlayTime = 0
                                        dataBinding.detailPlayer.seekTo(1)
                                        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                            1,
                                            videoDuration
                                        )
                                    }
                                }
                            }

                            if (isMainCourse) {
                                Log.e("Backward15Sec", "Forward15Sec-isMainCourse:$videoDuration")
                                viewModel.run {
                                    mainPlayDutation = realPlayDuration + mainPlayDutation
                                    if (currentCoursePlayTime > 15) {
                                        mainPlayLastPosition = currentCoursePlayTime - 15
                                        currentCoursePlayTime = mainPlayLastPosition
                                        dataBinding.detailPlayer.seekTo(mainPlayLastPosition * 1000L)
                                        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                            mainPlayLastPosition * 1000,
                                            videoDuration
                                        )
                                    } else {
                                        viewModel.mainPlayLastPosition = 0
                                        viewModel.currentCoursePlayTime = 0
                                        dataBinding.detailPlayer.seekTo(1)
                                        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                            1,
                                            videoDuration
                                        )
                                    }
                                }
                            }

                            if (isCoolDownCourse) {
                                viewModel.run {
                                    coolDownPlayDutation = realPlayDuration + coolDownPlayDutation
                                    if (currentCoursePlayTime > 15) {
                                        coolDownPlayLastPosition = currentCoursePlayTime - 15
                                        currentCoursePlayTime = coolDownPlayLastPosition
                                        dataBinding.detailPlayer.seekTo(coolDownPlayLastPosition * 1000L)
                                        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                            coolDownPlayLastPosition * 1000,
                                            videoDuration
                                        )
                                    } else {
                                        viewModel.coolDownPlayLastPosition = 0
                                        viewModel.currentCoursePlayTime = 0
                                        dataBinding.detailPlayer.seekTo(1)
                                        dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                                            1,
                                            videoDuration
                                        )
                                    }
                                }
                            }

                            // As with the forward skip, the unsaved play time is cleared and the
                            // music follows currentCoursePlayTime.
                            viewModel.realPlayDuration = 0
                            seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // Inside this lambda, `this` is the dragged position in milliseconds of the current
        // segment. In Mirroring mode, the active segment's position is stored in whole seconds
        // before the seek; in Google mode, the value is only forwarded to the cast session.
        dataBinding.videoPlaybackStatusView.setTimeProgressBarListener {
            val timeProgress = this
            when (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode()) {
                ScreencastModeType.Mirroring -> {
                    if (isWarmUpCourse) {
                        viewModel.warmUpPlayDutation = viewModel.realPlayDuration + viewModel.warmUpPlayDutation
                        viewModel.warmUpPlayLastPosition = timeProgress / 1000
                        viewModel.currentCoursePlayTime = viewModel.warmUpPlayLastPosition
                    }

                    if (isMainCourse) {
                        viewModel.mainPlayDutation = viewModel.realPlayDuration + viewModel.mainPlayDutation
                        viewModel.mainPlayLastPosition = timeProgress / 1000
                        viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
                    }

                    if (isCoolDownCourse) {
                        viewModel.coolDownPlayDutation = viewModel.realPlayDuration + viewModel.coolDownPlayDutation
                        viewModel.coolDownPlayLastPosition = timeProgress / 1000
                        viewModel.currentCoursePlayTime = viewModel.coolDownPlayLastPosition
                    }


                    // A drag marks isOperation first; the check below clears it again when the
                    // target is far enough from the end.
                    isOperation = true
                    // A drag to zero seeks to 1 ms, not to 0.
                    if (timeProgress == 0) {
                        dataBinding.detailPlayer.seekTo(1)
                    } else {
                        Log.e(
                            "courseTimes",
                            "courseTimes:" + courseTimes[dataBinding.detailPlayer.playCoursePosition] + ",seekTo:" + timeProgress
                        )
                        // A drag exactly to the segment's end moves on to the next segment instead
                        // of seeking, unless this is the last one. For example, with courseTimes
                        // [300, 1800, 300] at index 1, a drag to 1800000 calls nextVideo.
                        if (timeProgress.toLong() == courseTimes[dataBinding.detailPlayer.playCoursePosition] * 1000L) {
                            Log.e("courseTimes", "seekTo:Last")
                            if (dataBinding.detailPlayer.playCoursePosition < courseTimes.size - 1) {
                                nextVideo()
                            } else {
                                dataBinding.detailPlayer.seekTo(timeProgress.toLong())
                            }
                        } else {

                            // A target more than errorTime before the end clears isOperation. For
                            // example, at index 1 a drag to 900000 is below 1800000 minus 5000, so
                            // the flag is cleared.
                            if (timeProgress < courseTimes[dataBinding.detailPlayer.playCoursePosition] * 1000L - errorTime) {
                                isOperation = false//还原操作
                            }
                            dataBinding.detailPlayer.seekTo(timeProgress.toLong())
                        }

                    }

                    // realPlayDuration has already been added to the segment total above, so it is
                    // reset before the music and the status view are updated.
                    viewModel.realPlayDuration = 0

                    dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                        timeProgress,
                        videoDuration
                    )
                    seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)
                }

                ScreencastModeType.Google -> {
                    GoogleCastUtils.seekTo(timeProgress.toLong())
                }
            }
        }

        // Full screen slides the thumbnail bar up by 43 dp over 300 ms, and ThumbAnimatorListener
        // is attached to react when the animation ends. Leaving full screen shows the bar and
        // slides it back down only if it was up, so repeated events do not animate again. Both
        // paths hide the navigation bar afterwards.
        dataBinding.videoPlaybackStatusView.setVideoStatusChangesListener {
            if (this == VideoStatusChangesType.FullScreen) {
                dataBinding.detailPlayer.hideSubtitlePopup()
                //  全屏显示
                isFullScreen = true
                val objectAnimator = ObjectAnimator.ofFloat(
                    dataBinding.listVideoThumbView, "translationY", 0f,
                    -AutoSizeUtils.dp2px(context, 43f).toFloat()
                )
                objectAnimator.duration = 300
                objectAnimator.start()
                objectAnimator.addListener(ThumbAnimatorListener(this@ListVideoNoEquipmentFragment))
            } else {
                dataBinding.listVideoThumbView.visibility = View.VISIBLE
                if (isFullScreen) {
                    val objectAnimator = ObjectAnimator.ofFloat(
                        dataBinding.listVideoThumbView, "translationY",
                        -AutoSizeUtils.dp2px(context, 43f).toFloat(), 0f
                    )
                    objectAnimator.duration = 300
                    objectAnimator.start()
                }
                isFullScreen = false
            }
            hideBottomUIMenu()
        }
        dataBinding.control.setOnClickListener(this)
        // Closing the settings panel hides the whole overlay that holds it.
        dataBinding.videoMoreSettingsView.setCloseCallbackListener {
            dataBinding.control.visibility = View.GONE
        }
    }

    /**
     * Tapping the overlay background closes it.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.control.id -> {
                dataBinding.control.visibility = View.GONE
            }
        }
    }


    /**
     * With no play time, the exercise is cancelled and the screen closes without a dialog.
     * Otherwise, a dialog shows the incomplete text below 60 seconds and the complete text at 60
     * or more, with requestEvent set only in the second case. The total is read again on click, so
     * below 60 the click cancels and finishes, and at 60 or more it calls endExercise, whose
     * result arrives through uploadResultStatus. For example, 30 seconds gives the incomplete
     * dialog and 120 gives the complete one.
     */
    fun backArrow() {
        if (viewModel.alreadyPlayTotalDuration == 0) {
            viewModel.multiEndMotionCancel()
            pausePlayback()
            requireActivity().finish()
        } else {
            childFragmentManager?.let {
                var finishTitle = StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_mt)
                var finishContent = StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_note)
                var requestEvent = false
                if (viewModel.alreadyPlayTotalDuration >= 60) {
                    finishTitle = StringUtils.getString(com.ellarix.common.R.string.workout_end_complete_mt)
                    finishContent = StringUtils.getString(com.ellarix.common.R.string.workout_end_complete_note)
                    requestEvent = true
                }
                DialogUtils.showHorizontalCommonDialog(
                    finishTitle, finishContent,
                    requestEvent
                ).apply {
                    setClickListener {
                        if (viewModel.alreadyPlayTotalDuration < 60) {
                            viewModel.multiEndMotionCancel()
                            pausePlayback()
                            this.activity?.finish()
                        } else {
                            viewModel.endExercise()
                        }
                    }
                }.showDialog(it)
            }
        }
    }

    /**
     * The status view always takes the playback mode; the settings panel is switched only for
     * KinomapCourse, with false passed as its second argument.
     */
    fun updateDifferentCoursesUi() {
        dataBinding.videoPlaybackStatusView.setUsageMode(mCoursePlaybackModeType)
        when (mCoursePlaybackModeType) {
            CoursePlaybackModeType.KinomapCourse -> {
                dataBinding.videoMoreSettingsView.setUsageMode(mCoursePlaybackModeType, false)
            }

            else -> {

            }
        }
    }

    /**
     * Reads the three parcelables and passes the warm-up details to the view model before the
     * player is built. The player is created only when warmUpBean carries course details; that
     * same block also sets the bookmark key, the bookmark listener and the history report. The
     * start time is stored in whole seconds since the epoch.
     */
    override fun initData() {
        arguments?.let {
            warmUpBean = it.getParcelable("WarmUpBean")
            warmUpCoursDetails = it.getParcelable("WarmUpCourseBean")
            coolDownCoursDetails = it.getParcelable("CoolDownCourseBean")
        }
        viewModel.setWarmUpCoursDetails(warmUpCoursDetails)
        if (warmUpBean != null) {
            warmUpBean?.let { courseListBean ->
                courseListBean.courseDetails?.let { courseDetails ->
                    LogUtils.v("在哪里  -->   课程数据-->  $courseDetails")
                    mCoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse
                    // The view model gets the main details before initVideoPlayer, and
                    // showSongInformation later reads the main playlist from them.
                    viewModel.setCourseDetails(courseDetails)
                    initVideoPlayer(
                        courseDetails.name,
                        courseDetails.url,
                        courseDetails.subtitle,
                        courseDetails.thumb.origin,
                        courseDetails.videoMetadata
                    )
                    mCourseId = courseDetails.id
                    mVideoUrl = courseDetails.url ?: ""
                    dataBinding.videoBookMarkView.onVideoBookMarkClickListener = this
                    viewModel.courseHistoryReport(courseDetails.id)
                }
            }
        }
        viewModel.setStretchCoursDetails(coolDownCoursDetails)
        viewModel.startingTime = (TimeUtils.getNowMills() / 1000).toInt()
        updateDifferentCoursesUi()
    }

    override fun initDataListener() {
        // Runs when the view model posts the upload result. It posts a Message with what set to 9
        // on EventBus, stops the video and the music, opens the results page with the result, and
        // closes this activity.
        viewModel.uploadResultStatus.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(
                Message.obtain().apply {
                    what = 9
                }
            )

            pausePlayback()
            pauseMediaPlayer()

            RrouterIndoorModuleJump.jumpCombinedVideoResultsPageActivity(
                it
            )
            requireActivity().finish()
        }

        // True forces the status view into full screen and shows the loading box; false only hides
        // the box.
        viewModel.customLoadingBox.observe(viewLifecycleOwner) {
            if (it) {
                dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
                dataBinding.videoLoadingBoxView.visibility = View.VISIBLE
            } else {
                dataBinding.videoLoadingBoxView.visibility = View.GONE
            }
        }

        // 投屏 连接状态改变触发监听
        GoogleCastUtils.setGoogleCastListener({
            googleCastConnectStatusTypeChange(it)
        }, { playStatus ->
            if (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode() ==
                ScreencastModeType.Google
            ) {
                googleCastPlayStatusTypeChange(playStatus)
            }
        }, { googleCurrentPosition, googleDuration ->
            if (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode() ==
                ScreencastModeType.Google
            ) {
                updateVideoProgress(googleCurrentPosition.toInt(), googleDuration.toInt())
            }
        })

        // 无网络全部完成课程提交
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {
            // The dialog offers two choices: leave through finishAfterDelay in a coroutine, or
            // retry the upload with endExercise.
            childFragmentManager?.let {
                requireActivity().run {
                    DialogUtils.showAgainRequestNetworkDialog(this,
                        viewLifecycleOwner,
                        exit = {
                            launch {
                                finishAfterDelay()
                            }
                        },
                        upload = {
                            viewModel.endExercise()
                        })
                }
            }
        }

        // 当前播放状态，目前在播放哪个课程
        viewModel.currentlyPlayCourse.observe(viewLifecycleOwner) {
            // The previous segment's music is stopped and released before the new one is chosen,
            // so only one music player exists at a time.
            stopMediaPlayer()
            var src: SoundSource? = null
            var sounds: List<Song>? = null
            Log.e("courseTimes", "Enum:" + it.title)
            when (it) {
                CombinedVideoEnum.WARM_UP_COURSE -> {
                    isWarmUpCourse = true
                    isMainCourse = false
                    isCoolDownCourse = false
                    sounds = warmUpCoursDetails?.soundSource?.playlist
                    // In every branch, sounds comes from the same sound source that src is set
                    // from, so src is non-null whenever sounds is non-empty. The `!!` below
                    // depends on that.
                    if (warmUpCoursDetails != null && warmUpCoursDetails?.soundSource != null && sounds != null) {
                        src = warmUpCoursDetails?.soundSource
                    }
                    warmUpCoursDetails?.let { it1 ->
                        dataBinding.listVideoThumbView.setWarmUpCourseDetails(it1)
                    }
                }

                CombinedVideoEnum.NORMAL_COURSE -> {
                    isMainCourse = true
                    isWarmUpCourse = false
                    isCoolDownCourse = false
                    //给原生产品播放列表赋值
                    sounds = warmUpBean?.courseDetails?.soundSource?.playlist
                    if (warmUpBean != null && warmUpBean?.courseDetails?.soundSource != null) {
                        warmUpBean?.courseDetails?.soundSource?.let { it ->
                            src = it
                        }
                    }
                    warmUpBean?.let { it1 ->
                        it1.courseDetails?.let { courseDetailsBean ->
                            dataBinding.listVideoThumbView.setMainWorkoutCourseDetails(
                                courseDetailsBean
                            )
                        }
                    }
                }

                CombinedVideoEnum.STRETCHING_COURSE -> {
                    isMainCourse = false
                    isWarmUpCourse = false
                    isCoolDownCourse = true
                    coolDownCoursDetails?.soundSource?.playlist?.let { ss ->
                        sounds = ss
                    }
                    if (coolDownCoursDetails != null && coolDownCoursDetails?.soundSource != null) {
                        coolDownCoursDetails?.soundSource?.let { ss ->
                            src = ss
                        }
                    }
                    coolDownCoursDetails?.let { it1 ->
                        dataBinding.listVideoThumbView.setCoolDownCourseDetails(it1)
                    }
                }
                else -> {}
            }
            // The thumbnail view is told which segment is playing even when that segment has no
            // music.
            dataBinding.listVideoThumbView.setPlayPositionStatus(it)
            // Music starts only when the segment has a non-empty playlist; otherwise mediaPlayer
            // stays null after the stop above.
            if (!sounds.isNullOrEmpty())
                initMediaPlayer(src!!, sounds!!)
        }

        // When the band is connected, the current bpm is shown; for any other status, 0 is shown.
        // A sample is stored only when its timestamp is at least 3 after the last stored one, and
        // it goes into the list of the segment named by lastPlayCourse. For example, after storing
        // a sample at 100, a sample at 102 is skipped and one at 103 is kept.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            if (HeartRateWatchBandDeviceeStatusEnum.SUCCESS == it.deviceConnectionStatus) {
                dataBinding.videoPlaybackStatusView.updateHeartRate(it.dataReturned.heartRate)
                Log.e(
                    "HeartRateWatch",
                    "heartRate:${it.dataReturned.heartRate},time:${it.dataReturned.timeStamps}"
                )

                val heartRateData = it.dataReturned
                if (heartRateData.timeStamps - heartRateTimeStamps >= 3) {
                    heartRateTimeStamps = heartRateData.timeStamps
                    when (viewModel.lastPlayCourse) {
                        CombinedVideoEnum.WARM_UP_COURSE -> {
                            viewModel.warmUpCourseHeartRates.add(
                                HeartRateListBean(
                                    heartRateData.heartRate,
                                    heartRateTimeStamps
                                )
                            )
                        }

                        CombinedVideoEnum.NORMAL_COURSE -> {
                            viewModel.courseHeartRates.add(
                                HeartRateListBean(
                                    heartRateData.heartRate,
                                    heartRateTimeStamps
                                )
                            )
                        }

                        CombinedVideoEnum.STRETCHING_COURSE -> {
                            viewModel.stretchCourseHeartRates.add(
                                HeartRateListBean(
                                    heartRateData.heartRate,
                                    heartRateTimeStamps
                                )
                            )
                        }

                        else -> {

                        }
                    }
                }
            } else {
                dataBinding.videoPlaybackStatusView.updateHeartRate(0)
            }
        }
    }

    /**
     * Connection changes decide which target play commands go to, based on the status view's
     * projection mode.
     */
    fun googleCastConnectStatusTypeChange(googleCastConnectState: GoogleCastConnectStatusType) {
        when (googleCastConnectState) {
            // 正在连接中
            GoogleCastConnectStatusType.StartConnecting -> {
                dataBinding.videoCastScreenView.visibility = View.VISIBLE
                // The local position, and whether the local player was playing, are handed to the
                // cast session before the local player is paused.
                GoogleCastUtils.updatePlaybackProgressAndPlaybackStatus(
                    dataBinding.videoPlaybackStatusView.getTimeProgress(),
                    dataBinding.detailPlayer.currentState !=
                        GSYVideoView.CURRENT_STATE_PAUSE
                )
                // This pause runs while the mode is still Mirroring, so it pauses the local
                // player. Switching the mode first would send the pause to the cast session
                // instead.
                pausePlayback()
                // 切换投屏界面
                dataBinding.videoPlaybackStatusView.setCurrentProjectionMode(ScreencastModeType.Google)
            }
            // 连接成功
            GoogleCastConnectStatusType.ConnectionSucceeded -> {
                dataBinding.videoCastScreenView.connectionSucceeded()
            }
            // 异常断开
            GoogleCastConnectStatusType.AbnormalDisconnection -> {
                LogUtils.v("在哪里  --> 11111异常断线")
                // The mode is switched back before keepPlaying, so the resume goes to the local
                // player. The player then seeks to the last known position, converted from seconds
                // to milliseconds.
                dataBinding.videoPlaybackStatusView.setCurrentProjectionMode(ScreencastModeType.Mirroring)
                dataBinding.videoCastScreenView.visibility = View.GONE
                keepPlaying()
                dataBinding.detailPlayer.seekTo(viewModel.currentCoursePlayTime * 1000L)
            }
        }
    }

    /**
     * The end of cast playback ends the exercise; pause and play events only update the status
     * view's buttons.
     */
    fun googleCastPlayStatusTypeChange(googleCastPlayStatusType: GoogleCastPlayStatusType) {
        when (googleCastPlayStatusType) {
            GoogleCastPlayStatusType.PLAY_END -> {
                viewModel.endExercise()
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
     * 播放暂停
     */
    fun pausePlayback() {
        // Sends the pause to the local player or to the cast session, based on the status view's
        // current mode.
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
     * 保持播放
     */
    fun keepPlaying() {
        // Resumes whichever target the current mode points to; the local player is resumed with
        // false as its argument.
        when (dataBinding.videoPlaybackStatusView.getCurrentProjectionMode()) {
            ScreencastModeType.Mirroring -> {
                dataBinding.detailPlayer.onVideoResume(false)
            }

            ScreencastModeType.Google -> {
                GoogleCastUtils.controlPlay()
            }
        }
    }

    /**
     * Releases the status view, the list player, every GSY video, the music, the cast helper and
     * the settings panel, then stops orientation tracking and unregisters the receiver that was
     * registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataBinding.videoPlaybackStatusView.destroy()
        dataBinding.detailPlayer.apply {
            release()
        }
        GSYVideoManager.releaseAllVideos()
        pauseMediaPlayer()
        stopMediaPlayer()
        GoogleCastUtils.onDestroy(requireActivity())
        dataBinding.videoMoreSettingsView.destroy()
        mOrientationEventListener?.disable()
        usbStateReceiver?.let { requireContext().unregisterReceiver(it) }
        usbStateReceiver = null
    }

    /**
     * 初始化音频播放
     */
    private fun initMediaPlayer(soundsource: SoundSource, playlist: List<Song>) {
        // Only the sound source's sound URL is played, as a single track. An empty URL returns
        // without creating a player, so mediaPlayer stays null.
        currentMusicUrl = soundsource.sound
        LogUtils.v("音频  --> 当前音乐网址  $currentMusicUrl")
        if (currentMusicUrl.isEmpty()) {
            LogUtils.v("音频  --> 当前音乐网址 为空")
            return
        }
        // The ready flag is false until onPrepared runs, which stops startMediaPlayer from
        // starting an unprepared player.
        mediaPlayerReady = false
        mediaPlayer = MediaPlayer().apply {
            setDataSource(currentMusicUrl)
            prepareAsync()
            setOnPreparedListener {
                LogUtils.v("音频  --> 播放器准备好了")
                mediaPlayerReady = true
                // The track starts right away only if the video is already playing; otherwise the
                // video state listener starts it on PLAYING.
                if (dataBinding.detailPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                    startMediaPlayer()
                }
            }
            // When the track ends, the player is reset and prepared again from the same URL, so
            // the music loops; onPrepared then restarts it if the video is playing.
            setOnCompletionListener {
                LogUtils.v("音频  --> 播放结束了")
                reset()
                mediaPlayerReady = false
                setDataSource(currentMusicUrl)
                prepareAsync()
            }
        }
    }

    /**
     * 开始播放器
     */
    private fun startMediaPlayer() {
        LogUtils.v("课程音频  --> 启动媒体播放器")
        mediaPlayer?.let {
            // The track starts only when the player exists, is prepared and not already playing,
            // and has a non-empty URL.
            if (mediaPlayerReady && !it.isPlaying && currentMusicUrl.isNotEmpty()) {
                LogUtils.v("课程音频  --> 开始播放")
                it.start()
            }
        }

    }

    /**
     * 暂停播放器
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
        // After release, the field is set to null, so later music calls become no-ops through
        // their null checks.
        mediaPlayer?.let {
            it.reset()
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * 拖动进度
     */
    private fun seekToMediaPlayer(videoDuration: Long) {
        // The target is a video position in milliseconds. If it is beyond the track length, one
        // track length is subtracted. For example, with a 180000 ms track, a target of 200000
        // seeks to 20000.
        mediaPlayer?.let {
            if (videoDuration < it.duration) {
                it.seekTo(videoDuration.toInt())
            } else {
                it.seekTo((videoDuration - it.duration).toInt())
            }
            KLogUtils.e("seekToMediaPlayer", "videoDuration:${videoDuration},duration:${it.duration}")
        }
        showSongInformation()
    }

    fun showSongInformation(){
        // Picks the current segment's playlist from the view model's details; when no segment is
        // set, or the segment has no playlist, nothing is shown.
        val playerList =when(viewModel.currentlyPlayCourse.value){
            CombinedVideoEnum.WARM_UP_COURSE -> {
                viewModel.mWarmUpCoursDetails?.soundSource?.playlist
            }
            CombinedVideoEnum.NORMAL_COURSE -> {
                viewModel.mCourseDetails?.soundSource?.playlist
            }
            CombinedVideoEnum.STRETCHING_COURSE -> {
                viewModel.mStretchCoursDetails?.soundSource?.playlist
            }
            else ->{
                null
            }
        }
        playerList?.let {
        LogUtils.v("视频播放器  --> 显示歌曲信息  ${viewModel.currentCoursePlayTime}  $playerList")
            // The status view receives the position in seconds with the playlist, so it can work
            // out which song is playing.
            dataBinding.videoPlaybackStatusView.updateSongInformation(
                viewModel.currentCoursePlayTime,
                it
            )
        }
    }
    override fun onStart() {
        super.onStart()
        // The navigation bar is hidden each time the fragment becomes visible.
        hideBottomUIMenu()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.v("视频播放器  -->暂停")
        GoogleCastUtils.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.v("视频播放器  -->恢复焦点")
        GoogleCastUtils.onResume()
        // The local player is resumed whenever its state is PAUSE, including after a pause made
        // with the pause button.
        if (dataBinding.detailPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            dataBinding.detailPlayer.onVideoResume()
        }
    }

    /**
     * Hides the navigation bar only when it is visible, and prints any exception instead of
     * throwing. The method is open so that subclasses can change this.
     */
    open fun hideBottomUIMenu() {
        //隐藏虚拟按键
        try {
            if (!BarUtils.isNavBarVisible(requireActivity())) {

            } else {
                BarUtils.setNavBarVisibility(requireActivity(), false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only the main course has bookmarks. The saved position, in seconds, is read by course id and
     * url. Play time is folded into the main total, as on the other seek paths. Then the video,
     * the music and the status view move to that position, and the click is reported.
     */
    override fun videoGotoBookMar() {
        if (isMainCourse) {
            viewModel.mainPlayDutation = viewModel.realPlayDuration + viewModel.mainPlayDutation
            viewModel.mainPlayLastPosition = MmkvUtils.getBookMark(mCourseId, mVideoUrl)
            viewModel.currentCoursePlayTime = viewModel.mainPlayLastPosition
            viewModel.realPlayDuration = 0
            dataBinding.detailPlayer.seekTo(viewModel.mainPlayLastPosition * 1000L)
            seekToMediaPlayer(viewModel.currentCoursePlayTime * 1000L)
            dataBinding.videoPlaybackStatusView.updateTimeAndProgress(
                viewModel.mainPlayLastPosition * 1000,
                videoDuration
            )
            CourseDetailBuriedPointUtils.courseVideoBookMarkClick(mCourseId)
        }
    }

    private fun nextVideo() {
        // Moving to the next playlist entry is left to the GSYExoVideoManager singleton.
        GSYExoVideoManager.instance().next()
    }

    /**
     * Always reports true to BaseFragment.
     */
    override fun isSportActivity(): Boolean {
        return true
    }
}
