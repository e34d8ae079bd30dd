/*
 * Groups daily courses, a finished flag, a sentence with its author and a sign-in count.
 */
package com.ellarix.common.bean

import java.util.ArrayList

data class DailyTenBean(
    val courses: ArrayList<DailyTenCourseBean>,
    val finished: Boolean,
    var sentence: String,
    var author: String,
    var signInNumber: Int,
    var scrollY: Int = 0
)
