package com.ellarix.common.utils.charts

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.DecimalFormat

/**
 * 图表选中点的提示：X 轴文字（由 X 轴的格式化器给出）与 Y 值，位于选中点正上方
 * @param xAxisValueFormatter X 轴的格式化器
 */
class XYMarkerView(context: Context, private val xAxisValueFormatter: ValueFormatter) :
    MarkerView(context, com.ellarix.common.R.layout.common_chart_marker) {

    private val content: TextView = createMarkerText(context)
    private val format = DecimalFormat("0.#")

    init {
        addView(content)
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        content.text = "${xAxisValueFormatter.getAxisLabel(e.x, null)}: ${format.format(e.y)}"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}
