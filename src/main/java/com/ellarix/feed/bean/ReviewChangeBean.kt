package com.ellarix.feed.bean

/*
* 评论增加回调
* */

data class ReviewChangeBean(val content: String, val objId: Long, val type: Int)
