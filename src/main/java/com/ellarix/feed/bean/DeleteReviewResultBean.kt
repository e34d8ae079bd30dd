package com.ellarix.feed.bean

/*
	type = 1动态 =2分享=3评论=4小视频
	pid = 动态id 或 评论id
	id = 删除id 当type=3时即 reviewId 如果 type=1,2时 即postId
	reviewCount = 动态评论数
* */

data class DeleteReviewResultBean(val id: Long, val pid: Long, val reviewCount: Long,
                                  val type: Long)
