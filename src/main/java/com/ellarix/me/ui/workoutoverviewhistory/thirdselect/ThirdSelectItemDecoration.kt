package com.ellarix.me.ui.workoutoverviewhistory.thirdselect

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 三级筛选（两项以内）：项之间 8dp
 */
class ThirdSelectItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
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
