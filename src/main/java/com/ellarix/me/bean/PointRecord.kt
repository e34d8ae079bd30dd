package com.ellarix.me.bean

/**
 * 签到
 */
data class PointRecord(
    val createdTime: Int,
    val intro: String,
    val point: String,//获得积分
    val type: Int,//类型(1:签到加分,2:评论加分,3:听课加分,4:订阅课程加分,5:累计7天加分,6:累计一个月加分,7:记录达成加分,8:累计90天加分,9:累计180天加分,10:累计365天加分)
    val exp: String//消耗积分
)
