/*
 * Sets up the video with the given URL, then starts its playback.
 */
package com.ellarix.indoor.ui.warm

import com.ellarix.common.view.video.EmptyControlVideo

/**
 * 初始化视频
 */
fun playVideoAfterSetup(video: EmptyControlVideo, url: String) {
    video.setUp(url, true, "")
    video.startPlayLogic()
}
