/*
 * Ties two play types to the integer codes 4102 and 4103.
 */
package com.ellarix.common.enum_

enum class CoursePlayTypeEnum(val typeValue: Int) {
    WARM_UP(4102),
    COOL_DOWN(4103)
}
