/*
 * Drives the fragment from player events. A successful prepare stores the duration, seeks to the
 * saved play time and loads the bookmark. A natural end either closes the exercise session or
 * cancels it and finishes the activity. A playback error triggers one restart.
 */
package com.ellarix.course.ui.videonoequipment

import android.util.Log
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.view.video.GSYExoSubTitleVideoView
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import kotlinx.coroutines.launch

/**
 * 视频播放处理
 *
 */
class VideoPlayerCallback(
    private val view: GSYExoSubTitleVideoView,
    private val fragment: VideoNoEquipmentFragment
) :
    GSYSampleCallBack() {
    /**
     * Set by the first error and cleared by each successful prepare, so each prepare cycle allows
     * at most one automatic restart.
     */
    private var hasRetriedAfterError = false

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        super.onStartPrepared(url, *objects)
        LogUtils.v("播放器  --> 开始加载  : $url")
    }


    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        hasRetriedAfterError = false
        LogUtils.v("视频播放器  --> 加载成功  : $url   ${view.duration}    ${view.currentPositionWhenPlaying}")

        LogUtils.v("视频播放器  --> 发送开始运动指令")
        // The fragment reads this stored duration later.
        fragment.videoDuration = view.duration

        val videoPlaybackStatusView =
            fragment.dataBinding.videoPlaybackStatusView
        // Song information and the playing state are shown only while the status view is visible.
        if (videoPlaybackStatusView.visibility == View.VISIBLE) {
            //视频播放前获取详情，显示信息
            fragment.showSongInformation()

            //刷新视频显示状态
            fragment.videoStatusChanges(VideoStatusChangesType.VideoPlaying)
        }

        //设置新进度
        view.seekTo(fragment.playTime * 1000L)
        // playTime is scaled by 1000 for both the seek and the progress bar. For example, a
        // playTime of 30 seeks to 30000 ms.
        fragment.dataBinding.videoPlaybackStatusView.updateProgress(
            fragment.playTime * 1000,
            view.duration
        )
        // Runs in the fragment's coroutine scope. The bookmark is looked up only when the course
        // id is non-zero and the video URL is non-empty.
        fragment.launch {
            if (fragment.mCourseId != 0L && fragment.mVideoUrl.isNotEmpty()) {
                val bookMark = MmkvUtils.getBookMark(fragment.mCourseId, fragment.mVideoUrl)
                fragment.dataBinding.videoBookMarkView.setLastLeftOffTime(
                    bookMark
                )
            }
        }

    }

    //自动播放结束,播放完毕 才调用该方法
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        Log.e("ssssss播放器", "自动视频播放完成")
        LogUtils.v("播放器  --> 视频播放完成")

        // The flag is set before playback pauses and the session branch runs.
        fragment.isAutoComplete = true
        //暂停播放
        fragment.pausePlayback()

        /**
         * 视频播放完毕调 session 接口;
         * 当《=一分钟的时候，没必要做session，直接close即可”
         */
        if (fragment.realPlayTime > 60) {
            // Only a realPlayTime above 60 ends the exercise. A value of exactly 60 takes the
            // cancel branch.
            fragment.viewModel.endExercise()
        } else {
            fragment.pausePlayback()
            /**
             * 当《=一分钟的时候，没必要做session，直接close即可”
             * 直接关闭session
             */
            fragment.viewModel.multiEndMotionCancel()

            // requireActivity throws if the fragment is no longer attached.
            fragment.requireActivity().finish()
        }
    }

    //错误时，重新开始播放
    override fun onPlayError(url: String?, vararg objects: Any?) {
        LogUtils.v("播放器  --> 播放错误")
        // An error restarts playback once; another retry waits for a successful prepare.
        if (!hasRetriedAfterError) {
            hasRetriedAfterError = true
            // Restarts playback from the start logic and does not call super.
            view.startPlayLogic()
        }

    }

    //非正常播放结束
    override fun onComplete(url: String?, vararg objects: Any?) {
        // Abnormal completion is only logged and changes no state.
        Log.e("ssssss播放器", "非正常播放完了")
        LogUtils.v("播放器  --> 非正常播放完了 : $url")
    }
}
