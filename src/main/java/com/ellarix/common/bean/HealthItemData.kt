package com.ellarix.common.bean

/**
 * Not Parcelable; only lastRecordTime is var and can change after construction.
 */
data class HealthItemData(
    val categoryType:Int,//类型
    var lastRecordTime:Long,//上次记录时间
    val recordTime:Long,//本次记录时间
    val lastValue:Double,//上次数据
    val value:Double,//数据
    val unitType:Int//单位（数据）
)
