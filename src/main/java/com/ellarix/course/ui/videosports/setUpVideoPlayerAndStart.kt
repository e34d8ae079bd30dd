/*
 * Prepares a subtitle-capable video view with the video URL and, when given, a subtitle track
 * shown as white text on a translucent black background, then starts playback.
 */
package com.ellarix.course.ui.videosports

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.ellarix.common.view.video.GSYExoSubTitleVideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 初始化视频播放器并开始播放 */
suspend fun setUpVideoPlayerAndStart(
    videoPlayer: GSYExoSubTitleVideoView,
    videoUrl: String,
    subtitleUrl: String?
) {
    // 先切换到 IO 线程，完成后再设置播放器
    withContext(Dispatchers.IO) {
    }
    videoPlayer.setUp(videoUrl, false, "")
    // A null and an empty subtitle URL both skip subtitle setup entirely.
    if(!subtitleUrl.isNullOrEmpty()){
        LogUtils.v("视频播放器  --> 字幕地址  :  $subtitleUrl ")
        videoPlayer.setSubTitle(subtitleUrl)
        // Text and edge colour are white, while window colour and edge type are zero and no
        // typeface is set.
        val config = CaptionStyleCompat(
            Color.WHITE,
            ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30), 0, 0, Color.WHITE, null
        )
        videoPlayer.subtitleView.setStyle(config)
    }
    LogUtils.v("视频播放器  --> 开始播放")
    videoPlayer.startPlayLogic()
}
