package com.ellarix.common.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 详情页参与者头像：后一个头像压住前一个 6dp
 */
class CourseDetailsHeadItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A negative left offset slides each avatar under the previous one's right edge.
        if (position > 0) {
            outRect.left = -AutoSizeUtils.dp2px(context, 6f)
        }
    }
}
