package com.ellarix.common.view

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 预告课程卡片的标签：选中时用选中色并加粗，未选中时用常规色、常规字重。
 */
class UpComingTitleView(context: Context?) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(mSelectedColor)
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(mNormalColor)
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }
}
