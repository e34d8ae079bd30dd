package com.ellarix.common.eventbus

/**
 * currentPage 发送事件的页面
 *
 */
data class FavorChangeBean(
    val pid: Long,
    val count: Long,
    val isFavor: Int,
    val currentPage: String? = null
)
