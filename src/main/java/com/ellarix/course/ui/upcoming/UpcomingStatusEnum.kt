package com.ellarix.course.ui.upcoming

/**
 *  首页 预约未完成 课程详情
 */
enum class UpcomingStatusEnum(val typeValue: Int) {
    /**
     * typeValue starts at 1, so it is always ordinal plus one.
     */
    NO_SUBSCRIBE(1), //尚未预约
    SUBSCRIBE(2), //显示已預約
    START(3) //開始訓練
}
