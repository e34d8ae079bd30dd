/*
 * Carries each status as a numeric string, "1" to "3", not an Int.
 */
package com.ellarix.common.enum_

enum class CalendarStatus(val value: String) {
    ONLY_PLAN("1"),
    ONLY_UPON("2"),
    PLAN_AND_UPON("3")
}
