package com.ellarix.course.event

/**
 * 创建计划成功的事件
 */
class AiRecommendedPlanCreateSuccessEvent {
}
