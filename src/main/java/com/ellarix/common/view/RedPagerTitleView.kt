package com.ellarix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 可在文字右上角显示红点的标题。
 */
class RedPagerTitleView(context: Context?) : SimplePagerTitleView(context) {

    private var tipsVisible = false
    private val dotRadius = UIUtil.dip2px(context, 3.0).toFloat()
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#F64D4D")
    }

    /**
     * 第 index 个标题的红点：type 为 1 时显示，其它值隐藏。
     */
    fun setTipsVisibility(index: Int, type: Int) {
        tipsVisible = type == 1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!tipsVisible) return
        // The dot sits just past the right end of the text, level with the top of the glyphs.
        val textWidth = paint.measureText(text?.toString() ?: "")
        val metrics = paint.fontMetrics
        val textTop = height / 2f - (metrics.bottom - metrics.top) / 2f
        val cx = width / 2f + textWidth / 2f + dotRadius
        val cy = textTop + dotRadius * 2
        canvas.drawCircle(cx, cy, dotRadius, dotPaint)
    }
}
