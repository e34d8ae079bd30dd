package com.ellarix.common.network.bean.plan

import com.ellarix.common.network.bean.CourseDetails

/**
 * 已预约的课程（日历、训练计划中的 upcoming / courseRemind / worldTourRemind 列表项）
 * @param id 预约记录 id，取消预约时使用
 * @param courseId 课程 id
 * @param startDate 预约的开始时间，单位秒
 * @param course 课程详情
 */
data class UpcomingDetails(
    val id: Long = 0,
    val courseId: Long = 0,
    val startDate: Long = 0,
    val course: CourseDetails
)
