// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a marker made from a layout: subclasses fill its views in refreshContent.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Inflates a layout, measures it at its natural size, and draws it translated to the point plus an
 * offset that getOffsetForDrawingAtPoint shifts to keep the marker inside the chart; the right and
 * bottom checks are skipped when no chart is set.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private MPPointF offset = new MPPointF();
    private WeakReference<Chart> chartRef;

    /** Inflates {@code layoutResource} into this view, as the library does (0 is no layout: it throws). */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    public void setOffset(float offsetX, float offsetY) {
        offset = new MPPointF(offsetX, offsetY);
    }

    @Override
    public MPPointF getOffset() {
        return offset;
    }

    /** The chart the marker keeps inside of. */
    public void setChartView(Chart chart) {
        chartRef = chart != null ? new WeakReference<>(chart) : null;
    }

    public Chart getChartView() {
        return chartRef != null ? chartRef.get() : null;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF base = getOffset();
        float x = base.x;
        float y = base.y;
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        if (posX + x < 0) {
            x = -posX;
        } else if (chart != null && posX + width + x > chart.getWidth()) {
            x = chart.getWidth() - posX - width;
        }
        if (posY + y < 0) {
            y = -posY;
        } else if (chart != null && posY + height + y > chart.getHeight()) {
            y = chart.getHeight() - posY - height;
        }
        return new MPPointF(x, y);
    }

    /** Subclasses set their texts here and call super, which measures the view again. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF off = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + off.x, posY + off.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private void measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
