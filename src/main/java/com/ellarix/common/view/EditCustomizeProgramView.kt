/*
 * Lets the user edit the speed levels of one program entry in a list and passes them back to the
 * host when saved. The host first calls updateControl to set the allowed speed range and hint
 * text, then updateCurrentConfiguration to load an entry's levels into the adapter. Pressing next
 * checks every level in the adapter against that range. Only if all of them pass does it send the
 * entry's paragraphIndex and the adapter's level list to the listener and hide the view. Close and
 * back hide the view without reporting anything.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.bean.ProgramModeData
import com.ellarix.common.R
import com.ellarix.common.adapter.EditCustomizeProgramAdapter
import com.ellarix.common.databinding.ViewEditCustomizeProgramBinding
import com.ellarix.common.db.Control

class EditCustomizeProgramView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    lateinit var dataBinding: ViewEditCustomizeProgramBinding

    private fun initView() {
        initRecyclerView()
    }

    /**
     * Initialised before the init block runs, so initRecyclerView can attach it.
     */
    var mEditCustomizeProgramAdapter = EditCustomizeProgramAdapter()

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EditCustomizeProgramView.context)
            adapter = mEditCustomizeProgramAdapter
        }
    }

    init {
        val mLayoutInflater = LayoutInflater.from(context)
        dataBinding = DataBindingUtil.inflate(
            mLayoutInflater, R.layout.view_edit_customize_program,
            this, true
        )
        initView()
        initViewListener()
    }

    private fun initViewListener() {
        dataBinding.close.setOnClickListener(this)
        dataBinding.back.setOnClickListener(this)
        dataBinding.next.setOnClickListener(this)
    }

    /**
     * Only paragraphIndex of this entry is read on save; the edited levels are taken from the
     * adapter.
     */
    var mProgramModeData = ProgramModeData()

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.close.id -> {
                visibility = GONE
            }
            dataBinding.back.id -> {
                visibility = GONE
            }
            dataBinding.next.id -> {
                // Levels outside the allowed range or unset (-1) block saving
                val filter = mEditCustomizeProgramAdapter.speedLevelList.filter {
                    // With range 1-10, levels 0, 11 and -1 are rejected while 1 and 10 pass. While
                    // both bounds are still 0, any level other than 0 is rejected.
                    it < minSpeedLvl || it > maxSpeedLvl || it == (-1).toShort()
                }
                if (filter.isNotEmpty()) {
                    // On failure a toast is shown and the view stays open with the edits kept.
                    ToastUtils.showShort(R.string.workout_ready_cust_mode_save_note1)
                    return
                }
                onConfigurationChangesListener?.invoke(
                    mProgramModeData.paragraphIndex,
                    mEditCustomizeProgramAdapter.speedLevelList
                )
                visibility = GONE
            }
        }
    }

    /**
     * Both bounds stay 0 until updateControl supplies values.
     */
    var minSpeedLvl = 0
    var maxSpeedLvl = 0

    /**
     * A null field in control keeps the previous bound. The hint is rebuilt on every call, so min
     * 1 and max 12 give the range text 1-12.
     */
    fun updateControl(control: Control) {
        control.maxSpeedLvl?.let {
            maxSpeedLvl = it
        }
        control.minSpeedLvl?.let {
            minSpeedLvl = it
        }
        dataBinding.programModeDescription.text = StringUtils.getString(
            R.string.workout_ready_cust_mode_edit_tips,
            "${minSpeedLvl}-${maxSpeedLvl}"
        )
    }

    /**
     * toMutableList gives the adapter its own list instead of the entry's data.
     */
    fun updateCurrentConfiguration(programModeData: ProgramModeData) {
        mProgramModeData = programModeData
        mEditCustomizeProgramAdapter.setNewInstance(programModeData.data.toMutableList())
    }

    private var onConfigurationChangesListener: ((Int, ArrayList<Short>) -> Unit)? = null

    /**
     * Only one listener is held, and a later call replaces it.
     */
    fun setConfigurationChangesListener(onChangesListener: ((Int, ArrayList<Short>) -> Unit)) {
        onConfigurationChangesListener = onChangesListener
    }
}
