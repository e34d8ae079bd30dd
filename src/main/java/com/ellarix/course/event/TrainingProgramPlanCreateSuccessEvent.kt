package com.ellarix.course.event

/**
 * 训练计划创建成功的事件
 */
class TrainingProgramPlanCreateSuccessEvent {
}
