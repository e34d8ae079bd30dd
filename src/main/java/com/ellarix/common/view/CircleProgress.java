package com.ellarix.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 挑战进度圆环：value 为百分比（整数或小数都可以），超过 100 的按满环画。
 */
public class CircleProgress extends View {

    private float mValue;
    private final float mStrokeWidth;
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStrokeWidth = AutoSizeUtils.dp2px(context, 3f);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStrokeWidth);
        mBackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#EE4343"));
    }

    /**
     * 进度百分比。callers pass whole percentages or fractional ones.
     */
    public void setValue(Number value) {
        mValue = value == null ? 0f : value.floatValue();
        invalidate();
    }

    public Number getValue() {
        return mValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStrokeWidth / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mRect, 0f, 360f, false, mBackPaint);
        // NaN (from 0/0 upstream) draws nothing; anything above 100 draws a full ring.
        float percent = Float.isNaN(mValue) ? 0f : Math.max(0f, Math.min(100f, mValue));
        if (percent > 0f) {
            canvas.drawArc(mRect, -90f, 360f * percent / 100f, false, mProgressPaint);
        }
    }
}
