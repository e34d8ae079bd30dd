/*
 * The bottom control bar of the outdoor exercise screen, with first-start, pause, resume and map
 * buttons, a long-press stop button, a rotating cover for audio courses and a progress bar with
 * played/total time. Taps and a completed long press become OutdoorMapBottomClickType values sent
 * to the one callback given to setViewListener. Visibility follows the exercise state: firstStart
 * swaps the first-start button for pause, changeTheStateOfExercise(false) shows the stop controls
 * and resume, and changeTheStateOfExercise(true) returns to the running layout. A pause tap only
 * notifies, so the host must call changeTheStateOfExercise(false) itself.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.binding.loadSongByGlide
import com.ellarix.common.databinding.ViewOutdoorMapBottomBinding
import com.ellarix.common.enumtype.OutdoorMapBottomClickType
import com.ellarix.common.network.bean.CourseDetails

/**
 * @remark:  户外 -》 底部 操作区域
 */
class OutdoorMapBottomView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Public so the host can reach child views directly.
     */
    var dataBinding: ViewOutdoorMapBottomBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_outdoor_map_bottom, this, true
    )

    /**
     * Only one callback is held; each setViewListener call replaces the previous one.
     */
    private var onViewListener: ((status: OutdoorMapBottomClickType) -> Unit)? = null

    /**
     * One full turn about the view's own center every 8 seconds, repeated without end;
     * setAudioCourseData starts it on the cover image.
     */
    val rotateAnimation: Animation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 8000  // 旋转时间
        repeatCount = Animation.INFINITE // 永远旋转
        fillAfter = true  // 设置旋转后是否保持最后的状态
        interpolator = LinearInterpolator()
    }

    init {
        initView()
        initViewListener()
    }

    private fun initView() {

    }

    private fun initViewListener() {
        dataBinding.firstStart.setOnClickListener(this)
        dataBinding.pause.setOnClickListener(this)
        dataBinding.start.setOnClickListener(this)
        dataBinding.map.setOnClickListener(this)
        // STOP is sent only when the long press completes; a cancelled press just logs.
        dataBinding.stop.setListener(object : HJProgressButton.ProgressButtonFinishCallback {
            override fun onFinish() {
                LogUtils.v("11111  --> onFinish")
                onViewListener?.invoke(OutdoorMapBottomClickType.STOP)
            }

            override fun onCancel() {
                LogUtils.v("11111  -->  onCancel")
            }

        })

    }

    override fun onClick(view: View) {
        when (view.id) {
            // The first-start button hides itself and shows pause before the host is told.
            dataBinding.firstStart.id -> {
                firstStart()
                onViewListener?.invoke(OutdoorMapBottomClickType.FIRST_START)
            }
            // Unlike resume, pause changes no visibility here; the host decides when to show the
            // stopped layout.
            dataBinding.pause.id -> {
                onViewListener?.invoke(OutdoorMapBottomClickType.PAUSE)
            }
            dataBinding.start.id -> {
                // Resume restores the running layout itself before notifying.
                changeTheStateOfExercise(true)
                onViewListener?.invoke(OutdoorMapBottomClickType.START)
            }
            dataBinding.map.id -> {
                onViewListener?.invoke(OutdoorMapBottomClickType.MAP)
            }
        }
    }

    fun firstStart() {
        dataBinding.firstStart.visibility = View.GONE
        dataBinding.pause.visibility = View.VISIBLE
    }

    /**
     * With true, pause is shown and stop, stopIv, longPressStop and start are hidden; with false
     * it is the reverse. The first-start button is left as it is.
     */
    fun changeTheStateOfExercise(start: Boolean) {
        dataBinding.pause.visibility = if (start) View.VISIBLE else View.GONE
        dataBinding.stop.visibility = if (start) View.GONE else View.VISIBLE
        dataBinding.stopIv.visibility = if (start) View.GONE else View.VISIBLE
        dataBinding.longPressStop.visibility = if (start) View.GONE else View.VISIBLE
        dataBinding.start.visibility = if (start) View.GONE else View.VISIBLE
    }

    fun getStart(): ImageView = dataBinding.start

    fun getFirstStart(): ImageView = dataBinding.firstStart

    /**
     * The cover and word plate are shown even when the small thumbnail is null, and the rotation
     * restarts on each call.
     */
    fun setAudioCourseData(courseDetails: CourseDetails) {
        dataBinding.circleImageView.visibility = View.VISIBLE
        dataBinding.wordPlate.visibility = View.VISIBLE
        courseDetails.thumb.small?.let {
            dataBinding.circleImageView.loadSongByGlide(it)
        }
        dataBinding.circleImageView.startAnimation(rotateAnimation)
    }

    fun showProgressBar() {
        dataBinding.progressVolume.visibility = View.VISIBLE
        dataBinding.totalTime.visibility = View.VISIBLE
        // The listener consumes every touch so the bar cannot be dragged.
        dataBinding.progressVolume.setOnTouchListener { _, _ ->
            true
        }
    }

    fun setTotalProgress(progress: Int, max: Int) {
        // max first, otherwise the progress is clamped to the previous max
        dataBinding.progressVolume.max = max
        dataBinding.progressVolume.progress = progress
    }

    fun refreshProgressBar(playDuration: Int, totalDuration: Int) {
        dataBinding.progressVolume.progress = playDuration
        // Played and total times share one label, for example 65 and 300 give 01:05/05:00.
        dataBinding.totalTime.text = (formatTime(playDuration) + "/" + formatTime(totalDuration))
    }

    /**
     * Splits whole seconds into zero-padded minutes and seconds, for example 59 gives 00:59.
     */
    fun formatTime(time: Int): String {
        val minuteCount = time / 60
        val secondCount = time % 60
        val minutes = String.format("%02d", minuteCount)
        val seconds = String.format("%02d", secondCount)
        return "$minutes:$seconds"
    }

    /**
     * Call before the user can tap; until then taps are ignored apart from the visibility changes.
     */
    fun setViewListener(callback: ((status: OutdoorMapBottomClickType) -> Unit)) {
        onViewListener = callback
    }
}
