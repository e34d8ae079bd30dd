package com.ellarix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 搜索蓝牙设备时的扩散波纹：中心一个实心圆，外面的圆环不断向外扩散并逐渐变淡，
 * 新的圆环每隔一段距离从中心圆边缘生出。视图可见时一直播放。
 */
class SpreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val centerRadius = AutoSizeUtils.dp2px(context, 40f).toFloat()
    private val spreadGap = AutoSizeUtils.dp2px(context, 20f).toFloat()
    private val step = AutoSizeUtils.dp2px(context, 1f).toFloat()
    private val frameDelay = 16L

    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#EE4343")
    }
    private val spreadPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#EE4343")
    }

    /**
     * How far each ring has spread beyond the centre circle.
     */
    private val spreads = mutableListOf(0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val maxSpread = minOf(cx, cy) - centerRadius
        if (maxSpread > 0f) {
            for (spread in spreads) {
                // Fully opaque rings would hide each other, so each starts at a quarter alpha
                // and fades out as it reaches the edge.
                val alpha = (64 * (1f - spread / maxSpread)).toInt().coerceIn(0, 255)
                spreadPaint.alpha = alpha
                canvas.drawCircle(cx, cy, centerRadius + spread, spreadPaint)
            }
            for (i in spreads.indices) {
                spreads[i] += step
            }
            spreads.removeAll { it >= maxSpread }
            if (spreads.isEmpty() || spreads.last() >= spreadGap) {
                spreads.add(0f)
            }
        }
        canvas.drawCircle(cx, cy, centerRadius, centerPaint)
        if (isShown) {
            postInvalidateDelayed(frameDelay)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) invalidate()
    }
}
