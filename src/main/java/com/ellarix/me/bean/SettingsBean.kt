package com.ellarix.me.bean

/**
 * 设置页面的数据类
 */
data class SettingsBean(
    val tit: String,
    var content: String
)
