/*
 * Provides a playback control overlay for video that slides its seek bar and time label in and
 * out, and reports user actions to the host through three callbacks: status changes, button
 * presses and seek positions. Every status change goes through videoStatusChanges. It may override
 * the requested status while isGuide is set, notifies the host, stores the status, restarts or
 * stops the 5-second auto-hide timer, then toggles buttons and runs the show or hide animation.
 * The isFullScreen flag is shared by those animations and records whether the controls are hidden.
 * The host feeds playback time through updateProgress and calls destroy to drop a pending
 * auto-hide.
 */
package com.ellarix.common.view.video.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewVideoInitialLoadingLivePlaybackBinding
import com.ellarix.common.db.Control
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.utils.VideoUtils

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Acts as its own click listener, so onClick tells the buttons apart by view id.
 */
class LivePlaybackControlView : LinearLayout, View.OnClickListener {

    private lateinit var dataBinding: ViewVideoInitialLoadingLivePlaybackBinding

    // 拖动跳转时间条
    private var isSeeking: Boolean = false

    // 设置机器控制选项
    private var isControlItem: Boolean = false

    // 播放记录，上传中
    var isUploadRecord: Boolean = false

    /**
     * Last status requested through videoStatusChanges, except FullScreen. Tapping the hidden
     * overlay re-applies it to bring the controls back in the same playing or paused state.
     */
    private var statustype: VideoStatusChangesType = VideoStatusChangesType.VideoPlaying
    /**
     * While true, videoStatusChanges turns every request into VideoPlaying. Within this class only
     * pause() clears it.
     */
    var isGuide: Boolean = false
    /**
     * Set once by setWorldTourChallengesModel and never cleared here. It keeps the seek bar
     * disabled and the 15-second skip buttons from being made visible.
     */
    private var isWorldTourChallengesModel: Boolean = false

    // 控制器状态更新
    private var onVideoStatusChangesCallback: ((VideoStatusChangesType) -> Unit)? = null

    // 播放器按钮状态
    private var onVideoButtonStatusCallback: ((VideoButtonStatusType) -> Unit)? = null

    // 控制器时间条
    private var onTimeProgressBarCallback: ((Int) -> Unit)? = null

    /**
     * Runs after the 5000 ms delay from startCountdownFullScreen and hides the controls by
     * requesting FullScreen.
     */
    private val disappearAutomatically: Runnable

