package com.ellarix.course.ui.videosports

import com.ellarix.common.utils.MmkvUtils

class BookMarkRestoreIfReady(
    private val fragment: ListVideoSportsFragment,
) {
    /**
     * With a zero course id or an empty URL, the bookmark view is left unchanged instead of
     * loading a mark for an unknown key.
     */
    suspend fun execute() {
        // Only restore once a course and a video are known
        if (fragment.mCourseId != 0L && fragment.mVideoUrl.isNotEmpty()) {
            val binding = fragment.dataBinding
            val mark = MmkvUtils.getBookMark(fragment.mCourseId, fragment.mVideoUrl)
            binding.videoBookMarkView.setLastLeftOffTime(mark)
        }
    }
}
