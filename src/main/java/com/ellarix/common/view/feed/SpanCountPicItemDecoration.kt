/*
 * Insets each grid cell horizontally by its column so neighbouring pictures sit apart while the
 * outer edges stay flush. Position is counted from one, and its remainder modulo spanCount picks
 * the column: grids wider than two get first, last and middle cases, and narrower grids split into
 * first and other.
 */
package com.ellarix.common.view.feed

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.jessyan.autosize.utils.AutoSizeUtils

class SpanCountPicItemDecoration(var spanCount: Int, var context: Context) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Adding one makes the first item give remainder 1 and the last in a row give 0; e.g.
        // spanCount 3, adapter positions 0, 1, 2 become 1, 2, 3 and remainders 1, 2, 0 (first,
        // middle, last).
        val position: Int = parent.getChildAdapterPosition(view) + 1
        if (spanCount > 2) {
            if (position % spanCount == 1) {
//                第一列
                outRect.right = AutoSizeUtils.dp2px(context, 2f)
                outRect.left = 0;
            } else if (position % spanCount == 0) {
//                最后一列
                outRect.left = AutoSizeUtils.dp2px(context, 2f)
                outRect.right = 0;
            } else {
//                中间列
                outRect.left = AutoSizeUtils.dp2px(context, 2f)
                outRect.right = AutoSizeUtils.dp2px(context, 2f)
            }
        } else {
            if (position % spanCount == 1) {
//                第一列
                outRect.right = AutoSizeUtils.dp2px(context, 2f)
                outRect.left = 0;
            } else {
//                第2列
                outRect.left = AutoSizeUtils.dp2px(context, 2f)
                outRect.right = 0;
            }
        }

    }
}
