package com.ellarix.me.bean

import java.util.ArrayList

/**
 * Tab Badge Info 我的勋章页
 */
data class TabBadgeBean(
    val badgeTabDetailList: ArrayList<TabBadgeDetailsBean>, // 二级Tab列表
    val isNew: Int,// 是否展示New
    val tabName: String // 一级Tab Name
)
