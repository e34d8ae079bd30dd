// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): draws each bar data set as bars from zero, with optional shadows and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private final Paint mShadowPaint = new Paint();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float getXPadding() {
        return mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    /** The bar of an entry in pixels. */
    private RectF barRect(IBarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        // Each entry becomes a single rectangle from its y value to the base line, whereas
        // MPAndroidChart draws a stacked entry as one segment per stacked value.
        float y = e.getY() * mPhaseY;
        float base = Math.max(0f, getAxis(set.getAxisDependency()).mAxisMinimum);
        if (y < 0) base = Math.min(0f, getAxis(set.getAxisDependency()).mAxisMaximum);
        float top = yToPx(Math.max(y, base), set.getAxisDependency());
        float bottom = yToPx(Math.min(y, base), set.getAxisDependency());
        return new RectF(xToPx(e.getX() - half), top, xToPx(e.getX() + half), bottom);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            for (int i = 0; i < count; i++) {
                RectF bar = barRect(set, set.getEntryForIndex(i));
                if (bar.right < mContentRect.left || bar.left > mContentRect.right) continue;
                if (mDrawBarShadow) {
                    mShadowPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(bar.left, mContentRect.top, bar.right, mContentRect.bottom, mShadowPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mRenderPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!isDrawingValuesAllowed()) return;
        float offset = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            ValueFormatter formatter = valueFormatterOf(set);
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            Paint.FontMetrics fm = mValuePaint.getFontMetrics();
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(set, e);
                if (bar.centerX() < mContentRect.left || bar.centerX() > mContentRect.right) continue;
                String text = formatter.getBarLabel(e);
                if (text == null) continue;
                boolean positive = e.getY() >= 0;
                float y;
                if (mDrawValueAboveBar) {
                    y = positive ? bar.top - offset - fm.descent : bar.bottom + offset - fm.ascent;
                } else {
                    y = positive ? bar.top + offset - fm.ascent : bar.bottom - offset - fm.descent;
                }
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, bar.centerX(), y, mValuePaint);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (Highlight h : highlights) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = mData.getEntryForHighlight(h);
            if (!(e instanceof BarEntry)) continue;
            RectF bar = barRect(set, (BarEntry) e);
            h.setDraw(bar.centerX(), bar.top);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(set.getHighLightAlpha());
            canvas.drawRect(bar, mRenderPaint);
        }
    }

    /** The bar whose width covers the tapped x (nearest set first). */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float xValue = pxToX(x);
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            BarEntry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e != null && Math.abs(e.getX() - xValue) <= half) {
                RectF bar = barRect(set, e);
                return new Highlight(e.getX(), e.getY(), bar.centerX(), bar.top, i, set.getAxisDependency());
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        IBarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        Entry e = mData.getEntryForHighlight(highlight);
        if (set == null || !(e instanceof BarEntry)) return null;
        RectF bar = barRect(set, (BarEntry) e);
        if (bar.centerX() < mContentRect.left || bar.centerX() > mContentRect.right) return null;
        return new float[]{bar.centerX(), bar.top};
    }
}
