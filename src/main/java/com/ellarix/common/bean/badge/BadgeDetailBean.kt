package com.ellarix.common.bean.badge

/**
 * 徽章系列详情（徽章墙弹窗）：系列中的全部徽章与系列的进度
 * @param badgeRecordList 系列中的徽章，按等级排列
 * @param collectionDeeplink 去获取徽章的跳转链接，为空时不显示入口
 * @param recordType 记录类型，3 时不显示进度文案
 * @param nowValue 当前进度值
 */
data class BadgeDetailBean(
    val badgeRecordList: List<Badge> = listOf(),
    val collectionDeeplink: String? = null,
    val recordType: Int = 0,
    val nowValue: Int = 0
)
