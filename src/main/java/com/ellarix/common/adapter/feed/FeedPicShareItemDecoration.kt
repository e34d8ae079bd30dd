/*
 * Applies the same edge rule as the post picture list to the picture row inside a share image: 2dp
 * on every inner side and nothing on the outer ends.
 */
package com.ellarix.common.adapter.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 分享图中帖子图片横向列表的间距：相邻两张图之间共 4dp，首尾贴边
 */
class FeedPicShareItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val half = AutoSizeUtils.dp2px(view.context, 2f)
        // With 3 pictures, position 0 gets left 0 and right 2dp, position 1 gets 2dp on both
        // sides, and position 2 gets left 2dp and right 0.
        outRect.left = if (position == 0) 0 else half
        outRect.right = if (position == count - 1) 0 else half
    }
}
