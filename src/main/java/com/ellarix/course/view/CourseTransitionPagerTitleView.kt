/*
 * Course category tab title: the inherited color transition fades its text color while the pager
 * swipes, and selection switches the typeface between bold and normal sans-serif.
 */
package com.ellarix.course.view

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 课程分类标题：颜色随滑动渐变，选中的标题加粗。
 */
class CourseTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }
}
