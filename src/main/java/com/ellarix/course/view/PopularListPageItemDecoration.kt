package com.ellarix.course.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 热门榜单横向分页：首尾各 16dp，之间 12dp
 */
class PopularListPageItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // The first item starts at the edge margin, the others keep the gap to the one before.
        outRect.left = if (position == 0) AutoSizeUtils.dp2px(context, 16f) else AutoSizeUtils.dp2px(context, 12f)
        if (position == last) {
            outRect.right = AutoSizeUtils.dp2px(context, 16f)
        }
    }
}
