package com.ellarix.common.enum_

/**
 * USER_ID's value is in CamelCase like the other ID keys. The remaining values are snake_case
 * event names.
 */
enum class TrainerDetailsLogEventEnum(val value: String) {
    //用户ID
    USER_ID("UserID"),

    //     教练详情 筛选
    TRAINER_DETAIL_FILTER_PARAM("trainer_detail_filter_param"),

    //首页
    // 教练
    TRAINER_TRAINER_CLICK("trainer_trainer_click"),

    //教练详情 课程提醒
    TRAINER_DETAIL_REMINDER_CLICK("trainer_detail_reminder_click"),

    // 教练详情  开课提醒后点击课程进入详情
    TRAINER_DETAIL_COURSE_CLICK("trainer_detail_course_click"),

    // 嗨_教练详情页_screenview
    TRAINER_DETAIL_SCREENVIEW("trainer_detail_screenview"),
}
