package com.ellarix.common.utils.charts

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * 心率曲线上选中点的提示：显示该点的心率（bpm），位于选中点正上方
 */
class HeartRateWatchBandMarkerView(context: Context) :
    MarkerView(context, com.ellarix.common.R.layout.common_chart_marker) {

    private val content: TextView = createMarkerText(context)

    init {
        addView(content)
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        content.text = "${e.y.toInt()} bpm"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centred horizontally and drawn above the point.
        return MPPointF(-(width / 2f), -height.toFloat())
    }
}

/**
 * 图表提示的文字：白色小字，深色圆角背景
 */
internal fun createMarkerText(context: Context): TextView {
    val density = context.resources.displayMetrics.density
    return TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        val horizontal = (8 * density).toInt()
        val vertical = (4 * density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC232834"))
            cornerRadius = 4 * density
        }
    }
}
