package com.ellarix.common.view.video.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 社区、直播回放、视频播放页用的播放器：画面按视频比例放大到铺满整个控件（多出的部分裁掉），
 * 不受全局显示比例设置影响；自身不带控件（播放状态、封面由页面自己显示）。
 */
public class CustomRenderVideoPlayer extends StandardGSYVideoPlayer {

    public CustomRenderVideoPlayer(Context context) {
        super(context);
        removeControls();
    }

    public CustomRenderVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        removeControls();
    }

    public CustomRenderVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeControls();
    }

    public CustomRenderVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeControls();
    }

    /**
     * Called from the constructors, after the parent has built its layout (the parent's own field
     * initialisers run after init, so this cannot be done there).
     */
    private void removeControls() {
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

    /** Uses the cropping render view instead of the default one. */
    @Override
    protected void addTextureView() {
        if (mTextureViewContainer == null) return;
        if (mTextureView != null) mTextureViewContainer.removeView(mTextureView);
        mTextureView = new CropRenderView(getContext());
        mTextureViewContainer.addView(mTextureView, 0,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Keeps the video's aspect ratio and scales it up until it covers the whole view; the container
     * clips what sticks out.
     */
    protected class CropRenderView extends RenderView {
        public CropRenderView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int videoWidth = getCurrentVideoWidth();
            int videoHeight = getCurrentVideoHeight();
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                float aspect = (float) videoWidth / videoHeight;
                if ((float) width / height > aspect) {
                    height = Math.round(width / aspect);
                } else {
                    width = Math.round(height * aspect);
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
