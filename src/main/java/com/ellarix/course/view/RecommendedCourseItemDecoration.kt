package com.ellarix.course.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 推荐课程列表：条目之间 12dp
 */
class RecommendedCourseItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Every item but the first gets the gap above it, so nothing is added after the last one.
        if (position > 0) {
            outRect.top = AutoSizeUtils.dp2px(context, 12f)
        }
    }
}
