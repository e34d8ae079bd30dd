/*
 * Bundles one topic's header fields with its list of posts and a cursor value.
 */
package com.ellarix.feed.bean

import com.ellarix.common.network.bean.comment.Post

data class TopicPageBean (
    val backPic: String,
    val cursor: Long,
    val intro: String,
    val posts: ArrayList<Post>,
    val tid: Int,
    val topic: String,
    val type: Int,
    val vitality: Int
)
