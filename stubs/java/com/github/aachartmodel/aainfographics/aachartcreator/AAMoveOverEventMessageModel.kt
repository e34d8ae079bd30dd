// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin, not served by the registry): what AAChartView reports when a point is touched.
package com.github.aachartmodel.aainfographics.aachartcreator

class AAMoveOverEventMessageModel {
    /** Series name. */
    var name: String? = null
    /** Category index (or x value) of the point. */
    var x: Float? = null
    var y: Float? = null
    var category: String? = null
    /** Where the point is drawn: "plotX", "plotY" in pixels. */
    var offset: Map<String, Any>? = null
    /** Index of the point in its series' data. */
    var index: Int? = null
}
