/*
 * Spaces a vertical course list through top offsets only: the first item gets 16dp when
 * showFirstTop is true and none when it is false, and every later item gets 12dp, so no gap is
 * added below the last item.
 */
package com.ellarix.course.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 课程列表：条目之间 12dp；showFirstTop 为 true 时第一条上方留 16dp
 */
class CourseListItemDecoration(
    private val context: Context,
    /**
     * 第一条上方是否留白
     */
    private val showFirstTop: Boolean = true
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps the zero offsets from
        // the base call.
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) {
            if (showFirstTop) AutoSizeUtils.dp2px(context, 16f) else 0
        } else {
            AutoSizeUtils.dp2px(context, 12f)
        }
    }
}
