package com.ellarix.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 横向刻度尺（体重选择）：刻度在手指下左右滑动，中间的红线指向当前值。
 * 每一格为 per，每 10 格一根长刻度并标出数值；松手或惯性停下后对齐到最近的一格。
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnValueChangeListener {
        fun onValueChange(value: Float)
    }

    /**
     * 当前选中的值
     */
    var selectorValue = 0f
        private set

    private var minValue = 0f
    private var maxValue = 100f
    private var perValue = 1f

    /** Distance between two ticks (px). */
    private val tickGap = AutoSizeUtils.dp2px(context, 10f).toFloat()
    private val shortTick = AutoSizeUtils.dp2px(context, 16f).toFloat()
    private val longTick = AutoSizeUtils.dp2px(context, 28f).toFloat()
    private val indicatorLength = AutoSizeUtils.dp2px(context, 40f).toFloat()

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#C8CCD2")
        strokeWidth = AutoSizeUtils.dp2px(context, 1f).toFloat()
    }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EE4343")
        strokeWidth = AutoSizeUtils.dp2px(context, 3f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#788495")
        textSize = AutoSizeUtils.sp2px(context, 14f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    /** Offset of the ruler in px: 0 puts minValue under the indicator. */
    private var offset = 0f
    private var lastX = 0f
    private var listener: OnValueChangeListener? = null
    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    /**
     * @param selectorValue 初始值
     * @param minValue 最小值
     * @param maxValue 最大值
     * @param per 每一格代表的值
     */
    fun setValue(selectorValue: Float, minValue: Float, maxValue: Float, per: Float) {
        this.minValue = minValue
        this.maxValue = maxValue
        this.perValue = if (per > 0f) per else 1f
        this.selectorValue = selectorValue.coerceIn(minValue, maxValue)
        offset = (this.selectorValue - minValue) / perValue * tickGap
        invalidate()
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        this.listener = listener
    }

    private val maxOffset: Float
        get() = (maxValue - minValue) / perValue * tickGap

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger right brings smaller values under the indicator.
                moveTo(offset - (event.x - lastX))
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val velocity = velocityTracker?.xVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                parent?.requestDisallowInterceptTouchEvent(false)
                if (abs(velocity) > minFlingVelocity) {
                    scroller.fling(
                        offset.roundToInt(), 0, -velocity.roundToInt(), 0,
                        0, maxOffset.roundToInt(), 0, 0
                    )
                    postInvalidateOnAnimation()
                } else {
                    snap()
                }
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.currX.toFloat())
            if (scroller.isFinished) snap() else postInvalidateOnAnimation()
        }
    }

    private fun moveTo(newOffset: Float) {
        offset = newOffset.coerceIn(0f, maxOffset)
        val value = minValue + (offset / tickGap).roundToInt() * perValue
        if (value != selectorValue) {
            selectorValue = value
            listener?.onValueChange(value)
        }
        invalidate()
    }

    /** Lines the nearest tick up with the indicator. */
    private fun snap() {
        moveTo((offset / tickGap).roundToInt() * tickGap)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val count = ((maxValue - minValue) / perValue).roundToInt()
        // Only the ticks that fall inside the view are drawn.
        val first = ((offset - centerX) / tickGap).toInt().coerceAtLeast(0)
        val last = ((offset + centerX) / tickGap).toInt().plus(1).coerceAtMost(count)
        for (i in first..last) {
            val x = centerX + i * tickGap - offset
            val isLong = i % 10 == 0
            canvas.drawLine(x, 0f, x, if (isLong) longTick else shortTick, tickPaint)
            if (isLong) {
                val label = (minValue + i * perValue).roundToInt().toString()
                canvas.drawText(label, x, longTick + textPaint.textSize * 1.5f, textPaint)
            }
        }
        canvas.drawLine(centerX, 0f, centerX, indicatorLength, indicatorPaint)
    }
}
