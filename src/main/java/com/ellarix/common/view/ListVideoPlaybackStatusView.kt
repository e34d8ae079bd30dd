/*
 * A custom Android overlay that draws the controls on top of a course video: seek bar, time label,
 * pause and resume, 15-second skip, volume, subtitle, device control, TV and quit buttons, plus a
 * song card and a heart-rate panel. It switches between a shown state and a hidden "FullScreen"
 * state. videoStatusChanges drives that switch, and showOperationStatusView and
 * hideOperationStatusView slide the groups in or out over 300 ms. Button taps are not handled
 * here; they are reported to the host as VideoButtonStatusType values through one callback. The
 * host feeds in play time, songs, heart rate and device limits through the public update methods.
 * Showing the controls arms a 5-second runnable on mFullScreenHandler that hides them again. The
 * flags isFullScreen, isSeeking and statustype are shared by the seek listener, the animations and
 * that timer. destroy must be called so no hide is left pending.
 */
package com.ellarix.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.databinding.ViewVideoInitialLoadingNewBinding
import com.ellarix.common.db.Control
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.MotionStateType
import com.ellarix.common.enumtype.RankingControlStateType
import com.ellarix.common.enumtype.ScreencastModeType
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoPlaybackUsageMode
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.Song
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.VideoUtils
import com.ellarix.common.utils.WifiDisplayUtils

import java.util.ArrayList

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * isFullScreen starts true, meaning the controls count as hidden, so the first VideoPlaying or
 * PausePlayback call plays the slide-in. statustype only ever holds VideoPlaying or PausePlayback,
 * and tapping the backdrop brings that state back. isSeeking stops incoming play time from moving
 * the thumb while the user drags it. mScreencastModeType is only stored and returned here.
 * endExercise stops the transition background from appearing.
 */
