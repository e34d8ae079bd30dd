package com.ellarix.common.view.course

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 课程评论图片网格：列之间、行之间 4dp
 */
class CourseCommentPicItemDecoration(
    /**
     * 每行的列数
     */
    private val spanCount: Int,
    private val context: Context
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val gap = AutoSizeUtils.dp2px(context, 4f)
        // Column c gets c/n of the gap on the left and the rest of its share on the right,
        // so the columns stay the same width; rows after the first keep the gap above them.
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
        if (position >= spanCount) {
            outRect.top = gap
        }
    }
}
