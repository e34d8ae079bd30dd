// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): the playback state machine of a player view, its render surface and audio focus.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * States: NORMAL → (startPlayLogic) PREPAREING → (engine prepared) PLAYING ⇄ PAUSE, with
 * PLAYING_BUFFERING_START while the engine buffers; AUTO_COMPLETE at the end, ERROR on failure,
 * NORMAL again when released or when another view takes the shared manager. Callbacks go to the
 * {@link VideoAllCallBack} with (url, title, this).
 */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected int mBackUpPlayingBufferState = -1;
    protected Context mContext;
    protected AudioManager mAudioManager;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mSoundTouch;
    protected float mSpeed = 1f;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    protected boolean mPauseBeforePrepared;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected String mPlayTag;
    protected int mPlayPosition = -22;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;

    /** Holds the render view; subclasses set it in init (from their layout). */
    protected ViewGroup mTextureViewContainer;
    protected RenderView mTextureView;
    protected Surface mSurface;

    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = this::onAudioFocusChange;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** Called from the constructors; subclasses build their views here (calling super first). */
    protected void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (mMapHeadData == null) mMapHeadData = new HashMap<>();
        if (mPlayTag == null) mPlayTag = "";
        if (mTitle == null) mTitle = "";
    }

    /** The manager that owns the engine (the shared GSYVideoManager unless overridden). */
    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected boolean isCurrentMediaListener() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        return manager != null && manager.listener() == this;
    }

    // ---------------------------------------------------------------- state

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Sets the state and tells the state listener; subclasses update their controls. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    // ---------------------------------------------------------------- setup and start

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, null, title);
    }

    /** Stores the source for the next {@link #startPlayLogic()}; the view goes to NORMAL. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title != null ? title : "";
        mMapHeadData = mapHeadData != null ? new HashMap<>(mapHeadData) : new HashMap<>();
        mHadPlay = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        // This stub always returns true. The library's setUp can return false when the view that
        // owns the playback is set up again within a short delay after switching views.
        return true;
    }

    public abstract void startPlayLogic();

    /** Takes the shared manager (the previous owner gets onCompletion) and prepares the source. */
    protected void prepareVideo() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYMediaPlayerListener previous = manager.listener();
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        startPrepare();
    }

    protected void startPrepare() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        requestAudioFocus();
        mBackUpPlayingBufferState = -1;
        mHadPrepared = false;
        mPauseBeforePrepared = false;
        mCurrentPosition = 0;
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            return;
        }
        addTextureView();
        manager.prepare(getContext(), mUrl, mMapHeadData, mLooping, mSpeed, mCache);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    // ---------------------------------------------------------------- render surface

    /** Puts a new render view into {@link #mTextureViewContainer}. */
    protected void addTextureView() {
        if (mTextureViewContainer == null) return;
        if (mTextureView != null) mTextureViewContainer.removeView(mTextureView);
        mTextureView = new RenderView(getContext());
        mTextureViewContainer.addView(mTextureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void removeTextureView() {
        if (mTextureViewContainer != null && mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = null;
    }

    /** A TextureView sized by the video and {@link GSYVideoType#getShowType()}. */
    protected class RenderView extends TextureView implements TextureView.SurfaceTextureListener {
        public RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int videoWidth = getCurrentVideoWidth();
            int videoHeight = getCurrentVideoHeight();
            int type = GSYVideoType.getShowType();
            float aspect = type == GSYVideoType.SCREEN_TYPE_16_9 ? 16f / 9f
                    : type == GSYVideoType.SCREEN_TYPE_4_3 ? 4f / 3f
                    : videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0f;
            if (type != GSYVideoType.SCREEN_MATCH_FULL && aspect > 0 && width > 0 && height > 0) {
                boolean crop = type == GSYVideoType.SCREEN_TYPE_FULL;
                boolean wider = (float) width / height > aspect;
                if (wider != crop) {
                    width = Math.round(height * aspect);
                } else {
                    height = Math.round(width / aspect);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            mSurface = new Surface(texture);
            if (isCurrentMediaListener()) getGSYVideoManager().setDisplay(mSurface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            if (mSurface != null) {
                getGSYVideoManager().releaseSurface(mSurface);
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    }

    // ---------------------------------------------------------------- controls

    /** Pauses playback (a pause before preparation is kept until prepared). */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Resumes a paused playback, going back to where it was paused when {@code seek}. */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            if (seek && mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            requestAudioFocus();
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Seeks (ms); before preparation the position is kept and applied once prepared. */
    public void seekTo(long position) {
        if (position <= 0) return;
        if (isCurrentMediaListener() && mHadPrepared) {
            getGSYVideoManager().seekTo(position);
        } else {
            mSeekOnStart = position;
        }
    }

    /** Stops this view's playback (it gets onCompletion) and releases the engine. */
    public void release() {
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    protected void releaseVideos() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYMediaPlayerListener listener = manager.listener();
        if (listener != null) listener.onCompletion();
        manager.releaseMediaPlayer();
    }

    /** Milliseconds; 0 unless this view owns the playback. */
    public int getDuration() {
        return isCurrentMediaListener() && mHadPrepared ? (int) getGSYVideoManager().getDuration() : 0;
    }

    /** Milliseconds, while playing or paused. */
    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            position = (int) getGSYVideoManager().getCurrentPosition();
        }
        if (position == 0 && mCurrentState == CURRENT_STATE_PAUSE && mCurrentPosition > 0) {
            return (int) mCurrentPosition;
        }
        return position;
    }

    public int getCurrentVideoWidth() {
        return isCurrentMediaListener() ? getGSYVideoManager().getCurrentVideoWidth() : 0;
    }

    public int getCurrentVideoHeight() {
        return isCurrentMediaListener() ? getGSYVideoManager().getCurrentVideoHeight() : 0;
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Takes effect at the next start. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setSpeed(float speed) {
        setSpeed(speed, false);
    }

    /** {@code soundTouch}: change the pitch with the speed. */
    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        mSoundTouch = soundTouch;
        if (isCurrentMediaListener() && mHadPrepared) {
            getGSYVideoManager().setSpeed(speed, soundTouch);
        }
    }

    /** Whether losing audio focus for good releases the playback (else it pauses). */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public VideoAllCallBack getVideoAllCallBack() {
        return mVideoAllCallBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    /** Tag the manager reports while this view plays (to tell list items apart). */
    public void setPlayTag(String playTag) {
        mPlayTag = playTag != null ? playTag : "";
    }

    /** Position the manager reports while this view plays. */
    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    // ---------------------------------------------------------------- audio focus

    @SuppressWarnings("deprecation")
    protected void requestAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @SuppressWarnings("deprecation")
    protected void abandonAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }

    protected void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            post(() -> {
                if (mReleaseWhenLossAudio) release();
                else onVideoPause();
            });
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            post(this::onVideoPause);
        }
    }

    // ---------------------------------------------------------------- engine events (GSYMediaPlayerListener)

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mHadPrepared = true;
        if (mSpeed != 1f) getGSYVideoManager().setSpeed(mSpeed, mSoundTouch);
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        mHadPlay = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onAutoCompletion() {
        // the engine stays at the end, paused, so a later seek does not start it by itself
        getGSYVideoManager().pause();
        // This stub leaves the render view in its container when the video ends. The library's
        // onAutoCompletion removes the render views from the container.
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        abandonAudioFocus();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        boolean wasCurrent = isCurrentMediaListener();
        setStateAndUi(CURRENT_STATE_NORMAL);
        removeTextureView();
        abandonAudioFocus();
        mHadPrepared = false;
        if (wasCurrent) {
            getGSYVideoManager().setListener(null);
        }
        if (wasCurrent && mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onError(int what, int extra) {
        mHadPrepared = false;
        setStateAndUi(CURRENT_STATE_ERROR);
        getGSYVideoManager().releaseMediaPlayer();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1) {
                if (mBackUpPlayingBufferState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    mBackUpPlayingBufferState = CURRENT_STATE_PLAYING;
                }
                if (mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0) {
                    setStateAndUi(mBackUpPlayingBufferState);
                }
                mBackUpPlayingBufferState = -1;
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null) mTextureView.requestLayout();
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }
}
