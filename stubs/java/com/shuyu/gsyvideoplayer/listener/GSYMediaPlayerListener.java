// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): what the manager tells the player view that owns playback.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    /** Played to the end. */
    void onAutoCompletion();

    /** Playback taken away or released. */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onVideoPause();

    void onVideoResume();
}
