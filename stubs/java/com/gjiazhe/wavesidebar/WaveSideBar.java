// Stand-in for WaveSideBar (not served by the registry): a vertical bar of index letters. Touching or
// dragging over it selects the letter under the finger, reports it to the listener, and shows the
// letter enlarged in a bubble beside the bar while touched.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the index letters in a straight column in fixed grey, and a bubble beside the touched
 * letter; unlike the library's WaveSideBar, no letters bend outward in a wave around the finger,
 * and bar attributes set in the layout XML, such as text colour, text size or which side the bar
 * sits on, are not read.
 */
public class WaveSideBar extends View {
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private String[] mIndexItems = DEFAULT_INDEX_ITEMS;
    private OnSelectIndexItemListener mListener;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mBubbleRadius;
    private int mCurrentIndex = -1;
    private boolean mTouching;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        mBubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(Color.GRAY);
        mBubblePaint.setColor(0xFFBEBEBE);
    }

    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems == null ? new String[0] : indexItems.clone();
        mCurrentIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return (fm.bottom - fm.top) * 1.2f;
    }

    private float barTop() {
        float total = itemHeight() * mIndexItems.length;
        return Math.max(getPaddingTop(), (getHeight() - total) / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : mIndexItems) {
            widest = Math.max(widest, mTextPaint.measureText(item));
        }
        int w = (int) Math.ceil(widest + mTextSize) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(itemHeight() * mIndexItems.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight();
        float top = barTop();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float barCenterX = getWidth() - getPaddingRight() - mTextSize;
        if (barCenterX < mTextSize) {
            barCenterX = getWidth() / 2f;
        }
        for (int i = 0; i < mIndexItems.length; i++) {
            float baseline = top + height * i + (height - (fm.bottom - fm.top)) / 2f - fm.top;
            mTextPaint.setColor(i == mCurrentIndex && mTouching ? 0xFF333333 : Color.GRAY);
            mTextPaint.setFakeBoldText(i == mCurrentIndex && mTouching);
            canvas.drawText(mIndexItems[i], barCenterX, baseline, mTextPaint);
        }
        if (mTouching && mCurrentIndex >= 0 && mCurrentIndex < mIndexItems.length) {
            float cy = top + height * mCurrentIndex + height / 2f;
            float cx = barCenterX - mTextSize - mBubbleRadius;
            if (cx - mBubbleRadius >= 0) {
                canvas.drawCircle(cx, cy, mBubbleRadius, mBubblePaint);
                float size = mTextPaint.getTextSize();
                mTextPaint.setTextSize(mTextSize * 2);
                mTextPaint.setColor(Color.WHITE);
                Paint.FontMetrics big = mTextPaint.getFontMetrics();
                canvas.drawText(mIndexItems[mCurrentIndex], cx, cy - (big.ascent + big.descent) / 2f, mTextPaint);
                mTextPaint.setTextSize(size);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mCurrentIndex = -1;
                }
                mTouching = true;
                int index = (int) Math.floor((event.getY() - barTop()) / itemHeight());
                index = Math.max(0, Math.min(index, mIndexItems.length - 1));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mListener != null) {
                        mListener.onSelectIndexItem(mIndexItems[index]);
                    }
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
