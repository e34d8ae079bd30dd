package com.ellarix.me.bean

/**
 * Distance from platform 1 or 3 is in centimetres, so 150000 means 1.5 km.
 */
data class ActivitySyncImportBean(
    // start-end，单位：秒
    var calorie: Double = 0.0,// 活动消耗能量，单位：卡路里
    var distance: Double = 0.0,// google/huawei平台时距离单位为厘米
    var endDate: Long = 0L,// 秒
    var startDate: Long = 0L,// 秒
    var rawType: String = "",// 运动类型
    // 1是google，2是小米运动，3是HUAWEI Healthkit
    val platform:Int = 1
)
