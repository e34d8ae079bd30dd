/*
 * Deletes one review on the current post through the comment repository, either a first-level
 * review or a second-level reply. It then posts the new review count as a change event to
 * deleteReviewSuccessWithId for observers.
 */
package com.ellarix.feed.ui.dynamicdetails

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.eventbus.DeleteReviewChangeEvent
import com.ellarix.feed.bean.DeleteReviewResultBean
import com.ellarix.feed.enum_.ReviewTypeEnum

suspend fun DynamicVideoDetailsVideModel.deleteReviewRequest(
    isSecond: Boolean,
    secondId: Long,
    fatherId: Long
) {
    // A first-level delete targets fatherId and a second-level one targets secondId, but the event
    // below carries both ids either way.
    val result: DeleteReviewResultBean = if (!isSecond) {
        commentRepository.removeReview(
            commonPostId,
            fatherId,
            ReviewTypeEnum.FIRST.typeValue
        )
    } else {
        commentRepository.removeReview(
            commonPostId,
            secondId,
            ReviewTypeEnum.SECOND.typeValue
        )
    }
    deleteReviewSuccessWithId.postValue(
        DeleteReviewChangeEvent(
            commonPostId,
            fatherId,
            secondId,
            isSecond,
            result.reviewCount
        )
    )
    LogUtils.v("deleteReview请求成功")
}
