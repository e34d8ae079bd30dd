/*
 * Plays back a recorded live stream fetched by id and drives a GSY video player through a custom
 * status view that handles pause, resume, 15-second skips and seek-bar drags; it also offers
 * follow and share actions. initData stores the id argument in the view model and requests the
 * live info. The observer on that data calls startPlay, which installs the player callbacks and,
 * after a short delay, calls setUp and startPlayLogic. Progress ticks feed updateVideoProgress,
 * and each skip or drag first folds currentPlayTime into totalPlayTime and moves lastPlayTime to
 * the new point, so realPlayTime counts seconds actually watched rather than the playback
 * position.
 */
package com.ellarix.feed.ui.live

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.setImageAvatarUrl
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setTextFollowType2
import com.ellarix.common.enum_.ShortLinkType
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.ShareUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.feed.R
import com.ellarix.feed.databinding.FragmentLivePlaybackBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LivePlaybackFragment : BaseFragment<LiveViewModel, FragmentLivePlaybackBinding>() {
    companion object {
        /**
         * The bundle is expected to carry a Long under "id", which initData reads with
         * requireArguments, so the fragment must be created with arguments.
         */
        fun newInstance(args: Bundle): LivePlaybackFragment {
            return LivePlaybackFragment().apply {
                arguments = args
            }
        }
    }

    private var mVideoUrl: String = ""

    var mCourseId: Long = 0L

    /** 实际观看时长 秒 */
    var realPlayTime: Int = 0

    /** 跳转前累计的观看时长 秒 */
    var totalPlayTime: Int = 0

    /** 播放时间点 秒 */
    var playTime: Int = 0

    /** 上次播放时间点 秒 */
    var lastPlayTime: Int = 0

    /** 自上次跳转后的播放时长 秒 */
    var currentPlayTime: Int = 0

    /** 视频总时长 毫秒 */
    var videoDuration: Int = 0

    /**
     * Assigned in initView; the click, completion, back and destroy paths all read it, so any of
     * them running before initView would throw UninitializedPropertyAccessException.
     */
    internal lateinit var orientationUtils: OrientationUtils

    /** GSV视频控件是否自动播放完成 */
    internal var isAutoComplete = false

    /** GSV视频控件是否手动播放完成 */
    private var isManualComplete = false

    private var isSeeking = false

    override fun layoutResource(): Int = R.layout.fragment_live_playback

    override fun viewModelClass(): Class<out ViewModel> = LiveViewModel::class.java

    override fun isNeedBackMonitor(): Boolean = true

    override fun initView() {
        // Pushes the top bar down by the status bar height so its controls are not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.top)
        // 创建旋转工具类
        orientationUtils = OrientationUtils(requireActivity(), dataBinding.detailPlayer)
    }

    override fun initViewListener() {
        // 视频播放 按钮快进后退播放各种事件监听回调
        dataBinding.videoPlaybackStatusView.setVideoButtonStatusListener {
            when (it) {
                //暂停
                VideoButtonStatusType.Pause -> {
                    pausePlayback()
                }
                //播放
                VideoButtonStatusType.Proceed -> {
                    keepPlaying()
                }
                //快进
                VideoButtonStatusType.Forward15Sec -> {
                    KLogUtils.e(
                        "Forward15Sec",
                        "realPlayTime:${realPlayTime},playTime:${playTime}"
                    )
                    KLogUtils.e(
                        "Forward15Sec",
                        "currentPlayTime:$currentPlayTime"
                    )
                    // The seconds watched since the last jump are banked before moving; resetting
                    // currentPlayTime below makes the next progress tick measure from the new
                    // lastPlayTime.
                    totalPlayTime += currentPlayTime
                    // Example with videoDuration 100000 ms: at playTime 80 there are 20 s left,
                    // which is more than 15, so it seeks to 95 s; at playTime 90 only 10 s are
                    // left, so position clamps to 100 s and the player seeks to videoDuration in
                    // milliseconds.
                    if ((videoDuration / 1000) - playTime > 15) {
                        playTime += 15
                        lastPlayTime = playTime
                        dataBinding.detailPlayer.seekTo(lastPlayTime * 1000L)
                    } else {
                        playTime = videoDuration / 1000
                        lastPlayTime = playTime
                        dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                    }
                    currentPlayTime = 0
                    dataBinding.videoPlaybackStatusView.updateProgress(
                        lastPlayTime * 1000,
                        videoDuration
                    )
                }
                //后退
                VideoButtonStatusType.Backward15Sec -> {
                    KLogUtils.e(
                        "Backward15Sec",
                        "realPlayTime:${realPlayTime},playTime:${playTime}"
                    )
                    KLogUtils.e(
                        "Backward15Sec",
                        "currentPlayTime:$currentPlayTime"
                    )
                    totalPlayTime += currentPlayTime
                    // Example: from playTime 20 it seeks to 5 s; from playTime 10 both counters
                    // become 0 while the player is sent to 1 ms rather than 0.
                    if (playTime > 15) {
                        playTime -= 15
                        lastPlayTime = playTime
                        dataBinding.detailPlayer.seekTo(lastPlayTime * 1000L)
                    } else {
                        KLogUtils.e("Backward15Sec", "Backward15Sec:0")
                        lastPlayTime = 0
                        playTime = 0
                        dataBinding.detailPlayer.seekTo(1L)
                    }
                    currentPlayTime = 0
                    dataBinding.videoPlaybackStatusView.updateProgress(
                        lastPlayTime * 1000,
                        videoDuration
                    )
                }
                else -> {}
            }
        }
        // 手动拖动进度条监听回调
        dataBinding.videoPlaybackStatusView.setTimeProgressBarListener {
            // position arrives in milliseconds; playTime keeps whole seconds, so 65400 ms gives
            // playTime 65 while the player seeks to the exact 65400 ms.
            var position = it
            totalPlayTime += currentPlayTime
            playTime = position / 1000
            lastPlayTime = playTime
            currentPlayTime = 0
            // A drag to the very start is sent to the player as 1 ms, the same as the
            // backward-skip clamp.
            if (position == 0) {
                dataBinding.detailPlayer.seekTo(1)
            } else {
                dataBinding.detailPlayer.seekTo(position.toLong())
            }
            dataBinding.videoPlaybackStatusView.updateProgress(position, videoDuration)
        }

        dataBinding.videoPlaybackStatusView.setVideoStatusChangesListener {
        }
        // Debounced registration drops rapid repeated taps on the follow, close, share and rotate
        // views.
        ClickUtils.applySingleDebouncing(dataBinding.tvFollow, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivClose, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivShare, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivOverturn, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivOverturn.id -> {
                orientationUtils.resolveByClick()       // 旋转屏幕
            }
            dataBinding.ivClose.id -> {
                // Clearing the callback before releasing means releaseAllVideos cannot fire this
                // fragment's onComplete or error handlers while the activity is finishing.
                dataBinding.detailPlayer.setVideoAllCallBack(null)
                GSYVideoManager.releaseAllVideos()
                requireActivity().finish()
            }
            dataBinding.ivShare.id -> {
                // In landscape the screen is first turned back to portrait, and the dialog opens
                // 100 ms later in a coroutine so that it is not shown while the rotation is still
                // in progress.
                if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    orientationUtils.resolveByClick()       // 旋转屏幕
                    launch {
                        delay(100)
                        showShareDialog()
                    }
                } else {
                    showShareDialog()
                }

            }
            dataBinding.tvFollow.id -> {
                // Nothing happens until live info with a trainer has loaded; the new follow state
                // comes back through followChangeEvent, which is observed in initDataListener.
                viewModel.liveInfoLiveData.value?.trainer?.let {
                    if (FollowUtils.isFocus(it.followType)) {
                        viewModel.cancelFollow(it.uid)
                    } else {
                        viewModel.follow(it.uid)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Bundle.getLong returns 0 when the key is missing, so a fragment built without "id"
        // requests live info for stream 0.
        viewModel.streamId = requireArguments().getLong("id")
        viewModel.getLiveInfo()
    }

    override fun initDataListener() {
        // Writing the new followType back into the cached trainer makes the next tvFollow tap
        // choose between follow and cancel from the updated state.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            viewModel.liveInfoLiveData.value?.trainer?.let { trainer ->
                trainer.followType = it.followType
            }
            dataBinding.tvFollow.setTextFollowType2(it.followType)
        }

        // Every emission of live info restarts playback with its m3u8 url before refreshing the
        // cover, avatar, nickname and follow label.
        viewModel.liveInfoLiveData.observe(viewLifecycleOwner) {
            startPlay(it.m3u8)
            //  封面
            dataBinding.ivBg.setImageUrl(it.thumb.origin)
            //  头像
            dataBinding.ivAvatar.setImageAvatarUrl(it.trainer.avatar)
            //  昵称
            dataBinding.tvNickname.text = it.trainer.nickname
            // 关注状态
            dataBinding.tvFollow.setTextFollowType2(it.trainer.followType)
        }

        // Receives the short link requested from the share dialog; the viewId carried with it
        // selects the share target chosen there.
        viewModel.shortLinkBean.observe(viewLifecycleOwner) {
            when (it.viewId) {
                com.ellarix.common.R.id.facebook -> {
                    ShareUtils.faceBookShareLink(
                        requireActivity(),
                        it.shortLink,
                        getString(com.ellarix.common.R.string.live_invite_contact)
                    )
                }
                com.ellarix.common.R.id.twitter -> {
                    ShareUtils.twitterShareLink(
                        requireActivity(),
                        it.shortLink,
                        getString(com.ellarix.common.R.string.live_invite_contact),
                        ""
                    )
                }
                com.ellarix.common.R.id.im -> {

                }
                com.ellarix.common.R.id.more -> {
                    // 其它
                    ShareUtils.nativeSharingText(
                        requireActivity(),
                        "${getString(com.ellarix.common.R.string.live_invite_contact)} ${it.shortLink}"
                    )
                }
            }
        }
    }

    /**
     * Does nothing until live info has loaded; the dialog callback parses the cached user JSON,
     * and if that parse yields null no short link is requested.
     */
    private fun showShareDialog() {
        viewModel.liveInfoLiveData.value?.let {
            //分享埋点
            LiveBuriedPointUtils.socialLiveEncoreShareClick(it.id)
            //show 分享页面
            DialogUtils.showLiveShareDialog(
                this,
                it,
                2
            ) { viewId ->
                val userInfoBean =
                    GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                userInfoBean?.let { cacheBean ->
                    viewModel.getShortLink(
                        viewId,
                        ShortLinkType.INVITE_FRIENDS_LIVE.typeValue,
                        ShareUrlUtils.shareInvitationLink(cacheBean.referralCode)
                    )
                }
            }
        }
    }

    /**
     * Configures the player without touch controls, installs the lifecycle callbacks, progress
     * listener and state listener, and starts loading url after a 400 ms delay.
     */
    private fun startPlay(url: String) {
        with(dataBinding.detailPlayer) {
            setReleaseWhenLossAudio(false)
            // 禁用触摸播放器控件
            setIsTouchWiget(false)
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    LogUtils.v("播放器  --> 开始加载  : $url")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    LogUtils.v("视频播放器  --> 加载成功  : $url   ${duration}    ${currentPositionWhenPlaying}")
                    LogUtils.v("视频播放器  --> 发送开始运动指令")
                    // 更新视频总时长
                    videoDuration = duration
                    if (dataBinding.videoPlaybackStatusView.visibility == View.VISIBLE) {
                        // 视频状态切换为 已播放
                        videoStatusChanges(VideoStatusChangesType.VideoPlaying)
                    }
                    // Preparation also happens after an error restart or a replay, so seeking to
                    // playTime resumes at the last known second; for example, playTime 42 seeks to
                    // 42000 ms, and a fresh start seeks to 0.
                    seekTo(playTime * 1000L)
                    dataBinding.videoPlaybackStatusView.updateProgress(
                        playTime * 1000, duration
                    )
                    // Waits 500 ms for the video size to be known; the rotate button is shown only
                    // for a landscape-shaped video, and nothing in this file hides it again.
                    launch {
                        delay(500)
                        if (dataBinding.detailPlayer.currentVideoWidth > dataBinding.detailPlayer.currentVideoHeight) {
                            dataBinding.ivOverturn.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    Log.e("ssssss播放器", "自动视频播放完成")
                    LogUtils.v("播放器  --> 视频播放完成")
                    // Tells keepPlaying that the next Proceed must restart the video from the
                    // beginning instead of resuming.
                    isAutoComplete = true
                    dataBinding.videoPlaybackStatusView.pause()
                    // A finished video leaves landscape so the portrait controls are shown again.
                    if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        orientationUtils.resolveByClick()       // 旋转屏幕
                    }
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    LogUtils.v("播放器  --> 播放错误")
                    // Retries by calling startPlayLogic again; onPrepared then seeks back to the
                    // saved playTime.
                    startPlayLogic()
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    Log.e("ssssss播放器", "非正常播放完了")
                    LogUtils.v("播放器  --> 非正常播放完了 : $url")
                }
            })
            setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                LogUtils.v("播放器  --> 播放进度  :  $progress  $secProgress  $currentPosition  $duration")
                // Progress callbacks are the only place that advances playTime, currentPlayTime
                // and realPlayTime during normal playback.
                updateVideoProgress(currentPosition, duration)
                // 进度到达100%而未收到自动完成回调时，手动标记播放完成
                if (!isAutoComplete && progress >= 100 && !isManualComplete) {
                    // isManualComplete stops later ticks that are still at 100 percent from
                    // pausing again; keepPlaying clears both flags when the video is replayed.
                    isManualComplete = true
                    Log.e("ssssss播放器", "手动视频播放完成")
                    isAutoComplete = true
                    pausePlayback()
                }
            }
            // The 400 ms wait runs on the IO dispatcher, and the launch context resumes afterwards
            // to call setUp and startPlayLogic.
            launch {
                withContext(Dispatchers.IO) {
                    delay(400)
                }
                setUp(url, false, "")
                startPlayLogic()
            }

            setGSYStateUiListener { state ->
                // 准备中且已显示自定义状态栏时，隐藏加载框
                if (state == 1 && dataBinding.videoPlaybackStatusView.visibility == View.VISIBLE) {
                    LogUtils.v("当前在初始化缓存加载,同时已经显示自定义加载框")
                    dataBinding.videoPlaybackStatusView.getLoading().visibility = View.INVISIBLE
                }
                // 缓冲中显示加载框
                if (state == 3) {
                    LogUtils.v("当前在加载,ssssss")
                    dataBinding.videoPlaybackStatusView.getLoading().visibility = View.VISIBLE
                } else {
                    dataBinding.videoPlaybackStatusView.getLoading().visibility = View.INVISIBLE
                }
                // 暂停时切换为暂停状态，播放时切换为播放状态
                if (state == 5 && dataBinding.videoPlaybackStatusView.getVideoStatusChangesType() == VideoStatusChangesType.VideoPlaying) {
                    dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.PausePlayback)
                }
                if (state == 2 && dataBinding.videoPlaybackStatusView.getVideoStatusChangesType() == VideoStatusChangesType.PausePlayback) {
                    dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.VideoPlaying)
                }
            }
        }
    }

    /**
     * 更新视频进度 总时长 回调
     */
    private fun updateVideoProgress(currentPosition: Int, duration: Int) {
        //currentPlayTime 用完恢复为0
        var mCurrentPlayTime = currentPosition / 1000
        // Example: lastPlayTime 30, totalPlayTime 50, currentPosition 42700 ms gives 42 s, so
        // currentPlayTime is 12, playTime is 42 and realPlayTime is 62.
        currentPlayTime = mCurrentPlayTime - lastPlayTime
        playTime = mCurrentPlayTime
        realPlayTime = mCurrentPlayTime - lastPlayTime + totalPlayTime

        dataBinding.videoPlaybackStatusView.updateProgress(currentPosition, duration)
    }

    /**
     * Only VideoPlaying is forwarded to the status view; other types are ignored here.
     */
    fun videoStatusChanges(type: VideoStatusChangesType) {
        when (type) {
            VideoStatusChangesType.VideoPlaying -> {
                dataBinding.videoPlaybackStatusView.videoStatusChanges(type)
            }
            else -> {}
        }
    }


    /**
     * 播放暂停
     */
    fun pausePlayback() {
        // Used both by the Pause button and by the 100-percent completion fallback in the progress
        // listener.
        dataBinding.detailPlayer.onVideoPause()
    }

    /**
     * 继续播放
     */
    fun keepPlaying() {
        // After completion, the final stretch is banked into totalPlayTime and all position
        // counters return to 0 before the video is started again; onPrepared then seeks to
        // playTime, which is 0.
        if (isAutoComplete) {
            totalPlayTime += currentPlayTime
            currentPlayTime = 0
            playTime = 0
            lastPlayTime = playTime
            dataBinding.detailPlayer.seekTo(playTime.toLong())
            dataBinding.detailPlayer.startPlayLogic()
            // Clearing both flags lets the completion handling run again at the end of the replay.
            isAutoComplete = false
            isManualComplete = false
        } else {
            // Any other case resumes from the current position without restarting.
            dataBinding.detailPlayer.onVideoResume(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the player together with the fragment lifecycle.
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        GSYVideoType.setShowType(4)
        // 隐藏软键盘
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        // The status view is destroyed before super.onDestroy, while orientationUtils releases its
        // listener after it, which requires initView to have run.
        dataBinding.videoPlaybackStatusView.destroy()
        super.onDestroy()
        orientationUtils.releaseListener()
    }

    override fun onBackPressed() {
        // In landscape, back only returns to portrait; in portrait it releases the player the same
        // way as the close button and finishes the activity.
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils.resolveByClick()       // 旋转屏幕
        } else {
            dataBinding.detailPlayer.setVideoAllCallBack(null)
            GSYVideoManager.releaseAllVideos()
            requireActivity().finish()
        }
    }
}
