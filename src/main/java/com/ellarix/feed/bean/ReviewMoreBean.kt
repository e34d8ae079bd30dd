package com.ellarix.feed.bean

import com.ellarix.common.network.bean.comment.ReviewFirst

/**
 * 评论更多分页
 */
data class ReviewMoreBean(val cursor: Long, val rows: ArrayList<ReviewFirst>)
