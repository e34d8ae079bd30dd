/*
 * Smooth scroller that stops with the target item aligned to the start.
 */
package com.ellarix.common.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Title: 解决recylerView跳转item不在第一个
 */
class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    /**
     * SNAP_TO_START on both axes.
     */
    override fun getHorizontalSnapPreference() = SNAP_TO_START

    override fun getVerticalSnapPreference() = SNAP_TO_START
}
