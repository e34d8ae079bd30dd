/*
 * Pager title whose text color blends between the normal and selected colors as the page scrolls,
 * turning bold when entering and plain when leaving. onSelected and onDeselected are empty, so
 * styling comes only from these scroll callbacks.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SportColorTransitionPagerTitleView(context: Context): SimplePagerTitleView(context) {
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) { // 实现颜色渐变
        // leavePercent 0 keeps the selected color and 1 reaches the normal color.
        val color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor)
        setTextColor(color)
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { // 实现颜色渐变
        val color = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor)
        setTextColor(color)
        typeface = Typeface.create("sans-serif", Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {}
    override fun onSelected(index: Int, totalCount: Int) {}
}
