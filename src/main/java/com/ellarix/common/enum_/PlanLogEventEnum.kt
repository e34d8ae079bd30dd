package com.ellarix.common.enum_

/**
 * 包含: My plan页
 */
enum class PlanLogEventEnum(val value: String) {

    // 用户自定义课程
    PLAN_TARGET_CUSTOMIZE("me_plan_target_customize"),

    // 伴我热练
    PLAN_AI("me_plan_AI"),

    // 专属训练计划
    PLAN_COURSE_KITS("me_plan_course_kits"),

    // 猜你喜欢 - View All
    RECOMMEND_KITS_VIEW_ALL("me_recommend_kits_view_all"),
}
