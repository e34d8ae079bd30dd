package com.ellarix.me.bean

/**
 * 用户信息项
 */
data class UserProfileItemBean(
    val name: String,       // 用户信息项名称
    val type: Int = -1,     // 用户信息项的类型 默认-1
    var listType: Int = -1, // 用户信息项的分类 默认-1
    var isShow: Boolean = true // 是否显示 默认true
)
