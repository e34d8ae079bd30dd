// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): the controls of a player view (start button, progress bar, times, loading, thumb) and its touch gestures.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * {@link #getLayoutId()} names the layout; views are found by the ids a player layout uses
 * (surface_container, start, thumb, loading, progress, current, total, layout_bottom, layout_top,
 * title, back, bottom_progressbar); 0 or a missing layout gives a plain built-in one. On the video
 * surface a horizontal drag seeks, a vertical drag changes brightness (left half) or volume (right
 * half) while {@link #setIsTouchWiget} allows it; a tap toggles the controls, a double tap plays or
 * pauses.
 */
public abstract class GSYVideoControlView extends GSYBaseVideoPlayer implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    private static final int PROGRESS_INTERVAL_MS = 300;

    protected View mStartButton;
    protected View mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected View mBackButton;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTopContainer;

    protected boolean mIsTouchWiget = true;
    protected boolean mThumbPlay;
    protected boolean mTouchingProgressBar;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mHideControls;
    protected float mDownX;
    protected float mDownY;
    protected float mSeekRatio = 1f;
    protected int mThreshold;
    protected int mDownPosition;
    protected int mSeekTimePosition;
    protected int mGestureDownVolume;
    protected float mBrightnessData = -1f;
    protected int mDismissControlTime = 2500;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private GestureDetector mGestureDetector;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = this::onProgressTick;
    private final Runnable mDismissTask = this::hideAllWidget;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Layout of the controls; 0 for the built-in one. */
    public abstract int getLayoutId();

    @Override
    protected void init(Context context) {
        super.init(context);
        int layoutId = getLayoutId();
        boolean inflated = false;
        // In this stub a layout id of 0, or a layout that fails to inflate, leads to a plain
        // layout built in code, and views are found by resource id name or else by tag. The
        // library's player inflates getLayoutId() and binds its own resource ids, with no built-in
        // fallback.
        if (layoutId != 0) {
            try {
                LayoutInflater.from(context).inflate(layoutId, this, true);
                inflated = true;
            } catch (Resources.NotFoundException | android.view.InflateException e) {
                removeAllViews();
            }
        }
        if (!inflated) {
            buildDefaultLayout(context);
        }
        View surfaceContainer = find("surface_container");
        mTextureViewContainer = surfaceContainer instanceof ViewGroup ? (ViewGroup) surfaceContainer : null;
        mStartButton = find("start");
        mThumbImageViewLayout = find("thumb");
        mLoadingProgressBar = find("loading");
        View progress = find("progress");
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : null;
        View bottomProgress = find("bottom_progressbar");
        mBottomProgressBar = bottomProgress instanceof ProgressBar ? (ProgressBar) bottomProgress : null;
        View current = find("current");
        mCurrentTimeTextView = current instanceof TextView ? (TextView) current : null;
        View total = find("total");
        mTotalTimeTextView = total instanceof TextView ? (TextView) total : null;
        View title = find("title");
        mTitleTextView = title instanceof TextView ? (TextView) title : null;
        mBackButton = find("back");
        View bottom = find("layout_bottom");
        mBottomContainer = bottom instanceof ViewGroup ? (ViewGroup) bottom : null;
        View top = find("layout_top");
        mTopContainer = top instanceof ViewGroup ? (ViewGroup) top : null;

        if (mTextureViewContainer == null) {
            FrameLayout container = new FrameLayout(context);
            container.setBackgroundColor(Color.BLACK);
            addView(container, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mTextureViewContainer = container;
        }
        mTextureViewContainer.setOnTouchListener(this);
        mTextureViewContainer.setOnClickListener(this);
        if (mStartButton != null) mStartButton.setOnClickListener(this);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(this);
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mBottomProgressBar != null) mBottomProgressBar.setMax(100);
        mThreshold = Math.round(context.getResources().getDisplayMetrics().density * 20);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    onClickUiToggle(e);
                }
                return true;
            }
        });
    }

    private View find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        if (view == null) view = findViewWithTag(idName);
        return view;
    }

    /** Surface container, thumb, loading spinner, start button and a bottom bar with times and seek bar. */
    private void buildDefaultLayout(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout surface = new FrameLayout(context);
        surface.setTag("surface_container");
        surface.setBackgroundColor(Color.BLACK);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        FrameLayout thumb = new FrameLayout(context);
        thumb.setTag("thumb");
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ProgressBar loading = new ProgressBar(context);
        loading.setTag("loading");
        loading.setVisibility(GONE);
        int size = Math.round(48 * density);
        addView(loading, new LayoutParams(size, size, Gravity.CENTER));

        ImageView start = new ImageView(context);
        start.setTag("start");
        start.setImageResource(android.R.drawable.ic_media_play);
        addView(start, new LayoutParams(size, size, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setTag("layout_bottom");
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        int pad = Math.round(8 * density);
        bottom.setPadding(pad, 0, pad, 0);
        TextView current = new TextView(context);
        current.setTag("current");
        current.setTextColor(Color.WHITE);
        current.setText(CommonUtil.stringForTime(0));
        bottom.addView(current);
        SeekBar progress = new SeekBar(context);
        progress.setTag("progress");
        bottom.addView(progress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView total = new TextView(context);
        total.setTag("total");
        total.setTextColor(Color.WHITE);
        total.setText(CommonUtil.stringForTime(0));
        bottom.addView(total);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(40 * density), Gravity.BOTTOM));
    }

    // ---------------------------------------------------------------- settings

    /** Whether drags on the video seek / change volume / brightness. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether a tap on the thumb starts playback. */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, java.util.Map<String, String> mapHeadData, String title) {
        boolean result = super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        return result;
    }

    // ---------------------------------------------------------------- state to UI

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                stopProgress();
                resetProgressAndTime();
                show(mThumbImageViewLayout, true);
                show(mLoadingProgressBar, false);
                show(mStartButton, true);
                break;
            case CURRENT_STATE_PREPAREING:
                resetProgressAndTime();
                show(mLoadingProgressBar, true);
                show(mStartButton, false);
                break;
            case CURRENT_STATE_PLAYING:
                show(mLoadingProgressBar, false);
                show(mThumbImageViewLayout, false);
                show(mStartButton, !mHideControls);
                startProgress();
                scheduleDismiss();
                break;
            case CURRENT_STATE_PAUSE:
                stopProgress();
                onProgressTick();
                show(mLoadingProgressBar, false);
                show(mStartButton, true);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                show(mLoadingProgressBar, true);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                stopProgress();
                setProgressUi(100, mBottomProgressBar != null ? mBottomProgressBar.getSecondaryProgress() : 0, getDuration(), getDuration());
                show(mLoadingProgressBar, false);
                show(mThumbImageViewLayout, true);
                show(mStartButton, true);
                break;
            case CURRENT_STATE_ERROR:
                stopProgress();
                show(mLoadingProgressBar, false);
                show(mStartButton, true);
                break;
            default:
                break;
        }
        updateStartImage();
    }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** Play icon unless playing. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    // ---------------------------------------------------------------- progress

    private void startProgress() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    private void stopProgress() {
        mHandler.removeCallbacks(mProgressTask);
    }

    private void onProgressTick() {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        int secProgress = isCurrentMediaListener() ? getGSYVideoManager().getBufferedPercentage() : 0;
        setProgressAndTime(progress, secProgress, position, duration);
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL_MS);
        }
    }

    /** Updates the bar and times and reports to the progress listener. */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (!mTouchingProgressBar) {
            setProgressUi(progress, secProgress, currentTime, totalTime);
        }
    }

    private void setProgressUi(int progress, int secProgress, int currentTime, int totalTime) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        if (mTotalTimeTextView != null && totalTime > 0) mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
    }

    /**
     * The end of the video: its last progress, 100 (position = duration), goes to the listener while still playing,
     * as a player's last tick does; then the view completes, unless the listener has meanwhile paused it or set it
     * up with another video (the next one of a list), which then is this view's playback.
     */
    @Override
    public void onAutoCompletion() {
        String url = mUrl;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            int duration = getDuration();
            setProgressAndTime(100, mBottomProgressBar != null ? mBottomProgressBar.getSecondaryProgress() : 0, duration, duration);
            if (mCurrentState != CURRENT_STATE_PLAYING || !java.util.Objects.equals(url, mUrl)) return;
        }
        super.onAutoCompletion();
    }

    protected void resetProgressAndTime() {
        setProgressUi(0, 0, 0, 0);
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        if (mProgressBar != null) mProgressBar.setSecondaryProgress(percent);
        if (mBottomProgressBar != null) mBottomProgressBar.setSecondaryProgress(percent);
    }

    // ---------------------------------------------------------------- clicks

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mThumbImageViewLayout) {
            if (mThumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                    || mCurrentState == CURRENT_STATE_ERROR)) {
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                startPlayLogic();
            } else {
                onClickUiToggle(null);
            }
        }
    }

    /** Start: plays, pauses, resumes or replays depending on the state. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                onVideoResume(false);
                break;
            case CURRENT_STATE_ERROR:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                startPlayLogic();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                startPlayLogic();
                break;
        }
    }

    /** A tap on the video: shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        mHideControls = !mHideControls;
        int visibility = mHideControls ? INVISIBLE : VISIBLE;
        if (mBottomContainer != null) mBottomContainer.setVisibility(visibility);
        if (mTopContainer != null) mTopContainer.setVisibility(visibility);
        if (mStartButton != null && mCurrentState != CURRENT_STATE_PREPAREING) mStartButton.setVisibility(visibility);
        if (!mHideControls) scheduleDismiss();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
    }

    private void scheduleDismiss() {
        mHandler.removeCallbacks(mDismissTask);
        if (mDismissControlTime > 0) mHandler.postDelayed(mDismissTask, mDismissControlTime);
    }

    /** Hides the controls while playing. */
    protected void hideAllWidget() {
        if (mCurrentState != CURRENT_STATE_PLAYING || mTouchingProgressBar) return;
        mHideControls = true;
        if (mBottomContainer != null) mBottomContainer.setVisibility(INVISIBLE);
        if (mTopContainer != null) mTopContainer.setVisibility(INVISIBLE);
        if (mStartButton != null) mStartButton.setVisibility(INVISIBLE);
    }

    // ---------------------------------------------------------------- seek bar

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) ((long) getDuration() * progress / 100)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        mHandler.removeCallbacks(mDismissTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
        int duration = getDuration();
        if (duration > 0 && isCurrentMediaListener() && isInPlayingState()) {
            getGSYVideoManager().seekTo((long) duration * seekBar.getProgress() / 100);
        }
        scheduleDismiss();
    }

    // ---------------------------------------------------------------- gestures on the video

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer) return false;
        mGestureDetector.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchSurfaceDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                if ((mIsTouchWiget || mIfCurrentIsFullscreen) && !mChangePosition && !mChangeVolume && !mBrightness) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                touchSurfaceMove(deltaX, deltaY, y);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                break;
            default:
                break;
        }
        return true;
    }

    protected void touchSurfaceDown(float x, float y) {
        mDownX = x;
        mDownY = y;
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** Decides, once a drag passes the threshold, what it does: seek, volume or brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX < mThreshold && absDeltaY < mThreshold) return;
        if (absDeltaX >= mThreshold) {
            if (mCurrentState != CURRENT_STATE_ERROR && getDuration() > 0) {
                mChangePosition = true;
                mDownPosition = getCurrentPositionWhenPlaying();
            }
        } else if (mDownX < getWidth() * 0.5f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
            mGestureDownVolume = mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        if (mChangePosition) {
            int duration = getDuration();
            mSeekTimePosition = (int) (mDownPosition + deltaX * duration / width / mSeekRatio);
            mSeekTimePosition = Math.max(0, Math.min(duration, mSeekTimePosition));
            if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(mSeekTimePosition));
            if (mProgressBar != null && duration > 0) mProgressBar.setProgress((int) ((long) mSeekTimePosition * 100 / duration));
        } else if (mChangeVolume && mAudioManager != null) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = mGestureDownVolume + Math.round(-deltaY * 3 * max / height);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
        } else if (mBrightness) {
            Activity activity = activity();
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                if (mBrightnessData < 0) {
                    mBrightnessData = lp.screenBrightness >= 0 ? lp.screenBrightness : 0.5f;
                }
                lp.screenBrightness = Math.max(0.01f, Math.min(1f, mBrightnessData - deltaY / height));
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    protected void touchSurfaceUp() {
        if (mChangePosition) {
            if (isCurrentMediaListener() && isInPlayingState()) {
                getGSYVideoManager().seekTo(mSeekTimePosition);
            }
            if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
        } else if (mBrightness) {
            mBrightnessData = -1f;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this);
        } else if (mChangeVolume) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this);
        }
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** A double tap: play/pause. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            clickStartIcon();
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mDismissTask);
    }
}
