/*
 * Waits 400 ms off the caller's thread, then gives the player its URL, adds a styled subtitle
 * track when one is given, and starts playback.
 */
package com.ellarix.course.ui.videonoequipment

import android.graphics.Color

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.ellarix.common.R
import com.ellarix.common.view.video.GSYExoSubTitleVideoView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 视频播放前的设置,设置字幕
 */
suspend fun setUpSubtitledVideo(view: GSYExoSubTitleVideoView, url: String, subtitle: String?) {
    // The delay runs on Dispatchers.IO, and the view calls below resume in the caller's coroutine
    // context once withContext returns.
    withContext(Dispatchers.IO) {
        delay(400)
    }
    //播放地址是String 类型
    view.setUp(url, false, "")
    // 判断是否有字幕
    if (!subtitle.isNullOrEmpty()) {
        LogUtils.v("播放器  --> 字幕地址  :  $subtitle ")
        view.setSubTitle(subtitle)
        // The style is white text on the semi-transparent black color, with a transparent window
        // and no edge.
        view.subtitleView.setStyle(
            CaptionStyleCompat(
                Color.WHITE,
                ColorUtils.getColor(R.color.black_alpha30),
                Color.TRANSPARENT,
                CaptionStyleCompat.EDGE_TYPE_NONE,
                Color.WHITE,
                null
            )
        )
    }

    view.startPlayLogic()
}
