package com.ellarix.common.view.video.listvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ellarix.common.view.video.GSYExoSubTitleVideoView;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 连播课程视频的播放器（热身 + 正式课程 + 拉伸）：{@link #setUp(List, int)} 给出整组视频，
 * {@link #playNext()}（经 {@link GSYExoVideoManager#next()}）切到下一段；
 * {@link #getPlayCoursePosition()} 为正在播放的是第几段。字幕与加载圈同 {@link GSYExoSubTitleVideoView}。
 */
public class GSYExo2PlayerView extends GSYExoSubTitleVideoView {

    private final List<GSYVideoModel> mUrlList = new ArrayList<>();
    private int mPlayCoursePosition;
    /**
     * The video that playNext set up. A playlist moves on to its next video without a new start: once that video is
     * prepared it becomes the played one, and the screen's callbacks get no second onPrepared (which would seek it to
     * where the last one ended).
     */
    private int mNextPosition = -1;

    public GSYExo2PlayerView(Context context) {
        super(context);
    }

    public GSYExo2PlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYExo2PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYExo2PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置整组视频，从第 position 段开始（随后 startPlayLogic 开始播放）。
     */
    public boolean setUp(List<GSYVideoModel> urls, int position) {
        mNextPosition = -1;
        mUrlList.clear();
        mUrlList.addAll(urls);
        if (position < 0 || position >= mUrlList.size()) {
            return false;
        }
        mPlayCoursePosition = position;
        GSYVideoModel model = mUrlList.get(position);
        return setUp(model.getUrl(), false, model.getTitle());
    }

    /** 正在播放的是第几段（从 0 开始）。 */
    public int getPlayCoursePosition() {
        return mPlayCoursePosition;
    }

    /**
     * 播放下一段；已是最后一段时什么也不做并返回 false。The position moves on when the next video is prepared, so the
     * progress of the video that ended (its last 100) is still reported at its own position.
     */
    public boolean playNext() {
        if (mPlayCoursePosition >= mUrlList.size() - 1) {
            return false;
        }
        mNextPosition = mPlayCoursePosition + 1;
        GSYVideoModel model = mUrlList.get(mNextPosition);
        setUp(model.getUrl(), false, model.getTitle());
        startPlayLogic();
        return true;
    }

    @Override
    public void onPrepared() {
        if (mNextPosition < 0) {
            super.onPrepared();
            return;
        }
        mPlayCoursePosition = mNextPosition;
        mNextPosition = -1;
        com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack = mVideoAllCallBack;
        mVideoAllCallBack = null;
        try {
            super.onPrepared();
        } finally {
            mVideoAllCallBack = callBack;
        }
    }

    /** 在字幕按钮旁弹出字幕语言列表。 */
    public void showSubtitleMessage(View anchor) {
        showSubtitlePopup(anchor);
    }
}
