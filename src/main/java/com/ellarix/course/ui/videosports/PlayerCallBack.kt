/*
 * Handles video player events for the sports fragment. Preparing shows track info once, starts the
 * exercise or sets a Bluetooth flag, then seeks to the saved play time. Natural completion either
 * uploads data or exits. A play error restarts playback once.
 */
package com.ellarix.course.ui.videosports

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.view.video.listvideo.GSYExo2PlayerView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

open class PlayerCallBack(
    private val view: GSYExo2PlayerView,
    private val fragment: ListVideoSportsFragment,
) : GSYSampleCallBack() {
    private var hasRetriedAfterError = false

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        super.onStartPrepared(url, *objects)
        LogUtils.v("视频播放器  --> 开始加载  : $url")
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        hasRetriedAfterError = false
        LogUtils.v("视频播放器  --> 加载成功  : $url   ${view.duration}    ${view.currentPositionWhenPlaying}")
        // The flag lives on the fragment, so song info and the playing status appear only on the
        // first prepare, not on later ones such as error restarts.
        if (!fragment.mPrepared) {
            fragment.showSongInformation()
            fragment.dataBinding.videoPlaybackStatusView.videoStatusChanges(
                VideoStatusChangesType.VideoPlaying,
            )
            fragment.mPrepared = true
        }
        // Controlled courses with a device send no start command here; they only set the RUNVIEW
        // flag.
        if (!fragment.isControlCourse || LogicUtils.isNoDeviceStateDevice) {
            LogUtils.v("视频播放器  --> 发送  -->  开始运动指令")
            fragment.startExercise()
        } else {
            BLEUtility.RUNVIEW = true
            LogUtils.v("视频播放器  --> 不发送 --> 开始运动指令")
        }
        // Play time is kept in seconds, the player seeks in milliseconds
        view.seekTo(fragment.viewModel.currentCoursePlayTime * 1000L)
    }

    /**
     * Only logs; nothing is ended or uploaded here, unlike in onAutoComplete.
     */
    override fun onComplete(url: String?, vararg objects: Any?) {
        LogUtils.v("视频播放器  --> 非正常播放完了 : $url")
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        LogUtils.v("视频播放器  --> 视频播放完成")
        fragment.isAutoComplete = true
        // Only totals above 60 upload data: 61 ends the exercise and uploads, while 60 decelerates
        // and exits without uploading.
        if (fragment.viewModel.alreadyPlayTotalDuration > 60) {
            fragment.endExerciseUploadExerciseData(true)
        } else {
            fragment.stopMotionAfterDecelerationAndExit()
        }
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        LogUtils.v("视频播放器  --> 播放错误")
        // An error restarts playback once; another retry waits for a successful prepare.
        if (!hasRetriedAfterError) {
            hasRetriedAfterError = true
            view.startPlayLogic()
        }
    }
}
