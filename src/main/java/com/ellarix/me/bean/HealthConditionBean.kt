package com.ellarix.me.bean

/*
"lastTime":1516333036277,//最后记录时间
            "type":1,//类型：11血压；12算固醇；13甘油三酯；14血糖；15心率
            "sourceId":"112313123"//设备id
 */
data class HealthConditionBean(
    val lastTime: Long,
    val type: Int,
    val sourceId: String
)
