/*
 * Shows progress toward a goal as a disabled seek bar with a fire image riding on its thumb, plus
 * current and target labels formatted per goal type. updateTargetData is the only input: it writes
 * the labels, then sets max and progress, and the progress change fires the seek bar listener.
 * That listener moves the image over the thumb. Each time the ratio passes the next of four
 * fifths, it also grows and lifts the image. The step reached so far is kept in
 * completeSpecifiedInterval, which the listener and callers share.
 */
package com.ellarix.common.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.binding.loadFireGif
import com.ellarix.common.databinding.ViewGoalAchievementProgressNewBinding
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.UnitUtils

/**
 * 目标达成器  进度条
 */
class GoalAchievementProgressNewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Number of fifths the bar has passed, from 0 to 4. The listener raises it by at most one per
     * progress change, and nothing in this class lowers it, so a caller reusing the view must set
     * it back itself.
     */
    var completeSpecifiedInterval: Int = 0
    private lateinit var dataBinding: ViewGoalAchievementProgressNewBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_goal_achievement_progress_new, this,
            true
        )

        initView()
        initViewListener()
    }

    private fun initView() {
        dataBinding.imageView.loadFireGif()
        // Disabled so the user cannot drag the thumb; progress moves only through
        // updateTargetData.
        dataBinding.progressVolume.isEnabled = false
        dataBinding.progressVolume.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    val thumbOffset =
                        UnitUtils.divide(
                            dataBinding.progressVolume.progress.toDouble(),
                            dataBinding.progressVolume.max.toDouble()
                        )
                    val widthImg = dataBinding.imageView.width
                    val thumb = seekBar.thumb
                    val drawableBounds = thumb.bounds
                    val drawableLeft = drawableBounds.left
                    val x = seekBar.x
                    val half = thumb.intrinsicWidth / 2
                    // The thumb's left edge is relative to the seek bar, so adding the bar's x
                    // gives a position in the shared parent. Subtracting half the thumb's
                    // intrinsic width then shifts the image left by that amount.
                    dataBinding.imageView.x = drawableLeft + x - half

                    LogUtils.v("在哪里  -->  大大大 : " + dataBinding.progressVolume.progress.toString() + "   " + dataBinding.progressVolume.max + "  " + thumbOffset + " ")


                    // Each threshold is checked only against its matching counter value, so one
                    // callback advances at most one step. Example: with max 100, progress jumping
                    // from 0 to 90 gives a ratio of 0.9. The counter is 0, so only the first test
                    // passes and the counter becomes 1. The remaining steps wait for later
                    // progress changes.
                    if (thumbOffset >= 0.2 && completeSpecifiedInterval == 0 || thumbOffset >= 0.4 && completeSpecifiedInterval == 1 || thumbOffset >= 0.6 && completeSpecifiedInterval == 2 || thumbOffset >= 0.8 && completeSpecifiedInterval == 3) {
                        completeSpecifiedInterval++
                        //给缩放放大创建动画
                        val scaleX = ObjectAnimator.ofFloat(dataBinding.imageView, "scaleX", 1.0f, 1.4f, 1.0f)
                        val scaleY = ObjectAnimator.ofFloat(dataBinding.imageView, "scaleY", 1.0f, 1.4f, 1.0f)
                        // The image rises by a fifth of its own width and comes back down while
                        // scaling to 1.4 and back, all over three seconds.
                        val moveY = ObjectAnimator.ofFloat(dataBinding.imageView, "translationY", 0f, -dataBinding.imageView.width * 0.2f, 0f)
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(scaleX, scaleY, moveY)
                        animatorSet.duration = 3000
                        animatorSet.start()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

    }

    /**
     * The formatters get the raw doubles, while the bar gets them truncated. For a mode not
     * matched below, the labels keep their old text but the bar still updates.
     */
    fun updateTargetData(mode: TargetType, currentValue: Double, targetValue: Double) {
        when (mode) {
            TargetType.Distance -> {
                dataBinding.currentValue.text = ConversionUnitTool.appDistanceDisplayFormatting(currentValue)
                dataBinding.targetValue.text = ConversionUnitTool.appDistanceDisplayFormatting(targetValue)
                dataBinding.targetUnit.text = ConversionUnitTool.appDistanceUnitsAbbreviations()
            }

            TargetType.Time -> {
                dataBinding.currentValue.text = DateUtils.secondToFormatM(currentValue.toLong())
                dataBinding.targetValue.text = "${DateUtils.secondsToMinutes(targetValue.toLong())} min"
                dataBinding.targetUnit.text = ""
            }

            TargetType.Calories -> {
                dataBinding.currentValue.text = NumberFormattingUtils.getRemainingCalories(currentValue, 0.0).toString()
                dataBinding.targetValue.text = NumberFormattingUtils.getRemainingCalories(targetValue, 0.0).toString()
                dataBinding.targetUnit.text = StringUtils.getString(R.string.kcal)
            }

            TargetType.Height -> {
                dataBinding.currentValue.text = ConversionUnitTool.appHeightDisplay(currentValue).toString()
                dataBinding.targetValue.text = ConversionUnitTool.appHeightDisplay(targetValue).toString()
                dataBinding.targetUnit.text = ConversionUnitTool.appHeightUnitsAbbreviations()
            }

            else -> {}
        }
        // toInt truncates, so 2.7 becomes 2. max first, otherwise the progress is clamped to the
        // previous max: with an old max of 100, current 150 and target 200, the bar shows 150 of 200.
        dataBinding.progressVolume.max = targetValue.toInt()
        dataBinding.progressVolume.progress = currentValue.toInt()
    }

    /**
     * View 点击事件
     */
    private fun initViewListener() {
    }

    /**
     * View 点击事件
     */
    override fun onClick(view: View) {
    }
}
