/*
 * Declares three plan types coded 1 to 3, each one above its ordinal.
 */
package com.ellarix.common.enum_

enum class PlanEnum(
    val typeValue: Int
) {
    /**
     * 目标定制
     */
    TARGET_CUSTOMIZE(1),

    /**
     * AI推荐
     */
    AI_RECOMMENDED(2),

    /**
     * 课程包
     */
    COURSE_KITS(3),
}
