package com.ellarix.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 音频课程的半圆播放进度：上半圆的底弧从左到右画出已播放的比例（当前秒数 / 总秒数）。
 */
class AudioHalfArcProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mCurrentStep = 0
    private var mMaxStep = 0

    private val strokeWidth = AutoSizeUtils.dp2px(context, 6f).toFloat()
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@AudioHalfArcProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@AudioHalfArcProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#EE4343")
    }
    private val rect = RectF()

    /**
     * 已播放的秒数
     */
    fun setmCurrentStep(currentStep: Int) {
        mCurrentStep = currentStep
        invalidate()
    }

    /**
     * 总秒数
     */
    fun setmMaxStep(maxStep: Int) {
        mMaxStep = maxStep
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // The circle is as wide as the view; only its upper half is drawn.
        val diameter = minOf(width.toFloat(), height * 2f) - strokeWidth
        val left = (width - diameter) / 2f
        rect.set(left, half, left + diameter, half + diameter)
        canvas.drawArc(rect, 180f, 180f, false, backPaint)
        if (mMaxStep > 0) {
            val fraction = (mCurrentStep.toFloat() / mMaxStep).coerceIn(0f, 1f)
            if (fraction > 0f) {
                canvas.drawArc(rect, 180f, 180f * fraction, false, progressPaint)
            }
        }
    }
}
