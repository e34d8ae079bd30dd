/*
 * Shows a popup where the user picks a range of minutes on a two-thumb range seek bar and receives
 * the chosen bounds when Done is tapped. The layout is inflated in init. onViewCreated wires the
 * seek bar and the buttons. Each showPopupWindow call then sets the range and places the thumbs.
 * The isLeft field is written when a drag starts and read by the range listener to decide which
 * thumb to reposition when the thumbs get closer than 5 minutes. Done passes both thumb values to
 * the callback from setOnDoneListener and dismisses the popup.
 */
package com.ellarix.common.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.PopLayoutFilterTimeBinding
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import kotlin.math.roundToInt

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class CourseFilterTimePopup constructor(context: Context, private val minTime: Float, private val maxTime: Float, private val leftTime: Float, private val rightTime: Float) : BasePopupWindow(context) {

    lateinit var databinding: PopLayoutFilterTimeBinding
    private var onDoneCallback: ((Float, Float) -> Unit)? = null
    /**
     * Starts false, so range changes that happen before any touch take the right-thumb branch
     * below.
     */
    private var isLeft: Boolean = false


    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.pop_layout_filter_time, null, false
        )
        return databinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The indicator shows whole numbers with a " min" suffix, matching the text labels set in
        // onRangeChanged.
        databinding.range.setIndicatorTextDecimalFormat("0")
        databinding.range.setIndicatorTextStringFormat("%s min")
        databinding.range.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Keep at least 5 minutes between the two thumbs, moving the one not being dragged
                if (isLeft) {
                    // Example while dragging the left thumb: left 38 and right 40 give a gap of 2,
                    // so progress becomes (35, 40) and the method returns before updating the
                    // labels. The gap is not enforced when the whole range is 5 minutes or less.
                    if (rightValue - leftValue < 5f && maxTime - minTime > 5f) {
                        databinding.range.setProgress(rightValue - 5, rightValue)
                        return
                    }
                } else {
                    // Example while dragging the right thumb: left 20 and right 22 give progress
                    // (20, 25).
                    if (rightValue - leftValue < 5f && maxTime - minTime > 5f) {
                        databinding.range.setProgress(leftValue, leftValue + 5)
                        return
                    }
                }
                // roundToInt rounds to the nearest minute, so 12.6 shows as "13 min".
                databinding.tvMin.text = "${leftValue.roundToInt()} min"
                databinding.tvMax.text = "${rightValue.roundToInt()} min"
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // This listener parameter shadows the field, so the qualified name is needed to
                // store it.
                this@CourseFilterTimePopup.isLeft = isLeft
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
        })

        databinding.tvReset.setOnClickListener {
            // Moves the thumbs back to the full range passed to the constructor.
            databinding.range.setProgress(this.minTime, this.maxTime)
        }

        databinding.tvDone.setOnClickListener {
            LogUtils.e("xxx ${databinding.range.leftSeekBar.progress}   ${databinding.range.rightSeekBar.progress}")
            // With no callback registered, Done only dismisses.
            onDoneCallback?.invoke(
                databinding.range.leftSeekBar.progress,
                databinding.range.rightSeekBar.progress
            )
            dismiss()
        }
    }

    override fun showPopupWindow(anchorView: View) {
        super.showPopupWindow(anchorView)
        // The range is set on every show, before setProgress, with a step of 1 minute.
        databinding.range.setRange(minTime, maxTime, 1f)
        // A start value outside the open interval (minTime, maxTime) falls back to the bound. For
        // example, leftTime 0 with minTime 10 gives 10, and rightTime 200 with maxTime 120 gives
        // 120.
        val leftProgress =
            if (leftTime > minTime && leftTime < maxTime) leftTime else minTime
        val rightProgress =
            if (rightTime < maxTime && rightTime > minTime) rightTime
            else maxTime
        databinding.range.setProgress(leftProgress, rightProgress)
    }

    fun setOnDoneListener(callback: (Float, Float) -> Unit) {
        this.onDoneCallback = callback
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.TOP))
            .toShow()
    }
}
