package com.ellarix.common.enum_

/**
 * 課程標籤類型
 */
enum class CourseType(val typeValue: Int) {
    /**
     * typeValue runs 1 to 6, one above the ordinal: CATEGORY has ordinal 0 and value 1, TYPE has
     * ordinal 5 and value 6.
     */
    CATEGORY(1),//類別
    CLASSTYPE(2),//課程訓練類型
    EQUIP(3),//器材
    INTENSITY(4),//強度
    TARGETAREA(5),//目標區域
    TYPE(6),//課程類型
}
