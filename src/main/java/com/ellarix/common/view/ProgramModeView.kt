/*
 * Lets the user pick a workout duration for a program mode and reports it in seconds. Five preset
 * buttons and a free-entry field share one selection code held in the updateSelection field: 1 to
 * 5 for the presets, 6 for the field and -1 for none. The field's focus listener strips or re-adds
 * the " min" suffix, and choosing a preset clears that focus. Pressing next turns the selection
 * into seconds and passes it, with the mode stored by showMovementMode, to the callback set
 * through setSelectTimeListener.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewProgramModeBinding

class ProgramModeView : LinearLayout, View.OnClickListener {

    lateinit var dataBinding: ViewProgramModeBinding
    /**
     * The suffix has a leading space. It is appended to the typed number when the field loses
     * focus and removed before editing or parsing.
     */
    var unit = " min"

    /**
     * The when in onClick reads this field, not the method of the same name. Any value outside 1
     * to 6 means nothing is chosen.
     */
    private var updateSelection: Int = -1

    private var onSelectTimeListener: ((
        movementMode: SportsProgramModeType,
        time: Int,
    ) -> Unit)? = null
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : this(context,
        attributeSet,
        0)

    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_program_mode,
            this,
            true)
        initView()
        initViewListener()
    }

    private fun initView() {
    }

    private fun initViewListener() {
        dataBinding.run {
            close.setOnClickListener(this@ProgramModeView)
            timeOne.setOnClickListener(this@ProgramModeView)
            timeTwo.setOnClickListener(this@ProgramModeView)
            timeThree.setOnClickListener(this@ProgramModeView)
            timeFour.setOnClickListener(this@ProgramModeView)
            timeFive.setOnClickListener(this@ProgramModeView)
            editText.run {
                // On focus the suffix is dropped so only the number is edited, so "20 min" becomes
                // "20", and the field becomes selection 6, which keeps its focus. On blur a
                // non-empty entry gets the suffix back, so "20" shows as "20 min".
                onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        if (editText.text.toString().trim().contains(unit)) {
                            editText.setText(editText.text.toString().trim()
                                .replace(unit, ""))
                        }
                        editText.setHintTextColor(ColorUtils.getColor(R.color.black_alpha30))
                        editText.hint = "5-99 min"
                        updateSelection(6)
                    } else {
                        editText.setHintTextColor(ColorUtils.getColor(R.color.color_292a2c))
                        editText.hint = StringUtils.getString(R.string.workout_ready_mode_time_set)
                        if (editText.text.toString().trim().isNotEmpty()) {
                            editText.setText(editText.text.toString().trim() + unit)
                        }
                    }
                }
            }
            next.setOnClickListener(this@ProgramModeView)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.close.id -> {
                // Closing resets the mode to Default and reports 0 as the time before hiding the
                // view.
                mMovementMode = SportsProgramModeType.Default
                onSelectTimeListener?.invoke(mMovementMode, 0)
                visibility = View.GONE
            }

            dataBinding.timeOne.id -> {
                updateSelection(1)
            }

            dataBinding.timeTwo.id -> {
                updateSelection(2)
            }

            dataBinding.timeThree.id -> {
                updateSelection(3)
            }

            dataBinding.timeFour.id -> {
                updateSelection(4)
            }

            dataBinding.timeFive.id -> {
                updateSelection(5)
            }

            dataBinding.editText.id -> {
                updateSelection(6)
            }

            dataBinding.next.id -> {
                // Clearing focus first lets the blur branch format the field. The unit is stripped
                // again before parsing, so both "20" and "20 min" read as 20.
                dataBinding.editText.clearFocus()
                when (updateSelection) {
                    6 -> {
                        if (dataBinding.editText.text.toString().trim().isBlank()) {
                            ToastUtils.showShort(R.string.workout_ready_mode_time_set_note)
                            return
                        }
                        val time = dataBinding.editText.text.toString().trim()
                            .replace(unit, "").toLong()
                        // The accepted custom range is 5 to 99 minutes inclusive. Blank or
                        // out-of-range input only shows a toast, and the next button never hides
                        // the view.
                        if (time < 5 || time > 99) {
                            ToastUtils.showShort(R.string.workout_ready_mode_time_set_note)
                            return
                        }
                        // Minutes are sent as seconds, so 20 becomes 1200.
                        onSelectTimeListener?.invoke(mMovementMode, time.toInt() * 60)
                    }
                    1 -> {
                        // The presets map to 15, 30, 45, 60 and 75 minutes, so this one sends 900
                        // seconds.
                        onSelectTimeListener?.invoke(mMovementMode, 15 * 60)
                    }
                    2 -> {
                        onSelectTimeListener?.invoke(mMovementMode, 30 * 60)
                    }
                    3 -> {
                        onSelectTimeListener?.invoke(mMovementMode, 45 * 60)
                    }
                    4 -> {
                        onSelectTimeListener?.invoke(mMovementMode, 60 * 60)
                    }
                    5 -> {
                        onSelectTimeListener?.invoke(mMovementMode, 75 * 60)
                    }
                    else -> {
                        // Reached when nothing is selected, for example after cleareSelection.
                        ToastUtils.showShort(R.string.workout_ready_mode_time_set_note1)
                    }
                }
            }
        }
    }

    /**
     * Sets -1, which removes the highlight from every option and clears the field's focus.
     */
    fun cleareSelection() {
        updateSelection(-1)
    }

    /**
     * Stores the code and restyles all six options, so one option looks selected, or none for
     * codes outside 1 to 6. For any code except 6, clearing focus triggers the field's blur
     * formatting.
     */
    fun updateSelection(selection: Int) {
        this.updateSelection = selection
        if (selection != 6) {
            dataBinding.editText.clearFocus()
        }
        updateSelectionUi(selection == 1, dataBinding.timeOne)
        updateSelectionUi(selection == 2, dataBinding.timeTwo)
        updateSelectionUi(selection == 3, dataBinding.timeThree)
        updateSelectionUi(selection == 4, dataBinding.timeFour)
        updateSelectionUi(selection == 5, dataBinding.timeFive)
        updateSelectionUi(selection == 6, dataBinding.editText)
    }

    /**
     * Selected options get the highlighted background and red text; all others get the plain
     * background and dark text.
     */
    fun updateSelectionUi(selection: Boolean, textView: TextView) {
        textView.setBackgroundResource(
            if (selection) R.drawable.bg_ee4343_shape_8_line_ffefea
            else R.drawable.bg_f5f8fe_shape_8dp
        )
        textView.setTextColor(ColorUtils.getColor(if (selection) R.color.color_ee4343 else R.color.color_292a2c))
    }

    fun setSelectTimeListener(onSelectListener: (
        movementMode: SportsProgramModeType,
        time: Int,
    ) -> Unit) {
        this.onSelectTimeListener = onSelectListener
    }

    var mMovementMode = SportsProgramModeType.Default

    /**
     * Only stores the mode, which is passed back in the next callbacks; close resets it to Default
     * first.
     */
    fun showMovementMode(
        movementMode: SportsProgramModeType,
    ) {
        mMovementMode = movementMode
    }
}
