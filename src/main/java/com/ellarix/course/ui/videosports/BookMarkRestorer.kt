/*
 * Loads the stored bookmark for the fragment's course id and video URL and shows it as the last
 * left-off time.
 */
package com.ellarix.course.ui.videosports

import com.ellarix.common.utils.MmkvUtils

class BookMarkRestorer(
    private val fragment: ListVideoSportsFragment,
) {
    suspend fun execute() {
        val binding = fragment.dataBinding
        val mark = MmkvUtils.getBookMark(fragment.mCourseId, fragment.mVideoUrl)
        binding.videoBookMarkView.setLastLeftOffTime(mark)
    }
}
