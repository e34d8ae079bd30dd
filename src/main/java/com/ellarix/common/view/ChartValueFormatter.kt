/*
 * Labels chart x values as offsets in seconds from the shared initialTime, printing HH:mm only at
 * whole minutes.
 */
package com.ellarix.common.view

import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 *    desc   : ChartView X 轴数值格式化
 */
class ChartValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val s = value.toInt()
        // The value is truncated first, so 120.7 becomes 120 and is labelled as initialTime plus
        // 120 seconds, while 90 gives an empty label.
        return if  (s % 60 == 0) {
            TimeUtils.millis2String((initialTime + s) * 1000, "HH:mm")!!
        } else {
            ""
        }
    }

    companion object {
        // 起始时间（秒）
        var initialTime: Long = 0L
    }
}
