/*
 * Draws a progress gauge: a background arc in unfinishedStrokeColor, a thicker arc with a vertical
 * red gradient whose sweep is progress/max of arcAngle, and that ratio as a rounded percentage
 * centred in the view. Styled attributes are read once during construction, falling back to the
 * default_* values. Every property setter calls invalidate(), which is overridden to copy the
 * current colours, sizes and stroke width into the paints before redrawing. onMeasure fixes the
 * arc rectangle that onDraw draws into.
 */
package com.ellarix.home.widgets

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
import com.ellarix.common.R
import me.jessyan.autosize.utils.AutoSizeUtils
import java.text.NumberFormat

class WeeklyGoalProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var textPaint = TextPaint()
    private var paint = Paint()
    private var innerPaint = Paint()
    var colors = intArrayOf(
        0xFFFF4639.toInt(),
        0xFFCDD513.toInt(),
        0xFF3CDF5F.toInt()
    )

    private val RATE_COLORS =
        intArrayOf(
            Color.parseColor("#FF6565"),
            Color.parseColor("#FA5759"),
            Color.parseColor("#E71D27")
        )
    private val RATE_COLORS_F = floatArrayOf(0f, 1f)

    private val default_finished_color = Color.WHITE
    private val default_unfinished_color = Color.rgb(72, 106, 176)
    private val default_text_color = Color.rgb(66, 145, 241)
    private val default_max = 100

    /**
     * Not clamped: a value above max draws the full arc while the text shows more than 100%, e.g.
     * 150 of 100 reads "150%".
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var cx: Float = 0.toFloat()
    private var cy: Float = 0.toFloat()

    /**
     * Zero or negative values are ignored and the previous max stays; onDraw divides by max for
     * both the sweep and the percentage.
     */
    var max: Int = 0
        set(value) {
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    var finishedStrokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var unfinishedStrokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var arcAngle: Float = 0.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    private var apertureColor: Int = 0
    private var innerRadius: Float = 0.toFloat()

    private val rectF = RectF()
    private val default_arc_angle = 360f

    private var default_text_size = AutoSizeUtils.sp2px(context, 18f).toFloat()
    private val min_size = AutoSizeUtils.dp2px(context, 100f)
    private val default_stroke_width: Float

    var textSize: Float = 0.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    var textColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = 0.toFloat()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * default_text_size is reassigned here to 40sp before initByAttributes reads its fallbacks, so
     * the 18sp initializer value is never used.
     */
    init {

        default_text_size = AutoSizeUtils.sp2px(context, 40f).toFloat()
        default_stroke_width = AutoSizeUtils.dp2px(context, 4f).toFloat()

        // load styled attributes.
        val attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.WeeklyGoalProgress,
                defStyleAttr,
                0
            )
        // Each property assigned inside goes through its setter, so invalidate() and
        // initPainters() run once per assignment during construction; the TypedArray is recycled
        // only after all reads.
        initByAttributes(attributes)
        attributes.recycle()

        initPainters()

        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    protected fun initByAttributes(attributes: TypedArray) {
        strokeWidth = attributes.getDimension(
            R.styleable.WeeklyGoalProgress_arc_stroke_width,
            default_stroke_width
        )
        unfinishedStrokeColor = attributes.getColor(
            R.styleable.WeeklyGoalProgress_arc_unfinished_color,
            default_unfinished_color
        )

        progress = attributes.getInt(R.styleable.WeeklyGoalProgress_arc_progress, 0)
        max = attributes.getInt(R.styleable.WeeklyGoalProgress_arc_max, default_max)

        finishedStrokeColor = attributes.getColor(
            R.styleable.WeeklyGoalProgress_arc_finished_color,
            default_finished_color
        )

        textColor = attributes.getColor(R.styleable.WeeklyGoalProgress_arc_text_color, default_text_color)
        // A present text size is read as a plain number and converted with dp2px, so 20 becomes
        // 20dp in pixels; when absent the 40sp default applies.
        textSize = if (attributes.hasValue(R.styleable.WeeklyGoalProgress_arc_text_size)) AutoSizeUtils.dp2px(
            context,
            attributes.getFloat(R.styleable.WeeklyGoalProgress_arc_text_size, 0f)
        ).toFloat() else default_text_size

        // Falls back to a full circle of 360 degrees when the attribute is absent.
        arcAngle =
            attributes.getDimension(R.styleable.WeeklyGoalProgress_arc_angle, default_arc_angle)

        apertureColor = attributes.getColor(
            R.styleable.WeeklyGoalProgress_arc_aperture_color,
            default_unfinished_color
        )
    }

    /**
     * paint's colour set here is overwritten in onDraw for each arc; innerPaint gets a fifth of
     * strokeWidth, e.g. 4px becomes 0.8px.
     */
    protected fun initPainters() {

        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true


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

    /**
     * Through getDefaultSize in onMeasure, this 100dp minimum applies only under an UNSPECIFIED
     * spec; AT_MOST and EXACTLY take the spec size.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return min_size
    }

    override fun getSuggestedMinimumWidth(): Int {
        return min_size
    }

    /**
     * The rectangle is inset 1.5 strokeWidth per side, and the progress stroke is 2 strokeWidth
     * wide, so its outer half fits inside: strokeWidth 4px gives a 6px inset and a stroke reaching
     * 2px from the edge.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val measureHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        rectF.set(
            strokeWidth / 2f + strokeWidth,
            strokeWidth / 2f + strokeWidth,
            measureWidth - strokeWidth / 2f - strokeWidth,
            measureHeight - strokeWidth / 2f - strokeWidth
        )
        innerRadius = (width / 2f * 0.8).toFloat()
        cx = width / 2f
        cy = height / 2f

        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // the arc is centred on the bottom of the view
        val arcStart = (90 - arcAngle / 2f)

        // With arcAngle 360, arcStart is -90 (twelve o'clock); with 270 it is -45 and the arc ends
        // at 225. Progress 30 of 100 on 360 gives rate 0.3 and a sweep of 108.
        var sweep: Float = arcAngle

        if (progress <= max) {
            val rate =  progress/max.toFloat()
            sweep = rate * arcAngle
        }

        //画底部
        paint.setMaskFilter(null)
        // paint still holds the previous frame's gradient, which would override the solid
        // unfinished colour.
        paint.setShader(null)
        paint.color = unfinishedStrokeColor
        paint.strokeWidth = strokeWidth * 1.5f
        paint.strokeCap = Paint.Cap.ROUND

        // The background always spans the full arcAngle at 1.5 strokeWidth, so the 2-strokeWidth
        // progress arc covers it.
        canvas.drawArc(rectF, arcStart, arcAngle, false, paint)
        // 画进度

        paint.color = finishedStrokeColor
        paint.strokeWidth = strokeWidth * 2f

        paint.strokeCap = Paint.Cap.ROUND

        paint.alpha = 255

        // The gradient spans the whole view top to bottom with the three colours evenly spaced, so
        // a segment's colour follows its vertical position, not the progress value; it is rebuilt
        // on every draw.
        val rateShader =
            LinearGradient(
                width / 2f,
                0f,
                width / 2f,
                0f + height,
                RATE_COLORS,
                null,
                Shader.TileMode.MIRROR
            )
        paint.shader = rateShader

        canvas.drawArc(rectF, arcStart, sweep, false, paint)

        // Whole numbers only, in the default locale: 2 of 3 gives 66.67, shown as "67%".
        val nf = NumberFormat.getInstance()
        nf.maximumFractionDigits = 0
        var progressText = (nf.format(progress / max.toFloat() * 100))

        progressText = "$progressText%"
        // draw text in center
        if (!TextUtils.isEmpty(progressText)) {
            textPaint.color = textColor
            textPaint.textSize = textSize
            textPaint.typeface = Typeface.DEFAULT_BOLD
            // ascent is negative: height 200, ascent -40, descent 10 give -30 and a baseline at
            // 115, centring the glyphs vertically.
            val textHeight = textPaint.descent() + textPaint.ascent()
            val textBaseline = (height.toFloat() - textHeight) / 2.0f
            canvas.drawText(
                progressText,
                (width.toFloat() - textPaint.measureText(progressText)) / 2.0f,
                textBaseline,
                textPaint
            )
        }
    }

    /**
     * Every setter ends here, so paints always match the properties before a redraw.
     */
    override fun invalidate() {
        initPainters()
        super.invalidate()
    }
}
