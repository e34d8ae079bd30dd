package com.ellarix.common.network.bean.plan

import java.util.ArrayList

/**
 * 计划中一周的安排与统计（PlanDetailsBean.schedule 的一项，all 为整个计划的汇总）
 * @param weekSeq 第几周
 * @param schedules 这一周每天的安排
 * @param statistics 这一周的统计
 * @param workoutItems 这一周的运动记录
 */
data class WeekPlanDetails(
    val weekSeq: Int = 0,
    val schedules: ArrayList<DaySchedule> = ArrayList(),
    val statistics: Statistics = Statistics(),
    val workoutItems: ArrayList<WorkoutItem> = ArrayList()
)
