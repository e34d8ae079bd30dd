/*
 * Maps duration filters, ten to thirty minutes, to codes 1 to 3, with labels fixed at enum load.
 */
package com.ellarix.common.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

enum class ScreeningTime(val requestParameter: Int, val displayText: String) {
    TenMins(1, StringUtils.getString(R.string.ten_mins)),
    TwentyMins(2, StringUtils.getString(R.string.twenty_mins)),
    ThirtyMins(3, StringUtils.getString(R.string.thirty_mins))
}
