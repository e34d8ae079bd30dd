/*
 * Wraps the Cast framework as a single shared object that sets up a cast button, builds the media
 * to send, loads it on the receiver once a session connects, and relays connection, play-state and
 * progress events to the caller's lambdas. The usual order is: an init method, then
 * setGoogleCastListener, then initVideoPlayer and updatePlaybackProgressAndPlaybackStatus to stage
 * media, with onResume and onPause adding and removing the session listener. When a session starts
 * or resumes, the listener stores it and loads the staged media at the staged position. All state
 * is held in the object's fields, shared across every caller, until onDestroy resets it.
 */
package com.ellarix.common.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.AdBreakInfo
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import com.ellarix.common.enumtype.GoogleCastConnectStatusType
import com.ellarix.common.enumtype.GoogleCastPlayStatusType
import com.ellarix.common.network.bean.VideoMetadata

/**
 * 描述：谷歌投屏工具类
 */
object GoogleCastUtils {

    // 谷歌投屏上下文
    private var mCastContext: CastContext? = null

    // 谷歌投屏会话
    internal var mCastSession: CastSession? = null

    // 会话管理监听器
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null

    // 播放视频详情Bean
    internal var mSelectedMedia: MediaInfo? = null

    // 播放进度
    internal var mPosition = 0

    // 是否自动播放
    internal var mAutoPlay = false

    // 当前播放状态
    internal var currentPlaybackStatus = -1

    // 投屏日志打印Tag
    internal var tag = "谷歌投屏工具类"

    /**
     * 获取投屏设备连接状态
     */
    internal var onConnectStatusType: ((GoogleCastConnectStatusType) -> Unit)? = null

    /**
     * 获取投屏设备播放状态
     */
    internal var onPlayStatus: ((GoogleCastPlayStatusType) -> Unit)? = null

    /**
     * 获取当前播放位置和总播放时长 单位/毫秒
     */
    private var onPlaybackProgress: ((Long, Long) -> Unit)? = null

