/*
 * Lays out children in wrapping rows and turns off vertical scrolling.
 */
package com.ellarix.common.adapter.feed.following

import android.content.Context
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class NonScrollingFlexboxLayoutManager(context: Context) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    /**
     * Returning false keeps this list from scrolling vertically.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
