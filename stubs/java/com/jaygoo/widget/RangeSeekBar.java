// Stand-in for RangeSeekBar (not served by the registry): a two-thumb range slider. Values lie in
// [min, max] and the thumbs stay at least minInterval apart; dragging a thumb reports the range to the
// listener, and while dragging the value is shown above the thumb, formatted with the indicator
// decimal and string formats.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private static final int MAX_NESTED_DISPATCH = 3;

    private final SeekBar mLeftSeekBar = new SeekBar(true);
    private final SeekBar mRightSeekBar = new SeekBar(false);
    private float mMin = 0f;
    private float mMax = 100f;
    private float mMinInterval = 0f;
    private DecimalFormat mDecimalFormat;
    private String mStringFormat;
    private OnRangeChangedListener mListener;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTrackHeight;
    private final float mIndicatorGap;

    private SeekBar mTouching;
    private int mDispatchDepth;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes go only to View here: unlike the library, no rsb_ attribute (range, mode,
     * colors, sizes) is read, so the bar starts at 0 to 100 with fixed colors and sizes, always in
     * range mode with two thumbs and no steps or tick marks.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbRadius = dp(11);
        mTrackHeight = dp(2);
        mIndicatorGap = dp(6);
        mTrackPaint.setColor(0xFFD7D7D7);
        mProgressPaint.setColor(0xFFEE4343);
        mThumbPaint.setColor(0xFFFFFFFF);
        mThumbStrokePaint.setColor(0xFFD7D7D7);
        mThumbStrokePaint.setStyle(Paint.Style.STROKE);
        mThumbStrokePaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        mLeftSeekBar.setProgressInternal(mMin);
        mRightSeekBar.setProgressInternal(mMax);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float getMaxProgress() {
        return mMax;
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return mRightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        mDecimalFormat = new DecimalFormat(formatPattern);
    }

    public void setIndicatorTextStringFormat(String formatPattern) {
        mStringFormat = formatPattern;
    }

    public void setRange(float min, float max) {
        setRange(min, max, mMinInterval);
    }

    public void setRange(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        if (minInterval < 0 || minInterval > max - min) {
            throw new IllegalArgumentException("setRange() interval must be in [0, max - min] ! #minInterval:" + minInterval);
        }
        mMin = min;
        mMax = max;
        mMinInterval = minInterval;
        applyProgress(mLeftSeekBar.getProgress(), mRightSeekBar.getProgress(), false);
    }

    public void setProgress(float value) {
        setProgress(value, mMax);
    }

    /**
     * Values outside [min, max] are clamped and a swapped pair is reordered here, whereas the
     * library throws IllegalArgumentException for a left value below min or a right value above
     * max.
     */
    public void setProgress(float leftValue, float rightValue) {
        applyProgress(leftValue, rightValue, false);
    }

    private void applyProgress(float left, float right, boolean fromUser) {
        left = clamp(left);
        right = clamp(right);
        if (left > right) {
            float t = left;
            left = right;
            right = t;
        }
        if (right - left < mMinInterval) {
            if (left + mMinInterval <= mMax) {
                right = left + mMinInterval;
            } else {
                right = mMax;
                left = mMax - mMinInterval;
            }
        }
        mLeftSeekBar.setProgressInternal(left);
        mRightSeekBar.setProgressInternal(right);
        invalidate();
        dispatchRangeChanged(fromUser);
    }

    private void dispatchRangeChanged(boolean fromUser) {
        if (mListener == null || mDispatchDepth >= MAX_NESTED_DISPATCH) {
            return;
        }
        mDispatchDepth++;
        try {
            mListener.onRangeChanged(this, mLeftSeekBar.getProgress(), mRightSeekBar.getProgress(), fromUser);
        } finally {
            mDispatchDepth--;
        }
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float value) {
        float fraction = (value - mMin) / (mMax - mMin);
        return trackLeft() + (trackRight() - trackLeft()) * fraction;
    }

    private float valueOf(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return mMin;
        }
        float fraction = (x - trackLeft()) / width;
        return clamp(mMin + (mMax - mMin) * fraction);
    }

    private float textHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    private float thumbCenterY() {
        return getPaddingTop() + textHeight() + mIndicatorGap + mThumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(getPaddingTop() + textHeight() + mIndicatorGap + mThumbRadius * 2 + dp(2)
                + getPaddingBottom());
        int w = (int) Math.ceil(mThumbRadius * 6) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = thumbCenterY();
        float half = mTrackHeight / 2f;
        canvas.drawRoundRect(trackLeft(), cy - half, trackRight(), cy + half, half, half, mTrackPaint);
        float leftX = xOf(mLeftSeekBar.getProgress());
        float rightX = xOf(mRightSeekBar.getProgress());
        canvas.drawRect(leftX, cy - half, rightX, cy + half, mProgressPaint);
        drawThumb(canvas, mLeftSeekBar, leftX, cy);
        drawThumb(canvas, mRightSeekBar, rightX, cy);
    }

    private void drawThumb(Canvas canvas, SeekBar seekBar, float x, float cy) {
        canvas.drawCircle(x, cy, mThumbRadius, mThumbPaint);
        canvas.drawCircle(x, cy, mThumbRadius, mThumbStrokePaint);
        // The value text is drawn only while this thumb is being dragged; this stub has none of
        // the library's indicator show modes.
        if (mTouching == seekBar) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = cy - mThumbRadius - mIndicatorGap - fm.bottom;
            canvas.drawText(formatIndicator(seekBar.getProgress()), x, baseline, mTextPaint);
        }
    }

    private String formatIndicator(float value) {
        String text = mDecimalFormat != null ? mDecimalFormat.format(value) : String.valueOf(value);
        if (mStringFormat != null) {
            text = String.format(mStringFormat, text);
        }
        return text;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float leftX = xOf(mLeftSeekBar.getProgress());
                float rightX = xOf(mRightSeekBar.getProgress());
                float dl = Math.abs(x - leftX);
                float dr = Math.abs(x - rightX);
                if (dl == dr) {
                    mTouching = x < leftX || rightX >= trackRight() ? mLeftSeekBar : mRightSeekBar;
                } else {
                    mTouching = dl < dr ? mLeftSeekBar : mRightSeekBar;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mTouching.isLeft());
                }
                moveTouchedThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mTouching != null) {
                    moveTouchedThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTouching != null) {
                    SeekBar released = mTouching;
                    mTouching = null;
                    invalidate();
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, released.isLeft());
                    }
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTouchedThumb(float x) {
        float value = valueOf(x);
        float left = mLeftSeekBar.getProgress();
        float right = mRightSeekBar.getProgress();
        if (mTouching.isLeft()) {
            left = Math.min(value, right - mMinInterval);
        } else {
            right = Math.max(value, left + mMinInterval);
        }
        applyProgress(left, right, true);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
