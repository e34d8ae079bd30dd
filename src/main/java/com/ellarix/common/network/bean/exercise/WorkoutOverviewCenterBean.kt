package com.ellarix.common.network.bean.exercise

/**
 * 运动总览中间的一格数据
 * @param type 1 距离，2 步数，3 次数，4 划桨数
 * @param value 显示的数值
 */
data class WorkoutOverviewCenterBean(
    val type: Int,
    val value: String
)
