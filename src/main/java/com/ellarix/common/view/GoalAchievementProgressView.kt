/*
 * Shows the current and target values for a goal next to a read-only seek bar. updateTargetData
 * formats both values and a unit label according to the goal type. It then sets the bar's max and
 * progress from the same values in the same call.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewGoalAchievementProgressBinding
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.NumberFormattingUtils

/**
 * 目标达成器  进度条
 */
class GoalAchievementProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    private lateinit var dataBinding: ViewGoalAchievementProgressBinding

    init {
        // Inflating with attachToRoot set to true makes the layout a child of this view before
        // initView touches its seek bar.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_goal_achievement_progress, this,
            true
        )

        initView()
        initViewListener()
    }

    private fun initView() {
        // Disabled so touches cannot move the thumb; the bar reflects only the values passed to
        // updateTargetData.
        dataBinding.progressVolume.isEnabled = false
    }

    /**
     * A mode outside the four cases leaves the labels as they were but still updates the bar.
     */
    fun updateTargetData(mode: TargetType, currentValue: Double, targetValue: Double) {
        when (mode) {
            TargetType.Distance -> {
                dataBinding.currentValue.text = ConversionUnitTool.appDistanceDisplayFormatting(currentValue)
                dataBinding.targetValue.text = ConversionUnitTool.appDistanceDisplayFormatting(targetValue)
                dataBinding.targetUnit.text = ConversionUnitTool.appDistanceUnitsAbbreviations()
            }

            // Time values are taken as seconds and truncated with toLong, so a current value of
            // 90.9 becomes 90 before formatting. The target text carries its own unit, so the
            // separate unit label is cleared.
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
        // Values are truncated to Int. max first, otherwise the progress is clamped to the
        // previous max.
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
