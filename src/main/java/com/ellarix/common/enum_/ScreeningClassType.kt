/*
 * Maps each class filter to an integer code and a label read from string resources once, when the
 * enum loads.
 */
package com.ellarix.common.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

enum class ScreeningClassType(val requestParameter: Int, val displayText: String) {
    /**
     * Codes start at 0 here.
     */
    Latest(0, StringUtils.getString(R.string.workout_course_recom_latest)),
    Featured(1, StringUtils.getString(R.string.workout_course_recom_featured)),
    Trending(2, StringUtils.getString(R.string.trending))
}
