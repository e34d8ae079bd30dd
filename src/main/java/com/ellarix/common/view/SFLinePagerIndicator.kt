package com.ellarix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.model.PositionData

/**
 * 标签下方的短线指示器。与 LinePagerIndicator 的区别只在固定宽度模式（MODE_EXACTLY）：
 * 短线对准标题文字的中心，而不是整个标题控件的中心，所以标题左右内边距不对称时线仍在文字正下方。
 */
open class SFLinePagerIndicator(context: Context?) : LinePagerIndicator(context) {

    private var positionDataList: List<PositionData> = emptyList()
    private val exactlyRect = RectF()

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        super.onPositionDataProvide(dataList)
        positionDataList = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The parent still runs, so the colour blend between tabs keeps working.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (mode != MODE_EXACTLY || positionDataList.isEmpty()) return
        val last = positionDataList.size - 1
        val current = positionDataList[position.coerceIn(0, last)]
        val next = positionDataList[(position + 1).coerceIn(0, last)]
        val currentCenter = (current.mContentLeft + current.mContentRight) / 2f
        val nextCenter = (next.mContentLeft + next.mContentRight) / 2f
        val distance = nextCenter - currentCenter
        exactlyRect.left = currentCenter - lineWidth / 2 +
                distance * startInterpolator.getInterpolation(positionOffset)
        exactlyRect.right = currentCenter + lineWidth / 2 +
                distance * endInterpolator.getInterpolation(positionOffset)
        exactlyRect.bottom = height - yOffset
        exactlyRect.top = exactlyRect.bottom - lineHeight
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (mode != MODE_EXACTLY) {
            super.onDraw(canvas)
            return
        }
        if (exactlyRect.width() <= 0f || exactlyRect.height() <= 0f) return
        canvas.drawRoundRect(exactlyRect, roundRadius, roundRadius, paint)
    }
}
