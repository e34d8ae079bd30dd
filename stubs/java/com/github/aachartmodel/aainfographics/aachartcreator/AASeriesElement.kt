// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin, not served by the registry): one series: its type, data points and interaction settings.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates

/**
 * Data points are numbers (y at index i), or arrays/lists [x, y] or [x, low, high] where x is a
 * category index or name; a non-numeric y leaves the point empty.
 */
class AASeriesElement {
    var name: String? = null
    var type: AAChartType? = null
    var data: Array<Any>? = null
    var enableMouseTracking: Boolean? = null
    var showInLegend: Boolean? = null
    var marker: AAMarker? = null
    var states: AAStates? = null

    fun name(prop: String): AASeriesElement { name = prop; return this }
    fun type(prop: AAChartType): AASeriesElement { type = prop; return this }
    fun data(prop: Array<Any>): AASeriesElement { data = prop; return this }
    fun enableMouseTracking(prop: Boolean): AASeriesElement { enableMouseTracking = prop; return this }
    fun showInLegend(prop: Boolean): AASeriesElement { showInLegend = prop; return this }
    fun marker(prop: AAMarker): AASeriesElement { marker = prop; return this }
    fun states(prop: AAStates): AASeriesElement { states = prop; return this }
}
