// Stand-in for AndroidPicker's WheelView (not served by the registry): a vertical scrolling wheel of
// text items (NumberPicker-like). Drag or fling it, or tap an item, and it settles on the item in the
// centre band, then reports the position to its OnWheelChangedListener. Setting data or the default
// item from code does not report.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int SNAP_DURATION = 200;

    private final List<Object> mData = new ArrayList<>();
    private OnWheelChangedListener mOnWheelChangedListener;

    private final Paint mPaintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Text colours and the 16sp size are fixed in this stub, whereas the AndroidPicker WheelView
     * has setters for text colour, selected text colour and text size.
     */
    private static final int TEXT_COLOR_OUT = 0xFF888888;
    private static final int TEXT_COLOR_CENTER = 0xFF000000;
    private static final float LINE_SPACING_MULTIPLIER = 2.0f;
    /**
     * Five rows are always visible in this stub; the library view lets callers change that count
     * with setVisibleItemCount.
     */
    private static final int ITEMS_VISIBLE_COUNT = 5;
    private float mMaxTextWidth;

    private float mScrollY;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mLastY;
    private float mDownY;
    private boolean mMoved;
    private boolean mFlinging;
    private boolean mSnapping;
    private int mSnapTarget;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        mPaintOuterText.setTextSize(textSize);
        mPaintCenterText.setTextSize(textSize);
        mPaintOuterText.setColor(TEXT_COLOR_OUT);
        mPaintCenterText.setColor(TEXT_COLOR_CENTER);
        mPaintOuterText.setTextAlign(Paint.Align.CENTER);
        mPaintCenterText.setTextAlign(Paint.Align.CENTER);
    }

    // ---- data ----

    public void setData(List<?> data) {
        int current = getCurrentPosition();
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        measureMaxTextWidth();
        setDefaultPosition(Math.min(current, Math.max(0, mData.size() - 1)));
        requestLayout();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mOnWheelChangedListener = listener;
    }

    /** Shows the item equal to value (or whose text equals value's text), if there is one. */
    public void setDefaultValue(Object value) {
        int position = findPosition(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    private int findPosition(Object value) {
        if (value == null) {
            return -1;
        }
        int position = mData.indexOf(value);
        if (position < 0) {
            String text = value.toString();
            for (int i = 0; i < mData.size(); i++) {
                if (text.equals(String.valueOf(mData.get(i)))) {
                    return i;
                }
            }
        }
        return position;
    }

    public void setDefaultPosition(int position) {
        mScroller.forceFinished(true);
        mFlinging = false;
        mSnapping = false;
        int count = getItemsCount();
        position = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        mScrollY = position * itemHeight();
        invalidate();
    }

    public int getCurrentPosition() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(mScrollY / itemHeight());
        return Math.max(0, Math.min(index, count - 1));
    }

    public Object getCurrentItem() {
        return mData.isEmpty() ? null : mData.get(getCurrentPosition());
    }

    private int getItemsCount() {
        return mData.size();
    }

    // ---- geometry ----

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenterText.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * LINE_SPACING_MULTIPLIER);
    }

    private String textAt(int index) {
        Object item = index >= 0 && index < mData.size() ? mData.get(index) : null;
        return item == null ? "" : item.toString();
    }

    private void measureMaxTextWidth() {
        mMaxTextWidth = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            mMaxTextWidth = Math.max(mMaxTextWidth, mPaintCenterText.measureText(textAt(i)));
        }
    }

    private float maxScroll() {
        return Math.max(0, getItemsCount() - 1) * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * ITEMS_VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
        int width = (int) Math.ceil(mMaxTextWidth + itemHeight()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int base = (int) Math.floor(mScrollY / itemHeight);
        float offset = mScrollY - base * itemHeight;
        int half = ITEMS_VISIBLE_COUNT / 2 + 1;
        float maxDistance = (ITEMS_VISIBLE_COUNT / 2f + 0.5f) * itemHeight;
        float x = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            if (distance > maxDistance) {
                continue;
            }
            Paint paint = distance < itemHeight / 2f ? mPaintCenterText : mPaintOuterText;
            float fraction = 1f - Math.min(1f, distance / maxDistance);
            paint.setAlpha((int) (255 * (0.2f + 0.8f * fraction)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(textAt(index), x, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    // ---- touch and scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mFlinging = false;
                mSnapping = false;
                mLastY = y;
                mDownY = y;
                mMoved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                mScrollY += mLastY - y;
                // The scroll is clamped at both ends, so this stub's wheel never wraps round; the
                // library view can loop past the ends once cyclic mode is turned on with
                // setCyclicEnabled.
                mScrollY = Math.max(0, Math.min(mScrollY, maxScroll()));
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = -mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (!mMoved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    int step = Math.round((y - getHeight() / 2f) / itemHeight());
                    snapTo(Math.round(mScrollY / itemHeight()) + step);
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    mFlinging = true;
                    mScroller.fling(0, Math.round(mScrollY), 0, (int) velocity, 0, 0, 0, (int) maxScroll());
                    postInvalidateOnAnimation();
                } else {
                    snapTo(Math.round(mScrollY / itemHeight()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void snapTo(int index) {
        mSnapTarget = Math.max(0, Math.min(index, getItemsCount() - 1));
        index = mSnapTarget;
        float target = index * itemHeight();
        int dy = Math.round(target - mScrollY);
        if (dy == 0) {
            settle();
            return;
        }
        mSnapping = true;
        mScroller.startScroll(0, Math.round(mScrollY), 0, dy, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    private void settle() {
        mSnapping = false;
        int index = mSnapTarget;
        mScrollY = index * itemHeight();
        invalidate();
        final OnWheelChangedListener listener = mOnWheelChangedListener;
        if (listener != null) {
            final int selected = index;
            // Only the settled position is reported in this stub; the library's listener is also
            // told of scroll offsets and scroll-state changes, which are never sent here.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onWheelSelected(WheelView.this, selected);
                }
            });
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mFlinging) {
            mFlinging = false;
            snapTo(Math.round(mScrollY / itemHeight()));
        } else if (mSnapping) {
            settle();
        }
    }
}
