package com.ellarix.me.bean

/**
 * 健康记录
 */
data class HealthRecordItemBean(
    val id: Long, //健康记录唯一id
    val recordTime: Long,
    val source: Int, //数据源   1：书客（手动输入）  2：小米手表数据  101：夸克（扫描）
    val value: Double,
    val numberType: Int = 1, // 1：连续  2、枚举（当连串为枚举时，通过valueStr解析）
    val valueStr: String, // 枚举：多个枚举值值",",此时尽用名称
    val unitType: Int = 1, // 单位类型：1-血压，2-心率，3-体温，4-体重，5-血氧，6-血糖，7-呼吸率
    val unit: String, // 单位
    val name: String, //标题名字  PRE 血压   PUL 脉搏   TEM 体温  CHG 体重 SPO 血氧   BLO 血糖   RES 呼吸
    val decimalCount: Int = 0, //保留小数点位数
    val sourcePic: String, // 来源图
    val isOperate: Int = 1, // 0不可编辑 1可编辑 3可查看但不可点击(点了会有toast)
)
