// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): the player level custom players extend (controls plus start logic).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

/** Starting goes through {@link #prepareVideo()}: the shared manager is taken over and the source prepared. */
public abstract class GSYVideoPlayer extends GSYVideoControlView {
    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
    }
}
