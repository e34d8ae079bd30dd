/*
 * Draws an arc progress indicator: a background arc spanning arcAngle degrees in
 * unfinishedStrokeColor, overlaid by a progress arc whose sweep is progress/max of that angle in
 * finishedStrokeColor. Values come from the SquarePlanGoalProgress styleable in the init block,
 * and each public setter calls invalidate, which is overridden to rerun initPainters before
 * redrawing. onMeasure places the arc rectangle inside the measured bounds, with 100 dp as the
 * suggested minimum size. onDraw then sets stroke width, cap and colour on the shared paint before
 * each arc.
 */
package com.ellarix.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.ellarix.common.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation uses.
 */
class SquarePlanGoalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var textPaint = TextPaint()
    private var textFinishedPaint = TextPaint()
    private var paint: Paint = Paint()
    private var innerPaint: Paint = Paint()
    private val rectF = RectF()

    private var cx = 0f
    private var cy = 0f

    private val RATE_COLORS = intArrayOf(
        Color.parseColor("#FF6565"),
        Color.parseColor("#FA5759"),
        Color.parseColor("#E71D27")
    )

    private var colors = intArrayOf(
        -47559,
        -3287789,
        -12787873
    )

    private val RATE_COLORS_F = floatArrayOf(
        0.0f, 1.0f 
    )

    private val default_finished_color = Color.WHITE
    private val default_unfinished_color = Color.rgb(72, 106, 176)
    private val default_text_color = Color.rgb(66, 145, 241)
    private val default_max = 100
    private val default_arc_angle = 360f
    /**
     * Initializers and init blocks run in declaration order, so the init block below replaces this
     * 18 sp value with 40 sp.
     */
    private var default_text_size = ConvertUtils.sp2px(18f).toFloat()
    /**
     * Returned by both getSuggestedMinimum methods, so getDefaultSize uses it when a measure spec
     * is UNSPECIFIED.
     */
    private val min_size = ConvertUtils.dp2px(100f)

    init {
        default_text_size = ConvertUtils.sp2px(40f).toFloat()
    }

    private val default_stroke_width = ConvertUtils.dp2px(4f).toFloat()

    //进度条宽度以及原弧尺寸
    var strokeWidth = 0f
        set(width) {
            field = width
            invalidate()
        }
    var progress = 0
        set(progress) {
            field = progress
            invalidate()
        }
    var textSize = 0f
        set(textSize) {
            field = textSize
            invalidate()
        }
    var textColor = 0
        set(textColor) {
            field = textColor
            invalidate()
        }
    var finishedStrokeColor = 0
        set(finishedStrokeColor) {
            field = finishedStrokeColor
            invalidate()
        }
    var unfinishedStrokeColor = 0
        set(unfinishedStrokeColor) {
            field = unfinishedStrokeColor
            invalidate()
        }
    private var apertureColor = 0

    //弧形的角度
    var arcAngle = 0f
        set(arcAngle) {
            field = arcAngle
            invalidate()
        }

    fun getTextPaint(): TextPaint {
        return textPaint
    }

    fun setTextPaint(textPaint: TextPaint) {
        this.textPaint = textPaint
    }

    fun getTextFinishedPaint(): TextPaint {
        return textFinishedPaint
    }

    fun setTextFinishedPaint(textFinishedPaint: TextPaint) {
        this.textFinishedPaint = textFinishedPaint
    }

    /**
     * Non-positive values are ignored and the previous max is kept.
     */
    var max = 0
        set(max) {
            if (max > 0) {
                field = max
                invalidate()
            }
        }

    fun getColors(): IntArray {
        return colors
    }


    fun setColors(colors: IntArray) {
        this.colors = colors
    }

    protected fun initByAttributes(attributes: TypedArray) {

        //圆弧宽度
        strokeWidth =
            attributes.getDimension(R.styleable.SquarePlanGoalProgress_square_arc_stroke_width, default_stroke_width)

        unfinishedStrokeColor =
            attributes.getColor(R.styleable.SquarePlanGoalProgress_square_arc_unfinished_color, default_unfinished_color)

        progress = attributes.getInt(R.styleable.SquarePlanGoalProgress_square_arc_progress, 0)
        max = attributes.getInt(R.styleable.SquarePlanGoalProgress_square_arc_max, default_max)

        finishedStrokeColor =
            attributes.getColor(R.styleable.SquarePlanGoalProgress_square_arc_finished_color, default_finished_color)

        textColor =
            attributes.getColor(R.styleable.SquarePlanGoalProgress_square_arc_text_color, default_text_color)

        // The attribute is read as a plain float and treated as dp; without it the 40 sp default
        // applies.
        textSize =
            if (attributes.hasValue(R.styleable.SquarePlanGoalProgress_square_arc_text_size))
                ConvertUtils.dp2px(attributes.getFloat(R.styleable.SquarePlanGoalProgress_square_arc_text_size, 0f)).toFloat()
            else default_text_size

        // The default of 360 makes the background arc a full ring.
        arcAngle = attributes.getDimension(R.styleable.SquarePlanGoalProgress_square_arc_angle, default_arc_angle)

        apertureColor =
            attributes.getColor(R.styleable.SquarePlanGoalProgress_square_arc_aperture_color, default_unfinished_color)
    }

    /**
     * Copies the current property values into the paints; onDraw later replaces the arc paint's
     * colour, width and cap.
     */
    protected fun initPainters() {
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
        paint.strokeCap=Paint.Cap.ROUND

        innerPaint.color = finishedStrokeColor
        innerPaint.isAntiAlias = true
        // One fifth of the arc stroke, e.g. a 4 dp stroke gives 0.8 dp.
        innerPaint.strokeWidth = (0.2*strokeWidth).toFloat()
        innerPaint.style = Paint.Style.STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val measureHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // Insets the arc by 1.5 × strokeWidth per side; e.g. width 200 px and stroke 10 px give
        // left 15 and right 185, and the 20 px stroke drawn in onDraw then spans 5 to 25 at the
        // left edge.
        rectF.set(
            strokeWidth + strokeWidth / 2,
            strokeWidth + strokeWidth / 2,
            measureWidth.toFloat() - strokeWidth / 2 - strokeWidth,
            measureHeight.toFloat() - strokeWidth / 2 - strokeWidth
        )
        val radiusScale = 0.8
        // getWidth and getHeight hold the size from the previous layout pass, so on the first
        // measure these values are 0.
        innerRadius = (getWidth().toFloat() / 2f * radiusScale).toFloat()
        cx = getWidth() / 2.0f
        cy = getHeight() / 2.0f
        setMeasuredDimension(measureWidth, measureHeight)
    }

    private var innerRadius = 0f

    /**
     * 1.确定绘制的元素
     * 2.设置畫筆
     * 3.具体执行操作并绘制
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The arcs are drawn at twice strokeWidth, overriding the width initPainters set.
        val pointRadius = strokeWidth * 2.0f
        //开始角度
        val startAngle = 90 - arcAngle / 2f
        // Example: progress 30, max 100, arcAngle 360 gives a 108° sweep; progress above max is
        // clamped to the full arcAngle.
        val sweepAngle: Float =
            if (progress <= max) progress / max.toFloat() * arcAngle else arcAngle

        // Clears any mask filter or shader on the shared paint so both arcs are plain solid
        // strokes.
        paint.setMaskFilter(null)
        paint.setShader(null)
        paint.setColor(unfinishedStrokeColor)
        paint.setStrokeWidth(pointRadius)
        paint.setStrokeCap(Paint.Cap.ROUND)
        canvas.drawArc(rectF, startAngle, arcAngle, false, paint)

        paint.setColor(finishedStrokeColor)
        paint.setStrokeWidth(pointRadius)
        // BUTT caps stop the progress arc's ends from reaching past its sweep, unlike the round
        // caps on the background arc.
        paint.setStrokeCap(Paint.Cap.BUTT)
        // Forces full opacity, replacing any alpha in finishedStrokeColor.
        paint.setAlpha(255)
        canvas.drawArc(
            rectF,
            startAngle,
            sweepAngle, false, paint
        )

    }

    /**
     * Rebuilding the paints here makes every property setter refresh them before the redraw.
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

    /**
     * Must stay after the property declarations: the setters called from initByAttributes trigger
     * invalidate and initPainters, which use the paints declared above.
     */
    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SquarePlanGoalProgress,
            defStyleAttr,
            0
        );
        initByAttributes(attributes, )
        // The TypedArray is recycled once every attribute has been read.
        attributes.recycle();
        initPainters()
        // A software layer renders this view without hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }
}
