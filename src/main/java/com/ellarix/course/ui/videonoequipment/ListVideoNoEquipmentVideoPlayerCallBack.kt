/*
 * Reacts to GSY player events for the list video fragment. Each successful prepare clears the
 * retry flag, updates the status view if it is visible, and seeks to the view model's saved
 * position. A play error restarts loading once, until the next successful prepare. On natural
 * completion it either ends the exercise or cancels it and closes the page.
 */
package com.ellarix.course.ui.videonoequipment

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.view.video.listvideo.GSYExo2PlayerView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoAllCallBackListener(
        defaultPlayer: GSYExo2PlayerView,
        currentFragment: ListVideoNoEquipmentFragment

) : GSYSampleCallBack() {

    private val playerView: GSYExo2PlayerView = defaultPlayer
    private val fragment: ListVideoNoEquipmentFragment = currentFragment
    private var hasRetriedAfterError = false

    override fun onStartPrepared(url: String?, vararg objects: Any) {
        super.onStartPrepared(url, *objects)
        LogUtils.v("播放器  --> 开始加载  : $url")
    }

    override fun onPrepared(url: String?, vararg objects: Any) {
        super.onPrepared(url, *objects)
        hasRetriedAfterError = false
        LogUtils.v("视频播放器  --> 加载成功  : $url   ${playerView.duration}    ${playerView.currentPositionWhenPlaying}")
        //发送准备完成
        if (fragment.dataBinding.videoPlaybackStatusView.visibility == View.VISIBLE) {
            fragment.showSongInformation()
            fragment.videoStatusChanges(VideoStatusChangesType.VideoPlaying)
        }
        //跳到指定时间
        playerView.seekTo(fragment.viewModel.currentCoursePlayTime * 1000L)

    }

    override fun onAutoComplete(url: String?, vararg objects: Any) {
        super.onAutoComplete(url, *objects)
        LogUtils.v("播放器自身状态  --> 视频播放完成")
        fragment.isAutoComplete = true
        //停止播放
        fragment.pausePlayback()
        // A played total above 60 ends the exercise normally; 60 or less cancels it and closes the
        // page instead.
        if (fragment.viewModel.alreadyPlayTotalDuration > 60) {
            fragment.viewModel.endExercise()
        } else {
            fragment.viewModel.multiEndMotionCancel()
            fragment.pausePlayback()
            fragment.requireActivity().finish()
        }

    }

    override fun onPlayError(url: String?, vararg objects: Any) {
        LogUtils.v("播放器自身状态  --> 播放错误")
        //重新加载
        if (!hasRetriedAfterError) {
            hasRetriedAfterError = true
            playerView.startPlayLogic()
        }

    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        LogUtils.v("播放器自身状态  --> 非正常播放完了 : $url")
    }


}
