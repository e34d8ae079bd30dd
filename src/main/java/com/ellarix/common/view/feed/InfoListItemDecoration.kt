package com.ellarix.common.view.feed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 个人主页动态列表：动态之间 8dp
 */
class InfoListItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Every item but the first gets the gap above it, so nothing is added after the last one.
        if (position > 0) {
            outRect.top = AutoSizeUtils.dp2px(context, 8f)
        }
    }
}
