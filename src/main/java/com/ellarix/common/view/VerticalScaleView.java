/*
 * A vertical ruler picker that keeps its position as a pixel offset, mOffset, where 0 is mMin and
 * each tick adds one gap. Drags, flings and setNumber change that offset. onDraw turns it back
 * into tick positions around a fixed indicator line at the vertical centre. Each drag step and
 * fling frame goes through moveTo, which clamps the offset, rounds it to the nearest tick to get
 * mNumber, and tells the RuleListener only when that number changes. On release, a fast gesture
 * starts an OverScroller fling that computeScroll advances frame by frame; a slow release, or the
 * end of a fling, calls snap to land exactly on a tick.
 */
package com.ellarix.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 竖向刻度尺（身高选择，单位 cm）：刻度随手指上下滑动，中间的红线指向当前值，越往上数值越大。
 * 每格 1 个单位，每 10 格一根长刻度并在其右侧标出数值；松手或惯性停下后对齐到最近的一格。
 */
public class VerticalScaleView extends View {

    /**
     * mNumber stays inside mMin..mMax because setNumber and moveTo both clamp it; when mMax is
     * below mMin it is held at mMin.
     */
    private int mMin = 0;
    private int mMax = 100;
    private int mNumber;
    /** Distance between two ticks (px). */
    private float mTickGap;
    /** Gap between the long tick and its label (px). */
    private float mTextOffset;

    /**
     * Tick and indicator lengths are fixed at construction; only the gap and the label offset have
     * setters.
     */
    private final float mShortTick;
    private final float mLongTick;
    private final float mIndicatorLength;
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Offset in px: 0 puts mMin under the indicator, larger offsets larger values. */
    private float mOffset;
    /**
     * Y of the previous touch event, so each ACTION_MOVE adds only the change since the last one.
     */
    private float mLastY;
    private RuleListener mListener;
    /**
     * Flings run in offset pixels rather than in the view's scroll position, and computeScroll
     * copies the current Y into mOffset.
     */
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * Releases slower than the minimum snap instead of flinging; computed velocities are capped at
     * the maximum.
     */
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    public VerticalScaleView(Context context) {
        this(context, null);
    }

