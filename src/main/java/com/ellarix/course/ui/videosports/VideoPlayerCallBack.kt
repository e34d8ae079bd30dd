/*
 * Turns video player events into fragment state. On prepare it records the duration, runs one-time
 * setup, then either sets the BLE run flag or starts exercise. It also seeks to the saved play
 * time and restores the bookmark. On natural completion it uploads exercise data if more than 60
 * seconds were played, otherwise it decelerates and exits. A play error restarts playback once,
 * and each successful prepare re-arms that retry.
 */
package com.ellarix.course.ui.videosports

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.view.video.GSYExoSubTitleVideoView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlinx.coroutines.launch

class VideoPlayerCallBack internal constructor(
    private val videoView: GSYExoSubTitleVideoView,
    private val fragment: VideoSportsFragment
) : GSYSampleCallBack() {
    /**
     * Limits retries to one per failure; cleared in onPrepared so a later error can retry again.
     */
    private var hasRetriedAfterError = false

    override fun onStartPrepared(url: String?, vararg objects: Any) {
        super.onStartPrepared(url, *objects)
        LogUtils.v("视频播放器  --> 开始加载  : $url")
    }

    override fun onPrepared(url: String?, vararg objects: Any) {
        super.onPrepared(url, *objects)
        hasRetriedAfterError = false
        LogUtils.v("视频播放器  --> 加载成功  : $url   ${videoView.duration}    ${videoView.currentPositionWhenPlaying}")
        LogUtils.v("视频播放器  --> 发送开始运动指令")
        fragment.videoDuration = videoView.duration
        // mPrepared limits song info and the playing status to the first prepare, so a re-prepare
        // after a retry skips them.
        if (!fragment.mPrepared) {
            fragment.showSongInformation()
            fragment.dataBinding.videoPlaybackStatusView
                .videoStatusChanges(VideoStatusChangesType.VideoPlaying)
            fragment.mPrepared = true
        }
        if (fragment.isControlCourse) BLEUtility.RUNVIEW = true
        else fragment.startExercise()

        // playTime is scaled by 1000 to milliseconds, so a playTime of 90 seeks to 90000.
        videoView.seekTo((fragment.playTime * 1000).toLong())
        fragment.dataBinding.videoPlaybackStatusView.updateProgress(
            fragment.playTime * 1000, videoView.duration
        )
        // Restore the saved bookmark for this course video
        fragment.launch {
            if (fragment.mCourseId != 0L && fragment.mVideoUrl.isNotEmpty()) {
                fragment.dataBinding.videoBookMarkView.setLastLeftOffTime(
                    MmkvUtils.getBookMark(fragment.mCourseId, fragment.mVideoUrl)
                )
            }
        }
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        LogUtils.v("视频播放器  --> 视频播放完成")
        fragment.isAutoComplete = true
        // A realPlayTime of exactly 60 or less skips the upload and exits after deceleration.
        if (fragment.realPlayTime > 60) fragment.endExerciseUploadExerciseData(true)
        else fragment.stopMotionAfterDecelerationAndExit()
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        LogUtils.v("视频播放器  --> 播放错误")
        // Restarts playback once; when it prepares again, onPrepared seeks back to playTime.
        if (!hasRetriedAfterError) {
            hasRetriedAfterError = true
            videoView.startPlayLogic()
        }
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        LogUtils.v("视频播放器  --> 非正常播放完了 : $url")
    }
}
