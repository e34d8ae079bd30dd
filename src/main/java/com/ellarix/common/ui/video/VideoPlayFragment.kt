/*
 * Plays one video from the fragment arguments in the GSY player and manages the overlay views
 * around it. initView reads the bean and the delete flag, then initVideoPlayer registers callbacks
 * and starts playback. Player callbacks switch the status icon and thumbnail. Taps pause, resume,
 * mute, close or confirm a delete. The mute and user-pause flags are shared by the click handler,
 * the player callbacks and the lifecycle methods, while the GSYVideoManager singleton holds the
 * mute state that is actually applied.
 */
package com.ellarix.common.ui.video

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.binding.loadImageNull
import com.ellarix.common.databinding.FragmentVideoPlayBinding
import com.ellarix.common.network.bean.comment.VideoBean
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import kotlinx.coroutines.launch

/**
 *  视频详情页面
 */
class VideoPlayFragment :
    BaseFragment<BaseViewModel, FragmentVideoPlayBinding>() {

    // 静音
    private var isRecommendMute = false

    /**
     * True only when opened through the result launcher. It changes the top bar layout and lets
     * background taps show and hide the title bar.
     */
    private var isDelete = false

    // Set while playback is paused from the background tap
    private var isUserPaused = false

    companion object {
        fun newInstance(args: Bundle): VideoPlayFragment {
            return VideoPlayFragment().apply {
                arguments = args
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_video_play
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // If the bean is missing this is null, and initVideoPlayer returns without setting up the
        // player.
        val bean = requireArguments().getParcelable<VideoBean>("video_bean")
        // The plain launcher never sets this key, so getBoolean falls back to false.
        isDelete = requireArguments().getBoolean("is_delete")
        initVideoPlayer(bean)

        // 状态栏
        val topHeight = BarUtils.getStatusBarHeight()
        // viewTop gets the status bar height as a spacer.
        val topLayoutParams = dataBinding.viewTop.layoutParams
        topLayoutParams.height = topHeight
        dataBinding.viewTop.layoutParams = topLayoutParams
        // In delete mode the spacer and back icon start hidden and titleBar keeps its layout
        // visibility. Otherwise the spacer and back icon show and titleBar is hidden.
        if (isDelete) {
            dataBinding.viewTop.setBackgroundResource(R.color.white)
            dataBinding.viewTop.visibility = View.GONE
            dataBinding.ivBack.visibility = View.GONE
        } else {
            dataBinding.viewTop.visibility = View.VISIBLE
            dataBinding.ivBack.visibility = View.VISIBLE
            dataBinding.titleBar.visibility = View.GONE
        }
    }

    private fun initVideoPlayer(bean: VideoBean?) {
        // A null bean or an empty URL leaves the player unconfigured, and the thumbnail is not
        // loaded either.
        bean ?: return
        if (bean.url.isEmpty()) {
            return
        }
        // 预览图
        dataBinding.ivThumb.loadImageNull(url = bean.thumbnail)
        dataBinding.detailPlayer.run {

            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 开始加载  : $url")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 加载成功  : $url")
                    // The mute flag is applied again on each prepare, so a toggle made before the
                    // video was ready still takes effect.
                    GSYVideoManager.instance().setNeedMute(isRecommendMute)
                    dataBinding.ivStatus.visibility = View.GONE
                    dataBinding.detailPlayer.visibility = View.VISIBLE
                }

                // Normal completion, a play error and an abnormal end all bring back the status
                // icon and thumbnail, so a tap on the icon can replay.
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 视频播放完成")
                    dataBinding.ivStatus.visibility = View.VISIBLE
                    dataBinding.ivThumb.visibility = View.VISIBLE
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 播放错误")
                    dataBinding.ivStatus.visibility = View.VISIBLE
                    dataBinding.ivThumb.visibility = View.VISIBLE
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 非正常播放完了 : $url")
                    dataBinding.ivStatus.visibility = View.VISIBLE
                    dataBinding.ivThumb.visibility = View.VISIBLE
                }
            })

            setGSYStateUiListener { state ->
                if (state == CURRENT_STATE_PLAYING) {
                    // After the state turns playing, the thumbnail stays over the player for 500
                    // ms before it is hidden.
                    dataBinding.ivThumb.postDelayed({
                        dataBinding.ivThumb.visibility = View.GONE
                    }, 500)
                }
            }
            // 禁止循环
            setLooping(false)

            // Setup and start run after the callbacks and the state listener are registered, so
            // the first events reach them.
            launch {
                setUp(
                    bean.url,
                    true,
                    ""
                )
                startPlayLogic()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses on every lifecycle pause, whether or not the user had already paused.
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // A video the user paused with the background tap stays paused on return.
        if (!isUserPaused) {
            dataBinding.detailPlayer.onVideoResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view's player is released first, then every video the shared manager still holds.
        dataBinding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

    override fun initViewListener() {
        // Debouncing ignores rapid repeat taps. Every click lands in onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivStatus, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivMute, this)
        ClickUtils.applySingleDebouncing(dataBinding.viewBg, this)
        ClickUtils.applySingleDebouncing(dataBinding.btnDelete, this)
        ClickUtils.applySingleDebouncing(dataBinding.pictureLeftBack, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.btnDelete.id -> {
                // RESULT_OK with no data intent is the only signal the caller gets that a delete
                // was confirmed.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            dataBinding.pictureLeftBack.id, dataBinding.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.ivStatus.id -> {
                isUserPaused = false
                dataBinding.ivStatus.visibility = View.GONE
                // A paused video resumes where it stopped. Any other state, such as after
                // completion or an error, restarts through startPlayLogic.
                if (dataBinding.detailPlayer.currentState == CURRENT_STATE_PAUSE) {
                    dataBinding.detailPlayer.onVideoResume()
                    dataBinding.ivThumb.visibility = View.GONE
                } else {
                    dataBinding.detailPlayer.startPlayLogic()
                }
                // In delete mode, resuming hides the title bar and spacer that the background tap
                // showed.
                if (isDelete) {
                    dataBinding.titleBar.visibility = View.GONE
                    dataBinding.viewTop.visibility = View.GONE
                }
            }

            dataBinding.ivMute.id -> {
                // The icon and the manager's mute both follow the toggled flag. onPrepared applies
                // it again on later prepares.
                isRecommendMute = !isRecommendMute
                if (isRecommendMute) {
                    dataBinding.ivMute.setImageResource(R.drawable.pic_icon_mute)
                } else {
                    dataBinding.ivMute.setImageResource(R.drawable.pic_icon_trumpet)
                }
                GSYVideoManager.instance().setNeedMute(isRecommendMute)
            }

            dataBinding.viewBg.id -> {
                // This flag stops onResume from undoing this pause.
                isUserPaused = true
                dataBinding.ivStatus.visibility = View.VISIBLE
                dataBinding.detailPlayer.onVideoPause()
                if (isDelete) {
                    dataBinding.viewTop.visibility = View.VISIBLE
                    dataBinding.titleBar.visibility = View.VISIBLE
                }
            }
        }
    }

}
