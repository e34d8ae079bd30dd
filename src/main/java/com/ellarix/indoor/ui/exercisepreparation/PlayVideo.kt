/*
 * Loads the URL into the player and then starts playback, in that order.
 */
package com.ellarix.indoor.ui.exercisepreparation

import com.ellarix.common.view.video.EmptyControlVideo

//设置视频地址并开始播放
internal fun playVideo(video: EmptyControlVideo, url: String) {
    video.setUp(url, true, "")
    video.startPlayLogic()
}
