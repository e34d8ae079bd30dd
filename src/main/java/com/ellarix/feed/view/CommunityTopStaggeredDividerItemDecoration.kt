package com.ellarix.feed.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 社区瀑布流（两列）：列之间 8dp，每项下方 8dp
 */
class CommunityTopStaggeredDividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as? StaggeredGridLayoutManager ?: return
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (params.isFullSpan) return
        val spanCount = layoutManager.spanCount
        val column = params.spanIndex
        val gap = AutoSizeUtils.dp2px(context, 8f)
        // Column c gets c/n of the gap on the left and the rest of its share on the right,
        // so both columns stay the same width.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        outRect.bottom = AutoSizeUtils.dp2px(context, 8f)
    }
}
