package com.ellarix.feed.bean

import com.ellarix.common.network.bean.comment.ReviewFirst

/**
 * 回复更多分页
 * */
data class RepliesMoreBean(val cursor: Long, val puid: Long, val review: ReviewFirst)
