// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin, not served by the registry): the full chart options drawn by AAChartView, and aa_toAAOptions building them from an AAChartModel.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

/**
 * Chart-level settings such as chartType, markerRadius and legendEnabled sit directly on this
 * class in this stub, whereas AAChartCore-Kotlin keeps them in nested option objects such as
 * chart, plotOptions and legend.
 */
class AAOptions {
    var chartType: AAChartType? = null
    var backgroundColor: Any? = null
    var scrollablePlotArea: AAScrollablePlotArea? = null
    var touchEventEnabled: Boolean? = null
    var borderRadius: Number? = null
    var markerSymbol: AAChartSymbolType? = null
    var markerSymbolStyle: AAChartSymbolStyleType? = null
    var markerRadius: Number? = null
    var dataLabelsEnabled: Boolean? = null
    var legendEnabled: Boolean? = null
    var axesTextColor: String? = null
    var colors: Array<Any>? = null
    var xAxis: AAXAxis? = null
    var yAxis: AAYAxis? = null
    var tooltip: AATooltip? = null
    var plotOptions: AAPlotOptions? = null
    var series: Array<Any>? = null
}

/** Fresh options carrying every setting of the model (axis text colour on both axes' labels). */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    val model = this
    return AAOptions().apply {
        chartType = model.chartType
        backgroundColor = model.backgroundColor
        scrollablePlotArea = model.scrollablePlotArea
        touchEventEnabled = model.touchEventEnabled
        borderRadius = model.borderRadius
        markerSymbol = model.markerSymbol
        markerSymbolStyle = model.markerSymbolStyle
        markerRadius = model.markerRadius
        dataLabelsEnabled = model.dataLabelsEnabled
        legendEnabled = model.legendEnabled
        colors = model.colorsTheme
        series = model.series
        xAxis = AAXAxis().apply { labels = AALabels() }
        yAxis = AAYAxis().apply {
            title = model.yAxisTitle
            labels = AALabels()
        }
        tooltip = AATooltip().enabled(model.tooltipEnabled ?: true)
        plotOptions = AAPlotOptions()
        axesTextColor = model.axesTextColor
    }
}
