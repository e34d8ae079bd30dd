// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): playback progress ticks.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress (buffered) in percent, position and duration in ms. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
