// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): owns one engine at a time and forwards its events, on the main thread, to the view that started it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnInfoListener {

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected IPlayerManager playerManager;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean needMute;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected int bufferPoint;
    protected Surface surface;

    /** The engine class chosen through PlayerFactory. */
    protected IPlayerManager getPlayManager() {
        return PlayerFactory.getPlayManager();
    }

    // ---------------------------------------------------------------- listeners and tags

    @Override
    public GSYMediaPlayerListener listener() {
        return listener != null ? listener.get() : null;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener != null ? new WeakReference<>(listener) : null;
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag != null ? playTag : "";
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Options handed to the engine on the next prepare (the ExoPlayer engine has no use for ijk options). */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList != null ? optionModelList : new ArrayList<>();
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /** Same as {@link #isNeedMute()}. */
    public boolean getNeedMute() {
        return needMute;
    }

    /** Mutes or unmutes the current engine and the ones prepared later. */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) playerManager.setNeedMute(needMute);
    }

    // ---------------------------------------------------------------- engine

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void prepare(Context context, String url, Map<String, String> headers, boolean looping, float speed, boolean cache) {
        // Here the old engine is released, the new one is set up and prepareAsync is called, all
        // on the calling thread. GSYVideoPlayer does these steps, and release and display changes
        // too, on its own worker thread.
        releaseMediaPlayer();
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        bufferPoint = 0;
        IPlayerManager engine = getPlayManager();
        playerManager = engine;
        try {
            engine.setNeedMute(needMute);
            engine.initVideoPlayer(context, url, headers, looping, speed, cache, optionModelList);
            IMediaPlayer mediaPlayer = engine.getMediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnInfoListener(this);
            if (surface != null) engine.showDisplay(surface);
            mediaPlayer.prepareAsync();
        } catch (RuntimeException e) {
            final IMediaPlayer failed = engine.getMediaPlayer();
            // reported after a short while, as the engine reports a failed load from its loading thread
            mainHandler.postDelayed(() -> onError(failed, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0), 500);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        bufferPoint = 0;
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) playerManager.showDisplay(surface);
    }

    @Override
    public void releaseSurface(Surface surface) {
        if (this.surface == surface) {
            this.surface = null;
            if (playerManager != null) playerManager.releaseSurface();
        }
    }

    @Override
    public void start() {
        if (playerManager != null) playerManager.start();
    }

    @Override
    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public int getBufferedPercentage() {
        return playerManager != null ? playerManager.getBufferedPercentage() : bufferPoint;
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) playerManager.setSpeed(speed, soundTouch);
    }

    // ---------------------------------------------------------------- engine events (to the main thread)

    private boolean isCurrent(IMediaPlayer mp) {
        return playerManager != null && playerManager.getMediaPlayer() == mp;
    }

    private void onMain(IMediaPlayer mp, Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isCurrent(mp)) action.run();
        } else {
            mainHandler.post(() -> {
                if (isCurrent(mp)) action.run();
            });
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        onMain(mp, () -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onPrepared();
        });
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        onMain(mp, () -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onAutoCompletion();
        });
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        onMain(mp, () -> {
            bufferPoint = percent;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onBufferingUpdate(percent);
        });
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        onMain(mp, () -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onSeekComplete();
        });
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Runnable report = () -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onError(what, extra);
        };
        if (mp == null) {
            report.run();
        } else {
            onMain(mp, report);
        }
        return true;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        onMain(mp, () -> {
            currentVideoWidth = width;
            currentVideoHeight = height;
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onVideoSizeChanged();
        });
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        onMain(mp, () -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onInfo(what, extra);
        });
        return true;
    }
}
