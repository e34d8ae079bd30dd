package com.ellarix.me.enum_

/**
 * 描述　　:训练历史类型
 */
enum class TrainingHistoryEnum(val value:Int) {
    /**
     * 日
     */
    DAY(1),

    /**
     * 周
     */
    WEEK(2),

    /**
     * 月
     */
    MONTH(3),

    /**
     * 年
     */
    YEAR(4)
}
