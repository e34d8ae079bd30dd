/*
 * Sets the horizontal gaps between grid cells by giving each child a left and right offset chosen
 * from its column. The column comes from the item's 1-based adapter position modulo spanCount.
 * With more than two columns, the first column gets 2dp on the right, the last gets 2dp on the
 * left and middle columns get both. With fewer columns, the first item of each row gets 2dp on the
 * right and every other item gets 2dp on the left.
 */
package com.ellarix.feed.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

//网格中各列之间的间距
class SpanCountPicItemDecoration(
    /**
     * 每行的列数
     */
    var spanCount: Int,
    var context: Context,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The base call zeroes the rect, so top and bottom offsets stay 0.
        super.getItemOffsets(outRect, view, parent, state)
        // Adding 1 makes positions 1-based: with spanCount 3, adapter position 0 gives 1 (1 % 3 ==
        // 1, first column) and position 2 gives 3 (3 % 3 == 0, last column); NO_POSITION (-1)
        // becomes 0 and falls into the last-column case.
        val itemPosition = parent.getChildAdapterPosition(view) + 1
        if (spanCount > 2) {
            if (itemPosition % spanCount == 1) {//第一列
                //右边
                outRect.right = AutoSizeUtils.dp2px(context, 2f)
                //左边
                outRect.left = 0
            } else if (itemPosition % spanCount == 0) {//最后一列
                //左边
                outRect.left = AutoSizeUtils.dp2px(context, 2f)
                //右边

                outRect.right = 0
            } else {
                //左边
                outRect.left = AutoSizeUtils.dp2px(context, 2f)
                //右边

                outRect.right = AutoSizeUtils.dp2px(context, 2f)
            }
        } else {
            // With spanCount 2, positions 1 and 2 give remainders 1 and 0, so they split into
            // first and second column; with spanCount 1 every remainder is 0, so every item gets
            // the 2dp left offset.
            if (itemPosition % spanCount == 1) {//每行第一个
                //右边
                outRect.right = AutoSizeUtils.dp2px(context, 2f)

                //左边
                outRect.left = 0
            } else {
                //左边
                outRect.left = AutoSizeUtils.dp2px(context, 2f)

                //右边
                outRect.right = 0
            }
        }
    }
}
