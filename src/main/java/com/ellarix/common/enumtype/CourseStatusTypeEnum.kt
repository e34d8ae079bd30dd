package com.ellarix.common.enumtype

/**
 * 课程状态
 */
enum class CourseStatusTypeEnum(val type:Int){
    /**
     * Status codes are sparse (1, 5, 6, 9, 10); the gaps have no constant.
     */
    NEW(type = 1), // 新建
    APPROVED(type = 5), // 审核通过
    REJECT(type = 6), // 驳回
    ENABLE(type = 9), // 下架 启用状态
    DISABLE(type = 10), // 禁用状态
}
