package com.ellarix.feed.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 发帖话题标签（流式）：右边、下边各 8dp
 */
class NewPostAddTopsItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Tags wrap onto several lines, so each one keeps a gap to its right and below.
        outRect.right = AutoSizeUtils.dp2px(context, 8f)
        outRect.bottom = AutoSizeUtils.dp2px(context, 8f)
    }
}
