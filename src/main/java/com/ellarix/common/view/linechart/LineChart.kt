package com.ellarix.common.view.linechart

import android.content.Context
import android.util.AttributeSet

/**
 * 实景骑行页的海拔折线图（布局中使用），即 MPAndroidChart 的 LineChart。
 */
class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : com.github.mikephil.charting.charts.LineChart(context, attrs, defStyle)