    // 全屏/退出全屏
    private var isFullScreen: Boolean = false

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    private val mFullScreenHandler = Handler()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        val inflate = DataBindingUtil.inflate<ViewVideoInitialLoadingLivePlaybackBinding>(
            LayoutInflater.from(context),
            R.layout.view_video_initial_loading_live_playback,
            this,
            true
        )
        dataBinding = inflate
        initView()
        initViewListener()
        // Starts in the hidden state so that the first showOperationStatusView passes its guard
        // and plays the slide-in animation.
        isFullScreen = true
        // Assigned after initViewListener; this is possible only because no listener runs during
        // construction.
        disappearAutomatically = Runnable {
            videoStatusChanges(VideoStatusChangesType.FullScreen)
        }
    }

    /**
     * Returns the stored request, which can differ from what is on screen. For example, with
     * isGuide set, a PausePlayback request is stored while the playing layout is shown.
     */
    fun getVideoStatusChangesType(): VideoStatusChangesType {
        return statustype
    }

    private fun initView() {}

    fun startCountdownFullScreen() {
        // Each call adds another post. Callers run clearAutoFullScreen first so only one hide is
        // pending.
        mFullScreenHandler.postDelayed(disappearAutomatically, 5000)
    }

    fun clearAutoFullScreen() {
        // A null token removes every pending callback and message on this handler, including any
        // queued disappearAutomatically.
        mFullScreenHandler.removeCallbacksAndMessages(null)
    }

    // WorldTour Challenges模式禁止拖动时间条
    fun setWorldTourChallengesModel() {
        isWorldTourChallengesModel = true
        // Also re-enabled nowhere else, because showOperationStatusView only enables the bar when
        // this mode is off.
        dataBinding.timeProgressBar.setEnabled(false)
    }

    private fun initViewListener() {
        dataBinding.view.setOnClickListener(this)
        dataBinding.pause.setOnClickListener(this)
        dataBinding.proceed.setOnClickListener(this)
        dataBinding.transition.setOnClickListener(this)
        dataBinding.ivBefore.setOnClickListener(this)
        dataBinding.ivAfter.setOnClickListener(this)
        dataBinding.timeProgressBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only drags by the user move the floating time bubble. Progress set by updateProgress
            // is ignored here.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dataBinding.tvMoveTime.text = VideoUtils.stringForTime(progress)
                    dataBinding.tvMoveDuration.text =
                        VideoUtils.stringForTime(seekBar.max)

                    // The base offset is 44dp plus the total-time label width, minus half the
                    // bubble width, so that the bubble is centred on its anchor point.
                    val marginRight =
                        AutoSizeUtils.dp2px(context, 44f) + dataBinding.totalTime.width - dataBinding.llMoveInfo.width / 2

                    // The fraction of the track covered. When max is 0 the result is NaN, both
                    // branches below keep NaN, and toInt() then gives 0.
                    val progressReal = progress.toFloat() / seekBar.max.toFloat()
                    var marginStart = progressReal * dataBinding.timeProgressBar.width
                    // Pulls the bubble toward the centre by up to 8dp at each end. At progress 600
                    // of 600 the ratio is 1.0 and 0.5×16dp = 8dp is subtracted. At 0 of 600, 8dp
                    // is added. At 300 of 600 nothing changes.
                    marginStart = if (progressReal > 0.5f)
                        marginStart - (progressReal - 0.5f) * AutoSizeUtils.dp2px(context, 16f)
                    else marginStart + (0.5f - progressReal) * AutoSizeUtils.dp2px(context, 16f)
                    val layoutParams =
                        dataBinding.llMoveInfo.layoutParams as ConstraintLayout.LayoutParams
                    // setMargins takes left, top, right, bottom, so the whole horizontal offset
                    // goes into the left margin. The bubble stays 53dp above the bottom.
                    layoutParams.setMargins(
                        marginRight + marginStart.toInt(),
                        0,
                        0,
                        AutoSizeUtils.dp2px(context, 53f)
                    )
                    // Reassigning layoutParams is what triggers a new layout pass with the new
                    // margins.
                    dataBinding.llMoveInfo.layoutParams = layoutParams
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Setting isSeeking stops updateProgress from moving the thumb under the finger.
                // Cancelling the timer keeps the controls from auto-hiding mid-drag.
                isSeeking = true
                clearAutoFullScreen()
                dataBinding.timeProgressBar.thumb =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_clicked)
                dataBinding.timeProgressBar.progressDrawable =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_click)
                dataBinding.llMoveInfo.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                // The host receives the seek target only once, when the finger lifts, and not on
                // every progress change.
                onTimeProgressBarCallback?.invoke(seekBar.progress)
                // Restarts the 5-second auto-hide that was cancelled when the drag began.
                startCountdownFullScreen()
                dataBinding.timeProgressBar.thumb =
                    context.resources.getDrawable(R.drawable.ic_thumb_white_round_shape_normal)
                dataBinding.timeProgressBar.progressDrawable =
                    context.resources.getDrawable(R.drawable.view_video_initial_loading_background_normal)
                dataBinding.llMoveInfo.visibility = View.GONE
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.view.id -> {
                // Taps on the overlay are ignored while the progressBar view is showing.
                if (dataBinding.progressBar.visibility == View.VISIBLE) {
                    return
                }
                // 判断当前模式
                if (dataBinding.timeProgressBar.visibility == View.VISIBLE) {
                    videoStatusChanges(VideoStatusChangesType.FullScreen)
                } else {
                    videoStatusChanges(statustype)
                }
            }

            dataBinding.pause.id -> {
                pause()
            }
            dataBinding.proceed.id -> {
                proceed()
            }
            dataBinding.ivBefore.id -> {
                // After a skip, the auto-hide timer is reset so the controls stay for a full 5
                // seconds from the last tap.
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Backward15Sec)
                clearAutoFullScreen()
                startCountdownFullScreen()
            }
            dataBinding.ivAfter.id -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Forward15Sec)
                clearAutoFullScreen()
                startCountdownFullScreen()
            }
            else -> {
            }
        }
    }

    // 使用按钮 切换状态
    fun pause() {
        // Cleared first so that videoStatusChanges applies PausePlayback instead of forcing
        // VideoPlaying.
        isGuide = false
        onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Pause)
        videoStatusChanges(VideoStatusChangesType.PausePlayback)
    }

    fun proceed() {
        onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.Proceed)
        videoStatusChanges(VideoStatusChangesType.VideoPlaying)
    }

    // 获取进度
    fun getTimeProgress() = dataBinding.timeProgressBar.progress

    // 状态更新
    fun videoStatusChanges(type: VideoStatusChangesType) {
        // 视频播放更新
        var statusType = type
        if (isGuide) { // 查看指引时保持播放状态
            statusType = VideoStatusChangesType.VideoPlaying
        }
        // The host is told the effective status after the isGuide override, not the raw request.
        onVideoStatusChangesCallback?.invoke(statusType)
        when (statusType) {
            VideoStatusChangesType.VideoPlaying,
            VideoStatusChangesType.PausePlayback -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.ShowSong)
                // 记录请求的原始状态（全屏除外）
                statustype = if (type == VideoStatusChangesType.FullScreen) statusType else type
                clearAutoFullScreen()
                // Showing a play or pause layout restarts the 5-second countdown to auto-hide.
                startCountdownFullScreen()
            }
            VideoStatusChangesType.FullScreen -> {
                onVideoButtonStatusCallback?.invoke(VideoButtonStatusType.HideSong)
                // Already hidden, so any pending auto-hide is dropped without restarting it.
                clearAutoFullScreen()
            }
            else -> {}
        }

        // Other status values, such as GuideLineChart, skip the first block entirely. They neither
        // touch the timer nor update statustype.
        when (statusType) {
            VideoStatusChangesType.VideoPlaying,
            VideoStatusChangesType.GuideLineChart -> {
                Log.e("xdfxdfxdf", "VideoPlaying")
                // The progressBar view is hidden only for playing states, so a PausePlayback
                // request leaves it as it was.
                if (dataBinding.progressBar.visibility == View.VISIBLE) {
                    dataBinding.progressBar.visibility = View.GONE
                }
                dataBinding.timeProgressBar.visibility = View.VISIBLE
                dataBinding.totalTime.visibility = View.VISIBLE
                dataBinding.pause.visibility = View.VISIBLE
                dataBinding.proceed.visibility = View.GONE
                // In challenges mode these buttons are never made visible, so a FullScreen pass
                // leaves them hidden for good.
                if (!isWorldTourChallengesModel) { // 快进/快退
                    dataBinding.ivAfter.visibility = View.VISIBLE
                    dataBinding.ivBefore.visibility = View.VISIBLE
                }
                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.black_alpha30))
                showOperationStatusView()
            }

            VideoStatusChangesType.PausePlayback -> {
                Log.e("xdfxdfxdf", "VideoPlaying")
                dataBinding.timeProgressBar.visibility = View.VISIBLE
                dataBinding.totalTime.visibility = View.VISIBLE
                dataBinding.pause.visibility = View.GONE
                dataBinding.proceed.visibility = View.VISIBLE
                if (!isWorldTourChallengesModel) { // 快进/快退
                    dataBinding.ivAfter.visibility = View.VISIBLE
                    dataBinding.ivBefore.visibility = View.VISIBLE
                }
                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.black_alpha30))
                showOperationStatusView()
            }

            // The seek bar and time label are not hidden here. hideOperationStatusView hides them
            // once its slide-out animation ends.
            VideoStatusChangesType.FullScreen -> { // 全屏
                Log.e("xdfxdfxdf", "FullScree")
                dataBinding.pause.visibility = View.GONE
                dataBinding.proceed.visibility = View.GONE
                dataBinding.ivAfter.visibility = View.GONE
                dataBinding.ivBefore.visibility = View.GONE
                dataBinding.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                hideOperationStatusView()
            }
            else -> {}
        }
    }

    private fun showOperationStatusView() {
        // isFullScreen false means the controls are already shown, so repeated show requests do
        // not replay the slide-in. While a record uploads, the overlay does not animate at all.
        if (!isFullScreen || isUploadRecord)
            return

        // Both views slide up from 50dp below their resting spot over 300 ms.
        ObjectAnimator.ofFloat(
            dataBinding.timeProgressBar,
            "translationY",
            AutoSizeUtils.dp2px(context, 50f).toFloat(),
            0f
        ).apply {
            duration = 300
            start()
        }
        ObjectAnimator.ofFloat(
            dataBinding.totalTime,
            "translationY",
            AutoSizeUtils.dp2px(context, 50f).toFloat(),
            0f
        ).apply {
            duration = 300
            start()
        }
        // Cleared right away, so a hide animation still running sees the flag false at its end and
        // leaves the views visible.
        isFullScreen = false
        if (!isWorldTourChallengesModel) {
            dataBinding.timeProgressBar.isEnabled = true
        }
    }

    /**
     * Unlike show, this has no isFullScreen guard, so each FullScreen request replays the
     * slide-out.
     */
    private fun hideOperationStatusView() {
        if (isUploadRecord)
            return

        val timeProgressBarAnimator = ObjectAnimator.ofFloat(
            dataBinding.timeProgressBar,
            "translationY",
            0f,
            AutoSizeUtils.dp2px(context, 50f).toFloat()
        ).apply {
            duration = 300
            start()
        }
        ObjectAnimator.ofFloat(
            dataBinding.totalTime,
            "translationY",
            0f,
            AutoSizeUtils.dp2px(context, 50f).toFloat()
        ).apply {
            duration = 300
            start()
        }
        isFullScreen = true

        // Being hidden ends any drag in progress. The current position is reported as if the
        // finger had lifted, the bar is disabled, and the normal drawables and hidden bubble are
        // restored.
        if (isSeeking) {
            isSeeking = false
            onTimeProgressBarCallback?.invoke(dataBinding.timeProgressBar.progress)
            dataBinding.timeProgressBar.isEnabled = false
            dataBinding.timeProgressBar.thumb = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_thumb_white_round_shape_normal, null
            )
            dataBinding.timeProgressBar.progressDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.view_video_initial_loading_background_normal, null
            )
            dataBinding.llMoveInfo.visibility = View.GONE
        }
        // The listener is added after start(), but the animation ends on a later frame, so the end
        // callback still runs.
        timeProgressBarAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The views are hidden only if no show request arrived during the 300 ms slide.
                if (isFullScreen) {
                    dataBinding.timeProgressBar.visibility = View.GONE
                    dataBinding.totalTime.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    // 更新进度
    fun updateProgress(playTime: Int, totalTime: Int) {
        // The label reads play time and total time separated by a slash, both formatted by
        // VideoUtils.stringForTime.
        dataBinding.totalTime.text = (VideoUtils.stringForTime(playTime) + "/"
                + VideoUtils.stringForTime(totalTime))
        dataBinding.totalTime.setTextColor(ColorUtils.getColor(R.color.white))
        // max is set before progress because ProgressBar clamps progress to the current max. A
        // longer video would otherwise be cut off at the old length.
        dataBinding.timeProgressBar.max = totalTime
        // During a drag, the thumb stays where the user holds it, while the max and label still
        // update.
        if (!isSeeking) {
            dataBinding.timeProgressBar.progress = playTime
        }
    }

    fun getLoading(): ProgressBar {
        return dataBinding.loading
    }

    /**
     * Each setter replaces the single stored callback rather than adding to a list.
     */
    fun setVideoButtonStatusListener(listener: (VideoButtonStatusType) -> Unit) {
        onVideoButtonStatusCallback = listener
    }

    fun setTimeProgressBarListener(listener: (Int) -> Unit) {
        onTimeProgressBarCallback = listener
    }

    fun setVideoStatusChangesListener(listener: (VideoStatusChangesType) -> Unit) {
        onVideoStatusChangesCallback = listener
    }

    /**
     * Each value falls back to 0 when control is null, the field is null, or it is not positive.
     * For example, speed 0.0 with incline 3 sets isControlItem to true, and an all-null control
     * sets it to false.
     */
    fun settingValueRange(control: Control?) {
        val speed = control?.speed.let {
            if (control != null && it != null
                && it > 0.0
            ) it else 0.0
        }

        val incline = control?.incline.let {
            if (control != null && it != null
                && it > 0
            ) it else 0
        }

        val maxResistance = control?.maxResistance.let {
            if (control != null && it != null
                && it > 0
            ) it else 0
        }

        val maxSpeedLvl = control?.maxSpeedLvl.let {
            if (control != null && it != null
                && it > 0
            ) it else 0
        }

        isControlItem = speed > 0.0 || incline > 0 || maxResistance > 0 || maxSpeedLvl > 0
    }

    fun destroy() {
        // Drops a queued auto-hide so it cannot change this view after the host is finished with
        // it.
        clearAutoFullScreen()
    }
}
