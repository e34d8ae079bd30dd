package com.ellarix.common.view.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 首页小贴士（每页竖排）：条目之间 12dp
 */
class HomeTipsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Every item but the first gets the gap above it, so nothing is added after the last one.
        if (position > 0) {
            outRect.top = SizeUtils.dp2px(12f)
        }
    }
}
