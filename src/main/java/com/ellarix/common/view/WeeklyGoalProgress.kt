/*
 * Draws a circular progress arc with a centred percentage. Sizes and colours come from styled
 * attributes at construction, and every setter, like any invalidate, rebuilds the paints from the
 * current properties before redrawing. onMeasure fits the arc rectangle inside the view with room
 * for the stroke. onDraw paints a background arc over the full angle in the unfinished colour,
 * then the finished part clamped to that angle, then the percentage text unless it is hidden once
 * the goal is complete.
 */
package com.ellarix.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.ellarix.common.R

import java.text.NumberFormat

/**
 * Arc progress bar
 */
open class WeeklyGoalProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val RATE_COLORS = intArrayOf(Color.parseColor("#EE4343"), Color.parseColor("#EE4343"), Color.parseColor("#EE4343"))

    private val default_finished_color                      = Color.parseColor("#EE4343")
    private val default_unfinished_color                    = Color.rgb(72, 106, 176)
    private val default_text_color                          = Color.rgb(66, 145, 241)
    private val default_max                                 = 100
    private val default_arc_angle                           = 360f
    private val default_text_size                           = ConvertUtils.sp2px(40f).toFloat()
    /**
     * Returned as both suggested minimum width and height, which getDefaultSize in onMeasure uses
     * only when the parent sets no size limit.
     */
    private val min_size                                    = ConvertUtils.dp2px(100f)
    /**
     * Both paints are reset by initPainters on every invalidate, and onDraw sets paint's colour
     * and width again before each arc.
     */
    private var paint: Paint                                = Paint()
    private var innerPaint: Paint                           = Paint()
    private val rectF                                       = RectF()
    private val default_stroke_width                        = ConvertUtils.dp2px(4f).toFloat()
    private var cx                                          = 0f
    private var cy                                          = 0f
    private var innerRadius                                 = 0f
    var textPaint: TextPaint                                = TextPaint()
    private var isFinishedGone                              = false

    /**
     * Not clamped here; a value above max fills the whole arc and shows 100%.
     */
    var progress                       = 0
        get
        set(value) {
            field = value
            invalidate()
        }

    var max: Int                = 0
        get
        set(value) {
            // Zero or negative values are ignored and the previous max is kept, since onDraw
            // divides by it; max stays 0 until initByAttributes assigns it.
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    var colors                  = intArrayOf(-47559, -3287789, -12787873)

    var strokeWidth             = default_stroke_width
        set(value) {
            field = value
            invalidate()
        }

    var textSize                = default_text_size
        set(value) {
            field = value
            invalidate()
        }

    var unfinishedStrokeColor   = default_unfinished_color
        set(value) {
            field = value
            invalidate()
        }

    var finishedStrokeColor     = default_finished_color
        set(value) {
            field = value
            invalidate()
        }

    var textColor               = default_text_color
        set(value) {
            field = value
            invalidate()
        }

    var arcAngle                = default_arc_angle
        set(value) {
            field = value
            invalidate()
        }

    private var apertureColor    = default_unfinished_color

    /**
     * The init block comes after every property declaration, so the setters called by
     * initByAttributes reach invalidate and initPainters with the paints and defaults already
     * created.
     */
    init {

        /**
         * More info: [initByAttributes]
         */
        val attributes  = context.theme.obtainStyledAttributes(attrs, R.styleable.WeeklyGoalProgress, defStyleAttr, 0)
        initByAttributes(attributes)
        attributes.recycle()

        initPainters()
        /**
         * Use software rendering.
         */
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Each attribute falls back to its default; the text size attribute is read as a plain float,
     * treated as dp and converted to pixels, and the arc angle is read as a dimension.
     */
    protected fun initByAttributes(attributes: TypedArray) {
        strokeWidth             = attributes.getDimension(R.styleable.WeeklyGoalProgress_arc_stroke_width, default_stroke_width)
        unfinishedStrokeColor   = attributes.getColor(R.styleable.WeeklyGoalProgress_arc_unfinished_color, default_unfinished_color)
        progress                = attributes.getInt(R.styleable.WeeklyGoalProgress_arc_progress, 0)
        max                     = attributes.getInt(R.styleable.WeeklyGoalProgress_arc_max, default_max)
        finishedStrokeColor     = attributes.getColor(R.styleable.WeeklyGoalProgress_arc_finished_color, default_finished_color)
        textColor               = attributes.getColor(R.styleable.WeeklyGoalProgress_arc_text_color, default_text_color)
        textSize                = if (attributes.hasValue(R.styleable.WeeklyGoalProgress_arc_text_size)) ConvertUtils.dp2px(attributes.getFloat(R.styleable.WeeklyGoalProgress_arc_text_size, 0f)).toFloat() else default_text_size
        arcAngle                = attributes.getDimension(R.styleable.WeeklyGoalProgress_arc_angle, default_arc_angle)
        apertureColor           = attributes.getColor(R.styleable.WeeklyGoalProgress_arc_aperture_color, default_unfinished_color)
        isFinishedGone          = attributes.getBoolean(R.styleable.WeeklyGoalProgress_arc_finished_gone, false)
    }

    /**
     * Copies the current colours and sizes into the paints; paint starts in the default unfinished
     * colour, and onDraw replaces its colour and width anyway.
     */
    private fun initPainters() {
        textPaint.color         = textColor
        textPaint.textSize      = textSize
        textPaint.isAntiAlias   = true

        paint.color             = default_unfinished_color
        paint.isAntiAlias       = true
        paint.strokeWidth       = strokeWidth
        paint.style             = Paint.Style.STROKE
        paint.strokeCap         = Paint.Cap.ROUND

        innerPaint.color        = finishedStrokeColor
        innerPaint.isAntiAlias  = true
        innerPaint.strokeWidth  = (strokeWidth * 0.2).toFloat()
        innerPaint.style        = Paint.Style.STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val measureHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The rectangle is inset by one and a half stroke widths on each side, matching the 1.5 ×
        // stroke width used in onDraw, so half that stroke lies outside the rectangle; with a 4 dp
        // stroke the arc's outer edge sits 3 dp from the view edge.
        rectF.set(
            strokeWidth / 2f + strokeWidth,
            strokeWidth / 2f + strokeWidth,
            measureWidth.toFloat() - strokeWidth / 2f - strokeWidth,
            measureHeight.toFloat() - strokeWidth / 2f - strokeWidth,
        )

        innerRadius = (width / 2f * 0.8).toFloat()
        cx          = width / 2f
        cy          = height / 2f

        super.setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val arcAngle    = arcAngle
        // The sweep is progress as a fraction of max, in degrees, and the arc is centred on the
        // bottom; with 30 of 100 over 360 degrees it starts at -90, the top, and sweeps 108
        // degrees clockwise.
        val sweepAngle  = (progress.toFloat() / max) * arcAngle
        val startAngle  = 90 - arcAngle / 2
        // Progress above max is clamped to the full arc angle.
        val finishedSweepAngle = if (progress > max) { arcAngle } else { sweepAngle }

        paint.setMaskFilter(null)
        paint.setShader(null)
        paint.color         = unfinishedStrokeColor
        paint.strokeWidth   = strokeWidth * 1.5f
        paint.setStrokeCap(Paint.Cap.ROUND)
        canvas.drawArc(rectF, startAngle, this.arcAngle, false, paint)

        paint.color = finishedStrokeColor
        paint.strokeWidth = strokeWidth * 1.5f
        paint.setStrokeCap(Paint.Cap.ROUND)
        // Setting the colour also sets alpha, so alpha is forced to 255 afterwards and the
        // finished arc is drawn fully opaque.
        paint.alpha = 255
        canvas.drawArc(rectF, startAngle, finishedSweepAngle, false, paint)

        // Whole numbers only, so 30 of 100 shows 30, and any progress at or above max shows 100.
        val numberFormat = NumberFormat.getInstance()
        numberFormat.maximumFractionDigits = 0

        var text = numberFormat.format(progress.toFloat() / max * 100f)
        if (progress.toFloat() >= max) { text = "100" }
        // With arc_finished_gone set, a complete goal draws both arcs but no text.
        if (isFinishedGone && text.toInt() >= 100) { return }

        text += "%"

        if (!TextUtils.isEmpty(text)) {
            textPaint.color     = textColor
            textPaint.textSize  = textSize
            textPaint.typeface  = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)

            // ascent is negative, so this sum is minus the visible text height and the baseline
            // centres the text vertically; with ascent -40 and descent 10 on a 200 px view the
            // baseline lands at 115.
            val textHeight = textPaint.descent() + textPaint.ascent()
            val textBaseY = (height - textHeight) / 2f
            canvas.drawText(text, (width.toFloat() - textPaint.measureText(text)) / 2f, textBaseY, textPaint)
        }
    }

    /**
     * Every redraw request rebuilds the paints first, which is how the property setters apply new
     * colours and sizes.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    override fun getSuggestedMinimumHeight(): Int {
        return min_size
    }

    override fun getSuggestedMinimumWidth(): Int {
        return min_size
    }

}
