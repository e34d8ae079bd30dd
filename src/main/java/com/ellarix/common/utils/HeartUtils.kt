/*
 * Computes the peak and the integer average of heart rate samples, returning 0 for an empty list.
 */
package com.ellarix.common.utils

object HeartUtils {
    // 获取最大心率
    fun getMaximumHeartRate(list: List<Int>): Int {
        return if (list.isEmpty()) 0 else list.maxOrNull()!!
    }

    // 获取平均心率
    fun getAverageHeartRate(list: List<Int>): Int {
        var average = 0
        if (list.isEmpty()) return average
        for (i in list) {
            average += i
        }
        // Integer division truncates, so [70, 71] gives 70.
        return average / list.size
    }

}
