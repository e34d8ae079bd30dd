// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): the player level that OrientationUtils and the option builder work with.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

/** There is no separate full-screen window in this stand-in; rotation is left to OrientationUtils. */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected boolean mRotateViewAuto = true;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Kept for full-screen rotation, which this stand-in does not open by itself. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

}
