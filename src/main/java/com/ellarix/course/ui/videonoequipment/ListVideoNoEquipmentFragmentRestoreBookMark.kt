/*
 * Shows the MmkvUtils bookmark stored for the course id and video URL; skipped when the id is 0 or
 * the URL is empty.
 */
package com.ellarix.course.ui.videonoequipment

import com.ellarix.common.utils.MmkvUtils

/**
 * Description :   还原书签
 */
 suspend fun ListVideoNoEquipmentFragment.restoreBookMark() {

    //如果课程id不为0，并且视频url存在
    if (mCourseId != 0L && mVideoUrl.isNotEmpty()) {
        val bookMark = MmkvUtils.getBookMark(mCourseId, mVideoUrl)
        dataBinding.videoBookMarkView.setLastLeftOffTime(bookMark)
    }

}
