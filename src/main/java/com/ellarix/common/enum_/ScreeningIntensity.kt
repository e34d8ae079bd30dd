/*
 * Maps intensity levels to codes 1 to 3, with labels fixed when the enum loads.
 */
package com.ellarix.common.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

enum class ScreeningIntensity(val requestParameter: Int, val displayText: String) {
    Elementary(1, StringUtils.getString(R.string.low)),
    Intermediate(2, StringUtils.getString(R.string.medium)),
    Advanced(3, StringUtils.getString(R.string.high))
}
