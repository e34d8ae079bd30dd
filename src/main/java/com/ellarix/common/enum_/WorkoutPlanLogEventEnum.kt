package com.ellarix.common.enum_

/**
 * 训练计划
 */
enum class WorkoutPlanLogEventEnum(val value: String) {
    //计划id
    PLAN_ID("PlanID"),

    //课程id
    COURSE_ID("CourseID"),

    //训练计划id
    PROGRAM_ID("ProgramID"),

    // 首页-计划板块点击
    WORKOUTPLAN_PLAN_CLICK("workoutplan_plan_click"),

    // asd_嗨_今日课程板块点击(替换计划按钮的点击)
    WORKOUTPLAN_PLAN_REPLACE("workoutplan_plan_replace"),

    // 计划首页_设定目标_点击
    WORKOUTPLAN_CUSTOMIZE_TARGET_CLICK("workoutplan_customize_target_click"),

    // 计划首页_AI推荐_点击
    WORKOUTPLAN_CUSTOMIZE_AIREC_CLICK("workoutplan_customize_airec_click"),

    // 计划首页_选择训练计划_点击
    WORKOUTPLAN_CUSTOMIZE_PROGRAM_CLICK("workoutplan_customize_program_click"),

    // 计划首页-预约课程 课程点击
    WORKOUTPLAN_UPCOMING_COURSE_CLICK("workoutplan_upcoming_course_click"),

    // 计划首页-预约课程-查看日历页-课程点击
    WORKOUTPLAN_UPCOMING_LOG_PAGE_COURSE_CLICK("workoutplan_upcoming_log_page_course_click"),

    // 计划首页-定时训练 课程点击
    WORKOUTPLAN_SCHEDULED_COURSE_CLICK("workoutplan_scheduled_course_click"),

    //计划首页-定时训练-查看日历点击-课程点击
    WORKOUTPLAN_SCHEDULED_LOG_PAGE_COURSE_CLICK("workoutplan_scheduled_log_page_course_click"),

    // 计划首页-世界巡回推荐课程-课程点击
    WORKOUTPLAN_WORLDTOUR_LOG_COURSE_CLICK("workoutplan_worldtour_log_course_click"),

    // 计划首页-世界巡回推荐课程-查看日历-课程点击
    WORKOUTPLAN_WORLDTOUR_LOG_PAGE_COURSE_CLICK("workoutplan_worldtour_log_page_course_click"),

    // 计划首页-训练计划-课程点击
    WORKOUTPLAN_PROGRAMS_PROGRAM_CLICK("workoutplan_programs_program_click"),

    // 设定目标 - 目标计划创建成功
    TARGET_PLAN_CREATED("targetplan_created"),

    // 训练计划 - 计划创建成功：选择训练计划页点击完成
    TRAINING_PROGRAM_PLAN_CREATED("trainingprogram_created"),

    // AI推荐 - 计划创建成功：选择计划
    AI_PLAN_CREATED("aiplan_created"),

    // 增计划页_AI跑步推荐页_加入计划按钮点击
    AI_PLAN_ADD_CLICK("aiplan_add_click"),

    // 算法_计划曝光_选择其他计划_点击
    AI_PLAN_CHANGE_CLICK("aiplan_change_click"),

    // 调整页-替换课程 点击
    WORKOUTPLAN_ADJUST_CLICK("workoutplan_adjust_click"),

    // 准备页-替换课程 点击
    WORKOUTPLAN_ADJUST_REPLACE_CLICK("workoutplan_adjust_replace_click"),

    // 结果页-删除课程点击
    WORKOUTPLAN_ADJUST_DELETE_CLICK("workoutplan_adjust_delete_click"),

    // 重置计划
    WORKOUTPLAN_ADJUSTMENT_RESET_CLICK("workoutplan_adjustment_reset_click"),

    // 已替换/不显示卡片的删除按钮 点击（待安排）
    WORKOUTPLAN_ADJUSTMENT_DELETE_CLICK("workoutplan_adjustment_delete_click"),

    // 完成调整
    WORKOUTPLAN_ADJUSTMENT_CONFIRM_CLICK("workoutplan_adjustment_confirm_click"),

    // 创建新计划-选择目标计划页点击
    WORKOUTPLAN_CREATE_NEWPLAN1_CLICK("workoutplan_create_newplan1_click"),

    // 创建新计划-选择AI跑步推荐页点击
    WORKOUTPLAN_CREATE_NEWPLAN2_CLICK("workoutplan_create_newplan2_click"),
}
