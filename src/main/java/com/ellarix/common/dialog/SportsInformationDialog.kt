/*
 * Shows the constructor's sports information types as a two-column grid in a dialog. When the user
 * taps one, it passes that item to the callback set through setItemClickListener and then closes.
 * onActivityCreated wires everything in a fixed order: the grid, adapter and item listener first,
 * then the tap listeners. Tapping the outer layer closes the dialog without calling the callback.
 */
package com.ellarix.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ellarix.common.R
import com.ellarix.common.adapter.SportsInformationDialogAdapter
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.databinding.DialogSportsInformationBinding
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.view.itemdecoration.SportsInformationDialogListItemDecoration

/**
 * 运动信息Dialog
 * The defaults give the no-argument constructor the fragment manager uses when it re-creates a
 * showing dialog after a rotation or a process restore.
 */
class SportsInformationDialog(val data: List<SportsInformationType> = emptyList()) :
    BaseDialogFragment<DialogSportsInformationBinding>(), View.OnClickListener {

    /**
     * Built lazily on first access, which is in initRecyclerView, so the same adapter instance
     * serves the whole life of the view.
     */
    private val sportsInformationDialogAdapter: SportsInformationDialogAdapter by lazy { SportsInformationDialogAdapter() }

    //回调
    private var onItemClickCallback: ((SportsInformationType) -> Unit)? = null

    override fun layoutResource(): Int {
        return R.layout.dialog_sports_information
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.HeightDialogStyle);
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
        dataBinding.recyclerView.apply {
            // The span count of 2 lays the items out two per row, so five types fill three rows
            // with one cell empty in the last.
            layoutManager = GridLayoutManager(this@SportsInformationDialog.context, 2)
            addItemDecoration(SportsInformationDialogListItemDecoration())
            adapter = sportsInformationDialogAdapter
        }
        // toMutableList copies the list, so the adapter works on its own list and not the
        // caller's; the default empty list leaves the grid empty.
        sportsInformationDialogAdapter.setNewInstance(data.toMutableList())
        // The tapped position indexes the adapter's own data, which is cast back to
        // SportsInformationType; the callback is skipped when none was set, and the dialog is
        // dismissed afterwards either way.
        sportsInformationDialogAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClickCallback?.invoke(adapter.data[position] as SportsInformationType)
            dismissDialog()
        }
    }

    fun initViewListener() {
        dataBinding.father.setOnClickListener(this)
        // content gets a listener even though onClick has no branch for it, so its taps are
        // consumed there and do not close the dialog the way taps on father do.
        dataBinding.content.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            //底部蒙层
            dataBinding.father.id -> {
                dismissDialog()
            }
        }
    }

    //Item点击回调
    fun setItemClickListener( callback: (SportsInformationType) -> Unit) {
        onItemClickCallback = callback
    }

    private fun initDataListener() {}
}
