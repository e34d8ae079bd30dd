/*
 * Shows a closable list of programs and reports which one the user confirms. The constructor
 * inflates the layout into this view and wires the list and the three buttons. updateControl fills
 * the shared adapter from a Control snapshot, and the next button reads the adapter's current
 * selection back out to the registered callback. The local programs list and the adapter's data
 * are refilled together, so getProgramsList returns the last list that updateControl accepted.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.R
import com.ellarix.common.adapter.ProgramModeAdapter
import com.ellarix.common.databinding.ViewProgramModeListBinding
import com.ellarix.common.db.Control
import com.ellarix.common.db.Programs

class ProgramModeListView: LinearLayout, View.OnClickListener {
    lateinit var dataBinding: ViewProgramModeListBinding
    /**
     * onClick reads selectLocation and data from this instance, which initRecyclerView attaches to
     * the list once during construction.
     */
    var mProgramModeAdapter = ProgramModeAdapter()

    private val programs = arrayListOf<Programs>()
    private var onParagraphSelectListener: ((
        selectLocation: Int,
        mSelectProgram: Programs,
    ) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : this(context,
        attributeSet,
        0)

    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        // With attachToParent set to true, the inflated layout becomes a child of this view. This
        // must run before initView because dataBinding is lateinit.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_program_mode_list,
            this,
            true)
        initView()
        initViewListener()
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mProgramModeAdapter
        }
    }

    private fun initViewListener() {
        dataBinding.close.setOnClickListener(this)
        dataBinding.back.setOnClickListener(this)
        dataBinding.next.setOnClickListener(this)
    }


    /**
     * All three buttons hide the view, but only next also reports the adapter's selected index and
     * the program at that index.
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.close.id -> {
                visibility = View.GONE
            }

            dataBinding.back.id -> {
                visibility = View.GONE
            }

            dataBinding.next.id -> {
                visibility = View.GONE
                onParagraphSelectListener?.invoke(mProgramModeAdapter.selectLocation,
                    mProgramModeAdapter.data[mProgramModeAdapter.selectLocation])
            }
        }
    }

    fun getProgramsList() = programs

    fun updateControl(control: Control) {
        // A null maxSpeedLvl leaves the adapter's previous value in place.
        control.maxSpeedLvl?.let {
            mProgramModeAdapter.maxSpeedLvl = it
        }

        // Programs are replaced only when programMode is present, its switch is on and its list is
        // non-null; otherwise the previous list stays. toMutableList gives the adapter its own
        // copy, separate from programs.
        control.programMode?.let {
            if (it.modeSwitch) {
                it.programs?.let {
                    programs.clear()
                    programs.addAll(it)
                    mProgramModeAdapter.setNewInstance(it.toMutableList())
                }
            }
        }

    }

    fun setParagraphSelectListener(onSelectListener: (
        selectLocation: Int,
        mSelectProgram: Programs,
    ) -> Unit) {
        onParagraphSelectListener = onSelectListener
    }
}
