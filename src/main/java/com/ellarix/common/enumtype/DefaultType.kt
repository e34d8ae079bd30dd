package com.ellarix.common.enumtype

/**
 * 默认类型
 */
enum class DefaultType(val id: Int) {
    /**
     * Ids run 1 to 5 in declaration order; none is 0.
     */
    NoEquipment(1),//没有设备
    ChallengeRecord(2),//暂无课程打卡记录
    NoOrder(3),//暂无订单
    EquipmentCenterNoEquipment(4),//器材设备中心暂无设备
    ChallengesTabEmpty(5),//挑战关卡暂无数据
}
