// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin, not served by the registry): the real view renders Highcharts in a WebView; this one is a plain View drawing the series on a Canvas.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Draws line, column-range and scatter series over category (or index) x slots, with grid,
 * axis labels, plot lines and a crosshair at the touched point. A plot wider than the view
 * (scrollablePlotArea.minWidth) scrolls sideways. JavaScript formatters are not run and no
 * tooltip is drawn; a tap on a point of a series with mouse tracking is reported to [callBack].
 */
class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface AAChartViewCallBack {
        fun chartViewDidFinishLoad(aaChartView: AAChartView)
        fun chartViewMoveOverEventMessage(aaChartView: AAChartView, messageModel: AAMoveOverEventMessageModel)
    }

    var callBack: AAChartViewCallBack? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private class Point(val index: Int, val slot: Float, val y: Float?, val low: Float?, val high: Float?) {
        val top: Float? get() = high ?: y
    }

    private class Series(val element: AASeriesElement, val points: List<Point>)

    private var options: AAOptions? = null
    private var refreshedData: Array<Array<Any>?> = emptyArray()
    private var series: List<Series> = emptyList()
    private var slotCount = 1
    private var yMin = 0f
    private var yMax = 1f
    private var yTicks = FloatArray(0)
    private var scroll = 0f
    private var scrollPlaced = false
    private var selected: Pair<Int, Int>? = null

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11 * density }
    private val plot = RectF()
    private var contentWidth = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var scrolling = false

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        aa_drawChartWithChartOptions(chartModel.aa_toAAOptions())
    }

    /** Draws these options (replacing earlier ones) and then reports chartViewDidFinishLoad. */
    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        options = chartOptions
        refreshedData = emptyArray()
        selected = null
        scrollPlaced = false
        rebuild()
        invalidate()
        // The load callback is posted to the main thread as soon as the options are stored,
        // whereas the real view reports it only after Highcharts has finished loading in its
        // WebView.
        mainHandler.post { callBack?.chartViewDidFinishLoad(this) }
    }

    /** Replaces the data of the drawn series, by position; styling stays that of the drawn options. */
    fun aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(
        seriesElementsArr: Array<AASeriesElement>,
        animation: Boolean = true
    ) {
        // The animation argument is ignored here and the new data is drawn at once, whereas the
        // real view passes the flag to Highcharts to animate the update.
        val current = options ?: return
        val drawn = current.series?.filterIsInstance<AASeriesElement>() ?: emptyList()
        if (drawn.size < seriesElementsArr.size) {
            current.series = (drawn + seriesElementsArr.drop(drawn.size)).toTypedArray<Any>()
        }
        refreshedData = Array(seriesElementsArr.size) { seriesElementsArr[it].data }
        selected = null
        rebuild()
        invalidate()
    }

    // ------------------------------------------------------------------ data

    private fun number(value: Any?): Float? = when (value) {
        is Number -> value.toFloat().takeIf { !it.isNaN() && !it.isInfinite() }
        else -> null
    }

    private fun parse(data: Array<Any>?, categories: Array<String>?): List<Point> {
        if (data == null) return emptyList()
        val points = ArrayList<Point>()
        data.forEachIndexed { i, item ->
            val values: List<Any?>? = when (item) {
                is Array<*> -> item.toList()
                is List<*> -> item
                else -> null
            }
            if (values == null) {
                points.add(Point(i, i.toFloat(), number(item), null, null))
            } else {
                val x = values.getOrNull(0)
                val slot = when (x) {
                    is Number -> x.toFloat()
                    is String -> categories?.indexOf(x)?.takeIf { it >= 0 }?.toFloat() ?: i.toFloat()
                    else -> i.toFloat()
                }
                if (values.size >= 3) {
                    val low = number(values[1])
                    val high = number(values[2])
                    points.add(Point(i, slot, null, if (high != null) low else null, if (low != null) high else null))
                } else {
                    points.add(Point(i, slot, number(values.getOrNull(1)), null, null))
                }
            }
        }
        return points
    }

    private fun rebuild() {
        val o = options ?: run { series = emptyList(); return }
        val categories = o.xAxis?.categories
        val elements = o.series?.filterIsInstance<AASeriesElement>() ?: emptyList()
        series = elements.mapIndexed { i, element ->
            val data = if (i < refreshedData.size) refreshedData[i] else element.data
            Series(element, parse(data, categories))
        }
        var maxSlot = -1f
        var lo = Float.MAX_VALUE
        var hi = -Float.MAX_VALUE
        for (s in series) for (p in s.points) {
            maxSlot = max(maxSlot, p.slot)
            for (v in listOfNotNull(p.y, p.low, p.high)) {
                lo = min(lo, v)
                hi = max(hi, v)
            }
        }
        slotCount = max(categories?.size ?: 0, floor(maxSlot).toInt() + 1).coerceAtLeast(1)
        val fixedMin = number(o.yAxis?.min)
        val fixedMax = number(o.yAxis?.max)
        if (lo > hi) { lo = 0f; hi = 1f }
        if (lo == hi) { lo -= 1f; hi += 1f }
        val step = niceStep(((fixedMax ?: hi) - (fixedMin ?: lo)) / 4f)
        yMin = fixedMin ?: (floor(lo / step) * step)
        yMax = fixedMax ?: (ceil(hi / step) * step)
        if (yMax <= yMin) yMax = yMin + step
        val ticks = ArrayList<Float>()
        var t = ceil(yMin / step) * step
        while (t <= yMax + step * 1e-3f && ticks.size < 50) {
            ticks.add(if (abs(t) < step * 1e-6f) 0f else t)
            t += step
        }
        yTicks = ticks.toFloatArray()
    }

    private fun niceStep(raw: Float): Float {
        if (raw <= 0f || raw.isNaN()) return 1f
        val magnitude = 10.0.pow(floor(log10(raw.toDouble()))).toFloat()
        val n = raw / magnitude
        return (if (n <= 1f) 1f else if (n <= 2f) 2f else if (n <= 5f) 5f else 10f) * magnitude
    }

    // ------------------------------------------------------------------ layout helpers

    private fun color(value: Any?, fallback: Int): Int {
        val text = value as? String ?: return fallback
        return try { Color.parseColor(text.trim()) } catch (e: IllegalArgumentException) { fallback }
    }

    private fun seriesColor(index: Int): Int {
        val theme = options?.colors
        // With no colors set, every series is drawn black here, whereas Highcharts then falls back
        // to its own default palette.
        return if (theme.isNullOrEmpty()) Color.BLACK else color(theme[index % theme.size], Color.BLACK)
    }

    /**
     * Only LongDash gets a dash pattern here, so other Highcharts dash styles, such as Dash or
     * Dot, are drawn solid.
     */
    private fun dash(style: String?): DashPathEffect? = when (style) {
        "LongDash" -> DashPathEffect(floatArrayOf(8 * density, 3 * density), 0f)
        else -> null
    }

    private fun yLabel(value: Float): String =
        if (value == floor(value)) value.toLong().toString() else String.format(java.util.Locale.US, "%.1f", value)

    private fun legendSeries(): List<Int> =
        if (options?.legendEnabled == false) emptyList()
        else series.indices.filter { series[it].element.showInLegend != false && series[it].element.name != null }

    private fun layoutPlot() {
        val o = options ?: return
        val labelHeight = textPaint.fontMetrics.let { it.descent - it.ascent }
        val yLabelWidth = yTicks.maxOfOrNull { textPaint.measureText(yLabel(it)) } ?: 0f
        val opposite = o.yAxis?.opposite == true
        val pad = 10 * density
        val legend = if (legendSeries().isEmpty()) 0f else labelHeight + pad
        val left = pad + if (opposite) 0f else yLabelWidth + 4 * density
        val right = pad + if (opposite) yLabelWidth + 4 * density else 0f
        val top = pad
        val bottom = labelHeight + pad + legend
        contentWidth = max(width.toFloat(), (o.scrollablePlotArea?.minWidth ?: 0) * density)
        plot.set(left, top, max(left, width - right), max(top, height - bottom))
        val maxScroll = contentWidth - width
        if (!scrollPlaced && width > 0) {
            scroll = (o.scrollablePlotArea?.scrollPositionX ?: 0f) * max(0f, maxScroll)
            scrollPlaced = true
        }
        scroll = scroll.coerceIn(0f, max(0f, maxScroll))
    }

    /** Width of a category slot; the plot spans the content width less the side paddings. */
    private fun slotWidth(): Float = (contentWidth - (width - plot.width())) / slotCount

    private fun slotX(slot: Float): Float = plot.left - scroll + (slot + 0.5f) * slotWidth()

    private fun valueY(value: Float): Float = plot.bottom - (value - yMin) / (yMax - yMin) * plot.height()

    /** Column options (groupPadding, pointPadding, borderRadius) read by name from plotOptions.columnrange. */
    private fun columnOption(name: String): Float? {
        val source = options?.plotOptions?.columnrange ?: return null
        if (source is Map<*, *>) return number(source[name])
        return try {
            val getter = source.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() })
            number(getter.invoke(source))
        } catch (e: ReflectiveOperationException) {
            null
        }
    }

    // ------------------------------------------------------------------ drawing

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val o = options ?: return
        layoutPlot()
        canvas.drawColor(color(o.backgroundColor, Color.TRANSPARENT))
        if (plot.width() <= 0f || plot.height() <= 0f) return
        val axisText = color(o.axesTextColor, Color.DKGRAY)
        textPaint.color = axisText
        val x = o.xAxis
        val y = o.yAxis
        val tick = max(1, x?.tickInterval ?: 1)

        canvas.save()
        canvas.clipRect(plot.left, 0f, plot.right, height.toFloat())
        // grid
        paint.style = Paint.Style.STROKE
        val yGrid = (number(y?.gridLineWidth) ?: 1f) * density
        if (yGrid > 0f) {
            paint.color = color(y?.gridLineColor, Color.LTGRAY)
            paint.strokeWidth = yGrid
            paint.pathEffect = null
            for (t in yTicks) canvas.drawLine(plot.left, valueY(t), plot.right, valueY(t), paint)
        }
        val xGrid = (number(x?.gridLineWidth) ?: 0f) * density
        if (xGrid > 0f) {
            paint.color = color(x?.gridLineColor, Color.LTGRAY)
            paint.strokeWidth = xGrid
            paint.pathEffect = dash(x?.gridLineDashStyle)
            var i = 0
            while (i <= slotCount) {
                val px = slotX(i - 0.5f)
                canvas.drawLine(px, plot.top, px, plot.bottom, paint)
                i += tick
            }
            paint.pathEffect = null
        }
        y?.plotLines?.forEach { drawPlotLine(canvas, it) }
        // series: columns first, lines, then markers on top
        series.forEachIndexed { i, s -> if (s.element.type == AAChartType.Columnrange) drawColumns(canvas, i, s) }
        series.forEachIndexed { i, s -> if (s.element.type == AAChartType.Line || (s.element.type == null && o.chartType == AAChartType.Line)) drawLine(canvas, i, s) }
        series.forEachIndexed { i, s -> drawMarkers(canvas, i, s) }
        drawCrosshair(canvas)
        // x labels
        textPaint.textAlign = when (x?.labels?.align) {
            "left" -> Paint.Align.LEFT
            "right" -> Paint.Align.RIGHT
            else -> Paint.Align.CENTER
        }
        run {
            val baseline = plot.bottom + 4 * density - textPaint.fontMetrics.ascent
            var i = 0
            while (i < slotCount) {
                val label = x?.categories?.getOrNull(i) ?: i.toString()
                canvas.drawText(label, slotX(i.toFloat()), baseline, textPaint)
                i += tick
            }
        }
        canvas.restore()

        // axis lines
        val xLine = (number(x?.lineWidth) ?: 1f) * density
        if (xLine > 0f) {
            paint.color = color(x?.lineColor, Color.GRAY)
            paint.strokeWidth = xLine
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint)
        }
        val opposite = y?.opposite == true
        val yLine = (number(y?.lineWidth) ?: 0f) * density
        if (yLine > 0f) {
            paint.color = color(y?.lineColor, Color.GRAY)
            paint.strokeWidth = yLine
            val px = if (opposite) plot.right else plot.left
            canvas.drawLine(px, plot.top, px, plot.bottom, paint)
        }
        // y labels
        run {
            textPaint.textAlign = if (opposite) Paint.Align.LEFT else Paint.Align.RIGHT
            val px = if (opposite) plot.right + 4 * density else plot.left - 4 * density
            val fm = textPaint.fontMetrics
            for (t in yTicks) canvas.drawText(yLabel(t), px, valueY(t) - (fm.ascent + fm.descent) / 2f, textPaint)
        }
        drawLegend(canvas)
    }

    private fun drawPlotLine(canvas: Canvas, line: AAPlotLinesElement) {
        val value = number(line.value) ?: return
        val py = valueY(value)
        paint.style = Paint.Style.STROKE
        paint.color = color(line.color, Color.GRAY)
        paint.strokeWidth = (number(line.width) ?: 1f) * density
        paint.pathEffect = dash(line.dashStyle?.value)
        canvas.drawLine(plot.left, py, plot.right, py, paint)
        paint.pathEffect = null
        val label = line.label ?: return
        val text = label.text ?: return
        val dx = (number(label.x) ?: 0f) * density
        val anchor = when (label.align) {
            "right" -> plot.right
            "center" -> plot.centerX()
            else -> plot.left
        }
        textPaint.textAlign = if (label.textAlign == AAChartAlignType.Center) Paint.Align.CENTER else Paint.Align.LEFT
        textPaint.color = paint.color
        canvas.drawText(text, anchor + dx, py - 4 * density, textPaint)
        textPaint.color = color(options?.axesTextColor, Color.DKGRAY)
    }

    /**
     * Column ranges get no data labels here even when dataLabelsEnabled is true, whereas
     * Highcharts then labels the low and high ends of each column.
     */
    private fun drawColumns(canvas: Canvas, index: Int, s: Series) {
        val group = columnOption("groupPadding") ?: 0.2f
        val point = columnOption("pointPadding") ?: 0.1f
        val radius = (columnOption("borderRadius") ?: number(options?.borderRadius) ?: 0f) * density
        val width = max(2 * density, slotWidth() * (1 - 2 * group) * (1 - 2 * point))
        paint.style = Paint.Style.FILL
        paint.color = seriesColor(index)
        for (p in s.points) {
            val top = p.high ?: continue
            val bottom = p.low ?: continue
            val cx = slotX(p.slot)
            val rect = RectF(cx - width / 2, valueY(max(top, bottom)), cx + width / 2, valueY(min(top, bottom)))
            if (rect.height() < 2 * density) rect.inset(0f, -(2 * density - rect.height()) / 2)
            canvas.drawRoundRect(rect, min(radius, rect.width() / 2), min(radius, rect.width() / 2), paint)
        }
    }

    private fun drawLine(canvas: Canvas, index: Int, s: Series) {
        val pts = s.points.filter { it.y != null }.sortedBy { it.slot }
        if (pts.size < 2) return
        val path = Path()
        pts.forEachIndexed { i, p ->
            if (i == 0) path.moveTo(slotX(p.slot), valueY(p.y!!)) else path.lineTo(slotX(p.slot), valueY(p.y!!))
        }
        paint.style = Paint.Style.STROKE
        paint.color = seriesColor(index)
        paint.strokeWidth = 2 * density
        paint.pathEffect = null
        canvas.drawPath(path, paint)
    }

    private fun drawMarkers(canvas: Canvas, index: Int, s: Series) {
        val o = options ?: return
        val type = s.element.type ?: o.chartType
        if (type != AAChartType.Scatter && type != AAChartType.Line) return
        if (s.element.marker?.enabled == false) return
        val radius = (number(o.markerRadius) ?: 4f) * density
        val seriesColor = seriesColor(index)
        val style = o.markerSymbolStyle ?: AAChartSymbolStyleType.Normal
        for (p in s.points) {
            val value = p.y ?: continue
            val cx = slotX(p.slot)
            val cy = valueY(value)
            val fill = if (style == AAChartSymbolStyleType.InnerBlank) Color.WHITE else seriesColor
            val border = seriesColor
            drawSymbol(canvas, cx, cy, radius, fill, Paint.Style.FILL)
            paint.strokeWidth = 1.5f * density
            drawSymbol(canvas, cx, cy, radius, border, Paint.Style.STROKE)
            if (o.dataLabelsEnabled == true) {
                textPaint.textAlign = Paint.Align.CENTER
                canvas.drawText(yLabel(value), cx, cy - radius - 3 * density, textPaint)
            }
        }
    }

    /**
     * Every marker is drawn as a circle because markerSymbol is never read, whereas Highcharts
     * draws the symbol shape that was chosen.
     */
    private fun drawSymbol(canvas: Canvas, cx: Float, cy: Float, r: Float, color: Int, style: Paint.Style) {
        paint.style = style
        paint.color = color
        canvas.drawCircle(cx, cy, r, paint)
    }

    private fun drawCrosshair(canvas: Canvas) {
        val (si, pi) = selected ?: return
        val crosshair = options?.xAxis?.crosshair ?: return
        val p = series.getOrNull(si)?.points?.firstOrNull { it.index == pi } ?: return
        paint.style = Paint.Style.STROKE
        paint.color = color(crosshair.color, Color.GRAY)
        paint.strokeWidth = (number(crosshair.width) ?: 1f) * density
        paint.pathEffect = dash(crosshair.dashStyle?.value)
        val px = slotX(p.slot)
        canvas.drawLine(px, plot.top, px, plot.bottom, paint)
        paint.pathEffect = null
    }

    /**
     * The legend here is only drawn: tapping an entry does not hide its series, as a Highcharts
     * legend click does by default.
     */
    private fun drawLegend(canvas: Canvas) {
        val shown = legendSeries()
        if (shown.isEmpty()) return
        val fm = textPaint.fontMetrics
        val cy = height - 10 * density - (fm.descent - fm.ascent) / 2
        var x = plot.left
        textPaint.textAlign = Paint.Align.LEFT
        for (i in shown) {
            paint.style = Paint.Style.FILL
            paint.color = seriesColor(i)
            canvas.drawCircle(x + 4 * density, cy, 4 * density, paint)
            x += 12 * density
            val name = series[i].element.name ?: ""
            canvas.drawText(name, x, cy - (fm.ascent + fm.descent) / 2, textPaint)
            x += textPaint.measureText(name) + 12 * density
        }
    }

    // ------------------------------------------------------------------ touch

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val o = options ?: return false
        val scrollable = contentWidth > width + 0.5f
        val touches = o.touchEventEnabled == true
        if (!scrollable && !touches) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                scrolling = false
                if (scrollable) parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (scrollable && (scrolling || abs(event.x - downX) > touchSlop)) {
                    scrolling = true
                    scroll = (scroll - (event.x - lastX)).coerceIn(0f, max(0f, contentWidth - width))
                    invalidate()
                } else if (!scrollable && touches) {
                    select(event.x, event.y)
                }
                lastX = event.x
            }
            MotionEvent.ACTION_UP -> {
                if (!scrolling && touches) select(event.x, event.y)
                if (!scrolling) performClick()
                scrolling = false
            }
            MotionEvent.ACTION_CANCEL -> scrolling = false
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Picks the tracked point nearest to the touch and reports it when it changed. */
    private fun select(touchX: Float, touchY: Float) {
        var best: Pair<Int, Point>? = null
        var bestDistance = Float.MAX_VALUE
        series.forEachIndexed { si, s ->
            if (s.element.enableMouseTracking == false) return@forEachIndexed
            for (p in s.points) {
                val value = p.top ?: continue
                val dx = abs(slotX(p.slot) - touchX)
                val distance = dx * 4 + abs(valueY(value) - touchY) / 4
                if (dx <= max(slotWidth() / 2, 16 * density) && distance < bestDistance) {
                    bestDistance = distance
                    best = si to p
                }
            }
        }
        val (si, p) = best ?: return
        if (selected == (si to p.index)) return
        selected = si to p.index
        invalidate()
        val model = AAMoveOverEventMessageModel().apply {
            name = series[si].element.name
            x = p.slot
            y = p.top
            category = options?.xAxis?.categories?.getOrNull(p.slot.toInt())
            index = p.index
            offset = mapOf("plotX" to slotX(p.slot), "plotY" to valueY(p.top ?: 0f))
        }
        callBack?.chartViewMoveOverEventMessage(this, model)
    }
}
