/*
 * Sets RecyclerView smooth scrolling to a fixed 150 ms per inch and aligns the target item's start
 * with the list's start on both axes; at 480 dpi that is 150/480 ≈ 0.31 ms per pixel.
 */
package com.ellarix.common.utils

import android.content.Context
import android.util.DisplayMetrics

/**
 * 自定义LinearSmoothScroller
 */
class LinearSmoothScroller(context: Context) : androidx.recyclerview.widget.LinearSmoothScroller(context) {

    /**
     * 控制 返回RecyclerView的滑动速度
     * @param displayMetrics DisplayMetrics
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        //毫秒/英寸，px/dpi 表示滑动每1英寸的距离所需要使用的时间
        return 150f / displayMetrics.densityDpi
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
