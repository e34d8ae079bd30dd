package com.ellarix.feed.bean

import com.ellarix.common.network.bean.comment.Favor

/**
 *点赞分页
 * */
data class LikesPageBean(val cursor: Long, val rows: ArrayList<Favor>) {

}
