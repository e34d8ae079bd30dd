/*
 * Lets the user keep one of two workout records, the local end and the other end, described by a
 * MultiEndMotionCheckBean. Two switches work as an exclusive pair: checking one unchecks the
 * other, and tapping a label checks that label's switch. The confirm button is enabled only while
 * one switch is on. On confirm, the chosen record's uuid goes to reserveUuid and the other's to
 * discardUuid, and both are passed to the confirm callback. Close passes only the bean's own uuid.
 * setMultiEndMotionCheckBean supplies the bean and both callbacks, and without them these taps do
 * nothing.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.R
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.databinding.ViewExercisePreparationChooseWorkoutRetentionBinding

class ExercisePreparationMotionDataSelectionView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle),
    View.OnClickListener {
    /**
     * Read at tap time, so replacing it changes which uuids close and confirm report.
     */
    var mMultiEndMotionCheckBean: MultiEndMotionCheckBean? = null
    private var onCloseListener: ((discardUuid: String) -> Unit)? = null
    private var onConfirmListener: ((discardUuid: String, reserveUuid: String) -> Unit)? = null
    /**
     * Filled in the confirm branch of onClick just before the callback. It is left as it was when
     * the matching end of the bean is null.
     */
    var discardUuid = ""
    var reserveUuid = ""
    lateinit var dataBinding: ViewExercisePreparationChooseWorkoutRetentionBinding

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_exercise_preparation_choose_workout_retention,
            this,
            true
        )
        initView()
        initViewListener()
    }

    private fun initViewListener() {
        dataBinding.thisWorkout.setOnClickListener(this)
        dataBinding.tv.setOnClickListener(this)
        dataBinding.close.setOnClickListener(this)
        dataBinding.tvYes.setOnClickListener(this)
        // The colors of the two labels depend on this switch alone. Turning it on also unchecks
        // tvSwitch, whose own listener then runs too.
        dataBinding.thisWorkoutSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.tvSwitch.isChecked = false
                dataBinding.thisWorkout.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                dataBinding.tv.setTextColor(ColorUtils.getColor(R.color.color_000000))
            } else {
                dataBinding.thisWorkout.setTextColor(ColorUtils.getColor(R.color.color_000000))
                dataBinding.tv.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
            }
            // The confirm button is enabled while either switch is on. Turning off the only
            // checked switch disables it and applies the other background.
            if (dataBinding.thisWorkoutSwitch.isChecked || dataBinding.tvSwitch.isChecked) {
                dataBinding.tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                dataBinding.tvYes.isEnabled = true
            } else {
                dataBinding.tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                dataBinding.tvYes.isEnabled = false
            }
        }
        // This listener only unchecks the other switch when its own switch turns on. That change
        // fires the other switch's listener, which recolors the labels, and the button check here
        // then repeats for this switch's state.
        dataBinding.tvSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) dataBinding.thisWorkoutSwitch.isChecked = false
            if (dataBinding.thisWorkoutSwitch.isChecked || dataBinding.tvSwitch.isChecked) {
                dataBinding.tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                dataBinding.tvYes.isEnabled = true
            } else {
                dataBinding.tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                dataBinding.tvYes.isEnabled = false
            }
        }
    }


    private fun initView() {

    }

    override fun onClick(view: View) {
        when (view.id) {
            // Setting the switches in code fires the listeners above, so label colors and button
            // state update just as when a switch is toggled by hand.
            dataBinding.thisWorkout.id -> {
                dataBinding.thisWorkoutSwitch.isChecked = true
                dataBinding.tvSwitch.isChecked = false
            }
            dataBinding.tv.id -> {
                dataBinding.thisWorkoutSwitch.isChecked = false
                dataBinding.tvSwitch.isChecked = true
            }
            // Nothing happens if the bean, its uuid or the close callback is null.
            dataBinding.close.id -> mMultiEndMotionCheckBean?.let {
                if (null != it.uuid) onCloseListener?.invoke(it.uuid!!)
            }
            dataBinding.tvYes.id -> {
                // When this switch is on, localEnd.uuid goes to reserveUuid and otherEnd.uuid to
                // discardUuid. Otherwise the roles swap, and because confirm is enabled only while
                // a switch is on, this branch means tvSwitch is checked.
                if (dataBinding.thisWorkoutSwitch.isChecked) {
                    mMultiEndMotionCheckBean?.localEnd?.let { reserveUuid = it.uuid }
                    mMultiEndMotionCheckBean?.otherEnd?.let { discardUuid = it.uuid }
                } else {
                    mMultiEndMotionCheckBean?.localEnd?.let { discardUuid = it.uuid }
                    mMultiEndMotionCheckBean?.otherEnd?.let { reserveUuid = it.uuid }
                }
                // Called even when an end is null, in which case that uuid keeps its earlier
                // value.
                onConfirmListener?.invoke(discardUuid, reserveUuid)
            }
        }
    }

    /**
     * Stores the bean and both callbacks, then fills in the content and the two labels. Any null
     * field leaves the text already in the layout, and the switch states are not reset here.
     */
    fun setMultiEndMotionCheckBean(
        multiEndMotionCheckBean: MultiEndMotionCheckBean,
        onCloseListener: ((discardUuid: String) -> Unit),
        onConfirmListener: ((discardUuid: String, reserveUuid: String) -> Unit)
    ) {
        mMultiEndMotionCheckBean = multiEndMotionCheckBean
        this.onCloseListener = onCloseListener
        this.onConfirmListener = onConfirmListener
        multiEndMotionCheckBean.content?.let {
            dataBinding.content.text = it
        }
        multiEndMotionCheckBean.localEnd?.let {
            it.info?.let { info -> dataBinding.thisWorkout.text = info }
        }
        multiEndMotionCheckBean.otherEnd?.let {
            it.info?.let { info -> dataBinding.tv.text = info }
        }
    }
}
