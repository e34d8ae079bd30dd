/*
 * A NestedScrollView that passes each scroll change to its listeners and reports where scrolling
 * came to rest once a gesture, and any fling after it, has stopped. Touch down cancels a pending
 * check. Touch up or cancel, and any scroll change while no finger is down, schedule mIdleCheck,
 * which posts itself again every 50 ms until two readings of scrollY match. The last vertical
 * direction, kept in mScrollUp, goes out with the final state.
 */
package com.ellarix.common.view.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 能报告滚动状态的 NestedScrollView：
 * 滚动中回调 onScrollChange；手指抬起且滚动（含惯性）停下后，按停下的位置回调一次 onScrollState：
 * 停在顶部可折叠区域内（0 &lt; scrollY &lt; maxScrollTop）为 {@link ScrollState#TOP_IDLE}，其它位置为
 * {@link ScrollState#IDLE}。调用方可在 TOP_IDLE 时把页面吸附到区域的一端。
 */
public class NewNestedScrollView extends NestedScrollView {

    /** How long the scroll position must stay the same before scrolling counts as stopped. */
    private static final long IDLE_CHECK_DELAY = 50L;

    /**
     * Duplicates are refused, and both callbacks loop over a copy, so a listener can register
     * another during a callback.
     */
    private final List<AddScrollChangeListener> mListeners = new ArrayList<>();
    /**
     * While this stays 0, no position can count as TOP_IDLE.
     */
    private int mMaxScrollTop;
    private boolean mTouching;
    /**
     * Updated only by vertical changes; a horizontal-only change leaves it as it was.
     */
    private boolean mScrollUp;
    /**
     * The baseline for the next comparison, reset to MIN_VALUE after each report.
     */
    private int mLastCheckedScrollY = Integer.MIN_VALUE;

    private final Runnable mIdleCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            // A finger went down after this check was posted; the next up schedules a fresh one.
            if (mTouching) {
                return;
            }
            if (scrollY != mLastCheckedScrollY) {
                // Still moving (a fling): look again shortly.
                mLastCheckedScrollY = scrollY;
                postDelayed(this, IDLE_CHECK_DELAY);
                return;
            }
            // The position held for a full delay, so the scroll is treated as stopped and reported
            // once.
            mLastCheckedScrollY = Integer.MIN_VALUE;
            // Example: maxScrollTop 300; stopping at 120 gives TOP_IDLE, and stopping at 0 or 300
            // gives IDLE.
            ScrollState state = scrollY > 0 && scrollY < mMaxScrollTop ? ScrollState.TOP_IDLE : ScrollState.IDLE;
            for (AddScrollChangeListener listener : new ArrayList<>(mListeners)) {
                listener.onScrollState(state, mScrollUp, scrollY);
            }
        }
    };

    public NewNestedScrollView(Context context) {
        this(context, null);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** 顶部可折叠区域的高度（px）。 */
    public void setMaxScrollTop(int maxScrollTop) {
        mMaxScrollTop = maxScrollTop;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                // Cancelling the pending check prevents a report while the user is holding the
                // view.
                removeCallbacks(mIdleCheck);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                // Scheduled even when the finger did not scroll, so a plain tap also leads to one
                // report.
                scheduleIdleCheck();
                break;
            default:
                break;
        }
        // Only bookkeeping happens here; the event is always passed on unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t != oldt) {
            // A growing scrollY means the content moved up.
            mScrollUp = t > oldt;
        }
        for (AddScrollChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onScrollChange(l, t, oldl, oldt);
        }
        if (!mTouching) {
            // During a fling, each change pushes the check back, so it runs only after 50 ms
            // without movement.
            scheduleIdleCheck();
        }
    }

    private void scheduleIdleCheck() {
        removeCallbacks(mIdleCheck);
        // The first comparison is against the position at scheduling time.
        mLastCheckedScrollY = getScrollY();
        postDelayed(mIdleCheck, IDLE_CHECK_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check so it cannot run after the view is detached.
        removeCallbacks(mIdleCheck);
        super.onDetachedFromWindow();
    }

    public enum ScrollState {
        /** 滚动停在顶部可折叠区域内。 */
        TOP_IDLE,
        /** 滚动停在其它位置。 */
        IDLE
    }

    public interface AddScrollChangeListener {
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        /**
         * @param isScrollUp 最后一次滚动是否向上（scrollY 变大）
         * @return 是否处理了这次状态
         */
        boolean onScrollState(ScrollState scrollState, boolean isScrollUp, int scrollY);
    }
}
