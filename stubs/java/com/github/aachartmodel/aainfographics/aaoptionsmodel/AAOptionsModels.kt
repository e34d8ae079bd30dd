// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin, not served by the registry): the option objects (axes, labels, markers, states, plot lines …) with their fluent setters.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType

class AAScrollablePlotArea {
    /** Least plot width in dp; a wider plot than the view scrolls sideways. */
    var minWidth: Int? = null
    /** Initial scroll position, 0 = left end, 1 = right end. */
    var scrollPositionX: Float? = null
    var opacity: Float? = null

    fun minWidth(prop: Int): AAScrollablePlotArea { minWidth = prop; return this }
    fun scrollPositionX(prop: Float): AAScrollablePlotArea { scrollPositionX = prop; return this }
    fun opacity(prop: Float): AAScrollablePlotArea { opacity = prop; return this }
}

class AAMarker {
    var enabled: Boolean? = null

    fun enabled(prop: Boolean): AAMarker { enabled = prop; return this }
}

class AAHover {
    var enabled: Boolean? = null

    fun enabled(prop: Boolean): AAHover { enabled = prop; return this }
}

class AAInactive {
    var enabled: Boolean? = null

    fun enabled(prop: Boolean): AAInactive { enabled = prop; return this }
}

class AAStates {
    var hover: AAHover? = null
    var inactive: AAInactive? = null

    fun hover(prop: AAHover): AAStates { hover = prop; return this }
    fun inactive(prop: AAInactive): AAStates { inactive = prop; return this }
}

class AACrosshair {
    var color: String? = null
    var width: Number? = null
    var dashStyle: AAChartLineDashStyleType? = null

    fun color(prop: String): AACrosshair { color = prop; return this }
    fun width(prop: Number): AACrosshair { width = prop; return this }
    fun dashStyle(prop: AAChartLineDashStyleType): AACrosshair { dashStyle = prop; return this }
}

/** Axis labels. The formatter is JavaScript, which this stand-in cannot run: labels show the plain values. */
class AALabels {
    var align: String? = null
    var formatter: String? = null

    fun formatter(prop: String): AALabels { formatter = prop; return this }
}

/** Data-label options (held by callers' column-range options; not drawn here). */
class AADataLabels

/** Label of a plot line. */
class AALabel {
    var align: String? = null
    var textAlign: AAChartAlignType? = null
    var text: String? = null
    var x: Number? = null

    fun align(prop: String): AALabel { align = prop; return this }
    fun textAlign(prop: AAChartAlignType): AALabel { textAlign = prop; return this }
    fun text(prop: String): AALabel { text = prop; return this }
    fun x(prop: Number): AALabel { x = prop; return this }
}

/** A horizontal line across the plot at a y value. */
class AAPlotLinesElement {
    var color: String? = null
    var dashStyle: AAChartLineDashStyleType? = null
    var width: Number? = null
    var value: Number? = null
    var zIndex: Int? = null
    var label: AALabel? = null

    fun color(prop: String): AAPlotLinesElement { color = prop; return this }
    fun dashStyle(prop: AAChartLineDashStyleType): AAPlotLinesElement { dashStyle = prop; return this }
    fun width(prop: Number): AAPlotLinesElement { width = prop; return this }
    fun value(prop: Number): AAPlotLinesElement { value = prop; return this }
    fun zIndex(prop: Int): AAPlotLinesElement { zIndex = prop; return this }
    fun label(prop: AALabel): AAPlotLinesElement { label = prop; return this }
}

class AAXAxis {
    var categories: Array<String>? = null
    var crosshair: AACrosshair? = null
    var gridLineWidth: Number? = null
    /** A dash style name ("Solid", "LongDash" …). */
    var gridLineDashStyle: String? = null
    var gridLineColor: String? = null
    var lineColor: String? = null
    var lineWidth: Number? = null
    /** Label every n-th category. */
    var tickInterval: Int? = null
    var tickColor: String? = null
    var labels: AALabels? = null

    fun categories(prop: Array<String>): AAXAxis { categories = prop; return this }
    fun crosshair(prop: AACrosshair): AAXAxis { crosshair = prop; return this }
    fun gridLineWidth(prop: Number): AAXAxis { gridLineWidth = prop; return this }
    fun gridLineColor(prop: String): AAXAxis { gridLineColor = prop; return this }
    fun lineColor(prop: String): AAXAxis { lineColor = prop; return this }
    fun lineWidth(prop: Number): AAXAxis { lineWidth = prop; return this }
    fun tickInterval(prop: Int): AAXAxis { tickInterval = prop; return this }
    fun tickColor(prop: String): AAXAxis { tickColor = prop; return this }
}

class AAYAxis {
    var title: String? = null
    var gridLineWidth: Number? = null
    var gridLineColor: String? = null
    var lineColor: String? = null
    var lineWidth: Number? = null
    /** Labels on the right side. */
    var opposite: Boolean? = null
    var labels: AALabels? = null
    var min: Number? = null
    var max: Number? = null
    var plotLines: Array<AAPlotLinesElement>? = null

    fun gridLineWidth(prop: Number): AAYAxis { gridLineWidth = prop; return this }
    fun gridLineColor(prop: String): AAYAxis { gridLineColor = prop; return this }
    fun lineColor(prop: String): AAYAxis { lineColor = prop; return this }
    fun lineWidth(prop: Number): AAYAxis { lineWidth = prop; return this }
    fun plotLines(prop: Array<AAPlotLinesElement>): AAYAxis { plotLines = prop; return this }
}

/** Tooltip settings; this stand-in draws no tooltips (touches are reported to the callback). */
class AATooltip {
    var enabled: Boolean? = null
    var formatter: String? = null

    fun enabled(prop: Boolean): AATooltip { enabled = prop; return this }
    fun formatter(prop: String): AATooltip { formatter = prop; return this }
}

class AAPlotOptions {
    /**
     * Column-range options: any object with groupPadding / pointPadding / borderRadius properties
     * (read by name), or a Map with those keys.
     */
    var columnrange: Any? = null
}
