/*
 * Shows subtitle languages in a popup list and reports the tapped row's position. The adapter is
 * created lazily by initSubtitleadapter, which both initRecyclerView and setContent call, so
 * whichever runs first builds it and the other reuses it. A tap passes the position to the
 * registered callback, then dismisses.
 */
package com.ellarix.common.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.R
import com.ellarix.common.bean.SubtitleLanguageBean
import com.ellarix.common.view.adapter.SubtitleAdapter
import razerdp.basepopup.BasePopupWindow

class PopupSubtitleMessage(context: Context) : BasePopupWindow(context) {
    var mSubtitleadapter: SubtitleAdapter? = null
    private var onSubtitleCallback: ((index: Int) -> Unit)? = null

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_subtitle_message)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initRecyclerView()
    }

    fun initRecyclerView() {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        initSubtitleadapter()
        recyclerView.adapter = mSubtitleadapter
    }

    fun initSubtitleadapter() {
        // The null check keeps a single adapter and a single click listener however often this
        // runs.
        if (mSubtitleadapter == null) {
            mSubtitleadapter = SubtitleAdapter()
            mSubtitleadapter!!.setOnItemClickListener { adapter, view, position ->
                onSubtitleCallback?.invoke(position)
                dismiss()
            }
        }
    }

    fun setContent(list: List<SubtitleLanguageBean>): BasePopupWindow {
        initSubtitleadapter()
        // Passes a mutable copy, so later changes to the caller's list do not reach the adapter.
        mSubtitleadapter?.setNewInstance(list.toMutableList())
        return this
    }

    fun setSubtitleSelectListener(callback: (index: Int) -> Unit) {
        this.onSubtitleCallback = callback
    }

}
