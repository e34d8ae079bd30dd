package com.ellarix.me.bean

/**
    "flag": 20, //标志位，20表示可以补签，10表示不可补签，30表示可以签到，40表示已签到
    "point": 1, // 可得积分
    "seq": 1, //第几天
    "time": 1512979200000 //日期
 */
data class DailyCheckInBean(
    val flag: Int,
    val point: Int,
    val seq: Int,
    val time: Long,
    var isCheck: Boolean = false
)
