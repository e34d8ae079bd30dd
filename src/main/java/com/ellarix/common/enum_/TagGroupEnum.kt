/*
 * Maps each group of course tags to the lowercase key string that identifies that group.
 */
package com.ellarix.common.enum_

enum class TagGroupEnum(val value: String) {
    /**
     * 训练强度
     */
    WORKOUT_INTENSITY("workout_intensity"),

    /**
     * 健身器材 等于装备
     */
    EQUIPMENT("equipment"),

    /**
     * 训练效果
     */
    WORKOUT_EFFECT("workout_effect"),

    /**
     * 目标区域
     */
    WORKOUT_TARGET_AREA("workout_target_area")
}