    public VerticalScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTickGap = AutoSizeUtils.dp2px(context, 10f);
        mTextOffset = AutoSizeUtils.dp2px(context, 20f);
        mShortTick = AutoSizeUtils.dp2px(context, 16f);
        mLongTick = AutoSizeUtils.dp2px(context, 28f);
        mIndicatorLength = AutoSizeUtils.dp2px(context, 40f);
        mTickPaint.setColor(Color.parseColor("#C8CCD2"));
        mTickPaint.setStrokeWidth(AutoSizeUtils.dp2px(context, 1f));
        mIndicatorPaint.setColor(Color.parseColor("#EE4343"));
        mIndicatorPaint.setStrokeWidth(AutoSizeUtils.dp2px(context, 3f));
        mIndicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.parseColor("#788495"));
        mTextPaint.setTextSize(AutoSizeUtils.sp2px(context, 14f));
        mScroller = new OverScroller(context);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /** 最小刻度。 */
    public void setMin(int min) {
        mMin = min;
        // Re-applying the current number clamps it to the new range and recomputes the offset from
        // it.
        setNumber(mNumber);
    }

    /** 最大刻度。 */
    public void setMax(int max) {
        mMax = max;
        setNumber(mNumber);
    }

    /** 每格间距（dp）。 */
    public void setInterval(int interval) {
        // A new gap changes how many pixels one unit takes, so the offset is rebuilt from the
        // number rather than kept.
        mTickGap = AutoSizeUtils.dp2px(getContext(), interval);
        setNumber(mNumber);
    }

    /** 数值文字与长刻度的间距（dp）。 */
    public void setTextOffset(int textOffset) {
        mTextOffset = AutoSizeUtils.dp2px(getContext(), textOffset);
        invalidate();
    }

    /** 设置当前值（限制在最小、最大刻度之间）。 */
    public void setNumber(int number) {
        // Example: min 100, max 220, number 250 gives 220. Unlike moveTo, this path never calls
        // the listener.
        mNumber = Math.max(mMin, Math.min(number, Math.max(mMin, mMax)));
        // With a 10px gap, 170 on a 100..220 scale gives an offset of 700px.
        mOffset = (mNumber - mMin) * mTickGap;
        invalidate();
    }

    /** 同 {@link #setNumber(int)}。 */
    public void setValue(int value) {
        setNumber(value);
    }

    /** 当前值。 */
    public int getNUmber() {
        return mNumber;
    }

    public void setRuleListener(RuleListener listener) {
        mListener = listener;
    }

    private float maxOffset() {
        // Offset of the mMax tick; an inverted range gives 0, so the ruler cannot move.
        return Math.max(0, mMax - mMin) * mTickGap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            // One tracker lasts the whole gesture and is recycled on up or cancel.
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling so the finger takes over from the current
                // offset.
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // Keeps scrolling parents from taking the vertical gesture; it is released again
                // on up or cancel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down brings larger values (drawn above) to the indicator.
                moveTo(mOffset + (event.getY() - mLastY));
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The fling is clamped to 0..maxOffset. A positive (downward) velocity raises
                    // the offset, the same direction a drag moves it.
                    mScroller.fling(0, Math.round(mOffset), 0, Math.round(velocity),
                            0, 0, 0, Math.round(maxOffset()));
                    // Schedules computeScroll for the next frame.
                    postInvalidateOnAnimation();
                } else {
                    snap();
                }
                break;
            default:
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each fling step goes through moveTo, so the listener hears values while the ruler
            // coasts.
            moveTo(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                // A fling can stop between ticks, so its end is rounded to one.
                snap();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void moveTo(float offset) {
        // Example: gap 10, offset 734, min 100 gives value 173.
        mOffset = Math.max(0f, Math.min(offset, maxOffset()));
        int value = mMin + Math.round(mOffset / mTickGap);
        // Only changes are reported, so redrawing on every frame of a drag does not repeat the
        // same value.
        if (value != mNumber) {
            mNumber = value;
            if (mListener != null) {
                mListener.onRuleChanged(this, value);
            }
        }
        invalidate();
    }

    /** Lines the nearest tick up with the indicator. */
    private void snap() {
        // Example: offset 734 with gap 10 becomes 730, and moveTo reports the value if rounding
        // changed it.
        moveTo(Math.round(mOffset / mTickGap) * mTickGap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        int count = Math.max(0, mMax - mMin);
        // The first and last tick indices within half a view height of the offset, clamped to
        // 0..count, so only visible ticks are drawn.
        int first = Math.max(0, (int) ((mOffset - centerY) / mTickGap));
        int last = Math.min(count, (int) ((mOffset + centerY) / mTickGap) + 1);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = first; i <= last; i++) {
            // Larger values sit higher up.
            float y = centerY - (i * mTickGap - mOffset);
            // Long ticks follow the value, not the index, so a range starting at 105 still labels
            // 110, 120 and so on.
            boolean isLong = (mMin + i) % 10 == 0;
            canvas.drawLine(0f, y, isLong ? mLongTick : mShortTick, y, mTickPaint);
            if (isLong) {
                // Ascent is negative, so subtracting half of ascent plus descent lowers the
                // baseline and centres the text on the tick.
                float baseline = y - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(String.valueOf(mMin + i), mLongTick + mTextOffset, baseline, mTextPaint);
            }
        }
        // Drawn last so the indicator sits over the ticks.
        canvas.drawLine(0f, centerY, mIndicatorLength, centerY, mIndicatorPaint);
    }

    /**
     * Called from moveTo with the rounded value during drags, flings and snaps.
     */
    public interface RuleListener {
        /**
         * @param view   刻度尺
         * @param number 当前值
         */
        void onRuleChanged(VerticalScaleView view, int number);
    }
}
