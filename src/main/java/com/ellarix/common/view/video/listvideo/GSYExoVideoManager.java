/*
 * A lazily created singleton that forwards a next-video request to whichever player
 * GSYVideoManager currently holds as its listener.
 */
package com.ellarix.common.view.video.listvideo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * 连播视频的切换：让当前占用播放的 {@link GSYExo2PlayerView} 播放下一段。
 */
public class GSYExoVideoManager {

    private static GSYExoVideoManager sInstance;

    private GSYExoVideoManager() {
    }

    public static synchronized GSYExoVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYExoVideoManager();
        }
        return sInstance;
    }

    /**
     * 播放下一段；当前播放的不是连播视频或已是最后一段时返回 false。
     */
    public boolean next() {
        GSYMediaPlayerListener listener = GSYVideoManager.instance().listener();
        // instanceof is false for null, so with no player, or a player of another class, this
        // returns false without calling playNext.
        return listener instanceof GSYExo2PlayerView && ((GSYExo2PlayerView) listener).playNext();
    }
}
