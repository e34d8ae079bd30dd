package com.ellarix.common.bean.badge

/**
 * 徽章列表中的一组徽章
 */
data class BadgeListBean(
    val badges: MutableList<Badge> = mutableListOf()
)
