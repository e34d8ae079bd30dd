// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the base of bar and line charts: two y axes, an x axis, grid, a draggable and zoomable x window.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * The visible x range is the full axis range divided by the zoom, bounded by the visible-range
 * limits; dragging moves it. Y values map onto their axis' range.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected int mMaxVisibleCount = 100;
    private boolean mDrawGridBackground;
    private boolean mPinchZoomEnabled;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private float mVisibleXRangeMaximum;
    private float mVisibleXRangeMinimum;
    private boolean mCustomViewPortEnabled;
    private float mViewPortLeft;
    private float mViewPortTop;
    private float mViewPortRight;
    private float mViewPortBottom;
    private final float mMinOffset = 15f;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mLowX = Float.NaN;

    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // touch state
    private final int mTouchSlop;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mPinching;
    private float mPinchStartSpanX;
    private float mPinchStartSpanY;
    private float mPinchStartScaleX;
    private float mPinchStartScaleY;
    private float mDecelerationVelocity;
    private long mDecelerationLastTime;
    private final Runnable mDeceleration = this::decelerate;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
    }

    // ---------------------------------------------------------------- axes and ranges

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    /** Extra x space on each side of the data (half a bar for bar charts). */
    protected float getXPadding() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        float pad = getXPadding();
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        if (xMin <= xMax) {
            mXAxis.calculate(xMin - pad, xMax + pad);
        } else {
            mXAxis.calculate(Float.MAX_VALUE, -Float.MAX_VALUE);
        }
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        calculateOffsets();
    }

    @Override
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mContentRect.set(mViewPortLeft, mViewPortTop, getWidth() - mViewPortRight, getHeight() - mViewPortBottom);
            return;
        }
        float left = 0f;
        float right = 0f;
        float top = 0f;
        float bottom = legendHeight();
        left += yAxisLabelSpace(mAxisLeft);
        right += yAxisLabelSpace(mAxisRight);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSizePx());
            float space = Utils.getLineHeight(mAxisLabelPaint) + Utils.convertDpToPixel(mXAxis.getYOffset());
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) bottom += space;
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) top += space;
        }
        float min = Utils.convertDpToPixel(mMinOffset);
        left = Math.max(min, left + Utils.convertDpToPixel(mExtraLeftOffset));
        top = Math.max(min, top + Utils.convertDpToPixel(mExtraTopOffset));
        right = Math.max(min, right + Utils.convertDpToPixel(mExtraRightOffset));
        bottom = Math.max(min, bottom + Utils.convertDpToPixel(mExtraBottomOffset));
        mContentRect.set(left, top, Math.max(left, getWidth() - right), Math.max(top, getHeight() - bottom));
    }

    private float yAxisLabelSpace(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(axis.getTextSizePx());
        return Utils.calcTextWidth(mAxisLabelPaint, axis.getLongestLabel()) + Utils.convertDpToPixel(axis.getXOffset()) * 2;
    }

    /** Fixed offsets of the content area in pixels (instead of computed ones). */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortLeft = left;
        mViewPortTop = top;
        mViewPortRight = right;
        mViewPortBottom = bottom;
        calculateOffsets();
    }

    /** Width of the visible x window in x units. */
    public float getVisibleXRange() {
        float full = Math.max(mXAxis.mAxisRange, 1e-6f);
        float range = full / mScaleX;
        if (mVisibleXRangeMaximum > 0 && range > mVisibleXRangeMaximum) range = mVisibleXRangeMaximum;
        if (mVisibleXRangeMinimum > 0 && range < mVisibleXRangeMinimum) range = mVisibleXRangeMinimum;
        return range;
    }

    /** The x value at the left edge of the content. */
    public float getLowestVisibleX() {
        float range = getVisibleXRange();
        float min = mXAxis.mAxisMinimum;
        float max = Math.max(min, mXAxis.mAxisMaximum - range);
        if (Float.isNaN(mLowX)) mLowX = min;
        mLowX = Math.max(min, Math.min(max, mLowX));
        return mLowX;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
    }

    /** Puts {@code xValue} at the left edge (as far as the data allows). */
    public void moveViewToX(float xValue) {
        mLowX = xValue;
        getLowestVisibleX();
        invalidate();
    }

    /** Multiplies the zoom by the factors, keeping the value under pixel (x, y) in place. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The y pivot argument is ignored, so zooming in y never keeps the value under the given
        // pixel in place; MPAndroidChart zooms both axes around the given point.
        applyZoom(mScaleX * scaleX, mScaleY * scaleY, x);
        invalidate();
    }

    private void applyZoom(float newScaleX, float newScaleY, float pivotPx) {
        float width = mContentRect.width();
        float fraction = width > 0 ? Math.max(0f, Math.min(1f, (pivotPx - mContentRect.left) / width)) : 0f;
        float pivot = getLowestVisibleX() + fraction * getVisibleXRange();
        mScaleX = Math.max(1f, newScaleX);
        mScaleY = Math.max(1f, newScaleY);
        mLowX = pivot - fraction * getVisibleXRange();
        getLowestVisibleX();
    }

    protected float xToPx(float x) {
        return mContentRect.left + (x - getLowestVisibleX()) / getVisibleXRange() * mContentRect.width();
    }

    protected float pxToX(float px) {
        float width = mContentRect.width();
        return getLowestVisibleX() + (width > 0 ? (px - mContentRect.left) / width : 0f) * getVisibleXRange();
    }

    protected float yToPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        // The visible y window always starts at the axis minimum and is never moved, so a y zoom
        // only cuts values off the top; MPAndroidChart lets the y window be dragged and zoomed
        // around the pinch centre.
        float range = Math.max(axis.mAxisRange, 1e-6f) / mScaleY;
        return mContentRect.bottom - (y - axis.mAxisMinimum) / range * mContentRect.height();
    }

    protected float pxToY(float px, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = Math.max(axis.mAxisRange, 1e-6f) / mScaleY;
        float height = mContentRect.height();
        return axis.mAxisMinimum + (height > 0 ? (mContentRect.bottom - px) / height : 0f) * range;
    }

    // ---------------------------------------------------------------- settings

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    /** Values are drawn only while fewer entries than this (times the x zoom) are shown. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    protected boolean isDrawingValuesAllowed() {
        return mData != null && mData.getEntryCount() < mMaxVisibleCount * mScaleX;
    }

    // ---------------------------------------------------------------- drawing

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected abstract void drawHighlighted(Canvas canvas, Highlight[] highlights);

    @Override
    protected void drawChart(Canvas canvas) {
        if (mContentRect.width() <= 0 || mContentRect.height() <= 0) calculateOffsets();
        if (mDrawGridBackground) canvas.drawRect(mContentRect, mGridBackgroundPaint);
        float low = getLowestVisibleX();
        mXAxis.computeAxisValues(low, low + getVisibleXRange());

        drawGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mContentRect);
        drawData(canvas);
        if (valuesToHighlight()) drawHighlighted(canvas, mIndicesToHighlight);
        drawValues(canvas);
        canvas.restoreToCount(save);
        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
    }

    private void setupLinePaint(Paint paint, int color, float widthDp) {
        paint.setColor(color);
        paint.setStrokeWidth(Utils.convertDpToPixel(widthDp));
    }

    private void drawGridLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setupLinePaint(mGridPaint, mXAxis.getGridColor(), mXAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float px = xToPx(mXAxis.mEntries[i]);
                if (px < mContentRect.left - 1 || px > mContentRect.right + 1) continue;
                canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            setupLinePaint(mGridPaint, axis.getGridColor(), axis.getGridLineWidth());
            mGridPaint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float py = yToPx(axis.mEntries[i], axis.getAxisDependency());
                if (py < mContentRect.top - 1 || py > mContentRect.bottom + 1) continue;
                canvas.drawLine(mContentRect.left, py, mContentRect.right, py, mGridPaint);
            }
        }
        mGridPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled() && mXAxis.getAxisLineWidth() > 0) {
            setupLinePaint(mAxisLinePaint, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(mContentRect.left, mContentRect.bottom, mContentRect.right, mContentRect.bottom, mAxisLinePaint);
            }
            if (position != XAxis.XAxisPosition.BOTTOM && position != XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.top, mAxisLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled() || axis.getAxisLineWidth() <= 0) continue;
            setupLinePaint(mAxisLinePaint, axis.getAxisLineColor(), axis.getAxisLineWidth());
            float px = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mContentRect.left : mContentRect.right;
            canvas.drawLine(px, mContentRect.top, px, mContentRect.bottom, mAxisLinePaint);
        }
    }

    private void setupLabelPaint(AxisBase axis, Paint.Align align) {
        mAxisLabelPaint.setTextSize(axis.getTextSizePx());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTextAlign(align);
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        setupLabelPaint(mXAxis, Paint.Align.CENTER);
        ValueFormatter formatter = mXAxis.getValueFormatter();
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float offset = Utils.convertDpToPixel(mXAxis.getYOffset());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float value = mXAxis.mEntries[i];
            float px = xToPx(value);
            if (px < mContentRect.left - 1 || px > mContentRect.right + 1) continue;
            String label = formatter.getAxisLabel(value, mXAxis);
            if (label == null || label.isEmpty()) continue;
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, px, mContentRect.bottom + offset - fm.ascent, mAxisLabelPaint);
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, px, mContentRect.top - offset - fm.descent, mAxisLabelPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, px, mContentRect.bottom - offset - fm.descent, mAxisLabelPaint);
            }
            if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, px, mContentRect.top + offset - fm.ascent, mAxisLabelPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xOffset = Utils.convertDpToPixel(axis.getXOffset());
        float x;
        Paint.Align align;
        if (left) {
            x = outside ? mContentRect.left - xOffset : mContentRect.left + xOffset;
            align = outside ? Paint.Align.RIGHT : Paint.Align.LEFT;
        } else {
            x = outside ? mContentRect.right + xOffset : mContentRect.right - xOffset;
            align = outside ? Paint.Align.LEFT : Paint.Align.RIGHT;
        }
        setupLabelPaint(axis, align);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float yOffset = Utils.convertDpToPixel(axis.getYOffset()) - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            float py = yToPx(axis.mEntries[i], axis.getAxisDependency());
            if (py < mContentRect.top - 1 || py > mContentRect.bottom + 1) continue;
            String label = axis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) continue;
            canvas.drawText(label, x, py + yOffset, mAxisLabelPaint);
        }
    }

    /** The formatter of a set for its values (the set's own, else one by the data's range). */
    protected ValueFormatter valueFormatterOf(IDataSet<? extends Entry> set) {
        if (set.getValueFormatter() != null) return set.getValueFormatter();
        float range = Math.abs(mData.getYMax() - mData.getYMin());
        return new DefaultValueFormatter(range < 2 ? 2 : range < 10 ? 1 : 0);
    }

    // ---------------------------------------------------------------- touch

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            YAxis.AxisDependency dependency = set.getAxisDependency();
            Entry e = set.getEntryForXValue(pxToX(x), pxToY(y, dependency));
            if (e == null) continue;
            float px = xToPx(e.getX());
            float py = yToPx(e.getY() * mPhaseY, dependency);
            float distance = (float) Math.hypot(px - x, py - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), px, py, i, dependency);
            }
        }
        return best != null && bestDistance <= mMaxHighlightDistance ? best : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        Entry e = mData.getEntryForHighlight(highlight);
        if (e == null) return null;
        float px = xToPx(e.getX());
        float py = yToPx(e.getY() * mPhaseY, highlight.getAxis());
        if (px < mContentRect.left - 1 || px > mContentRect.right + 1) return null;
        return new float[]{px, py};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        // Only taps, one-finger drags and two-finger pinches are handled; MPAndroidChart also
        // zooms in on a double tap by default, which never happens here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mDeceleration);
                mDownX = event.getX();
                mDownY = event.getY();
                mLastX = mDownX;
                mDragging = false;
                mPinching = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && (mScaleXEnabled || mScaleYEnabled)) {
                    mPinching = true;
                    mPinchStartSpanX = Math.abs(event.getX(0) - event.getX(1));
                    mPinchStartSpanY = Math.abs(event.getY(0) - event.getY(1));
                    mPinchStartScaleX = mScaleX;
                    mPinchStartScaleY = mScaleY;
                    disallowIntercept();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPinching && event.getPointerCount() >= 2) {
                    float spanX = Math.abs(event.getX(0) - event.getX(1));
                    float spanY = Math.abs(event.getY(0) - event.getY(1));
                    float factorX = mPinchStartSpanX > 10 ? spanX / mPinchStartSpanX : 1f;
                    float factorY = mPinchStartSpanY > 10 ? spanY / mPinchStartSpanY : 1f;
                    if (mPinchZoomEnabled) {
                        float uniform = (float) Math.hypot(spanX, spanY) / Math.max(1f, (float) Math.hypot(mPinchStartSpanX, mPinchStartSpanY));
                        factorX = uniform;
                        factorY = uniform;
                    }
                    applyZoom(mScaleXEnabled ? mPinchStartScaleX * factorX : mScaleX,
                            mScaleYEnabled ? mPinchStartScaleY * factorY : mScaleY,
                            (event.getX(0) + event.getX(1)) / 2f);
                    invalidate();
                } else if (mDragEnabled && !mPinching) {
                    float x = event.getX();
                    if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                        mDragging = true;
                        disallowIntercept();
                    }
                    if (mDragging) {
                        // A drag moves only the x window, even when the chart is zoomed in y;
                        // MPAndroidChart also drags in y in that case.
                        panByPixels(x - mLastX);
                        mLastX = x;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging && !mPinching
                        && Math.abs(event.getX() - mDownX) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    performTapHighlight(event.getX(), event.getY());
                    performClick();
                } else if (mDragging && mDragDecelerationFrictionCoef > 0) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    mDecelerationVelocity = mVelocityTracker.getXVelocity();
                    mDecelerationLastTime = System.currentTimeMillis();
                    postOnAnimation(mDeceleration);
                }
                resetTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void resetTouch() {
        mDragging = false;
        mPinching = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void disallowIntercept() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    /** Moves the window so the content follows a finger that moved {@code dx} pixels. */
    private boolean panByPixels(float dx) {
        float width = mContentRect.width();
        if (width <= 0) return false;
        float before = getLowestVisibleX();
        mLowX = before - dx / width * getVisibleXRange();
        boolean moved = getLowestVisibleX() != before;
        if (moved) invalidate();
        return moved;
    }

    private void decelerate() {
        long now = System.currentTimeMillis();
        float dt = (now - mDecelerationLastTime) / 1000f;
        mDecelerationLastTime = now;
        mDecelerationVelocity *= mDragDecelerationFrictionCoef;
        boolean moved = panByPixels(mDecelerationVelocity * dt);
        if (moved && Math.abs(mDecelerationVelocity) >= 10f) {
            postOnAnimation(mDeceleration);
        }
    }
}
