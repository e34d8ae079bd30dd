/*
 * Formats a duration for chart x labels from the shared initialTime in seconds, as mm:ss below an
 * hour and as HH:mm:ss from an hour up.
 */
package com.ellarix.common.view

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 *    desc   : ChartView X 轴数值格式化
 */
class ChartValueFormatter1 : ValueFormatter() {
    override fun getFormattedValue(value: Float): String? {
        val sRt: String
        // Non-positive values print "0". Positive ones are formatted from initialTime alone: for
        // example, 3725 gives minute 62 and sec 5, so the hour branch yields "01:02:05".
        return if (value <= 0) "0" else {
            // 总秒数
            val second: Int = initialTime
            var minute: Int = second / 60
            // 剩余秒数
            val sec: Int = second % 60
            if (minute < 60) {
                val sMin = String.format("%02d", minute)
                val sSec = String.format("%02d", sec)
                sRt = "$sMin:$sSec"
            } else {
                val sHour = String.format("%02d", minute / 60)
                minute %= 60
                val sMin = String.format("%02d", minute)
                val sSec = String.format("%02d", sec)
                sRt = "$sHour:$sMin:$sSec"
            }
            sRt
        }
    }

    companion object {
        // 起始时间（秒）
        var initialTime: Int = 0
    }
}
