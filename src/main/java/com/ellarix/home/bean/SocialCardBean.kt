/*
 * Wraps a reassignable, non-null list of Post values as a data class.
 */
package com.ellarix.home.bean

import com.ellarix.common.network.bean.comment.Post

data class SocialCardBean (
    var datas: List<Post>
)
