package com.ellarix.course.view.workoutplan

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 计划推荐列表：条目之间 12dp
 */
class WorkOutRecommendItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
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
