/*
 * Implements a LinearLayout that inflates a video-course control overlay and switches it between a
 * controls-shown state (playing or paused) and a full-screen state in which the controls slide
 * away. Button taps, seek-bar drags, equipment motion states and a five-second Handler timer all
 * pass through videoStatusChanges. That method reports the effective state to the host, then
 * toggles visibility and runs 300 ms slide animations. isFullScreen, isSeeking and statustype are
 * shared by these paths: showOperationStatusView acts only while isFullScreen is true, and
 * hideOperationStatusView sets it back. The host registers three callbacks, feeds time through
 * updateProgress and updateSongInformation, and calls destroy to drop the pending timer.
 */
package com.ellarix.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.databinding.ViewVideoInitialLoadingBinding
import com.ellarix.common.db.Control
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.RankingControlStateType
import com.ellarix.common.enumtype.ScreencastModeType
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoPlaybackUsageMode
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.network.bean.Song
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.VideoUtils
import com.ellarix.common.utils.WifiDisplayUtils
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils.dp2px

/**
 * 视频课程播放状态视图
 */

class VideoPlaybackStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    //视频按钮点击事件监听
    private var onVideoButtonStatusCallback: ((VideoButtonStatusType) -> Unit)? = null
    //播放进度条事件监听
    private var onTimeProgressBarCallback: ((Int) -> Unit)? = null
    //视频状态改变事件监听
    private var onVideoStatusChangesCallback: ((VideoStatusChangesType) -> Unit)? = null

    /**
     * Declared lateinit and never assigned in this class, so reading it before a caller assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var retriever: MediaMetadataRetriever

    private fun initView() {


    }

    /**
     * 绑定xml布局中的id
     */
    private lateinit var dataBinding: ViewVideoInitialLoadingBinding

    //进度条是否正在拖拽
    private var isSeeking: Boolean = false

    //是否有控制项
    private var isControlItem: Boolean = false

    //当前歌曲的歌曲信息
    var songInformation: Song? = null

    //视频状态
    private var statustype: VideoStatusChangesType = VideoStatusChangesType.VideoPlaying

    //私教引导
    var isGuide: Boolean = false
    //是否有心率
    private var isHaveHeart: Boolean = false

    /**
     * Set through setUsageMode(VideoPlaybackUsageMode) and read when the full-screen slide-out
     * ends, where the Treadmill branch hides videoControl and videoCl.
     */
    private var mUsageMode: VideoPlaybackUsageMode =
        VideoPlaybackUsageMode.NoEquipment

    //是否全屏
    private var isFullScreen = true
    //上传视频
    var isUploadRecord: Boolean = false

    /**
     * Holds the last stored playing or paused state. FullScreen and GuideLineChart requests never
     * overwrite statustype, so while the controls are hidden it still names the state to restore.
     */
    val videoStatusChangesType: VideoStatusChangesType
        get() {
            return statustype
        }


    /**
     * Handler() with no argument binds to the looper of the thread that builds the view. It holds
     * only the disappearAutomatically post, so removeCallbacksAndMessages(null) in
     * clearAutoFullScreen empties it completely.
     */
    private val mFullScreenHandler = Handler()

    /**
     * Posts a FullScreen request 5 × 1000 = 5000 ms ahead. An earlier post is not cancelled, so
     * callers clear first when they mean to restart the countdown rather than stack a second one.
     */
    fun startCountdownFullScreen() {
        mFullScreenHandler.postDelayed(
            disappearAutomatically,
            5 * 1000
        )
    }

    fun clearAutoFullScreen() {
        mFullScreenHandler.removeCallbacksAndMessages(null)
    }

    private var isWorldTourChallengesModel = false
    /**
     * The flag is never reset. The seek bar is disabled now, showOperationStatusView skips
     * re-enabling it, and videoStatusChanges no longer makes the 15-second skip buttons visible.
     */
    fun setWorldTourChallengesModel() {
        isWorldTourChallengesModel = true
        dataBinding.timeProgressBar.isEnabled = false
    }

    /**
     * 监听相关事件
     */
    private fun initViewListener() {
        dataBinding.volumeControl.setOnClickListener(this)//音量控制
        dataBinding.view.setOnClickListener(this)//空白区域
        dataBinding.endOutwork.setOnClickListener(this)//结束锻炼
        dataBinding.pause.setOnClickListener(this)//暂停锻炼
        dataBinding.proceed.setOnClickListener(this)//继续锻炼
        dataBinding.videoControl.setOnClickListener(this)//视频控制
        dataBinding.videoTv.setOnClickListener(this)//投屏
        dataBinding.transition.setOnClickListener(this)//过渡页
        dataBinding.subtitle.setOnClickListener(this)//字幕
        dataBinding.ivBefore.setOnClickListener(this)//快退15秒
        dataBinding.ivAfter.setOnClickListener(this)//快进15秒
        // A drag runs in three phases. Start sets isSeeking and cancels the auto full-screen
        // timer, changes move the time bubble, and stop reports the final position and restarts
        // the timer. updateProgress leaves the thumb alone while isSeeking is true.
        dataBinding.timeProgressBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code by updateProgress arrives with fromUser false, so only
                // user drags move the bubble.
                if (fromUser) {
                    dataBinding.tvMoveTime.text = VideoUtils.stringForTime(progress)
                    dataBinding.tvMoveDuration.text = VideoUtils.stringForTime(seekBar.max)
                    // Base left offset of the bubble: 44 dp plus the width of the totalTime label,
                    // minus half the bubble's own width, so the bubble centres on the point
                    // computed next.
                    val margin: Int =
                        dp2px(
                            context,
                            44f
                        ) + dataBinding.totalTime.width - dataBinding.llMoveInfo.width / 2
                    // Thumb position in pixels along the bar. For example, progress 30 of max 120
                    // on a 400 px bar gives 100 px.
                    var leftMargin: Float =
                        progress.toFloat() / seekBar.max * dataBinding.timeProgressBar.width
                    // The position is pulled toward the bar's middle by (distance from 0.5) × 16
                    // dp, at most 8 dp at either end. At offset 0.25 it gains 4 dp, at 0.75 it
                    // loses 4 dp, and at 0.5 it is unchanged.
                    val offset = progress.toFloat() / seekBar.max
                    if (offset > 0.5f) {
                        leftMargin -= (offset - 0.5f) * dp2px(context, 16f)
                    } else {
                        leftMargin += (0.5f - offset) * dp2px(context, 16f)
                    }
                    val layoutParams =
                        dataBinding.llMoveInfo.layoutParams as ConstraintLayout.LayoutParams
                    // The left margin is the base offset plus the adjusted thumb position, with a
                    // fixed 53 dp bottom margin. Assigning layoutParams back afterwards makes the
                    // change take effect.
                    layoutParams.setMargins(
                        margin + leftMargin.toInt(),
                        0,
                        0,
                        dp2px(context, 53f)
                    )
                    dataBinding.llMoveInfo.layoutParams = layoutParams
                }
            }

            // Swaps in the pressed thumb and track drawables and shows the bubble. Cancelling the
            // timer keeps the overlay from going full screen in the middle of a drag.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
                clearAutoFullScreen()
                var thumb: Drawable? =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_clicked)
                dataBinding.timeProgressBar.thumb = thumb
                val track =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_click)
                dataBinding.timeProgressBar.progressDrawable = track
                dataBinding.llMoveInfo.visibility = View.VISIBLE
            }

            // The position is reported once on release, not on every change. Restoring the normal
            // drawables and hiding the bubble mirrors the reset that hideOperationStatusView does
            // when it ends a drag early.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                onTimeProgressBarCallback?.invoke(seekBar.progress)
                startCountdownFullScreen()
                var thumb: Drawable? =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_normal)
                dataBinding.timeProgressBar.thumb = thumb
                val track =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_normal)
                dataBinding.timeProgressBar.progressDrawable = track
                dataBinding.llMoveInfo.visibility = View.GONE
            }
        })
    }

    /**
     * 点击事件处理
     */
    override fun onClick(view: View) {
        // Dispatches on view id. Each branch reports a VideoButtonStatusType to the host, and some
        // also switch the overlay state.
        when (view.id) {
            dataBinding.view.id -> {//空白区域
                // While progressBar is visible, taps on the blank area do nothing.
                if (dataBinding.progressBar.visibility == View.VISIBLE) {
                    return
                }
                // endOutwork is made visible in the playing and paused layouts and hidden in
                // FullScreen, so its visibility is the shown-or-hidden test. A tap either hides
                // the controls or restores them in the stored statustype.
                if (dataBinding.endOutwork.visibility == View.VISIBLE) {
                    videoStatusChanges(VideoStatusChangesType.FullScreen)
                } else {//恢复界面
                    videoStatusChanges(statustype)
                }
            }
            dataBinding.endOutwork.id -> {//结束锻炼
                // Clearing isGuide first lets later requests take effect instead of being forced
                // to VideoPlaying.
                isGuide = false
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Quit)
            }
            dataBinding.pause.id -> {
                pause()
            }
            dataBinding.proceed.id -> {
                proceed()
            }
            dataBinding.videoControl.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Control)
                // If the host has elevation options, the overlay stays as it is after the Control
                // tap; otherwise it goes full screen.
                if (!isHaveElevationOptions) {
                    videoStatusChanges(VideoStatusChangesType.FullScreen)
                }
            }
            dataBinding.videoTv.id -> {//投屏
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Tv)
                videoStatusChanges(VideoStatusChangesType.FullScreen)
            }
            dataBinding.subtitle.id -> {//字幕
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Subtitle)
            }
            dataBinding.volumeControl.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.VolumeControl)
                videoStatusChanges(VideoStatusChangesType.FullScreen)
            }
            dataBinding.ivBefore.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Backward15Sec)
                // Clearing and restarting the timer gives the controls a fresh five seconds after
                // each skip tap instead of hiding on the earlier schedule.
                clearAutoFullScreen()
                startCountdownFullScreen()
            }
            dataBinding.ivAfter.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Forward15Sec)
                clearAutoFullScreen()
                startCountdownFullScreen()
            }
        }

    }

    val subtitle: ImageView
        get() = dataBinding.subtitle

    /**
     * 暂停
     */
    fun pause() {
        // isGuide is cleared before the request. With it set, videoStatusChanges would turn
        // PausePlayback into VideoPlaying.
        isGuide = false
        onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Pause)
        videoStatusChanges(VideoStatusChangesType.PausePlayback)
    }

    /**
     * 继续
     */
    fun proceed() {
        // isGuide is left as it is, because VideoPlaying is the state a guide override forces
        // anyway.
        onVideoButtonStatusCallback?.invoke(
            VideoButtonStatusType.Proceed
        )
        videoStatusChanges(VideoStatusChangesType.VideoPlaying)
    }

    /**
     * Current seek-bar value in the same units passed to updateProgress. During a drag it is the
     * dragged position, because updateProgress does not overwrite it then.
     */
    val timeProgress: Int
        get() = dataBinding.timeProgressBar.progress

    /**
     * 设备状态
     */
    fun setEquipmentStatus(state: MotionStateType) {
        // Each call first makes the function buttons opaque and hides the transition view, so only
        // STOP and COUNTDOWN can leave them otherwise. START and PAUSE go through
        // videoStatusChanges, so while isGuide is set both show the playing layout.
        dataBinding.functionButton.alpha = 1f
        dataBinding.transition.visibility = View.GONE
        when (state) {
            MotionStateType.STOP -> {
                dataBinding.functionButton.alpha = 0f
                // STOP shows the transition view only before the exercise has ended and only when
                // BaseBleService.isSunnyProtocol() returns false. COUNTDOWN checks endExercise
                // alone.
                if (!endExercise && !BaseBleService.isSunnyProtocol()) {
                    dataBinding.transition.visibility = View.VISIBLE
                }
            }
            MotionStateType.START -> {
                videoStatusChanges(VideoStatusChangesType.VideoPlaying)
            }
            MotionStateType.PAUSE -> {
                // Skipping a repeat PausePlayback avoids firing both callbacks again and, if the
                // controls are hidden, bringing them back.
                if (statustype != VideoStatusChangesType.PausePlayback) {
                    videoStatusChanges(VideoStatusChangesType.PausePlayback)
                }
            }
            MotionStateType.COUNTDOWN -> {//倒计时
                dataBinding.functionButton.alpha = 0f
                if (!endExercise) {
                    dataBinding.transition.visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    fun setEndExerciseState(isEndExercise: Boolean) {
        // When true, setEquipmentStatus keeps the transition view hidden for STOP and COUNTDOWN.
        endExercise = isEndExercise
    }

    /**
     * 设置视图使用的模式
     * @param model 设备使用模式
     */
    fun setUsageMode(model: VideoPlaybackUsageMode) {
        // The stored mode matters only when the slide-out animation ends.
        mUsageMode = model
        updateControlState()
    }

    fun updateControlState() {
        when (mUsageMode) {
            VideoPlaybackUsageMode.Treadmill -> {
            }
            VideoPlaybackUsageMode.NoEquipment -> {
                //无控制模块
            }
            VideoPlaybackUsageMode.CarWatchClass -> {
            }
        }
    }

    fun updateHeartRate(heart: Int) {
        // The heart badge shows only while the controls are hidden and the rate is non-zero. A
        // rate of 0 means no reading: it clears the text and isHaveHeart, so the next hide does
        // not reveal the badge.
        dataBinding.topHeartLl.visibility = if (isFullScreen && heart != 0) VISIBLE else GONE
        if (heart == 0) {
            KLogUtils.e("HeartRate", "HeartRate:" + 0)
            dataBinding.topHeartLl.visibility = View.GONE
            dataBinding.heartRate.text = ""
            isHaveHeart = false
        } else {
            KLogUtils.e("HeartRate", "HeartRate:" + heart)
            isHaveHeart = true
            SpanUtils.with(dataBinding.heartRate)
                .append("${heart}").setFontSize(20, true)
                .append(" BPM").setFontSize(12, true).create()
            // The control bar gets the dark rounded background only while totalTime is not
            // visible. While the progress row shows, the bar stays transparent.
            if (dataBinding.totalTime.visibility == View.VISIBLE) {
                dataBinding.control.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            } else {
                dataBinding.control.setBackgroundResource(R.drawable.bg_000000_shape_30_35)
            }
        }
    }

    /**
     * Written by setEndExerciseState and read by setEquipmentStatus.
     */
    var endExercise: Boolean = false

    /**
     * Last level passed to setControlStateChanges. That method decides from its parameter, and
     * nothing in this class reads the field.
     */
    var rankingControlState: RankingControlStateType = RankingControlStateType.MEDIUM


    /**
     * Requests pass through here from taps, the auto full-screen timer and equipment state. While
     * isGuide is set, every request is treated as VideoPlaying. The callback, both branches
     * below and statustype use that effective type.
     */
    fun videoStatusChanges(type: VideoStatusChangesType) {
        var playbackStateType = type
        if (isGuide) {
            playbackStateType = VideoStatusChangesType.VideoPlaying
        }
        // Listeners hear every request, including repeats and GuideLineChart, before any view
        // changes.
        onVideoStatusChangesCallback?.invoke(playbackStateType)
        // This first pass handles the song callbacks and the timer. Playing and paused store the
        // state and restart the five-second countdown, while FullScreen only cancels it.
        // GuideLineChart matches none of these branches, so it neither stores a state nor restarts
        // the timer.
        when (playbackStateType) {
            VideoStatusChangesType.VideoPlaying -> {//视频播放中
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.ShowSong)
                statustype = playbackStateType
                clearAutoFullScreen()
                startCountdownFullScreen()
            }
            VideoStatusChangesType.PausePlayback -> {//暂停播放
                onVideoButtonStatusCallback?.invoke(
                    VideoButtonStatusType.ShowSong
                )
                statustype = type
                clearAutoFullScreen()
                startCountdownFullScreen()
            }
            VideoStatusChangesType.FullScreen -> {//全屏
                onVideoButtonStatusCallback?.invoke(
                    VideoButtonStatusType.HideSong
                )
                clearAutoFullScreen()
            }
            else -> {
            }
        }
        // Runs for every request. It hides the real-scene description that
        // setUsageMode(CoursePlaybackModeType) may have shown and clears the control background.
        dataBinding.realSceneDescription.visibility = View.GONE
        dataBinding.control.setBackgroundColor(ColorUtils.getColor(R.color.transparent))

        // This second pass sets visibility. GuideLineChart shares the playing layout, and paused
        // differs from playing only in which of pause and proceed is shown.
        when (playbackStateType) {
            VideoStatusChangesType.GuideLineChart,//引导视频
            VideoStatusChangesType.VideoPlaying -> {//视频播放中
                Log.e("xdfxdfxdf", "VideoPlaying")
                if (dataBinding.progressBar.visibility == View.VISIBLE) {
                    dataBinding.progressBar.visibility = View.GONE
                }
                dataBinding.timeProgressBar.visibility = View.VISIBLE//进度条
                dataBinding.totalTime.visibility = View.VISIBLE//显示总时长
                dataBinding.pause.visibility = View.VISIBLE//暂停
                dataBinding.proceed.visibility = View.GONE//继续
                // In World Tour mode the skip buttons are never made visible here.
                if (!isWorldTourChallengesModel) {
                    dataBinding.ivAfter.visibility = View.VISIBLE//快进15秒按键
                    dataBinding.ivBefore.visibility = View.VISIBLE//快退15秒按键
                }
                dataBinding.control.visibility = View.VISIBLE//控制条
                // The device control button is shown only if settingValueRange found a positive
                // limit. This branch never hides it; the slide-out end does that.
                if (isThereControlItem()) {
                    dataBinding.videoControl.visibility = View.VISIBLE//设备控制按键
                }
                dataBinding.volumeControl.visibility = View.VISIBLE//音量
                dataBinding.subtitle.visibility = View.VISIBLE//字幕
                dataBinding.videoCl.visibility = View.VISIBLE//投屏
                dataBinding.endOutwork.visibility = View.VISIBLE//结束锻炼
                dataBinding.topControlLl.setBackgroundResource(R.drawable.bg_000000_shape_30_35)
                // The song panel comes back only after updateSongInformation has matched a song.
                if (songInformation != null) {
                    dataBinding.songFather.visibility = View.VISIBLE
                }
                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.black_alpha30))
                // Slides the controls in only if they were hidden. If they are already shown, no
                // animation runs.
                showOperationStatusView()
            }
            VideoStatusChangesType.PausePlayback -> {//暂停播放
                Log.e("xdfxdfxdf", "VideoPlaying")
                dataBinding.timeProgressBar.visibility = View.VISIBLE//进度条
                dataBinding.totalTime.visibility = View.VISIBLE//显示总时长
                dataBinding.pause.visibility = View.GONE//暂停
                dataBinding.proceed.visibility = View.VISIBLE//继续
                if (!isWorldTourChallengesModel) {

                    dataBinding.ivAfter.visibility = View.VISIBLE//快进15秒按键
                    dataBinding.ivBefore.visibility = View.VISIBLE//快退15秒按键
                }
                dataBinding.control.visibility = View.VISIBLE//控制条
                if (isThereControlItem()) {
                    dataBinding.videoControl.visibility = View.VISIBLE//设备控制按键
                }
                dataBinding.volumeControl.visibility = View.VISIBLE//音量
                dataBinding.subtitle.visibility = View.VISIBLE//字幕
                dataBinding.videoCl.visibility = View.VISIBLE//投屏
                dataBinding.endOutwork.visibility = View.VISIBLE//结束锻炼
                dataBinding.topControlLl.setBackgroundResource(R.drawable.bg_000000_shape_30_35)
                if (songInformation != null) {
                    dataBinding.songFather.visibility = View.VISIBLE
                }
                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.black_alpha30))
                showOperationStatusView()
            }
            // The action buttons hide at once. The progress row, song panel and side buttons hide
            // only when the slide-out ends.
            VideoStatusChangesType.FullScreen -> {//全屏
                Log.e("xdfxdfxdf", "FullScree")
                dataBinding.pause.visibility = View.GONE//暂停
                dataBinding.proceed.visibility = View.GONE//继续
                dataBinding.ivAfter.visibility = View.GONE//快进15秒按键
                dataBinding.ivBefore.visibility = View.GONE//快退15秒按键
                dataBinding.endOutwork.visibility = View.GONE//结束锻炼
                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                hideOperationStatusView()
            }
            else -> {
            }
        }
    }

    /**
     * 显示UI元素
     */
    private fun showOperationStatusView() {
        // The isFullScreen check limits this to the hidden-to-shown change, and isUploadRecord
        // suppresses all sliding. Each element starts at its hidden offset (50 dp down, 228 dp
        // left or 54 dp up) and moves to 0 over 300 ms.
        if (isFullScreen && !isUploadRecord) {
            val progressBarAnimator = ObjectAnimator.ofFloat(
                dataBinding.timeProgressBar,
                "translationY",
                dp2px(context, 50f).toFloat(),
                0f
            )
            progressBarAnimator.duration = 300
            progressBarAnimator.start()
            val totalTimeAnimator = ObjectAnimator.ofFloat(
                dataBinding.totalTime,
                "translationY",
                dp2px(context, 50f).toFloat(),
                0f
            )
            totalTimeAnimator.duration = 300
            totalTimeAnimator.start()
            val songFatherAnimator = ObjectAnimator.ofFloat(
                dataBinding.songFather,
                "translationX",
                dp2px(context, -228f).toFloat(),
                0f
            )
            songFatherAnimator.duration = 300
            songFatherAnimator.start()
            // The flag flips as soon as the animations start, so a second request during the slide
            // does not restart them.
            isFullScreen = false
            if (!isWorldTourChallengesModel) {
                // Re-enables dragging, which hideOperationStatusView turns off when it ends a drag
                // early. World Tour mode keeps the bar disabled.
                dataBinding.timeProgressBar.isEnabled = true
            }
            val topControlAnimator = ObjectAnimator.ofFloat(
                dataBinding.topControlLl,
                "translationY",
                dp2px(context, -54f).toFloat(),
                0f
            )
            topControlAnimator.duration = 300
            topControlAnimator.start()
            // The heart badge moves the other way, from 0 to -54 dp, and is set GONE when its
            // animation ends.
            val topHeartViewAnimator = ObjectAnimator.ofFloat(
                dataBinding.topHeartLl,
                "translationY",
                0f,
                dp2px(context, -54f).toFloat()
            )
            topHeartViewAnimator.duration = 300
            topHeartViewAnimator.start()
            topHeartViewAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // If the controls were hidden again before this animation ended, the badge
                    // stays visible for full screen.
                    if (!isFullScreen) {
                        dataBinding.topHeartLl.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * 影藏UI元素
     */
    private fun hideOperationStatusView() {
        // This runs on every FullScreen request, even when the controls are already hidden,
        // because it does not check isFullScreen. It reverses the show offsets and sets
        // isFullScreen before the animations finish.
        if (!isUploadRecord) {
            val progressAnimator = ObjectAnimator.ofFloat(
                dataBinding.timeProgressBar,
                "translationY",
                0f, dp2px(context, 50f).toFloat()
            )
            progressAnimator.duration = 300
            progressAnimator.start()
            val totalTimeAnimator =
                ObjectAnimator.ofFloat(
                    dataBinding.totalTime,
                    "translationY",
                    0f, dp2px(context, 50f).toFloat()
                )
            totalTimeAnimator.duration = 300
            totalTimeAnimator.start()
            val songFatherAnimator = ObjectAnimator.ofFloat(
                dataBinding.songFather,
                "translationX",
                0f, dp2px(context, -228f).toFloat()
            )
            songFatherAnimator.duration = 300
            songFatherAnimator.start()
            val topControlAnimator = ObjectAnimator.ofFloat(
                dataBinding.topControlLl,
                "translationY",
                0f, dp2px(context, -54f).toFloat()
            )
            topControlAnimator.duration = 300
            topControlAnimator.start()
            isFullScreen = true
            // A drag still in progress is committed here. The current progress is reported as if
            // released, and the bar stays disabled until showOperationStatusView enables it again.
            if (isSeeking) {
                isSeeking = false
                onTimeProgressBarCallback?.invoke(dataBinding.timeProgressBar.progress)
                dataBinding.timeProgressBar.isEnabled = false
                var thumb: Drawable? =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_normal)
                dataBinding.timeProgressBar.thumb = thumb
                val track =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_normal)
                dataBinding.timeProgressBar.progressDrawable = track
                dataBinding.llMoveInfo.visibility = View.GONE
            }
            // Views are set GONE only after the 300 ms slide-out, and only if isFullScreen is
            // still true. A show request in the meantime therefore keeps them.
            progressAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isFullScreen) {
                        dataBinding.timeProgressBar.visibility = View.GONE
                        dataBinding.totalTime.visibility = View.GONE
                        dataBinding.songFather.visibility = View.GONE
                        LogUtils.v("播放器状态  -->    全屏  -->  隐藏歌曲信息")
                        dataBinding.control.visibility = View.GONE
                        dataBinding.topControlLl.setBackgroundColor(
                            ColorUtils.getColor(
                                R.color.transparent
                            )
                        )

                        when (mUsageMode) {
                            VideoPlaybackUsageMode.Treadmill -> {
                                dataBinding.videoControl.visibility = View.GONE
                                dataBinding.videoCl.visibility = View.GONE
                            }
                            else -> {
                            }
                        }

                        dataBinding.videoControl.visibility = View.GONE
                        dataBinding.volumeControl.visibility = View.GONE
                        dataBinding.subtitle.visibility = View.GONE
                        dataBinding.videoCl.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // The badge is made visible only if the last reported rate was non-zero, and then
            // slides from -54 dp to 0.
            if (isHaveHeart) {
                dataBinding.topHeartLl.visibility = View.VISIBLE
            }
            val topHeartViewAnimator = ObjectAnimator.ofFloat(
                dataBinding.topHeartLl,
                "translationY",
                dp2px(context, -54f).toFloat(),
                0f
            )
            topHeartViewAnimator.duration = 300
            topHeartViewAnimator.start()
        }
    }

    /**
     * 根据视频当前时间获取最新的歌曲信息
     * @param playTime     当前视频播放时间
     * @param playlist   歌曲信息列表
     */
    fun updateSongInformation(playTime: Int, playlist: List<Song>) {
        // Each song covers the span from its own playTime up to the next song's, and the last song
        // covers everything from its start onward. With starts 0, 60 and 120, playTime 75 matches
        // the second song and 130 the third. Times before the first start match nothing and leave
        // songInformation unchanged, and an empty list does nothing. If several songs match, the
        // later one wins because each match overwrites the fields.
        playlist.forEachIndexed { index, song ->
            val nextIndex = index + 1
            if (nextIndex < playlist.size) {//判断歌曲播放时间是大于当前歌曲的播放时间，小于下一首歌曲的播放时间
                val status =
                    playTime >= song.playTime && playTime < playlist[nextIndex].playTime
                if (status) {//如果在此范围之间表示当前是该歌曲播放时间
                    this.songInformation = song
                    LogUtils.v("播放器状态  -->    更新歌曲信息  -->  歌名: ${song.title}      作者: ${song.singer}")
                    val cover = song.cover
                    if (null != cover) {
                        dataBinding.songIv.loadBgGlide(cover)
                    }
                    dataBinding.songTitle.text = song.title
                    dataBinding.songSinger.text = song.singer
                    //显示歌曲信息
                    if (dataBinding.endOutwork.visibility == View.VISIBLE) {
                        // ShowSong is reported only while the controls are shown, judged by
                        // endOutwork's visibility.
                        onVideoButtonStatusCallback?.invoke(
                            VideoButtonStatusType.ShowSong
                        )
                    }
                }
            } else {//没有下一首歌曲信息，直接判断歌曲播放时间是大于当前歌曲的时间
                // The last song has no upper bound, so any time at or after its start selects it.
                if (playTime >= song.playTime) {//当前歌曲是播放中
                    this.songInformation = song
                    LogUtils.v("播放器状态  -->    更新歌曲信息  -->  歌名: ${song.title}      作者: ${song.singer}")
                    val cover = song.cover
                    if (null != cover) {
                        dataBinding.songIv.loadBgGlide(cover)
                    }
                    dataBinding.songTitle.text = song.title
                    dataBinding.songSinger.text = song.singer
                    //显示歌曲信息
                    if (dataBinding.endOutwork.visibility == View.VISIBLE) {
                        onVideoButtonStatusCallback?.invoke(
                            VideoButtonStatusType.ShowSong
                        )
                    }
                }
            }
        }
    }

    /**
     * 更新播放进度
     * @param playTime      当前播放时间
     * @param totalTime   总共时长
     */
    fun updateProgress(playTime: Int, totalTime: Int) {
        // The label and max update on every call, so the bar follows a changing total. During a
        // drag the thumb is not moved, and the user's position stays until release.
        dataBinding.totalTime.text = VideoUtils.stringForTime(playTime) +
                "/" + VideoUtils.stringForTime(totalTime)
        dataBinding.totalTime.setTextColor(ColorUtils.getColor(R.color.white))
        dataBinding.timeProgressBar.max = totalTime
        if (!isSeeking) {
            dataBinding.timeProgressBar.progress = playTime
        }
    }

    /**
     * 设备控制状态改变
     */
    fun setControlStateChanges(
        status: RankingControlStateType
    ) {
        // While the controls are hidden (endOutwork GONE), MAXIMUM can only hide the song panel,
        // and other levels change nothing until videoStatusChanges restores the panel. While they
        // are shown, MAXIMUM hides the panel and any other level shows it once a song is known.
        rankingControlState = status
        when {
            dataBinding.endOutwork.visibility == View.GONE -> {//全屏状态
                if (status == RankingControlStateType.MAXIMUM && dataBinding.songFather.visibility == View.VISIBLE) {//最高
                    dataBinding.songFather.visibility = View.GONE//隐藏歌曲信息
                }
                return
            }
            else -> {
                when (status) {
                    RankingControlStateType.MAXIMUM -> {//最高
                        dataBinding.songFather.visibility = View.GONE//隐藏歌曲信息
                    }

                    else -> {
                        if (songInformation != null) {
                            dataBinding.songFather.visibility = View.VISIBLE//显示歌曲信息
                        }
                    }
                }
            }
        }
    }

    fun getVideoControlId(): Int {
        return dataBinding.videoControl.id
    }

    /**
     * 当前投屏模式
     */
    private var mScreencastModeType: ScreencastModeType =
        ScreencastModeType.Mirroring

    /**
     * Stored and returned only; no other code in this class reads it.
     */
    var currentProjectionMode: ScreencastModeType
        get() {
            return mScreencastModeType
        }
        set(screencastMode) {
            mScreencastModeType = screencastMode
        }

    /**
     * 设置视频按钮状态监听器
     */
    fun setVideoButtonStatusListener(callback: (type: VideoButtonStatusType) -> Unit) {
        // Only one listener is kept, so a later call replaces the earlier one. The same holds for
        // the other two setters.
        onVideoButtonStatusCallback = callback
    }

    /**
     * 设置进度条拖动监听器
     */
    fun setTimeProgressBarListener(callback: (svipUnlock: Int) -> Unit) {
        // Receives the seek-bar progress on drag release, or when hideOperationStatusView ends a
        // drag early.
        onTimeProgressBarCallback = callback
    }

    /**
     * 设置视频状态改变监听器
     */
    fun setVideoStatusChangesListener(
        callback: (
            type: VideoStatusChangesType
        ) -> Unit
    ) {
        // Called with the effective state, after the isGuide override, and before any view
        // changes.
        onVideoStatusChangesCallback = callback
    }

    //自动切换为全屏
    private val disappearAutomatically = Runnable { videoStatusChanges(VideoStatusChangesType.FullScreen) }

    /**
     * Density is converted before inflation, using 812 as the width in dp, so the inflated sizes
     * use the adapted scale. The cast requires a BaseActivity context and throws
     * ClassCastException otherwise. Inflating with attach set to true adds the layout as this
     * view's child and assigns the lateinit dataBinding that the listeners use.
     */
    init {
        //设置项目适配最小宽高
        AutoSize.autoConvertDensity((context as BaseActivity), 812f, true)
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_video_initial_loading,
            this, true
        )
        initView()
        initViewListener()
    }


    /**
     * 设置课程播放模式
     * @param mode 课程播放模式
     */
    fun setUsageMode(mode: CoursePlaybackModeType) {
        // Any later videoStatusChanges call hides the real-scene description shown for
        // KinomapCourse again, while the hidden subtitle row stays hidden.
        when (mode) {
            CoursePlaybackModeType.GeneralCourse -> {//普通Demo课
                dataBinding.realSceneDescription.visibility = View.GONE
            }
            CoursePlaybackModeType.KinomapCourse -> {//实景课
                dataBinding.realSceneDescription.visibility = View.VISIBLE
                dataBinding.subtitleLl.visibility = View.GONE
            }
        }
    }
    /**
     * 根据设备控制范围设置控制按钮是否显示
     */
    fun settingValueRange(control: Control?) {
        // A null control counts as having no limits. Speed and incline count when above 0, and
        // resistance and gear fall to 0 unless positive, which gives the same test. For example,
        // speed 0.0, incline 0 and maxResistance 24 give true. The result is cached in
        // isControlItem, which videoStatusChanges checks before showing the button.
        val maxSpeed = if (control?.speed != null) control.speed!! else 0.0
        val maxIncline = if (control?.incline != null) control.incline!! else 0
        val maxResistance = if (control?.maxResistance != null && control.maxResistance!! > 0) control.maxResistance!! else 0
        val maxGear = if (control?.maxSpeedLvl != null && control.maxSpeedLvl!! > 0) control.maxSpeedLvl!! else 0
        val state =
            maxSpeed > 0 || maxIncline > 0 || maxResistance > 0 || maxGear > 0//内容值
        isControlItem = state
        if (state) {
            dataBinding.videoControl.visibility = View.VISIBLE
        } else {
            dataBinding.videoControl.visibility = View.GONE
        }
    }


    fun getVideoControl(): View {
        return dataBinding.videoControl
    }

    fun getControl(): View {
        return dataBinding.control
    }

    /**
     * 是否有控制项
     */
    fun isThereControlItem(): Boolean {
        return isControlItem
    }


    //是否头部有提升选项进行了UI的影藏和显示判断
    private var isHaveElevationOptions = false

    /**
     * Read on Control taps: when true, the overlay stays shown after Control is reported.
     */
    fun setHaveElevationOptions(isHave: Boolean) {
        this.isHaveElevationOptions = isHave
    }


    /**
     * The Wi-Fi display call casts context to Activity. Clearing the handler drops a pending
     * full-screen switch so it cannot run after teardown.
     */
    fun destroy() {
        WifiDisplayUtils.disconnectWifiDisplay(context as Activity)
        clearAutoFullScreen()
    }
}
