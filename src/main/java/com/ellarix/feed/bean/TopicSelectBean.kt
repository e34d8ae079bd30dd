/*
 * Describes one selectable topic; isSelected is its only mutable field, tracking selection.
 */
package com.ellarix.feed.bean

data class TopicSelectBean(
    val tid: Long,
    val topic: String,
    val type: Int,
    val vitality: Int,

    var isSelected: Boolean = false,//话题选择
    val isTop: Int = 0,//置顶
    val postCount: String ="",
)
