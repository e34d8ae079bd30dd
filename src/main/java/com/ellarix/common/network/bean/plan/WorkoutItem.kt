package com.ellarix.common.network.bean.plan

/**
 * 计划中的一次运动记录（柱状图的一根柱子）
 * @param kcal 消耗的卡路里，单位卡
 * @param duration 运动时长，单位秒
 * @param time 运动时间，单位秒
 */
data class WorkoutItem(
    val kcal: Double = 0.0,
    val duration: Long = 0L,
    val time: Long = 0L
)
