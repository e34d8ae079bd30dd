/*
 * Lays out adapter items as equal-width columns across this RelativeLayout and overlays divider
 * views between them. setAdapter registers an observer on the adapter, and each setNewData or
 * notifyData call then posts a rebuild that removes all children and calls initChildView. The
 * rebuild adds a horizontal LinearLayout of items, then a RelativeLayout of dividers whose margins
 * are set in a later post, once their widths are measured. Data pushed before setAdapter reaches
 * no observer and draws nothing.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

class ControlAnalysisView<T> : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)


    interface AdapterDataObservable {
        fun newData()
    }

    private var baseAdapter: Adapter<T>? = null

    fun setAdapter(adapter: Adapter<T>) {
        this.baseAdapter = adapter
        adapter?.setAdapterDataObservable(object : AdapterDataObservable {
            override fun newData() {
                // The rebuild runs later on the UI thread's queue, so repeated notifications each
                // queue a full rebuild.
                post {
                    removeAllViews()
                    this@ControlAnalysisView.initChildView()
                }
            }

        })
    }

    private fun initChildView() {
        val adapter = baseAdapter ?: return
        // The width is split evenly and truncated: 1080 pixels over 3 items gives 360 each. Before
        // layout the width is 0, so every item gets width 0.
        val itemWith = getItemWith(adapter.getCount())

        val rllp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val itemLayout = LinearLayout(context)
        itemLayout.layoutParams = rllp
        addView(itemLayout)
        for (position in 0 until adapter.getCount()) {
            val childView = adapter.getItemView(this, adapter.getItem(position), position)
            itemLayout.addView(childView)

            val itemLp = childView.layoutParams
            itemLp.width = itemWith
        }

        val dividerLayout = RelativeLayout(context)
        dividerLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        addView(dividerLayout)
        val dividers: MutableList<View> = ArrayList()
        // Up to count - 1 dividers are requested, one per gap between items; a null return adds
        // nothing for that gap.
        for (position in 0 until adapter.getCount() - 1) {
            val childView = adapter.getDividerView(adapter.getItem(position), position) ?: continue
            dividerLayout.addView(childView)
            dividers.add(childView)
        }
        post {
            for ((position, v) in dividers.withIndex()) {

                val itemLp = v.layoutParams as LayoutParams
                // The n-th collected divider is placed at n+1 item widths minus half its own
                // width. With items 360 wide and a divider 20 wide, the first divider gets
                // marginStart 350 and the second gets 710.
                itemLp.marginStart = itemWith * (position + 1) - v.width / 2
                v.layoutParams = itemLp
            }
        }
    }

    private fun getItemWith(count: Int): Int {
        return (width.toFloat() / count).toInt()
    }

    abstract class Adapter<T> {

        private var dataOb: AdapterDataObservable? = null
        protected var datas: List<T>? = null
        fun setAdapterDataObservable(ob: AdapterDataObservable) {
            this.dataOb = ob
        }

        fun setNewData(t: List<T>) {
            datas = t
            dataOb?.newData()
        }

        fun notifyData() {
            dataOb?.newData()
        }

        abstract fun getCount(): Int
        abstract fun getItem(position: Int): T?
        abstract fun getItemView(parent: ViewGroup, t: T?, position: Int): View
        abstract fun getDividerView(t: T?, position: Int): View?
    }

}
