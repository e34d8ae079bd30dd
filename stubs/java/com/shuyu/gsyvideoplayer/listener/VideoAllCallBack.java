// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): player events; objects[0] is the title, objects[1] the player view.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** Loading started. */
    void onStartPrepared(String url, Object... objects);

    /** Loaded; playback starts. */
    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickSeekbar(String url, Object... objects);

    void onClickStartThumb(String url, Object... objects);

    void onClickBlank(String url, Object... objects);

    /** Played to the end. */
    void onAutoComplete(String url, Object... objects);

    /** Stopped before the end (released, or another video took the player). */
    void onComplete(String url, Object... objects);

    void onEnterSmallWidget(String url, Object... objects);

    void onQuitSmallWidget(String url, Object... objects);

    void onTouchScreenSeekVolume(String url, Object... objects);

    void onTouchScreenSeekPosition(String url, Object... objects);

    void onTouchScreenSeekLight(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
