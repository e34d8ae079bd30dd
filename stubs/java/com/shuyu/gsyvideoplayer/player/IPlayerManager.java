// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): the playback engine a GSYVideoManager drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * {@link #initVideoPlayer} creates the media player for a source without preparing it; the
 * manager then sets its listeners on {@link #getMediaPlayer()} and calls prepareAsync.
 */
public interface IPlayerManager {
    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed,
                         boolean cache, List<VideoOptionModel> options);

    IMediaPlayer getMediaPlayer();

    void showDisplay(Surface surface);

    void releaseSurface();

    void setNeedMute(boolean needMute);

    void setSpeed(float speed, boolean soundTouch);

    void start();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getVideoWidth();

    int getVideoHeight();

    int getBufferedPercentage();

    void release();
}