    // 播放进度监听器
    private val mProgressListener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
        onPlaybackProgress?.let { it(progressMs, durationMs) }
    }

    /**
     * 初始化谷歌投屏设备按钮
     */
    fun initGoogleCast(context: Context, mediaRouteButton: MediaRouteButton) {

        // 谷歌是否安装成功且可用，连接到Service核心服务且上下文可用
        if (!isCastApiAvailable(context)) return

        // 获取单例
        mCastContext = CastContext.getSharedInstance(context)

        // 获取当前会话
        mCastSession = mCastContext?.sessionManager?.currentCastSession

        // 设置投屏按钮图片
        CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)

        // 初始化会话管理监听器
        initSessionManagerListener()
    }

    /**
     * 初始化谷歌投屏设备【仅推送，不关心其他类型监听】
     */
    fun initGoogleCastEasy(context: Context) {

        // 谷歌是否安装成功且可用，连接到Service核心服务且上下文可用
        if (!isCastApiAvailable(context)) return

        // 获取单例
        mCastContext = CastContext.getSharedInstance(context)

        // 获取当前会话
        mCastSession = mCastContext?.sessionManager?.currentCastSession
    }

    /**
     * 获取当前投屏设备状态
     */
    fun isCastDevicesStatus(context: Context): Int {
        // Returns 0 when the Cast API cannot be used, which differs from the CastState constants
        // the framework reports.
        if (!isCastApiAvailable(context)) return 0
        return CastContext.getSharedInstance(context).castState
    }

    /**
     * 初始化会话管理监听器
     */
    private fun initSessionManagerListener() {
        // Only initGoogleCast builds this listener, so after initGoogleCastEasy alone onResume and
        // onPause have nothing to register and session events are never received.
        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            // Every end or failure path, including a normal session end, reports
            // AbnormalDisconnection to the caller.
            override fun onSessionEnded(session: CastSession, error: Int) {
                Log.e(tag, "onSessionEnded")
                onApplicationDisconnected()
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                Log.e(tag, "onSessionResumed")
                onApplicationConnected(session)
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                Log.e(tag, "onSessionResumeFailed")
                onApplicationDisconnected()
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                Log.e(tag, "onSessionStarted")
                onApplicationConnected(session)
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                Log.e(tag, "onSessionStartFailed:" + error)
                onApplicationDisconnected()
            }

            // The only callback that reports StartConnecting; ending, resuming and suspension are
            // only logged.
            override fun onSessionStarting(session: CastSession) {
                Log.e(tag, "onSessionStarting")
                onConnectStatusType?.let { it(GoogleCastConnectStatusType.StartConnecting) }
            }

            override fun onSessionEnding(session: CastSession) {
                Log.e(tag, "onSessionEnding")
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
                Log.e(tag, "onSessionResuming")
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
                Log.e(tag, "onSessionSuspended")
            }

            /**
             * 连接成功回调
             */
            private fun onApplicationConnected(castSession: CastSession) {
                // The new session must be stored before loading, because loadRemoteMedia reads the
                // session from this field.
                mCastSession = castSession
                // With no staged media nothing is loaded, so ConnectionSucceeded is not reported
                // either, since that event is sent from loadRemoteMedia.
                if (null != mSelectedMedia) {
                    Log.e(tag, "onApplicationConnected-1")
                    loadRemoteMedia(mPosition, mAutoPlay)
                }
            }

            /**
             * 连接失败回调
             */
            private fun onApplicationDisconnected() {
                onConnectStatusType?.let { it(GoogleCastConnectStatusType.AbnormalDisconnection) }
            }
        }
    }

    /**
     * 构建投屏参数
     * 有videoMetadata时加载hls，否则加载单一的url
     */
    fun initVideoPlayer(
        name: String?,
        url: String?,
        subtitle: String?,
        imageUrl: String?,
        videoMetadata: VideoMetadata? = null,
    ) {

        // 构建标题和封面图片
        val mMovieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        // A null title or image URL is simply left out of the metadata.
        name?.let { mMovieMetadata.putString(MediaMetadata.KEY_TITLE, it) }
        imageUrl?.let { mMovieMetadata.addImage(WebImage(Uri.parse(it))) }

        val contentType = "application/x-mpegurl"

        if (null != videoMetadata) {
            val listMediaTrack = ArrayList<MediaTrack>()
            val subtitlesV2List = videoMetadata.subtitlesV2
            // Only entries whose enable is exactly the string "true" (case-sensitive), with a
            // non-null url, lang and code, become text tracks; lang becomes the track name and
            // code the language.
            if (!videoMetadata.subtitlesV2.isNullOrEmpty() && !subtitlesV2List.isNullOrEmpty()) {
                for (index in subtitlesV2List.indices) {
                    val mSubtitleV2 = subtitlesV2List[index]
                    if (null != mSubtitleV2.enable && mSubtitleV2.enable == "true" && null != mSubtitleV2.url) {
                        val lang = mSubtitleV2.lang
                        val code = mSubtitleV2.code
                        if (null != lang && null != code) {
                            // The track id comes from the list index, so it stays unique even
                            // when entries are skipped. For example, usable entries at index 0
                            // and 2 get ids 0 and 2. The content id is the subtitle url.
                            val mediaTrack = MediaTrack.Builder(index.toLong(), MediaTrack.TYPE_TEXT)
                                .setName(lang)
                                .setSubtype(0)
                                .setContentId(mSubtitleV2.url)
                                .setLanguage(code)
                                .build()
                            listMediaTrack.add(mediaTrack)
                        }
                    }
                }
            }

            // If maxResolutionUrl is null, mSelectedMedia becomes null, which clears any media
            // staged earlier.
            mSelectedMedia = videoMetadata.maxResolutionUrl?.let { maxResolutionUrl ->
                MediaInfo.Builder(maxResolutionUrl).setMetadata(mMovieMetadata)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(contentType)
                    .setMediaTracks(listMediaTrack)
                    .setStreamDuration(-1)
                    .build()
            }
            // The en subtitle is only logged; it is not added as a track.
            val subtitles = videoMetadata.subtitles
            subtitles?.let {
                val en = subtitles.en
                en?.let { Log.e(tag, "en:$en") }
            }
            KLogUtils.e(tag, "m3u8_maxUrl:" + videoMetadata.maxResolutionUrl)
            KLogUtils.e(tag, "m3u8_minUrl:" + videoMetadata.minResolutionUrl)
        } else {
            // With a null or empty url this branch sets nothing, so any media staged earlier stays
            // selected.
            if (!url.isNullOrEmpty()) {
                val mType = "video/mp4"
                // The MP4 type is chosen when the url contains ".mp4" in any letter case, for
                // example "clip.MP4?t=1"; every other url is sent as HLS.
                mSelectedMedia = MediaInfo.Builder(url)
                    .setMetadata(mMovieMetadata)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(if (url.contains(".mp4", true)) mType else contentType)
                    .setStreamDuration(-1)
                    .build()
            }
        }
    }

    /**
     * 投屏到设备执行状态
     */
    internal fun loadRemoteMedia(position: Int, autoPlay: Boolean) {
        // Loading needs a stored session and its remote media client; without either it returns
        // before any connection event is sent.
        if (mCastSession == null) {
            return
        }
        val remoteMediaClient: RemoteMediaClient = mCastSession!!.remoteMediaClient ?: return
        // Reported only once a remote client exists, right before the load request is sent.
        onConnectStatusType?.let { it(GoogleCastConnectStatusType.ConnectionSucceeded) }

        // 播放状态更新监听器
        val callback = object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                // A one-shot callback that unregisters itself on the first status update and does
                // nothing else.
                remoteMediaClient.unregisterCallback(this)
            }
        }
        // 注册播放状态更新监听器
        remoteMediaClient.registerCallback(callback)

        // Position and autoplay come from the arguments, which on connect are the values staged by
        // updatePlaybackProgressAndPlaybackStatus.
        remoteMediaClient.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(mSelectedMedia)
                .setAutoplay(autoPlay)
                .setCurrentTime(position.toLong()).build()
        )

        // 获取当前播放位置和总播放时长
        remoteMediaClient.removeProgressListener(mProgressListener)
        // Removing first keeps repeated loads on the same client from registering the listener
        // twice; progress is then reported about every 500 ms.
        remoteMediaClient.addProgressListener(mProgressListener, 500L)

        // 获取当前投放内容播放的状态
        remoteMediaClient.setParseAdsInfoCallback(object : RemoteMediaClient.ParseAdsInfoCallback {
            // This ad-parsing hook is used only to watch each MediaStatus update for play-state
            // changes.
            override fun parseIsPlayingAdFromMediaStatus(mediaStatus: MediaStatus): Boolean {
                val mPlayerState = mediaStatus.playerState
                Log.e(tag, "播放状态:      $mPlayerState")
                // 注意：当到达结尾时是 MediaStatus.PLAYER_STATE_IDLE， mediaStatus.idleReason=MediaStatus.IDLE_REASON_FINISHED
                when {
                    // 播放结束
                    (mPlayerState == MediaStatus.PLAYER_STATE_IDLE) && (mediaStatus.idleReason == MediaStatus.IDLE_REASON_FINISHED) -> {
                        // Resetting to -1 after the end lets the next PLAYING or PAUSE state be
                        // reported again.
                        onPlayStatus?.let { it(GoogleCastPlayStatusType.PLAY_END) }
                        currentPlaybackStatus = -1
                    }

                    // 播放中、暂停状态
                    ((mPlayerState == GoogleCastPlayStatusType.PLAYING.value) || mPlayerState == GoogleCastPlayStatusType.PAUSE.value) && (currentPlaybackStatus != mPlayerState) -> {
                        // A state is reported only when it differs from the last one reported: the
                        // sequence playing, playing, paused gives two callbacks, and states other
                        // than these two are ignored without changing the stored state.
                        onPlayStatus?.let { it(GoogleCastPlayStatusType.getType(mPlayerState)) }
                        currentPlaybackStatus = mPlayerState
                    }
                    else -> {}
                }
                // Returning false means the client never treats the current playback as an ad.
                return false
            }

            override fun parseAdBreaksFromMediaStatus(mediaStatus: MediaStatus): List<AdBreakInfo> {
                // No ad breaks are ever reported.
                return ArrayList<AdBreakInfo>()
            }
        })
    }

    /**
     * 更新播放进度和播放状态
     */
    fun updatePlaybackProgressAndPlaybackStatus(position: Int, autoPlay: Boolean) {
        // Staged for the next session connect; this does not change media that is already playing.
        mPosition = position
        mAutoPlay = autoPlay
    }

    /**
     * 投屏暂停指令
     */
    fun controlPause() {
        // Like the other controls, this does nothing when there is no session or no remote client.
        mCastSession?.remoteMediaClient?.pause()
    }

    /**
     * 投屏继续播放
     */
    fun controlPlay() {
        mCastSession?.remoteMediaClient?.play()
    }

    /**
     * 执行跳转
     */
    fun seekTo(time: Long) {
        mCastSession?.remoteMediaClient?.seek(time)
    }

    /**
     * 设置播放倍数
     */
    fun setPlayBackRate(rate: Double) {
        mCastSession?.remoteMediaClient?.setPlaybackRate(rate)
    }

    /**
     * 设置投屏设备音量大小
     * @param volume 音量范围在[0,1]
     */
    fun setVolume(volume: Double) {
        // Sets the receiver volume through the session rather than the remote media client.
        mCastSession?.volume = volume
    }

    /**
     * 当Activity或Fragment执行onPause时，执行removeSessionManagerListener
     */
    fun onPause() {
        // After onDestroy the listener reference is null, so onPause has to run before onDestroy
        // for the listener to be removed.
        val listener = mSessionManagerListener ?: return
        mCastContext?.sessionManager?.removeSessionManagerListener(
            listener, CastSession::class.java
        )
    }

    /**
     * 当Activity或Fragment执行onResume时，执行addSessionManagerListener
     */
    fun onResume() {
        // Does nothing until initGoogleCast has built the listener, and again after onDestroy
        // clears it.
        val listener = mSessionManagerListener ?: return
        mCastContext?.sessionManager?.addSessionManagerListener(
            listener, CastSession::class.java
        )
    }

    /**
     * 当Activity或Fragment执行onDestroy时，执行断开连接，取消监听，避免持有Activity或Fragment引用
     */
    fun onDestroy(context: Context) {
        // Stops remote playback first, then unselects the media route so the device connection is
        // dropped.
        mCastSession?.remoteMediaClient?.stop()
        //断开所有投屏设备链接
        val mediaRouter = MediaRouter.getInstance(context)
        mediaRouter.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED)

        // The staged position, the autoplay flag and the caller's lambdas are not cleared here, so
        // they carry over to the next init.
        currentPlaybackStatus = -1
        mCastContext = null
        mCastSession = null
        mSessionManagerListener = null
        mSelectedMedia = null
    }

    /**
     * 接收投屏状态函数
     */
    fun setGoogleCastListener(
        connectStatusType: (GoogleCastConnectStatusType) -> Unit,
        playStatus: (GoogleCastPlayStatusType) -> Unit,
        playbackProgress: (position: Long, duration: Long) -> Unit
    ) {
        // Replaces any earlier lambdas; the progress lambda is read on each progress tick, so it
        // can be set before or after loading.
        onConnectStatusType = connectStatusType
        onPlayStatus = playStatus
        onPlaybackProgress = playbackProgress
    }

    /**
     * 谷歌是否安装成功且可用，连接到Service核心服务且上下文可用
     */
    fun isCastApiAvailable(context: Context): Boolean {
        // Play Services availability is checked first, but its result is only used if the shared
        // CastContext can be obtained.
        val isCan = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        // Obtaining the shared instance here also creates it as a side effect; any exception, such
        // as missing Cast options, makes the API count as unavailable.
        try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            Log.e(GoogleCastUtils::class.java.simpleName, "false:$e")
            return false
        }
        Log.e(GoogleCastUtils::class.java.simpleName, "isCan:$isCan")
        return isCan
    }
}
