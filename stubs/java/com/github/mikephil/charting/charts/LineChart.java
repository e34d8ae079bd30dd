// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): draws each line data set as a (linear, stepped or bezier) line with optional fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** Number of entries of the set drawn at the current x animation phase. */
    private int drawnCount(ILineDataSet set) {
        // Counts from the first entry whatever x range is in view, so off-screen points are
        // computed too. The library limits drawing to the entries in view and applies the phase to
        // that range.
        return (int) Math.ceil(set.getEntryCount() * mPhaseX);
    }

    private float[][] points(ILineDataSet set, int count) {
        float[][] pts = new float[count][2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i][0] = xToPx(e.getX());
            pts[i][1] = yToPx(e.getY() * mPhaseY, set.getAxisDependency());
        }
        return pts;
    }

    private Path linePath(ILineDataSet set, float[][] p) {
        Path path = new Path();
        path.moveTo(p[0][0], p[0][1]);
        LineDataSet.Mode mode = set.getMode();
        float k = set.getCubicIntensity();
        for (int i = 1; i < p.length; i++) {
            float[] prev = p[i - 1];
            float[] cur = p[i];
            switch (mode) {
                case STEPPED:
                    path.lineTo(cur[0], prev[1]);
                    path.lineTo(cur[0], cur[1]);
                    break;
                case HORIZONTAL_BEZIER: {
                    float midX = prev[0] + (cur[0] - prev[0]) / 2f;
                    path.cubicTo(midX, prev[1], midX, cur[1], cur[0], cur[1]);
                    break;
                }
                case CUBIC_BEZIER: {
                    float[] before = p[Math.max(0, i - 2)];
                    float[] next = p[Math.min(p.length - 1, i + 1)];
                    path.cubicTo(prev[0] + (cur[0] - before[0]) * k, prev[1] + (cur[1] - before[1]) * k,
                            cur[0] - (next[0] - prev[0]) * k, cur[1] - (next[1] - prev[1]) * k,
                            cur[0], cur[1]);
                    break;
                }
                default:
                    path.lineTo(cur[0], cur[1]);
                    break;
            }
        }
        return path;
    }

    /** The y value the fill goes down (or up) to. */
    private float fillLine(ILineDataSet set) {
        if (set.getFillFormatter() != null) {
            return set.getFillFormatter().getFillLinePosition(set, this);
        }
        YAxis axis = getAxis(set.getAxisDependency());
        // Without a fill formatter, this fills to the axis minimum for a set with no negative
        // values and to the axis maximum for one with no positive values. The library's default
        // fill formatter also looks at the whole chart data and fills to 0 instead when the other
        // sets lie on the other side of zero.
        if (set.getYMin() >= 0) return axis.getAxisMinimum();
        if (set.getYMax() <= 0) return axis.getAxisMaximum();
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            int count = drawnCount(set);
            if (count == 0) continue;
            float[][] p = points(set, count);
            Path path = linePath(set, p);

            if (set.isDrawFilledEnabled()) {
                float fillPx = yToPx(fillLine(set) * mPhaseY, set.getAxisDependency());
                Path fill = new Path(path);
                fill.lineTo(p[count - 1][0], fillPx);
                fill.lineTo(p[0][0], fillPx);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mContentRect.left, (int) mContentRect.top,
                            (int) mContentRect.right, (int) mContentRect.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getFillColor());
                    mRenderPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, mRenderPaint);
                }
            }

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            if (count > 1 && set.getLineWidth() > 0) canvas.drawPath(path, mRenderPaint);

            if (set.isDrawCirclesEnabled()) {
                float radius = Utils.convertDpToPixel(set.getCircleRadius());
                float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    mRenderPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(p[i][0], p[i][1], radius, mRenderPaint);
                    if (set.isDrawCircleHoleEnabled() && hole < radius) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(p[i][0], p[i][1], hole, mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!isDrawingValuesAllowed()) return;
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            ValueFormatter formatter = valueFormatterOf(set);
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            // Values sit one circle radius plus 4 dp above each point. The library offsets them by
            // 1.75 circle radii, halved when circles are off.
            float lift = (set.isDrawCirclesEnabled() ? Utils.convertDpToPixel(set.getCircleRadius()) : 0)
                    + Utils.convertDpToPixel(4f);
            int count = drawnCount(set);
            float[][] p = points(set, count);
            for (int i = 0; i < count; i++) {
                if (p[i][0] < mContentRect.left || p[i][0] > mContentRect.right) continue;
                String text = formatter.getPointLabel(set.getEntryForIndex(i));
                if (text == null) continue;
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, p[i][0], p[i][1] - lift, mValuePaint);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        for (Highlight h : highlights) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            float px = xToPx(e.getX());
            float py = yToPx(e.getY() * mPhaseY, set.getAxisDependency());
            h.setDraw(px, py);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(set.getHighlightLineWidth()));
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mHighlightPaint);
            }
            mHighlightPaint.setPathEffect(null);
        }
    }
}
