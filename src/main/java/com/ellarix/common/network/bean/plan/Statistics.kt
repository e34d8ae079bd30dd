package com.ellarix.common.network.bean.plan

/**
 * 计划一周（或全部）的统计
 * @param finished 已完成量
 * @param total 目标量，finished >= total 视为完成 100%
 * @param duration 运动时长，单位秒
 * @param startDate 开始时间，单位秒
 * @param endDate 结束时间，单位秒
 * @param workoutType 主要运动类型
 * @param equipment 使用的器械
 * @param totalCalories 消耗的卡路里，单位卡
 * @param isEmpty 图表占位用的空数据
 * @param targetCalories 目标卡路里，单位卡
 */
data class Statistics(
    val finished: Double = 0.0,
    val total: Double = 0.0,
    val duration: Long = 0L,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val workoutType: String? = null,
    val equipment: String? = null,
    val totalCalories: Double = 0.0,
    val isEmpty: Boolean = false,
    val targetCalories: Double = 0.0
)
