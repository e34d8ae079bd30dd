package com.ellarix.common.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 不能横向滑动的 LinearLayoutManager（横向排列的头像行只做展示）。
 */
class UnableScrollHorizontalLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false
}
