// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): the process-wide manager shared by the player views, with the lifecycle helpers screens call.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager sInstance;

    protected GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Pauses the view that owns playback. */
    public static void onPause() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) listener.onVideoPause();
    }

    /** Resumes the view that owns playback. */
    public static void onResume() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) listener.onVideoResume();
    }

    /** Stops playback: the owning view gets onCompletion, then the engine is released. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) listener.onCompletion();
        instance().releaseMediaPlayer();
    }
}
