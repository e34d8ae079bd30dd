/*
 * Status codes are not contiguous, so store typeValue and not the ordinal: REVIEW_PASSED has
 * ordinal 1 but code 5.
 */
package com.ellarix.common.enum_

enum class UpcomingStatus(val typeValue: Int) {

    NEW(1),
    REVIEW_PASSED(5),
    REVIEW_REJECTED(6),
    ENABLE(9),
    FORBIDDEN(10)

}
