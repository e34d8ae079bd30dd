package com.ellarix.common.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 只显示画面、没有任何控件的播放器（热身、器材准备、教练介绍等页面的背景视频）：
 * 没有播放按钮、进度条、标题栏、封面和加载圈，点按画面也不会弹出控件，拖动不调进度。
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
        removeControls();
    }

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        removeControls();
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeControls();
    }

    public EmptyControlVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeControls();
    }

    /**
     * Called from the constructors, after the parent has built its layout (the parent's own field
     * initialisers run after init, so this cannot be done there).
     */
    private void removeControls() {
        // The controls are taken out of the layout; the player handles missing controls.
        mStartButton = removeControl(mStartButton);
        mBottomContainer = (ViewGroup) removeControl(mBottomContainer);
        mTopContainer = (ViewGroup) removeControl(mTopContainer);
        mThumbImageViewLayout = removeControl(mThumbImageViewLayout);
        mLoadingProgressBar = removeControl(mLoadingProgressBar);
        setIsTouchWiget(false);
    }

    private static View removeControl(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return null;
    }

    /** There are no controls to show or hide. */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
    }
}
