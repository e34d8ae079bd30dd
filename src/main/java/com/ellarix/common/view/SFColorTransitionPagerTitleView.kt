package com.ellarix.common.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 颜色渐变的标题（挑战页频道）。
 */
class SFColorTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * 第一个标题左边留 16dp 与页面边缘对齐，其余标题左右各 10dp。
     */
    fun setPaddingByIndex(index: Int) {
        val padding = UIUtil.dip2px(context, 10.0)
        val left = if (index == 0) UIUtil.dip2px(context, 16.0) else padding
        setPadding(left, 0, padding, 0)
    }
}
