/*
 * Maps two review states to Long codes: FIRST is 1, SECOND is 2.
 */
package com.ellarix.feed.enum_

// 1是审核中，2是审核不通过
enum class ReviewTypeEnum(val typeValue:Long) {
    FIRST(1),
    SECOND(2),
}
