/*
 * Shows the device's program mode entries in a RecyclerView and reports the user's choice to the
 * host through two callbacks. Data comes in through refreshDeviceInformation, which filters the
 * device's mode list and replaces the adapter contents. updateControl pushes a maximum speed level
 * into the same adapter. Tapping an item child sends that entry to the edit callback. The next
 * button sends the adapter's selected entry and its paragraph index to the select callback, then
 * hides the view, while close and back only hide it.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.bean.ProgramModeData
import com.ellarix.common.R
import com.ellarix.common.adapter.CustomizeProgramAdapter
import com.ellarix.common.databinding.ViewCustomizeProgramListBinding
import com.ellarix.common.db.Control

class CustomizeProgramListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    lateinit var dataBinding: ViewCustomizeProgramListBinding

    private fun initView() {
        initRecyclerView()
    }

    /**
     * Property initialisers run in declaration order, so this adapter exists before the init block
     * below calls initRecyclerView to attach it.
     */
    var mCustomizeProgramAdapter = CustomizeProgramAdapter()

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CustomizeProgramListView.context)
            adapter = mCustomizeProgramAdapter
        }
        // Any child click on a row counts as an edit request: the entry is looked up by position
        // in the adapter data, and nothing happens if no edit listener is set.
        mCustomizeProgramAdapter.setOnItemChildClickListener { adapter, view, position ->
            onEditPositionListener?.invoke(mCustomizeProgramAdapter.data[position])
        }
    }

    /**
     * The layout is inflated and attached to this view first, because initView and
     * initViewListener both read dataBinding.
     */
    init {
        val mLayoutInflater = LayoutInflater.from(context)
        dataBinding = DataBindingUtil.inflate(
            mLayoutInflater, R.layout.view_customize_program_list,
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

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.close.id -> {
                visibility = GONE
            }
            dataBinding.back.id -> {
                visibility = GONE
            }
            dataBinding.next.id -> {
                // With an empty list, next does nothing and the view stays visible.
                if (mCustomizeProgramAdapter.data.isEmpty()) return
                // The entry at the adapter's selectLocation is reported twice: its paragraphIndex
                // as the first argument and the whole entry as the second.
                onParagraphSelectListener?.invoke(
                    mCustomizeProgramAdapter.data[mCustomizeProgramAdapter.selectLocation].paragraphIndex,
                    mCustomizeProgramAdapter.data[mCustomizeProgramAdapter.selectLocation]
                )
                visibility = GONE
            }
        }
    }

    /**
     * A null maxSpeedLvl leaves the adapter's previous limit in place.
     */
    fun updateControl(control: Control) {
        control.maxSpeedLvl?.let {
            mCustomizeProgramAdapter.maxSpeedLvl = it
        }
    }

    /**
     * Each call replaces the whole list with a freshly filtered copy, so an update with no
     * matching entries empties the list and makes next a no-op.
     */
    fun refreshDeviceInformation(deviceData: DeviceData) {
        // Only entries with mode index "72" and mode type "02" are listed
        mCustomizeProgramAdapter.setNewInstance(
            deviceData.modeInformationList.filter {
                it.modeIndex == "72" && it.modeType == "02"
            }.toMutableList()
        )
    }

    private var onEditPositionListener: ((ProgramModeData) -> Unit)? = null

    /**
     * Only one edit listener is held, and a later call replaces the earlier one; the select
     * listener below works the same way.
     */
    fun setEditPositionListener(onPositionListener: ((ProgramModeData) -> Unit)) {
        onEditPositionListener = onPositionListener
    }

    private var onParagraphSelectListener: ((Int, ProgramModeData) -> Unit)? = null

    fun setParagraphSelectListener(onSelectListener: ((Int, ProgramModeData) -> Unit)) {
        onParagraphSelectListener = onSelectListener
    }
}
