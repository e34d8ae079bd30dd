package com.ellarix.feed.bean

import com.ellarix.common.network.bean.comment.Post

/**
 * 话题分页
 * */
data class CommunityTopicPageBean(val cursor: Long, val rows: ArrayList<Post>,var selectTopId:String="") {

}
