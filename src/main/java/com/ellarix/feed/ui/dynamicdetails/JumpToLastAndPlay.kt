/*
 * Jumps the pager to the last post without animation, then plays that page's video.
 */
package com.ellarix.feed.ui.dynamicdetails

import com.ellarix.common.network.bean.comment.Post
import kotlinx.coroutines.delay

/**
 * 跳转到当前最后面
 *
 * @param list
 */
suspend fun DynamicVideoDetailsFragment.jumpToLastAndPlay(list: List<Post>) {
    delay(200)
    dataBinding.viewPage.setCurrentItem(list.size - 1, false)
    //跳到最后之后开始播放视频
    delay(500)
    // Plays the page that is current after the wait, not list.size - 1.
    playPosition(dataBinding.viewPage.currentItem)
}
