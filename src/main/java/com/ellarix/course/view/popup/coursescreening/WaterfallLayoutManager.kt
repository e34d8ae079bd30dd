/*
 * A flexbox layout manager that lays items left to right in wrapping rows, with vertical scrolling
 * turned off.
 */
package com.ellarix.course.view.popup.coursescreening

import android.app.Activity

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * @ClassName WaterfallLayoutManager
 */
internal class WaterfallLayoutManager(activity: Activity) : FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.WRAP) {

    /**
     * 禁止滑动
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
