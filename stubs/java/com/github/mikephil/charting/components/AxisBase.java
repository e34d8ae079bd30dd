// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): range, labels, grid and line settings of an axis, and the label positions computed from them.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    /** Range in effect (written by {@link #calculate}; may be set directly). */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    public float mAxisRange = 0f;

    /** Label values and how many of them there are. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;

    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mSpaceMin;
    protected float mSpaceMax;

    private ValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private DashPathEffect gridDashPathEffect;
    private boolean drawLimitLinesBehindData;

    // ---- range

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** Fixes the minimum (it is no longer taken from the data). */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Fixes the maximum (it is no longer taken from the data). */
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    /** Older name of {@link #setAxisMaximum}. */
    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    /** Sets the range from the data bounds (custom ends kept) and computes the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (min > max && !(mCustomAxisMin && mCustomAxisMax)) {
            // no data: keep a unit range
            min = mCustomAxisMin ? min : 0f;
            max = mCustomAxisMax ? max : min + 1f;
        }
        if (Math.abs(max - min) == 0f) {
            if (!mCustomAxisMax) max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        computeAxisValues(mAxisMinimum, mAxisMaximum);
    }

    /** Label values: evenly spread when forced, else round steps of at least the granularity. */
    public void computeAxisValues(float min, float max) {
        int count = labelCount;
        double range = Math.abs(max - min);
        if (count <= 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        if (forceLabels) {
            double step = count > 1 ? range / (count - 1) : 0;
            mEntries = new float[count];
            for (int i = 0; i < count; i++) mEntries[i] = (float) (min + i * step);
            mEntryCount = count;
            mDecimals = DefaultValueFormatter.digitsFor(step);
            return;
        }
        double step = niceStep(range / count);
        if (granularityEnabled && step < granularity) step = granularity;
        double first = Math.ceil(min / step) * step;
        double last = Math.floor(max / step) * step;
        int n = step > 0 ? (int) Math.round((last - first) / step) + 1 : 0;
        if (n < 0 || first > last) n = 0;
        mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + i * step;
            mEntries[i] = (float) (v == 0 ? 0 : v); // no -0
        }
        mEntryCount = n;
        mDecimals = DefaultValueFormatter.digitsFor(step);
    }

    /** {@code raw} rounded to one significant digit (29 -> 30, 0.47 -> 0.5). */
    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.round(raw / magnitude) * magnitude;
        return step > 0 ? step : magnitude;
    }

    /** Label text for the i-th label value. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) return "";
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    /** The longest label, for measuring. */
    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntryCount; i++) {
            String text = getFormattedLabel(i);
            if (text != null && text.length() > longest.length()) longest = text;
        }
        return longest;
    }

    // ---- labels

    /** The formatter set, or one with the decimals the label step needs. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null || (valueFormatter instanceof DefaultValueFormatter
                && ((DefaultValueFormatter) valueFormatter).getDecimalDigits() != mDecimals)) {
            valueFormatter = new DefaultValueFormatter(mDecimals);
            return valueFormatter;
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(0, Math.min(25, count));
        forceLabels = false;
    }

    /** {@code force}: exactly {@code count} evenly spread labels, ends included. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    public float getGranularity() {
        return granularity;
    }

    /** Smallest step between labels; turns the granularity check on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    // ---- grid and axis line

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** In dp. */
    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** In dp. */
    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    /** Dashed grid lines: dash and gap in dp, phase as a path offset. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{
                Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    /** Kept for limit lines; this stand-in draws no limit lines. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

}
