package com.ellarix.feed.bean

import com.ellarix.common.network.bean.comment.Post

/**
 *话题精选/列表
 * */
data class TopicListBean(val cursor: Long,
                         val firstCursor: Long,
                         val newCount: Int,
                         val posts: ArrayList<Post>) {

}
