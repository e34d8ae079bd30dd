package com.ellarix.feed.bean

/**
 * 话题类
 */
data class Topic(val isTop: Int,
                 val tid: Long,
                 val topic: String,
                 val type: Int,
                 val vitality: Int,var isSelected:Boolean=false) {
}
