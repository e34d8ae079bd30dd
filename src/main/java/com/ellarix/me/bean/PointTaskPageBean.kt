package com.ellarix.me.bean

import com.ellarix.common.bean.point.PointTask

import java.util.ArrayList

/**
 * 积分任务
 */
data class PointTaskPageBean(
        val continuousDay: Int,
        val daiylPic: String?,
        val dailyCourse: DailyCourseBean,
        val point: Long,
        val todayPoint: Long,
        val tasks: ArrayList<PointTask>,
        val dailyTaskCheckItems: ArrayList<DailyCheckInBean>
)
