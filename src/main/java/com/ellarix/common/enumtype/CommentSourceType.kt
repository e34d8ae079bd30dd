/*
 * Numeric source codes 1 to 4 identifying where a comment originates.
 */
package com.ellarix.common.enumtype

/**
 * 评论来源Type
 */
enum class CommentSourceType(val id: Int){
    COMMON(1),
    SPORT(2),
    COURSE_COMMENT(3),
    SNAPS(4),
}
