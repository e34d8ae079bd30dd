package com.ellarix.common.network.bean.home

/**
 * 列表项数据的基类（消息中心的评论、点赞、通知等）
 */
open class BaseCustomViewModel
