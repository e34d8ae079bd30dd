// Stand-in for Android-PickerView's wheelview (not served by the registry): a vertical scrolling wheel
// of text items (NumberPicker-like). Drag or fling it, or tap an item, and it settles on the item in
// the centre band, then reports that index to its OnItemSelectedListener. Setting items or the
// current item from code does not report.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows adapter items as flat text rows around a centre band. A single scroll offset, mScrollY,
 * holds the position, and the current index is that offset divided by the row height, rounded.
 * Touches move the offset, OverScroller flings it and snaps it to a row, and settle posts the
 * final index to the listener. Unlike the library's WheelView, which draws rows on a curved 3D
 * wheel and shrinks them toward the edges, every row here is drawn flat at full size; only the
 * optional alpha fading changes with distance.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final int SNAP_DURATION = 200;

    @SuppressWarnings("rawtypes")
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;

    private final Paint mPaintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    private DividerType mDividerType = DividerType.FILL;
    private int mDividerWidth = 2;
    private float mLineSpacingMultiplier = 1.6f;
    private int mItemsVisibleCount = 7;
    private boolean mCyclic;
    private boolean mAlphaGradient;
    private int mGravity = Gravity.CENTER;
    private int mTextXOffset;
    private String mLabel;
    private boolean mCenterLabel = true;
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
        // Apart from what View itself reads, attrs is ignored here. The library reads its own
        // styleable attributes for text colours, size, gravity and divider from the layout XML; in
        // this stub those change only through the setters.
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
        mPaintDivider.setStyle(Paint.Style.STROKE);
        applyColors();
    }

    private void applyColors() {
        mPaintOuterText.setColor(mTextColorOut);
        mPaintCenterText.setColor(mTextColorCenter);
        mPaintDivider.setColor(mDividerColor);
        mPaintDivider.setStrokeWidth(Math.max(1, mDividerWidth));
    }

    // ---- configuration ----

    @SuppressWarnings("rawtypes")
    public void setAdapter(WheelAdapter adapter) {
        int current = getCurrentItem();
        mAdapter = adapter;
        measureMaxTextWidth();
        int count = getItemsCount();
        setCurrentItem(count == 0 ? 0 : Math.min(current, count - 1));
        requestLayout();
    }

    @SuppressWarnings("rawtypes")
    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mFlinging = false;
        mSnapping = false;
        int count = getItemsCount();
        if (count > 0) {
            index = mCyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        } else {
            index = 0;
        }
        mScrollY = index * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(mScrollY / itemHeight());
        return mCyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextSize(float size) {
        if (size > 0) {
            // Size is taken as sp here, so it follows the user's font scale. The library
            // multiplies it by the display density, treating it as dp, so text sizes differ
            // whenever the font scale is not 1.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            int current = getCurrentItem();
            mPaintOuterText.setTextSize(px);
            mPaintCenterText.setTextSize(px);
            measureMaxTextWidth();
            setCurrentItem(current);
            requestLayout();
        }
    }

    public void setTypeface(Typeface font) {
        int current = getCurrentItem();
        mPaintOuterText.setTypeface(font);
        mPaintCenterText.setTypeface(font);
        measureMaxTextWidth();
        setCurrentItem(current);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        applyColors();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        applyColors();
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        applyColors();
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        mDividerType = dividerType == null ? DividerType.FILL : dividerType;
        invalidate();
    }

    public void setDividerWidth(int dividerWidth) {
        mDividerWidth = dividerWidth;
        applyColors();
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            int current = getCurrentItem();
            mLineSpacingMultiplier = lineSpacingMultiplier;
            setCurrentItem(current);
            requestLayout();
        }
    }

    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            mItemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        mTextXOffset = textXOffset;
        invalidate();
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    // ---- geometry ----

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenterText.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * mLineSpacingMultiplier);
    }

    private String textAt(int index, boolean center) {
        Object item = mAdapter == null ? null : mAdapter.getItem(index);
        String text = item == null ? "" : item.toString();
        // With mCenterLabel set, the label is appended to the centre row's text and scrolls with
        // it. The library instead draws the label once, fixed near the right edge of the centre
        // band.
        if (mLabel != null && !mLabel.isEmpty() && (!mCenterLabel || center)) {
            text = text + mLabel;
        }
        return text;
    }

    private void measureMaxTextWidth() {
        mMaxTextWidth = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            mMaxTextWidth = Math.max(mMaxTextWidth, mPaintCenterText.measureText(textAt(i, true)));
        }
    }

    private float maxScroll() {
        return Math.max(0, getItemsCount() - 1) * itemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * mItemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int width = (int) Math.ceil(mMaxTextWidth + itemHeight()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int count = getItemsCount();
        if (count > 0) {
            int base = (int) Math.floor(mScrollY / itemHeight);
            float offset = mScrollY - base * itemHeight;
            int half = mItemsVisibleCount / 2 + 1;
            float maxDistance = (mItemsVisibleCount / 2f + 0.5f) * itemHeight;
            for (int k = -half; k <= half; k++) {
                int index = base + k;
                if (mCyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + k * itemHeight - offset;
                float distance = Math.abs(y - centerY);
                if (distance > maxDistance) {
                    continue;
                }
                boolean center = distance < itemHeight / 2f;
                Paint paint = center ? mPaintCenterText : mPaintOuterText;
                int baseAlpha = center ? (mTextColorCenter >>> 24) : (mTextColorOut >>> 24);
                if (mAlphaGradient) {
                    float fraction = 1f - Math.min(1f, distance / maxDistance);
                    paint.setAlpha((int) (baseAlpha * (0.2f + 0.8f * fraction)));
                } else {
                    paint.setAlpha(baseAlpha);
                }
                drawItemText(canvas, textAt(index, center), y, paint);
            }
        }
        drawDividers(canvas, centerY, itemHeight);
    }

    private void drawItemText(Canvas canvas, String text, float centerY, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            paint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            paint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            x = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        }
        canvas.drawText(text, x + mTextXOffset, baseline, paint);
    }

    private void drawDividers(Canvas canvas, float centerY, float itemHeight) {
        if ((mDividerColor >>> 24) == 0) {
            return;
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (mDividerType == DividerType.CIRCLE) {
            float radius = Math.max(mMaxTextWidth, itemHeight) / 2f + itemHeight / 4f;
            canvas.drawCircle(getWidth() / 2f, centerY, radius, mPaintDivider);
        } else if (mDividerType == DividerType.WRAP) {
            float pad = itemHeight / 4f;
            float left = Math.max(0, (getWidth() - mMaxTextWidth) / 2f - pad) + mTextXOffset;
            float right = Math.min(getWidth(), (getWidth() + mMaxTextWidth) / 2f + pad) + mTextXOffset;
            canvas.drawLine(left, top, right, top, mPaintDivider);
            canvas.drawLine(left, bottom, right, bottom, mPaintDivider);
        } else {
            canvas.drawLine(0, top, getWidth(), top, mPaintDivider);
            canvas.drawLine(0, bottom, getWidth(), bottom, mPaintDivider);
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
                if (!mCyclic) {
                    mScrollY = Math.max(0, Math.min(mScrollY, maxScroll()));
                }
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
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) maxScroll();
                    mScroller.fling(0, Math.round(mScrollY), 0, (int) velocity, 0, 0, min, max);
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
        int count = getItemsCount();
        if (!mCyclic) {
            index = Math.max(0, Math.min(index, count - 1));
        }
        mSnapTarget = index;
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
        int count = getItemsCount();
        int index = mCyclic ? ((mSnapTarget % count) + count) % count : mSnapTarget;
        mScrollY = index * itemHeight();
        invalidate();
        final OnItemSelectedListener listener = mOnItemSelectedListener;
        if (listener != null) {
            final int selected = index;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onItemSelected(selected);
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
