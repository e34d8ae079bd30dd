package com.ellarix.common.eventbus

/**
 * 让社区页回到顶部并刷新数据
 */
data class RefreshFeedBean(val content: String)
