/*
 * Pairs a mutable list of posts with a nullable cursor value.
 */
package com.ellarix.common.bean.post

import com.ellarix.common.network.bean.comment.Post

data class DynamicVideoListBean(
    val cursor: Long?,
    val posts: MutableList<Post>
)
