/*
 * Lists screens and entry points that calendar back-navigation can return to. Each entry carries a
 * string value naming its screen or entry point.
 */
package com.ellarix.course.enum_

/**
 * calendar历史回退
 */
enum class CalendarHistoryEnum(val typeValue: String) {
    CALENDAR("CalendarFragment"),//主页面
    CALENDAR_PLAN("CalendarPlanFragment"),//创建入口
    CALENDAR_DIALOG("CalendarDialog"),//dalog弹框
    CALENDAR_TARGET_CUSTOMIZE("CalendarTargetCustomize"),//目标定制入口
    CALENDAR_TRAINING_PROGRAM("CalendarTrainingProgram"),//figure target
    AI_RECOMMENDED_ONGOING("AiRecommendedOnGoing"),//AI生成创建跳转ongoing
    TRAINING_PROGRAM_ONGOING("TrainingPorgramOnGoing"),//TRAINING生成创建跳转ongoing
    ADJUST_PLAN("AdjustPlanFragment"),//Adjust
}
