// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin, not served by the registry): the simple chart description, turned into AAOptions by aa_toAAOptions.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea

/**
 * This stub keeps only these properties, each with a setter that returns the model, whereas the
 * real AAChartModel has many more, such as title and subtitle.
 */
class AAChartModel {
    var chartType: AAChartType? = AAChartType.Line
    var touchEventEnabled: Boolean? = false
    var borderRadius: Number? = null
    var yAxisTitle: String? = null
    var backgroundColor: Any? = "#ffffff"
    var markerSymbol: AAChartSymbolType? = AAChartSymbolType.Circle
    var markerSymbolStyle: AAChartSymbolStyleType? = AAChartSymbolStyleType.Normal
    var markerRadius: Number? = 4
    var axesTextColor: String? = null
    var colorsTheme: Array<Any>? = arrayOf("#fe117c", "#ffc069", "#06caf4", "#7dffc0")
    var dataLabelsEnabled: Boolean? = false
    var legendEnabled: Boolean? = true
    var tooltipEnabled: Boolean? = true
    var series: Array<Any>? = null
    var scrollablePlotArea: AAScrollablePlotArea? = null

    fun chartType(prop: AAChartType): AAChartModel { chartType = prop; return this }
    fun touchEventEnabled(prop: Boolean): AAChartModel { touchEventEnabled = prop; return this }
    fun borderRadius(prop: Number): AAChartModel { borderRadius = prop; return this }
    fun yAxisTitle(prop: String): AAChartModel { yAxisTitle = prop; return this }
    fun backgroundColor(prop: Any): AAChartModel { backgroundColor = prop; return this }
    fun markerSymbol(prop: AAChartSymbolType): AAChartModel { markerSymbol = prop; return this }
    fun markerSymbolStyle(prop: AAChartSymbolStyleType): AAChartModel { markerSymbolStyle = prop; return this }
    fun markerRadius(prop: Number): AAChartModel { markerRadius = prop; return this }
    fun axesTextColor(prop: String): AAChartModel { axesTextColor = prop; return this }
    fun colorsTheme(prop: Array<Any>): AAChartModel { colorsTheme = prop; return this }
    fun dataLabelsEnabled(prop: Boolean): AAChartModel { dataLabelsEnabled = prop; return this }
    fun legendEnabled(prop: Boolean): AAChartModel { legendEnabled = prop; return this }
    fun tooltipEnabled(prop: Boolean): AAChartModel { tooltipEnabled = prop; return this }
    fun series(prop: Array<Any>): AAChartModel { series = prop; return this }
    fun scrollablePlotArea(prop: AAScrollablePlotArea): AAChartModel { scrollablePlotArea = prop; return this }
}
