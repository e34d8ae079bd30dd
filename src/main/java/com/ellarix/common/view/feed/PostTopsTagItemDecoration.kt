package com.ellarix.common.view.feed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 帖子话题标签：标签之间 8dp
 */
class PostTopsTagItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The gap goes before every item but the first, so the row keeps its own edges.
        if (position > 0) {
            outRect.left = AutoSizeUtils.dp2px(context, 8f)
        }
    }
}
