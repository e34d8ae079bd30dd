package com.ellarix.common.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 训练计划周次标题：颜色渐变，选中的标题是原始大小，其它标题缩小到 [minScale]。
 * 这些标题只在右边和下边留内边距（第一个另有左边距），所以以文字的左下角为缩放中心，
 * 缩放时文字仍然靠左、靠底对齐。
 */
class CourseKisScaleTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    private val minScale = 0.8f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        pivotX = paddingLeft.toFloat()
        pivotY = (height - paddingBottom).toFloat()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        val scale = minScale + (1f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        val scale = 1f + (minScale - 1f) * leavePercent
        scaleX = scale
        scaleY = scale
    }
}
