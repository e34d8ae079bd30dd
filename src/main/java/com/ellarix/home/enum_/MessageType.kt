/*
 * Maps the three message categories (notification, comment, like) to integer codes 1–3.
 */
package com.ellarix.home.enum_

/**
 *
 * @describe 1：通知消息；2：评论消息；3：点赞消息
 */
enum class MessageType(val typeValue: Int) {
    NOTIFICATION(1),COMMENT(2),LIKE(3)
}
