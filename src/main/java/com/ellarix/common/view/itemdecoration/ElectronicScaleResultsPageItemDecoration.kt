package com.ellarix.common.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 体脂秤结果网格：列之间 12dp，每行下方 12dp；头部（占满一行）不加间距
 */
class ElectronicScaleResultsPageItemDecoration : RecyclerView.ItemDecoration() {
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
        val gap = SizeUtils.dp2px(12f)
        // Split the gap so that every column ends up the same width:
        // column c gets c/n of it on the left and the rest of its share on the right.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        outRect.bottom = SizeUtils.dp2px(12f)
    }
}
