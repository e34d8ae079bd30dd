/*
 * The view works either as an ordinary page indicator or as a tab highlight. Until roundRadius or
 * fillColor is first set, measuring, drawing and the page callbacks all go to the IndicatorView
 * superclass. Once either setter runs, titleMode switches on for good and the view fills the size
 * its parent offers. The host then supplies each tab's content bounds through
 * onPositionDataProvide. onPageScrolled turns the scroll position into a rounded rect padded
 * around the tab text, and onDraw paints that rect. In title mode only scrolling moves the rect;
 * selection and scroll-state calls are ignored.
 */
package com.ellarix.common.view.indicator1

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.IndicatorView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.model.PositionData

/**
 * 首页用的指示器，有两种用法：
 * - 放在布局里时是轮播图的页码指示器（IndicatorView 的圆点 / 短条）；
 * - 作为 MagicIndicator 标签栏的指示器时（调用方设置 [fillColor]、[roundRadius]），在选中标签的文字后面
 *   画一个圆角色块，滑动时色块移向下一个标签。色块比文字左右各宽 12dp、上下各高 4dp，
 *   与 HomePagerTitleView 的内边距一致。
 */
class HomePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IndicatorView(context, attrs, defStyleAttr), IPagerIndicator {

    /**
     * 标签色块的圆角半径（px）
     */
    var roundRadius = 0f
        set(value) {
            field = value
            // Nothing switches title mode off again once either setter has run.
            titleMode = true
        }

    /**
     * 标签色块颜色
     */
    var fillColor = 0
        set(value) {
            field = value
            // The colour is copied into the paint here because onDraw reads only fillPaint.
            fillPaint.color = value
            titleMode = true
        }

    /** True once the tab-title settings are used; the view then fills its parent. */
    private var titleMode = false
    private val horizontalPadding = UIUtil.dip2px(context, 12.0)
    private val verticalPadding = UIUtil.dip2px(context, 4.0)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()
    private var positionDataList: List<PositionData> = emptyList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!titleMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The spec sizes are used whatever their mode, so the highlight layer covers the whole
        // area its parent offers.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (!titleMode) {
            super.onDraw(canvas)
            return
        }
        canvas.drawRoundRect(rect, roundRadius, roundRadius, fillPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!titleMode) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            return
        }
        if (positionDataList.isEmpty()) return
        // Positions past either end use the nearest tab, so the block stops at the ends.
        val last = positionDataList.size - 1
        val current = positionDataList[position.coerceIn(0, last)]
        val next = positionDataList[(position + 1).coerceIn(0, last)]
        // Each edge is interpolated linearly. For example, with current left 100px, next left
        // 300px and offset 0.25, the left edge is 100 + 50 = 150px, minus 12dp of padding.
        rect.left = current.mContentLeft - horizontalPadding +
                (next.mContentLeft - current.mContentLeft) * positionOffset
        rect.right = current.mContentRight + horizontalPadding +
                (next.mContentRight - current.mContentRight) * positionOffset
        rect.top = current.mContentTop - verticalPadding +
                (next.mContentTop - current.mContentTop) * positionOffset
        rect.bottom = current.mContentBottom + verticalPadding +
                (next.mContentBottom - current.mContentBottom) * positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (!titleMode) super.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (!titleMode) super.onPageScrollStateChanged(state)
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        // The list is only stored here. The rect changes on the next onPageScrolled, and until
        // then the zero-sized RectF draws nothing.
        positionDataList = dataList
    }
}
