/*
 * Draws a circular progress gauge: a full background arc, a gradient arc over it whose sweep
 * follows progress/max, and a rounded percentage with a "Finished" caption in the middle. Styled
 * attributes seed the public properties in the init block. Each property setter calls
 * invalidate(), which this view overrides to rerun initPainters() before redrawing, so the Paint
 * objects always follow the latest values. onMeasure fixes the arc bounds in rectF, and onDraw
 * re-styles the shared paint for each arc it draws.
 */
package com.ellarix.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.ellarix.common.R

import java.text.NumberFormat

class PlanGoalProgress @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var cx = 0f
    private var innerRadius = 0f
    private var cy = 0f

    var unfinishedStrokeColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var finishedStrokeColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Values of 0 or less are ignored, so max keeps its earlier value, which is 0 until
     * initByAttributes assigns one.
     */
    var max = 0
        set(value) {
            if (value > 0) {
                field = value
                invalidate()
            }
        }
    var arcAngle = 0f
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var apertureColor = 0

    var textSize: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var textColor = 0
        set(value) {
            field = value
            invalidate()
        }
    var textPaint = TextPaint()
    var textFinishedPaint = TextPaint()
    private var paint = Paint()
    private var innerPaint = Paint()
    private val rectF = RectF()
    private val RATE_COLORS = intArrayOf(
            Color.parseColor("#FF6565"),
            Color.parseColor("#FA5759"),
            Color.parseColor("#E71D27")
    )
    var colors: IntArray = intArrayOf(-47559, -3287789, -12787873)
    private val RATE_COLORS_F = floatArrayOf(0f, 1f)

    private val default_finished_color = Color.WHITE
    private val default_unfinished_color = Color.rgb(72, 106, 176)
    private val default_text_color = Color.rgb(66, 145, 241)
    private val default_max = 100
    private val default_arc_angle = 360f * 1.0f
    private var default_text_size = ConvertUtils.sp2px(18f).toFloat()
    private val min_size = ConvertUtils.dp2px(100f)
    private val default_stroke_width = ConvertUtils.dp2px(4f).toFloat()

    init {
        // Overwrites the 18sp value set on its declaration, so 40sp is the size used when no text
        // size attribute is given.
        default_text_size.let { default_text_size = ConvertUtils.sp2px(40f).toFloat() }
        val array =
                context.theme.obtainStyledAttributes(attrs, R.styleable.PlanGoalProgress, defStyleAttr, 0)
        initByAttributes(array)
        array.recycle()
        initPainters()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Assigns through the property setters, so each assignment also calls invalidate() and reruns
     * initPainters().
     */
    protected fun initByAttributes(attributes: TypedArray) {

        strokeWidth =
                attributes.getDimension(R.styleable.PlanGoalProgress_plan_arc_stroke_width, default_stroke_width)
        unfinishedStrokeColor =
                attributes.getColor(R.styleable.PlanGoalProgress_plan_arc_unfinished_color, default_unfinished_color)
        progress = attributes.getInt(R.styleable.PlanGoalProgress_plan_arc_progress, 0)
        max = attributes.getInt(R.styleable.PlanGoalProgress_plan_arc_max, default_max)
        finishedStrokeColor =
                attributes.getColor(R.styleable.PlanGoalProgress_plan_arc_finished_color, default_finished_color)

        textColor =
                attributes.getColor(R.styleable.PlanGoalProgress_plan_arc_text_color, default_text_color)
        textSize =
                if (attributes.hasValue(R.styleable.PlanGoalProgress_plan_arc_text_size))
                    // The attribute is read as a plain number and treated as dp; for example 30
                    // becomes dp2px(30) pixels.
                    ConvertUtils.dp2px(attributes.getFloat(R.styleable.PlanGoalProgress_plan_arc_text_size, 0f)).toFloat()
                else default_text_size
        arcAngle = attributes.getDimension(R.styleable.PlanGoalProgress_plan_arc_angle, default_arc_angle)
        apertureColor =
                attributes.getColor(R.styleable.PlanGoalProgress_plan_arc_aperture_color, default_unfinished_color)
    }

    protected fun initPainters() {
        // Copies the current property values into the paints; onDraw sets the main paint's color,
        // width and shader again itself.
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textFinishedPaint.color = Color.parseColor("#ff9c9eb9")
        textFinishedPaint.textSize = SizeUtils.dp2px(12f).toFloat()
        textFinishedPaint.isAntiAlias = true

        paint.color = default_unfinished_color
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND

        innerPaint.color = finishedStrokeColor
        innerPaint.isAntiAlias = true
        innerPaint.strokeWidth = (strokeWidth * 0.2).toFloat()
        innerPaint.style = Paint.Style.STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth: Float = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec).toFloat()
        val measureHeight: Float = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec).toFloat()
        // Insets the arc bounds by 1.5 × strokeWidth on every side so the widest stroke (2 ×
        // strokeWidth, drawn centred on the path) fits; for strokeWidth 4 and a 200 px width, left
        // is 6 and right is 194.
        rectF[strokeWidth + strokeWidth / 2f, strokeWidth + strokeWidth / 2f, measureWidth - strokeWidth / 2f - strokeWidth] =
                measureHeight - strokeWidth / 2f - strokeWidth
        // Reads the view's current width and height, not the measured sizes computed above.
        innerRadius = (width / 2f * 0.8).toFloat()
        cx = width / 2f
        cy = height / 2f

        setMeasuredDimension(measureWidth.toInt(), measureHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The arc is symmetric about 90°, the bottom in Android's clockwise angles; with the
        // default arcAngle of 360 it starts at -90°, the top.
        val startAngle = 90 - arcAngle / 2f
        // Progress 30 of max 100 with arcAngle 360 sweeps 108°; any progress above max draws the
        // whole arc.
        val sweepAngle = if ((progress <= max)) progress / max.toFloat() * arcAngle else arcAngle
        //底色的Arc
        paint.maskFilter = null
        paint.shader = null
        paint.color = unfinishedStrokeColor
        // The background arc is 1.5 × strokeWidth wide and the progress arc drawn over it is 2 ×
        // strokeWidth, so the progress fully covers the track where they overlap.
        paint.strokeWidth = strokeWidth * 1.5f
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(rectF, startAngle, arcAngle, false, paint)
        //画渐变的Arc
        paint.color = finishedStrokeColor
        paint.strokeWidth = strokeWidth * 2f
        paint.strokeCap = Paint.Cap.ROUND
        paint.alpha = 255
        // A vertical gradient over the full height; with null positions the three colours are
        // spaced evenly from top to bottom.
        val gradient = LinearGradient(width / 2f, 0f, width / 2f, height + 0f, RATE_COLORS, null, Shader.TileMode.MIRROR)
        with(paint) {
            shader = gradient
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint)

        val numberFormat = NumberFormat.getInstance()
        numberFormat.maximumFractionDigits = 0
        // Rounded to a whole number in the default locale; for example 1 of 3 gives 33.33, shown
        // as "33".
        var progressStr = numberFormat.format(progress.toFloat() / max.toFloat() * 100)
        //中间的文案
        if (progress != max) {
            progressStr += "%"
            if (!TextUtils.isEmpty(progressStr)) {
                textPaint.color = textColor
                textPaint.textSize = textSize
                textPaint.typeface = Typeface.DEFAULT_BOLD
                // ascent() is negative, so this sum is usually negative; subtracting half of it
                // from the midpoint gives a baseline that centres the glyphs vertically.
                val textHeight = textPaint.descent() + textPaint.ascent()
                val textBaseline = (height - textHeight) / 2f
                // The percentage is raised 7dp above the centre line so it sits above the caption.
                canvas.drawText(progressStr, (width - textPaint.measureText(progressStr)) / 2f, textBaseline - SizeUtils.dp2px(7f), textPaint)
            }

            val textFinishHeight = textFinishedPaint.descent() + textFinishedPaint.ascent()
            val textFinishBaseline = (height - textFinishHeight) / 2f
            // The caption is centred the same way and lowered 13.5dp below the centre line.
            canvas.drawText("Finished", (width - textFinishedPaint.measureText("Finished")) / 2f, textFinishBaseline + SizeUtils.dp2px(13.5f), textFinishedPaint)
        }
    }

    /**
     * Every setter goes through here, so the paints are rebuilt from the properties before each
     * redraw request.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }

    /**
     * Used by getDefaultSize in onMeasure as the fallback when the measure spec is UNSPECIFIED.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return min_size
    }

    override fun getSuggestedMinimumWidth(): Int {
        return min_size
    }
}
