package com.ellarix.me.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 等级网格（三列）：列之间 12dp，每行下方 16dp
 */
class LevelItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = layoutManager.spanCount
        // Rows that take the whole width (a header or the load-more row) get no offsets.
        if (params.spanSize >= spanCount) return
        val column = params.spanIndex
        val gap = AutoSizeUtils.dp2px(context, 12f)
        // Split the gap so that every column ends up the same width:
        // column c gets c/n of it on the left and the rest of its share on the right.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        outRect.bottom = AutoSizeUtils.dp2px(context, 16f)
    }
}
