// Stand-in for viewpagerindicator (not served by the registry): draws one slider per page (circles,
// dashes or round rects) and highlights the current page; in the sliding modes the checked slider
// follows the pager scroll.
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorView extends BaseIndicatorView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float itemHeight() {
        return getIndicatorStyle() == IndicatorStyle.CIRCLE
                ? Math.max(getNormalSliderWidth(), getCheckedSliderWidth()) : getSliderHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = getPageSize();
        float width = pages <= 0 ? 0
                : (pages - 1) * (getNormalSliderWidth() + getSliderGap()) + getCheckedSliderWidth();
        int w = (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(itemHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pages = getPageSize();
        if (pages <= 1) {
            return;
        }
        float normal = getNormalSliderWidth();
        float checked = getCheckedSliderWidth();
        float gap = getSliderGap();
        float height = itemHeight();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2f;
        float left0 = getPaddingLeft();
        int current = getCurrentPosition();
        float progress = getSlideProgress();
        int mode = getSlideMode();

        // normal sliders
        mPaint.setColor(getNormalColor());
        for (int i = 0; i < pages; i++) {
            float x = left0 + i * (normal + gap) + (i > current ? checked - normal : 0);
            drawSlider(canvas, x, top, normal, height);
        }
        // checked slider
        float x = left0 + current * (normal + gap);
        float width = checked;
        int color = getCheckedColor();
        if (mode == IndicatorSlideMode.SMOOTH || mode == IndicatorSlideMode.SCALE) {
            x += progress * (normal + gap);
        } else if (mode == IndicatorSlideMode.WORM) {
            float step = normal + gap;
            if (progress < 0.5f) {
                width = checked + step * progress * 2;
            } else {
                x += step * (progress - 0.5f) * 2;
                width = checked + step * (1 - progress) * 2;
            }
        } else if (mode == IndicatorSlideMode.COLOR && progress > 0) {
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(progress, getCheckedColor(), getNormalColor()));
            drawSlider(canvas, x, top, checked, height);
            x += normal + gap;
            color = (Integer) mArgbEvaluator.evaluate(progress, getNormalColor(), getCheckedColor());
        }
        mPaint.setColor(color);
        drawSlider(canvas, x, top, width, height);
    }

    private void drawSlider(Canvas canvas, float x, float top, float width, float height) {
        mRect.set(x, top, x + width, top + height);
        int style = getIndicatorStyle();
        if (style == IndicatorStyle.CIRCLE) {
            float radius = Math.min(width, height) / 2f;
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        } else if (style == IndicatorStyle.ROUND_RECT) {
            float radius = height / 2f;
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        } else {
            canvas.drawRect(mRect, mPaint);
        }
    }
}
