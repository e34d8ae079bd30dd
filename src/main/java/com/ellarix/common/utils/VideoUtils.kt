package com.ellarix.common.utils

import java.util.Locale

object VideoUtils {

    /**
     * 毫秒转播放时间文字：不足一小时为 "mm:ss"，否则为 "h:mm:ss"。
     * For example 65 000 gives "01:05" and 3 725 000 gives "1:02:05".
     */
    fun stringForTime(timeMs: Int): String {
        val totalSeconds = (if (timeMs < 0) 0 else timeMs) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
