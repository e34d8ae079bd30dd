// Stand-in for AAChartCore-Kotlin (com.github.AAChartModel:AAChartCore-Kotlin, not served by the registry): chart, symbol, dash and alignment kinds (toString gives the Highcharts name).
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) {
    Line("line"),
    Scatter("scatter"),
    Columnrange("columnrange");

    override fun toString(): String = value
}

enum class AAChartSymbolType(val value: String) {
    Circle("circle");

    override fun toString(): String = value
}

/** Normal: filled symbol; InnerBlank: white inside, series colour border. */
enum class AAChartSymbolStyleType(val value: String) {
    Normal("normal"),
    InnerBlank("innerBlank");

    override fun toString(): String = value
}

enum class AAChartLineDashStyleType(val value: String) {
    Solid("Solid"),
    LongDash("LongDash");

    override fun toString(): String = value
}

enum class AAChartAlignType(val value: String) {
    Center("center");

    override fun toString(): String = value
}
