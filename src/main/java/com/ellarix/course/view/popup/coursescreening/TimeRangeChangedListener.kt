/*
 * Mirrors a range seek bar's left and right values into two float states. It sets the button
 * status to loading only when touch tracking stops, so one drag triggers a single loading state
 * instead of one per movement.
 */
package com.ellarix.course.view.popup.coursescreening

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonStatus
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

/** @ClassName TimeRangeChangedListener */
class TimeRangeChangedListener internal constructor(
    private val start: MutableFloatState,
    private val end: MutableFloatState,
    private val status: MutableState<BottomButtonStatus>,
) : OnRangeChangedListener {
    /**
     * isFromUser is not checked, so changes set from code also update both states.
     */
    override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        start.floatValue = leftValue
        end.floatValue = rightValue
    }

    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        status.value = BottomButtonLoading()
    }
}
