/*
 * Holds a list of posts paired with a Long cursor value.
 */
package com.ellarix.common.bean

import com.ellarix.common.network.bean.comment.Post

data class PostsListBean(
    val cursor: Long,
    val rows: ArrayList<Post>
)
