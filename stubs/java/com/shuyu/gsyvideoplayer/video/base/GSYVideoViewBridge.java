// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): what a player view asks of the manager that owns the engine.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

public interface GSYVideoViewBridge {
    /** The engine of the current playback, null when nothing is prepared. */
    IPlayerManager getPlayer();

    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    /** Releases any current engine and prepares {@code url} in a new one. */
    void prepare(Context context, String url, Map<String, String> headers, boolean looping, float speed, boolean cache);

    void releaseMediaPlayer();

    void setDisplay(Surface surface);

    void releaseSurface(Surface surface);

    void start();

    void pause();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    int getBufferedPercentage();

    void setSpeed(float speed, boolean soundTouch);
}
