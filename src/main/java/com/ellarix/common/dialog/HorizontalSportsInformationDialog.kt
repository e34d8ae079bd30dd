/*
 * Shows a list of sports information types as wrapping rows in a dialog and reports the tapped one
 * to a caller. The list comes from the constructor and the callback from setItemClickListener.
 * onActivityCreated builds the RecyclerView and its click wiring once the binding exists. Tapping
 * an item passes it to the callback and then calls dismissDialog. Tapping the parent view calls
 * dismissDialog without reporting anything.
 */
package com.ellarix.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ellarix.common.R
import com.ellarix.common.adapter.HorizontalSportsInformationDialogAdapter
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogHorizontalSportsInformationBinding
import com.ellarix.common.enumtype.SportsInformationType
import me.jessyan.autosize.AutoSize

/**
 * 横向 运动信息类型
 * The defaults give the no-argument constructor the fragment manager uses when it re-creates a
 * showing dialog after a rotation or a process restore.
 */
class HorizontalSportsInformationDialog(
    val data: List<SportsInformationType> = emptyList()
) :
    BaseDialogFragment<DialogHorizontalSportsInformationBinding>(),
    View.OnClickListener {
    /**
     * The callback is held only in memory, so a dialog re-created by the fragment manager has no
     * callback, and item taps there only dismiss.
     */
    private var onItemClickCallback: ((sportsInformationType: SportsInformationType) -> Unit)? =
        null

    private val horizontalSportsInformationDialogAdapter: HorizontalSportsInformationDialogAdapter by lazy {
        HorizontalSportsInformationDialogAdapter()
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_horizontal_sports_information
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Adjusts the activity's density before super inflates the layout, so the inflated views
        // are sized with the adjusted values.
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in a later callback.
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Flexbox lays items left to right and wraps them into new rows. canScrollVertically is
        // forced to true so the list can scroll when the rows are taller than the view.
        dataBinding.recyclerView.layoutManager = object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.FLEX_START
        }
        dataBinding.recyclerView.adapter = horizontalSportsInformationDialogAdapter
        // toMutableList gives the adapter its own copy, so the adapter never holds the
        // constructor's list.
        horizontalSportsInformationDialogAdapter.setNewInstance(data.toMutableList())
        // Position i indexes the adapter's data, which was filled just above from data, so the
        // cast to SportsInformationType holds. The callback runs before dismissDialog, and
        // dismissDialog runs even when no callback is set.
        horizontalSportsInformationDialogAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClickCallback?.invoke(baseQuickAdapter.data[i] as SportsInformationType)
            dismissDialog()
        }
    }

    fun initViewListener() {
        dataBinding.parent.setOnClickListener(this@HorizontalSportsInformationDialog)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.parent.id -> {
                dismissDialog()
            }
        }
    }

    private fun initDataListener() {

    }

    fun setItemClickListener(callback: (SportsInformationType) -> Unit) {
        onItemClickCallback = callback
    }
}
