/*
 * Presents a chooser for goal, program and customize training modes. Each mode click runs the
 * matching ExerciseBuriedPointUtils call, passes the mode to the registered listener and hides the
 * view. updateControl shows or hides the program and customize entries from a Control. Fields left
 * null in the Control leave the current visibility unchanged.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewSelectTraininngModeBinding
import com.ellarix.common.db.Control
import com.ellarix.common.utils.buriedpointutils.ExerciseBuriedPointUtils

class SelectTraininngModeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    private var dataBinding: ViewSelectTraininngModeBinding
    /**
     * Holds at most one listener, and a later setSelectModeListener replaces it. While it is null,
     * selecting a mode only hides the view.
     */
    private var onSelectModeListener: ((SportsProgramModeType) -> Unit)? = null

    init {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_select_traininng_mode,
            this,
            true
        )
        initView()
        initViewListener()
    }

    private fun initView() {

    }

    private fun initViewListener() {
        dataBinding.close.setOnClickListener(this)
        dataBinding.goalMode.setOnClickListener(this)
        dataBinding.programMode.setOnClickListener(this)
        dataBinding.customizeProgram.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.close.id -> {
                // Closing hides the view without invoking the listener.
                visibility = View.GONE
            }
            dataBinding.goalMode.id -> {
                selectMode(SportsProgramModeType.GOAL_MODE)
            }
            dataBinding.programMode.id -> {
                selectMode(SportsProgramModeType.PROGRAM_MODE)
            }
            dataBinding.customizeProgram.id -> {
                selectMode(SportsProgramModeType.CUSTOMIZE_PROGRAM)
            }
        }
    }

    fun updateControl(control: Control) {
        // A null customizeMode keeps the entry's current visibility, while false removes it from
        // the layout.
        control.customizeMode?.let {
            dataBinding.customizeProgram.visibility = if (it) View.VISIBLE else View.GONE
        }
        control.programMode?.apply {
            // Visibility follows modeSwitch on the programMode object, and only when programMode
            // is not null.
            dataBinding.programMode.visibility = if (modeSwitch) View.VISIBLE else View.GONE
        }
    }

    private fun selectMode(mode: SportsProgramModeType) {
        // Only the three modes that onClick passes have a call. Any other enum value skips
        // straight to the listener.
        when (mode) {
            SportsProgramModeType.GOAL_MODE -> {
                ExerciseBuriedPointUtils.workoutFreemodeReadyGoalModeClick()
            }
            SportsProgramModeType.PROGRAM_MODE -> {
                ExerciseBuriedPointUtils.workoutFreemodeReadyProgramModeClick()
            }
            SportsProgramModeType.CUSTOMIZE_PROGRAM -> {
                ExerciseBuriedPointUtils.workoutFreemodeReadyCustomizeModeClick()
            }
            else -> {
            }
        }
        // The listener runs before the view is hidden, so it sees the view still visible.
        onSelectModeListener?.invoke(mode)
        visibility = View.GONE
    }

    fun setSelectModeListener(onSelectListener: (SportsProgramModeType) -> Unit) {
        this.onSelectModeListener = onSelectListener
    }
}
