/*
 * Plays whichever pager page is current once 500 ms have passed.
 */
package com.ellarix.feed.ui.dynamicdetails

import kotlinx.coroutines.delay

suspend fun DynamicVideoDetailsFragment.playCurrentAfterDelay() {
    //播放当前视频的评论
    delay(500)
    playPosition(dataBinding.viewPage.currentItem)
}
