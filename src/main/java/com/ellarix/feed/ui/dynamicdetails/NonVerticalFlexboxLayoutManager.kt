/*
 * Lays items out in wrapping rows but reports no vertical scrolling, so the RecyclerView using it
 * never scrolls vertically itself.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class NonVerticalFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
