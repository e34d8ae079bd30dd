/*
 * Adds the 2dp-per-side gap between pictures of a recommended post, and only does so when at least
 * two pictures are shown.
 */
package com.ellarix.common.adapter.feed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 推荐帖子两张图并排时的间距：两图之间共 4dp。只有一张图时不加间距
 */
class RecommendPicTwoItemDecoration(var context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val count = parent.adapter?.itemCount ?: 0
        // With zero or one item it returns before any offset is set, so a lone picture gets no
        // padding at all.
        if (count < 2) return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Uses the context passed to the constructor rather than the view's own context to convert
        // dp.
        val half = AutoSizeUtils.dp2px(context, 2f)
        outRect.left = if (position == 0) 0 else half
        outRect.right = if (position == count - 1) 0 else half
    }
}
