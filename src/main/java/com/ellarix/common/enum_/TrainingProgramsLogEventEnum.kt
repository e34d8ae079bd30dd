package com.ellarix.common.enum_

/**
 * PROGRAM_ID and COURSE_ID hold the same strings as the matching entries in
 * WorkoutPlanLogEventEnum, so both enums write the same keys. PROGRAM_DETAILS_COURSE_CLICK's value
 * says detail, not details, so search by the string.
 */
enum class TrainingProgramsLogEventEnum(val value: String) {
    //计划id
    PROGRAM_ID("ProgramID"),

    //课程id
    COURSE_ID("CourseID"),

    //首页 训练计划入口
    PROGRAM_PROGRAM_CLICK("program_program_click"),

    //训练计划详情 课程点击
    PROGRAM_DETAILS_COURSE_CLICK("program_detail_course_click"),

    //asd4_社区_训练计划进入详情页
    PROGRAM_SETUP_DONE("program_setup_done"),

    //社区_计划详情页
    PROGRAM_DETAIL_SCREENVIEW("program_detail_screenview"),

    //首页  社区版块卡 计划点击
    SOCIAL_RECOM_FOLLOW_CLICK("social_recom_follow_click"),

    //首页  社区版块卡 课程点击
    SOCIAL_RECOM_COURSE_CLICK("social_recom_course_click"),


    //社区页  帖子详情页 训练计划 关注点击
    SOCIAL_POST_DETAIL_FOLLOW_CLICK("social_post_detail_follow_click"),

    //社区页  帖子详情页 课程点击
    SOCIAL_POST_DETAIL_COURSE_CLICK("social_post_detail_course_click"),


    //社区页  去关注（训练计划 ）计划点击
    SOCIAL_FOLLOW_COURSE_CLICK("social_follow_course_click"),

    //社区页  个人中心 帖子关注 计划点击
    SOCIAL_PERSONAL_CENTER_FOLLOW_CLICK("social_personal_center_follow_click"),

    //社区页  个人中心 帖子关注课程点击
    SOCIAL_PERSONAL_CENTER_COURSE_CLICK("social_personal_center_course_click"),


    //社区页 发帖权限-话题-训练计划
    SOCIAL_CREATE_POST_ADDTOPIC_TYPE("social_create_post_addtopic_type"),

    //社区页  发帖权限-话题-训练计划-关注点击
    SOCIAL_CREATE_POST_ADDTOPIC_CLICK("social_create_post_addtopic_click"),
}
