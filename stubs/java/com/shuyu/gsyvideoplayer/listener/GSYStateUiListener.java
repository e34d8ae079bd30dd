// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): told of every player state change (GSYVideoView.CURRENT_STATE_*).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
