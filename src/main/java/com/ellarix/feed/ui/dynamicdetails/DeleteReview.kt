/*
 * Deletes a first- or second-level review through the model's comment repository, then posts a
 * DeleteReviewChangeEvent carrying the returned review count.
 */
package com.ellarix.feed.ui.dynamicdetails

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.eventbus.DeleteReviewChangeEvent
import com.ellarix.feed.enum_.ReviewTypeEnum

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteReview(model: DynamicDetailsViewModel, isSecond: Boolean, pId: Long, secondId: Long, fatherId: Long){
    // FIRST sends fatherId and SECOND sends secondId, with pId in both.
    val response = if (!isSecond) {
        model.commentRepository.removeReview(pId, fatherId, ReviewTypeEnum.FIRST.typeValue)
    } else {
        model.commentRepository.removeReview(pId, secondId, ReviewTypeEnum.SECOND.typeValue)
    }
    model.deleteReviewSuccessWithId.postValue(
            DeleteReviewChangeEvent(pId, fatherId, secondId, isSecond,response.reviewCount)
    )
    LogUtils.v("deleteReview请求成功")
}
