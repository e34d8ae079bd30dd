/*
 * Data class naming a review by its own id, its first-level and second-level ids, whether it is a
 * reply, and a count.
 */
package com.ellarix.common.eventbus

data class DeleteReviewChangeEvent(
    val pId: Long,//当前评论的id
    val fatherId: Long,//一级评论id
    val secondId: Long,//二级评论id
    val isSecond: Boolean,//是否二级评论（回复）
    val reviewCount: Long,
) {
    /**
     * Replaces the generated text form but still lists all five fields in declaration order.
     */
    override fun toString(): String {
        return "DeleteReviewChangeEvent(pId=$pId,fatherId=$fatherId,secondId=$secondId,isSecond=$isSecond,reviewCount=$reviewCount)"
    }
}
