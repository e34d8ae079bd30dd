/*
 * Lays items out in rows that wrap onto new lines and refuses vertical scrolling, so the
 * RecyclerView never scrolls its wrapped rows.
 */
package com.ellarix.feed.ui.newpost

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class HorizontalFlexboxLayoutManager(
    context: Context,
) : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