class ListVideoPlaybackStatusView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) :
    LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Delegates with a null attribute set and default style 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * 歌曲信息
     */
    var songInformation: Song? = null

    //播放状态
    private var statustype: VideoStatusChangesType = VideoStatusChangesType.VideoPlaying

    //使用模式
    private var mUsageMode: VideoPlaybackUsageMode = VideoPlaybackUsageMode.NoEquipment

    // 全屏状态
    private var isFullScreen = true

    // 全屏 隐藏 管理 控制操作条  Handler   动画效果
    private val mFullScreenHandler: Handler = Handler()

    // 是否为上传记录模式（该模式下不执行操作栏显隐动画）
    var isUploadRecord = false

    /**
     * 自动消失全屏控件与操作面板
     */
    private val disappearAutomatically = Runnable {
        // 延时后操作控件自动消失
        videoStatusChanges(VideoStatusChangesType.FullScreen)
    }

    //点击回调方法
    private var onVideoButtonStatusCallback: (VideoButtonStatusType.() -> Unit)? = null

    /**
     * 是否处于拖动中
     */
    private var isSeeking = false

    /**
     * 拖动进度, 回调方法
     */
    private var onTimeProgressBarCallback: ((position: Int) -> Unit)? = null

    /**
     * 控制台状态
     */
    var rankingControlState = RankingControlStateType.MEDIUM

    /**
     * 媒体播放状态改变回调通知
     */
    private var onVideoStatusChangesCallback: (VideoStatusChangesType.() -> Unit)? = null

    // 无线展示当前状态
    private var mScreencastModeType = ScreencastModeType.Mirroring

    // 自定义View ViewBinding
    private lateinit var dataBinding: ViewVideoInitialLoadingNewBinding

    // 是否包含控制功能
    private var isControlItem = false

    /**
     * 结束训练的标志位
     */
    var endExercise = false

    /**
     * 拖动条前的热身背景绘制
     */
    var mWarmuplLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Registered by a caller on timeProgressBar's view tree observer; the method it calls
        // removes the listener after its first run.
        noWarmupCourseSeekBarSet()
    }

    /**
     * 拖动条后的冷身背景绘制
     */
    var mCoollLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Works like mWarmuplLayoutListener, but applies the right-hand progress background.
        nCoolCourseSeekBarSet()
    }

    /**
     * 心率的显示判定
     */

    private var isHaveHeart = false

    /**
     * The order matters: initView creates dataBinding, and initViewListener dereferences it.
     */
    init {
        initView()
        initViewListener()
    }

    private fun initView() {
        // Adapts the host activity's density to a design width of 812 before inflating, so the
        // layout's dp sizes and the later AutoSizeUtils.dp2px calls scale the same way. The cast
        // throws if the view is not created inside a BaseActivity.
        AutoSize.autoConvertDensity(
            context as BaseActivity,
            812f,
            true
        )
        // Inflates into this LinearLayout with attachToParent true, so the bound views become
        // children of this view.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_video_initial_loading_new,
            this,
            true
        )
    }

    fun getSubtitle(): ImageView {
        return dataBinding.subtitle
    }

    fun getVideoStatusChangesType(): VideoStatusChangesType {
        return statustype
    }

    /**
     * Every button funnels into onClick below. The seek bar gets its own listener, which keeps a
     * floating time bubble on the thumb and reports the final position only on release.
     */
    private fun initViewListener() {
        dataBinding.volumeControl.setOnClickListener(this)
        dataBinding.view.setOnClickListener(this)
        dataBinding.endOutwork.setOnClickListener(this)
        dataBinding.pause.setOnClickListener(this)
        dataBinding.proceed.setOnClickListener(this)
        dataBinding.videoControl.setOnClickListener(this)
        dataBinding.videoTv.setOnClickListener(this)
        dataBinding.transition.setOnClickListener(this)
        dataBinding.subtitle.setOnClickListener(this)
        dataBinding.ivBefore.setOnClickListener(this)
        dataBinding.ivAfter.setOnClickListener(this)

        dataBinding.timeProgressBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores progress changes made by code, such as updateTimeAndProgress, so the
                // bubble only moves while the user drags.
                if (fromUser) {
                    LogUtils.v("在哪里  -->  拖动条停止拖动的时候调用")
                    dataBinding.tvMoveTime.text = VideoUtils.stringForTime(progress)
                    dataBinding.tvMoveDuration.text = VideoUtils.stringForTime(seekBar.max)

                    // Base left offset of the bubble: 44dp plus the time label's width, minus half
                    // the bubble's width, so the bubble is centred rather than left-aligned on the
                    // thumb position.
                    val moveFloatInfoWidth =
                        AutoSizeUtils.dp2px(context, 44f) + dataBinding.totalTime.width - dataBinding.llMoveInfo.width / 2
                    // Thumb x inside the bar, found from the progress ratio. For example, progress
                    // 75 of max 100 on a 400px bar gives 300px.
                    var setLeftMargins = progress.toFloat() / seekBar.max * dataBinding.timeProgressBar.width

                    val xRatioValue = (progress.toFloat() / seekBar.max)
                    // Pulls the bubble toward the middle by up to 8dp at either end, in proportion
                    // to the distance from the centre. With ratio 0.75 and 16dp equal to 32px, 300
                    // - 0.25 * 32 = 292px. At ratio 0.25 it adds 8px instead.
                    setLeftMargins = if (xRatioValue > 0.5f) {
                        setLeftMargins - (xRatioValue - 0.5f) * AutoSizeUtils.dp2px(context, 16f)
                    } else {
                        setLeftMargins + (0.5f - xRatioValue) * AutoSizeUtils.dp2px(context, 16f)
                    }


                    // The cast assumes llMoveInfo sits inside a ConstraintLayout. Writing
                    // layoutParams back is what makes the new margins take effect.
                    val params = dataBinding.llMoveInfo.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        moveFloatInfoWidth + (setLeftMargins).toInt(),
                        0,
                        0,
                        AutoSizeUtils.dp2px(context, 53f)
                    )
                    dataBinding.llMoveInfo.layoutParams = params


                }
            }

            // Cancels the 5-second auto-hide so the controls stay on screen for the whole drag.
            // The thumb and track switch to the pressed drawables, and the time bubble is shown.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
                clearAutoFullScreen()
                val drawableOne =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_clicked)
                dataBinding.timeProgressBar.thumb = drawableOne
                val drawableTwo =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_click)
                dataBinding.timeProgressBar.progressDrawable = drawableTwo
                dataBinding.llMoveInfo.visibility = VISIBLE

            }

            // The host learns the seek position only here, once per drag, or from
            // hideOperationStatusView if the controls hide mid-drag. The auto-hide timer is armed
            // again, and the pressed drawables and bubble are reverted.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                onTimeProgressBarCallback?.invoke(seekBar.progress)
                startCountdownFullScreen()
                val drawableOne =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_normal)
                dataBinding.timeProgressBar.thumb = drawableOne
                val drawableTwo =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_normal)
                dataBinding.timeProgressBar.progressDrawable = drawableTwo
                dataBinding.llMoveInfo.visibility = GONE


            }
        })
    }

    //点击事件监听
    override fun onClick(view: View) {
        // Cases are matched by id against the bound views, so only the eleven views registered in
        // initViewListener reach here.
        when (view.id) {
            // Tapping the backdrop toggles the controls. While the loading progressBar shows, taps
            // do nothing. Otherwise a visible quit button means the controls are up, so they are
            // hidden; if not, the last play or pause state is restored, which also re-arms the
            // timer.
            dataBinding.view.id -> {
                if (dataBinding.progressBar.isVisible) {
                    return
                }
                if (dataBinding.endOutwork.isVisible) {
                    videoStatusChanges(VideoStatusChangesType.FullScreen)
                } else {
                    videoStatusChanges(statustype)
                }
            }
            dataBinding.endOutwork.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Quit)
            }
            dataBinding.pause.id -> {
                pause()
            }
            dataBinding.proceed.id -> {
                proceed()
            }
            // Control, TV and volume report to the host and then hide the controls at once, so
            // whatever the host opens is not covered by them.
            dataBinding.videoControl.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Control)
                videoStatusChanges(VideoStatusChangesType.FullScreen)
            }
            dataBinding.videoTv.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Tv)
                videoStatusChanges(VideoStatusChangesType.FullScreen)
            }
            // Unlike the other buttons, subtitle leaves both the controls and the timer untouched.
            dataBinding.subtitle.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Subtitle)
            }
            dataBinding.volumeControl.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.VolumeControl)
                videoStatusChanges(VideoStatusChangesType.FullScreen)
            }

            // Skipping keeps the controls up and restarts the full 5-second countdown. The timer
            // is cleared first so two pending hides cannot stack.
            dataBinding.ivBefore.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Backward15Sec)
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

    /**
     * Public so the host can pause from outside. The host is told first, then the overlay switches
     * to its paused layout with the resume button.
     */
    fun pause() {
        onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Pause)
        videoStatusChanges(VideoStatusChangesType.PausePlayback)
    }

    /**
     * Counterpart of pause, which notifies Proceed and shows the pause button again.
     */
    fun proceed() {
        onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Proceed)
        videoStatusChanges(VideoStatusChangesType.VideoPlaying)
    }

    fun getTimeProgress(): Int {
        return dataBinding.timeProgressBar.progress
    }


    /**
     * Maps a device motion state onto the overlay. Every call first restores the function buttons
     * and removes the transition background, so only STOP and COUNTDOWN leave them altered.
     */
    fun setEquipmentStatus(state: MotionStateType) {

        //恢复功能按钮并去除过渡背景
        dataBinding.functionButton.alpha = 1f
        dataBinding.transition.visibility = GONE

        when (state) {
            MotionStateType.START -> {
                videoStatusChanges(VideoStatusChangesType.VideoPlaying)
            }

            MotionStateType.PAUSE -> {
                // The guard skips the redundant switch when the overlay is already paused, which
                // would otherwise restart the auto-hide timer and notify the host again.
                if (statustype != VideoStatusChangesType.PausePlayback) {
                    videoStatusChanges(VideoStatusChangesType.PausePlayback)
                }
            }

            MotionStateType.STOP,
            MotionStateType.COUNTDOWN -> {
                // Alpha 0 hides the function buttons but keeps their layout space.
                dataBinding.functionButton.alpha = 0f
                // Once setEndExerciseState(true) has been called, STOP and COUNTDOWN no longer
                // bring up the transition background.
                if (endExercise == false) {
                    if (state == MotionStateType.STOP && BaseBleService.isSunnyProtocol()) {
                        //该协议停止前已进行运动统计提交，不应该调用主动暂停，所以不显示
                    } else {
                        //停止 或者 倒计时 都要显示过渡背景
                        dataBinding.transition.visibility = VISIBLE
                    }
                }
            }

            else -> {
            }
        }

    }

    fun setEndExerciseState(isEndExercise: Boolean) {
        endExercise = isEndExercise
    }

    /**
     * 设置使用模式
     */
    fun setUsageMode(model: VideoPlaybackUsageMode) {
        // Stores the mode and then re-applies the seek bar's enabled state.
        this.mUsageMode = model
        updateControlState()
    }

    private fun updateControlState() {
        // Only the three listed modes enable the seek bar. Any other mode leaves isEnabled as it
        // was.
        when (mUsageMode) {
            VideoPlaybackUsageMode.Treadmill,
            VideoPlaybackUsageMode.NoEquipment,
            VideoPlaybackUsageMode.CarWatchClass ->
                dataBinding.timeProgressBar.isEnabled = true
        }
    }

    /**
     * 更新心率数据
     */
    fun updateHeartRate(heart: Int) {
        LogUtils.v("在哪里  --> 当前模式: $statustype    当前心率值: $heart")
        // The panel shows only while the controls are hidden and the value is nonzero. When the
        // controls slide in, showOperationStatusView hides it.
        dataBinding.topHeartLl.visibility = if (isFullScreen) {
            if (heart != 0) {
                VISIBLE
            } else {
                GONE
            }
        } else {
            GONE
        }
        // Zero counts as "no heart rate". isHaveHeart records the result so
        // hideOperationStatusView knows whether to bring the panel back.
        if (heart == 0) {
            isHaveHeart = false
            dataBinding.topHeartLl.visibility = GONE
            dataBinding.heartRate.text = ""
        } else {
            isHaveHeart = true
            // For example, 72 is rendered as "72" at 20sp followed by " BPM" at 12sp.
            SpanUtils.with(dataBinding.heartRate)
                .append(heart.toString()).setFontSize(20, true)
                .append(" BPM").setFontSize(12, true).create()
        }

        // A visible time label means the controls are shown, so the control strip stays
        // transparent. Otherwise it gets the rounded dark background.
        if (dataBinding.totalTime.visibility == VISIBLE) {
            dataBinding.control.setBackgroundColor(
                ColorUtils.getColor(R.color.transparent)
            )
        } else {
            dataBinding.control.setBackgroundResource(
                R.drawable.bg_000000_shape_30_35
            )
        }
    }

    /**
     * 媒体播放状态改变
     */
    fun videoStatusChanges(type: VideoStatusChangesType) {
        // The status listener hears every type, including ones the branches below ignore, before
        // any view changes.
        onVideoStatusChangesCallback?.invoke(type)
        when (type) {
            VideoStatusChangesType.VideoPlaying,
            VideoStatusChangesType.PausePlayback -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.ShowSong)
                // Only play and pause states are remembered. Because FullScreen is never stored, a
                // backdrop tap can restore the previous one.
                statustype = type
                // Clearing before posting keeps at most one hide pending, so each play or pause
                // call gives the full 5 seconds.
                clearAutoFullScreen()
                startCountdownFullScreen()
            }

            // Hiding cancels the timer, since the controls are already going away.
            VideoStatusChangesType.FullScreen -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.HideSong)
                clearAutoFullScreen()
            }
            else -> {}
        }

        // Resets shared pieces on every call. This also hides the Kinomap description that
        // setUsageMode may have shown.
        dataBinding.realSceneDescription.visibility = GONE
        dataBinding.control.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        when (type) {
            VideoStatusChangesType.VideoPlaying -> {
                // The first VideoPlaying ends the initial loading state. This also re-enables
                // backdrop taps in onClick.
                if (dataBinding.progressBar.visibility == VISIBLE) {
                    dataBinding.progressBar.visibility = GONE
                }
                dataBinding.timeProgressBar.visibility = VISIBLE
                dataBinding.totalTime.visibility = VISIBLE
                dataBinding.pause.visibility = VISIBLE
                dataBinding.proceed.visibility = GONE
                dataBinding.control.visibility = VISIBLE
                dataBinding.ivAfter.visibility = VISIBLE
                dataBinding.ivBefore.visibility = VISIBLE
                // Only ever shows the device control button. Hiding it is left to
                // settingValueRange and to the hide animation.
                if (isThereControlItem()) {
                    dataBinding.videoControl.visibility = VISIBLE
                }
                dataBinding.volumeControl.visibility = VISIBLE
                dataBinding.subtitle.visibility = VISIBLE
                dataBinding.videoCl.visibility = VISIBLE
                dataBinding.endOutwork.visibility = VISIBLE
                dataBinding.topControlLl.setBackgroundResource(R.drawable.bg_000000_shape_30_35)
                // The song card appears only after updateSongInformation has found a song.
                if (songInformation != null) {
                    dataBinding.songFather.visibility = VISIBLE
                }

                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.black_alpha30))
                showOperationStatusView()
            }

            VideoStatusChangesType.PausePlayback -> {
                dataBinding.timeProgressBar.visibility = VISIBLE
                dataBinding.totalTime.visibility = VISIBLE
                dataBinding.pause.visibility = GONE
                dataBinding.proceed.visibility = VISIBLE
                dataBinding.control.visibility = VISIBLE
                dataBinding.ivAfter.visibility = VISIBLE
                dataBinding.ivBefore.visibility = VISIBLE
                if (isThereControlItem()) {
                    dataBinding.videoControl.visibility = VISIBLE
                }
                dataBinding.volumeControl.visibility = VISIBLE
                dataBinding.subtitle.visibility = VISIBLE
                dataBinding.videoCl.visibility = VISIBLE
                dataBinding.endOutwork.visibility = VISIBLE
                dataBinding.topControlLl.setBackgroundResource(R.drawable.bg_000000_shape_30_35)

                if (songInformation != null) {
                    dataBinding.songFather.visibility = VISIBLE
                }

                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.black_alpha30))
                showOperationStatusView()
            }

            // Only the buttons are hidden at once. The bars, song card and icon row slide out and
            // are set GONE in hideOperationStatusView's animation end. If isUploadRecord is set,
            // that never runs and they stay visible.
            VideoStatusChangesType.FullScreen -> {
                dataBinding.pause.visibility = GONE
                dataBinding.proceed.visibility = GONE
                dataBinding.endOutwork.visibility = GONE
                dataBinding.ivAfter.visibility = GONE
                dataBinding.ivBefore.visibility = GONE
                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                hideOperationStatusView()

            }
            else -> {}
        }
    }

    //显示操作状态声明组件
    private fun showOperationStatusView() {
        // Runs only on a hidden-to-shown change, so repeated play or pause calls do not replay the
        // slide-in. Upload-record mode never animates, and isFullScreen does not change in that
        // mode.
        if (isFullScreen && !isUploadRecord) {
            // The bottom bars rise from 50dp below, the song card slides in from 228dp to the
            // left, and the top bar drops from 54dp above, all over 300 ms.
            val controlAnimatorA = ObjectAnimator.ofFloat(
                dataBinding.timeProgressBar,
                "translationY",
                AutoSizeUtils.dp2px(context, 50f).toFloat(),
                0f
            )
            controlAnimatorA.duration = 300
            controlAnimatorA.start()
            val controlAnimatorB = ObjectAnimator.ofFloat(
                dataBinding.totalTime,
                "translationY",
                AutoSizeUtils.dp2px(context, 50f).toFloat(),
                0f
            )
            controlAnimatorB.duration = 300
            controlAnimatorB.start()
            val controlAnimatorC = ObjectAnimator.ofFloat(
                dataBinding.songFather,
                "translationX",
                AutoSizeUtils.dp2px(context, -228f).toFloat(),
                0f
            )
            controlAnimatorC.duration = 300
            controlAnimatorC.start()
            val controlAnimatorD = ObjectAnimator.ofFloat(
                dataBinding.topControlLl,
                "translationY",
                AutoSizeUtils.dp2px(context, -54f).toFloat(),
                0f
            )
            controlAnimatorD.duration = 300
            controlAnimatorD.start()
            // The flag flips immediately, not when the animation ends, so the end callbacks can
            // tell whether the state changed again during the 300 ms.
            isFullScreen = false
            dataBinding.timeProgressBar.isEnabled = true
            // The heart panel slides up by 54dp while the top bar comes in, taking the space the
            // top bar now uses.
            val controlAnimatorE = ObjectAnimator.ofFloat(
                dataBinding.topHeartLl,
                "translationY",
                0f,
                AutoSizeUtils.dp2px(context, -54f).toFloat()
            )
            controlAnimatorE.duration = 300
            controlAnimatorE.start()
            controlAnimatorE.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // Hides the panel only if the controls were not hidden again before the slide
                    // finished.
                    if (!isFullScreen) {
                        dataBinding.topHeartLl.visibility = GONE
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
        }

    }

    //隐藏操作状态声明组件
    private fun hideOperationStatusView() {

        // No isFullScreen guard here, so every FullScreen request replays the slide-out, even when
        // the controls are already hidden.
        if (!isUploadRecord) {
            val controlAnimatorA =
                ObjectAnimator.ofFloat(
                    dataBinding.timeProgressBar,
                    "translationY",
                    0f,
                    AutoSizeUtils.dp2px(context, 50f).toFloat()
                )
            controlAnimatorA.duration = 300
            controlAnimatorA.start()
            val controlAnimatorB = ObjectAnimator.ofFloat(
                dataBinding.totalTime,
                "translationY",
                0f,
                AutoSizeUtils.dp2px(context, 50f).toFloat()
            )
            controlAnimatorB.duration = 300
            controlAnimatorB.start()
            val controlAnimatorC = ObjectAnimator.ofFloat(
                dataBinding.songFather,
                "translationX",
                0f,
                AutoSizeUtils.dp2px(context, -228f).toFloat()
            )
            controlAnimatorC.duration = 300
            controlAnimatorC.start()
            val controlAnimatorD = ObjectAnimator.ofFloat(
                dataBinding.topControlLl,
                "translationY",
                0f,
                AutoSizeUtils.dp2px(context, -54f).toFloat()
            )
            controlAnimatorD.duration = 300
            controlAnimatorD.start()
            // The flag is set before the seek branch and the end callback below, which both depend
            // on it.
            isFullScreen = true

            // Covers the controls being hidden in the middle of a drag. The position reached so
            // far is reported as a final seek, and the bar is disabled so the drag ends. Pressed
            // visuals are reverted; showOperationStatusView turns the bar back on.
            if (isSeeking) {
                isSeeking = false
                onTimeProgressBarCallback?.invoke(dataBinding.timeProgressBar.progress)
                dataBinding.timeProgressBar.isEnabled = false
                val drawableOne =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_normal)
                dataBinding.timeProgressBar.thumb = drawableOne
                val drawableTwo =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_normal)
                dataBinding.timeProgressBar.progressDrawable = drawableTwo
                dataBinding.llMoveInfo.visibility = GONE


            }
            // The listener is attached after start, which is still early enough, because the end
            // callback fires later on the main thread.
            controlAnimatorA.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // Skips the GONE updates if the controls were shown again during the 300 ms
                    // slide-out.
                    if (isFullScreen) {
                        dataBinding.timeProgressBar.visibility = GONE
                        dataBinding.totalTime.visibility = GONE
                        dataBinding.songFather.visibility = GONE
                        dataBinding.topControlLl.setBackgroundColor(
                            ColorUtils.getColor(R.color.transparent)
                        )
                        dataBinding.control.visibility = GONE
                        dataBinding.videoControl.visibility = GONE
                        dataBinding.volumeControl.visibility = GONE
                        dataBinding.subtitle.visibility = GONE
                        dataBinding.videoCl.visibility = GONE
                    }
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })

            if (isHaveHeart) {
                dataBinding.topHeartLl.visibility = VISIBLE
            }

            // The heart panel drops back from 54dp above into the space the top bar left.
            val controlAnimatorE = ObjectAnimator.ofFloat(
                dataBinding.topHeartLl,
                "translationY",
                AutoSizeUtils.dp2px(context, -54f).toFloat(),
                0f
            )
            controlAnimatorE.duration = 300
            controlAnimatorE.start()


        }


    }

    /**
     * @param playTime 播放时间
     * @param playlist 歌曲列表
     * 根据播放时间 更新歌曲信息
     */
    fun updateSongInformation(playTime: Int, playlist: List<Song>) {
        // Picks the song whose start time is at or before playTime and before the next song's
        // start. The list is expected to be sorted by playTime. For songs starting at 0, 120 and
        // 300, playTime 150 selects the second. The last song covers every time from its start
        // onward. If playTime is before the first start, or the list is empty, nothing changes and
        // the previous song stays.
        playlist.forEachIndexed { index, song ->
            if (index + 1 < playlist.size) {
                val time = playlist[index + 1].playTime
                if (playTime >= song.playTime && playTime < time) {
                    //更新歌曲信息
                    songInformation = song
                    LogUtils.v("播放器状态  -->    更新歌曲信息  -->  歌名: ${song.title}      作者: ${song.singer}")
                    // The cover is reloaded on every call, even when the same song matches again.
                    // A null cover keeps the previous image.
                    song.cover?.let { cover ->
                        dataBinding.songIv.loadBgGlide(cover)
                    }
                    dataBinding.songTitle.text = song.title
                    dataBinding.songSinger.text = song.singer

                }
            } else {
                if (playTime >= song.playTime) {
                    //更新歌曲信息
                    songInformation = song
                    LogUtils.v("播放器状态  -->    更新歌曲信息  -->  歌名: ${song.title}      作者: ${song.singer}")
                    song.cover?.let { cover ->
                        dataBinding.songIv.loadBgGlide(cover)
                    }
                    dataBinding.songTitle.text = song.title
                    dataBinding.songSinger.text = song.singer
                }
            }
        }
    }

    /**
     * @param playTime 当前时间
     * @param totalTime i 总时间
     * 更新时间 以及 进度
     */
    fun updateTimeAndProgress(playTime: Int, totalTime: Int) {
        // Set the max before the progress so the new position is not clamped to an older, smaller
        // max.
        dataBinding.totalTime.text = "${VideoUtils.stringForTime(playTime)}/${VideoUtils.stringForTime(totalTime)}"
        dataBinding.timeProgressBar.max = totalTime
        // While the user drags, the thumb follows the finger rather than the player.
        if (!isSeeking) {
            dataBinding.timeProgressBar.progress = playTime
        }
        KLogUtils.e("updateTimeAndProgress", "updateTimeAndProgress1:总时间: ${totalTime}      播放时间:  $playTime")
        LogUtils.v("在哪里  -->   总时间: $totalTime      播放时间:  $playTime")
    }

    /**
     * @param playTime 当前时间
     * @param totalTime i 总时间
     * 更新时间 以及 进度
     */
    fun updateTimeAndProgress(playTime: Int, totalTime: Int, allCourseTime: ArrayList<Int>,courseIndex:Int) {
        // Shows the same label and progress as the two-argument overload, using only playTime and
        // totalTime for display.
        var totalTimeTemper = 0
        allCourseTime.forEach {
            totalTimeTemper += it
        }
        var playTimeTemper = 0
        allCourseTime.forEachIndexed { index, time ->

        }

        dataBinding.totalTime.text = "${VideoUtils.stringForTime(playTime)}/${VideoUtils.stringForTime(totalTime)}"
        dataBinding.timeProgressBar.max = totalTime
        if (!isSeeking) {
            dataBinding.timeProgressBar.progress = playTime
        }
        KLogUtils.e("updateTimeAndProgress", "updateTimeAndProgress2:总时间: ${totalTime}      播放时间:  $playTime")
        LogUtils.v("在哪里  -->   总时间: $totalTime      播放时间:  $playTime")
    }


    /**
     * Arms the 5-second auto-hide without cancelling any earlier post. Callers clear the handler
     * first, or two hides could be pending.
     */
    fun startCountdownFullScreen() {
        mFullScreenHandler.postDelayed(disappearAutomatically, 5000)
    }

    /**
     * 清除自动全屏
     */
    fun clearAutoFullScreen() {
        // The null token removes every pending callback and message on mFullScreenHandler, which
        // is where disappearAutomatically is posted.
        mFullScreenHandler.removeCallbacksAndMessages(null)
    }


    /**
     * 控制台状态改变
     */
    fun setControlStateChanges(status: RankingControlStateType) {
        // The state is stored even when the controls are hidden.
        this.rankingControlState = status

        // While the controls are hidden, MAXIMUM can only take the song card away, and no state
        // brings it back. This keeps the card from appearing over a hidden overlay.
        if (dataBinding.endOutwork.visibility == GONE) {
            when (status) {
                RankingControlStateType.MAXIMUM -> {
                    if (dataBinding.songFather.visibility == VISIBLE) {
                        dataBinding.songFather.visibility = GONE
                    }
                }
                RankingControlStateType.MEDIUM -> {
                }
                RankingControlStateType.SMALLEST -> {
                }
                else -> {}
            }
            return
        }
        // With the controls shown, MAXIMUM hides the song card. MEDIUM and SMALLEST show it, but
        // only once a song is known.
        when (status) {
            RankingControlStateType.MAXIMUM -> {
                dataBinding.songFather.visibility = GONE
            }
            RankingControlStateType.MEDIUM -> {
                if (songInformation != null) {
                    dataBinding.songFather.visibility = VISIBLE
                }
            }
            RankingControlStateType.SMALLEST -> {
                if (songInformation != null) {
                    dataBinding.songFather.visibility = VISIBLE
                }
            }
            else -> {}
        }
    }

    fun setCurrentProjectionMode(screencastMode: ScreencastModeType) {
        mScreencastModeType = screencastMode
    }

    fun getCurrentProjectionMode(): ScreencastModeType {
        return mScreencastModeType
    }

    /**
     * 设置按钮状态监听事件
     */
    fun setVideoButtonStatusListener(callback: (VideoButtonStatusType.() -> Unit)) {
        // One listener at a time; a new call replaces the previous one. Button events are passed
        // as the receiver of the lambda.
        onVideoButtonStatusCallback = callback
    }

    /**
     * 设置时间进度条监听事件
     */
    fun setTimeProgressBarListener(callback: (Int.() -> Unit)) {
        // Receives the seek position on drag release, or when the controls hide mid-drag.
        onTimeProgressBarCallback = callback
    }

    /**
     * 设置媒体播放状态监听事件
     */
    fun setVideoStatusChangesListener(callback: (VideoStatusChangesType.() -> Unit)) {
        onVideoStatusChangesCallback = callback
    }

    /**
     * An overload of setUsageMode keyed on the course type. The description it shows for Kinomap
     * is hidden again by the next videoStatusChanges call, and subtitle comes back with play or
     * pause.
     */
    fun setUsageMode(mode: CoursePlaybackModeType) {
        when (mode) {
            CoursePlaybackModeType.GeneralCourse -> {
                dataBinding.realSceneDescription.visibility = GONE
            }
            CoursePlaybackModeType.KinomapCourse -> {
                dataBinding.realSceneDescription.visibility = VISIBLE
                dataBinding.subtitle.visibility = GONE
            }
        }
    }

    /**
     * combi 课程添加准备课程与放松课程播放控制
     *
     * @param warmupCourseDetails 热身课程
     * @param coolDownCourseDetails 放松课程
     */
    fun initCombiPlayCourseView(warmupCourseDetails: CourseDetails? = null, coolDownCourseDetails: CourseDetails? = null) {

    }


    /**
     * 设置首段课程拖动条背景颜色
     * 当ViewTree布局绘制完成后，拖动条的进度背景层的详细样式得到数据，然后在数据完成后立即取缔监听，防止数据再次重置而影响用户正常操作。
     *
     */
    fun noWarmupCourseSeekBarSet() {
        // The old drawable's bounds are copied onto the replacement so it keeps the same drawing
        // area without waiting for another layout pass.
        val bounds = dataBinding.timeProgressBar.progressDrawable.bounds
        dataBinding.timeProgressBar.progressDrawable =
            ResourceUtils.getDrawable(R.drawable.view_video_initial_loading_background_v2_left)
        dataBinding.timeProgressBar.progressDrawable.bounds = bounds

        // The thumb's bounds are set to its minimum size so it draws at its own size. A
        // thumbOffset of 0 stops it being inset from the bar's ends.
        dataBinding.timeProgressBar.thumb = ResourceUtils.getDrawable(R.drawable.ic_thumb_white_round_shape_left).apply {
            this.setBounds(0,0,minimumWidth,minimumHeight)
        }

        dataBinding.timeProgressBar.thumbOffset = 0

        // Removing the listener makes this a one-shot. Later layout passes then cannot reset the
        // styling while the user works the bar. The removal goes through timeProgressBar's
        // observer and the current field value, so it must be the same observer and instance that
        // was registered.
        dataBinding.timeProgressBar.viewTreeObserver.removeOnGlobalLayoutListener(mWarmuplLayoutListener)

    }

    /**
     * 设置后段课程拖动条背景颜色
     * 当ViewTree布局绘制完成后，拖动条的进度背景层的详细样式得到数据，然后在数据完成后立即取缔监听，防止数据再次重置而影响用户正常操作。
     *
     */
    fun nCoolCourseSeekBarSet() {
        // Same bounds-preserving swap as noWarmupCourseSeekBarSet, but with the right-hand
        // background and no thumb change.
        val bounds = dataBinding.timeProgressBar.progressDrawable.bounds
        dataBinding.timeProgressBar.progressDrawable =
            ResourceUtils.getDrawable(R.drawable.view_video_initial_loading_background_v2_right)
        dataBinding.timeProgressBar.progressDrawable.bounds = bounds
        dataBinding.timeProgressBar.viewTreeObserver.removeOnGlobalLayoutListener(mCoollLayoutListener)
    }

    /**
     * 控制设备设置值
     * 根据设备控制设置值来判断UI是否显示 否则不显示  ;  当有阻力值或坡度值改变时，需要更新显示。
     */
    fun settingValueRange(control: Control?) {
        // Each limit keeps only positive values, and a null control or negative field counts as 0.
        // Speed stays a Double, with 0.0 as its default.
        val limitSpeed = control?.speed?.takeIf { it > 0 } ?: 0.0
        val limitIncline = control?.incline?.takeIf { it > 0 } ?: 0
        val limitLevelRanged = control?.maxResistance?.takeIf { it > 0 } ?: 0
        val limitSpeedRanged = control?.maxSpeedLvl?.takeIf { it > 0 } ?: 0
        // Any one positive limit is enough. For example, speed 0.0, incline 0 and maxResistance 16
        // give true. isControlItem also decides whether videoStatusChanges shows the button later.
        isControlItem = limitSpeed > 0 || limitIncline > 0 || limitLevelRanged > 0 || limitSpeedRanged > 0

        if (isControlItem) {
            dataBinding.videoControl.visibility = VISIBLE
        } else {
            dataBinding.videoControl.visibility = GONE
        }
    }

    /**
     * 有无控制功能
     */
    fun isThereControlItem(): Boolean = isControlItem

    /**
     * 销毁
     */
    fun destroy() {
        // Casts the context to an Activity, which throws if the view lives elsewhere. Clearing the
        // timer stops a pending hide from touching the views after teardown.
        WifiDisplayUtils.disconnectWifiDisplay(context as Activity)
        clearAutoFullScreen()
    }
}
