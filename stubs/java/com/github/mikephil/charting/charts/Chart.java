// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the base of every chart view: data, description, legend, highlighting, markers and animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses compute {@link #mContentRect} in {@link #calculateOffsets()}, draw in
 * {@link #drawChart(Canvas)} and map taps to entries in {@link #getHighlightByTouchPoint}.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected IMarker mMarker;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected Highlight mLastHighlighted;
    protected float mMaxHighlightDistance;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final RectF mContentRect = new RectF();

    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        setWillNotDraw(false);
    }

    // ---------------------------------------------------------------- data

    /** Sets the data, recomputes ranges and layout and redraws. */
    public void setData(T data) {
        // Unlike the library's setData, this also clears the highlights, calls the data's own
        // notifyDataChanged() and calls invalidate() itself, where the library leaves redrawing to
        // the caller. It also does not give the data sets a default value formatter as the library
        // does, and a null argument here still clears the highlights and redraws.
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        if (data != null) {
            data.notifyDataChanged();
            notifyDataSetChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and highlights; the chart shows its no-data text until new data is set. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    /** Recomputes ranges and layout after the data changed; call invalidate() to redraw. */
    public abstract void notifyDataSetChanged();

    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    /** The highlight for a tap at (x, y) in pixels, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where a highlight is drawn (pixels), or null when it is not visible. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        // In this stub the base view draws the legend and description after the chart body. The
        // legend reads no alignment, orientation or inside setting and always sits in one row
        // along the bottom, starting at the content's left edge, whereas the library positions it
        // by those Legend settings.
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText().isEmpty()) return;
        mDescPaint.setTextSize(mDescription.getTextSizePx());
        mDescPaint.setColor(mDescription.getTextColor());
        float x = getWidth() - mContentRectRightInset() - Utils.convertDpToPixel(mDescription.getXOffset());
        float y = getHeight() - mContentRectBottomInset() - Utils.convertDpToPixel(mDescription.getYOffset());
        canvas.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    private float mContentRectRightInset() {
        return Math.max(0, getWidth() - mContentRect.right);
    }

    private float mContentRectBottomInset() {
        return Math.max(0, getHeight() - mContentRect.bottom - legendHeight());
    }

    /** Labels and colours shown in the legend: one per data set. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        // Each data set gives one entry with its first colour. The library gives a set with
        // several colours one legend entry per colour and puts the set's label only on the last of
        // them.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    /** Pixels the legend takes at the bottom (0 when off). */
    protected float legendHeight() {
        if (!mLegend.isEnabled() || mData == null || mData.getDataSetCount() == 0) return 0;
        mLegendPaint.setTextSize(mLegend.getTextSizePx());
        return Math.max(Utils.convertDpToPixel(mLegend.getFormSize()), Utils.getLineHeight(mLegendPaint))
                + 2 * Utils.convertDpToPixel(mLegend.getYOffset());
    }

    private void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height <= 0) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        mLegendPaint.setColor(mLegend.getTextColor());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float x = mContentRect.left + Utils.convertDpToPixel(mLegend.getXOffset());
        float centerY = getHeight() - Utils.convertDpToPixel(mExtraBottomOffset) - height / 2f;
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        for (int i = 0; i < labels.size(); i++) {
            Legend.LegendForm form = mLegend.getForm();
            IDataSet<? extends Entry> set = i < mData.getDataSetCount() ? mData.getDataSetByIndex(i) : null;
            float size = formSize;
            if (set != null && set.getForm() != Legend.LegendForm.DEFAULT) {
                form = set.getForm();
            }
            if (set != null && !Float.isNaN(set.getFormSize())) {
                size = Utils.convertDpToPixel(set.getFormSize());
            }
            mLegendFormPaint.setColor(colors.get(i));
            mLegendFormPaint.setPathEffect(null);
            switch (form) {
                case NONE:
                    break;
                case EMPTY:
                    break;
                case CIRCLE:
                    mLegendFormPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + size / 2f, centerY, size / 2f, mLegendFormPaint);
                    break;
                case LINE: {
                    float width = Utils.convertDpToPixel(mLegend.getFormLineWidth());
                    if (set instanceof DataSet) {
                        DataSet<?> ds = (DataSet<?>) set;
                        if (!Float.isNaN(ds.getFormLineWidth())) width = Utils.convertDpToPixel(ds.getFormLineWidth());
                        DashPathEffect dash = ds.getFormLineDashEffect();
                        mLegendFormPaint.setPathEffect(dash);
                    }
                    mLegendFormPaint.setStyle(Paint.Style.STROKE);
                    mLegendFormPaint.setStrokeWidth(width);
                    canvas.drawLine(x, centerY, x + size, centerY, mLegendFormPaint);
                    break;
                }
                default:
                    mLegendFormPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mLegendFormPaint);
                    break;
            }
            if (form != Legend.LegendForm.NONE) {
                x += size + Utils.convertDpToPixel(mLegend.getFormToTextSpace());
            }
            String label = labels.get(i);
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mLegendPaint);
                x += mLegendPaint.measureText(label);
            }
            x += Utils.convertDpToPixel(mLegend.getXEntrySpace());
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight()) return;
        // A marker is drawn for every highlighted entry whose entry and position are found. The
        // library also skips entries beyond the current x animation phase and positions outside
        // the content area.
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            if (pos == null) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    // ---------------------------------------------------------------- highlighting

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights these (null clears); no listener call. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        mLastHighlighted = highs != null && highs.length > 0 ? highs[0] : null;
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    /** Highlights the entry at {@code x} of the set; an invalid set index clears the highlight. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, Float.NaN, dataSetIndex), callListener);
        }
    }

    /** Highlights {@code high} (null or a missing entry clears) and tells the listener if asked. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
            high = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        mLastHighlighted = high;
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) {
                mSelectionListener.onValueSelected(e, high);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    /** A tap: select the entry under it, or clear when there is none or it is already selected. */
    protected void performTapHighlight(float x, float y) {
        if (!mHighLightPerTapEnabled || mData == null || !mData.isHighlightEnabled()) return;
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(mLastHighlighted)) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    /** In dp. */
    public void setMaxHighlightDistance(float distance) {
        mMaxHighlightDistance = Utils.convertDpToPixel(distance);
    }

    /** In pixels. */
    public float getMaxHighlightDistance() {
        return mMaxHighlightDistance;
    }

    // ---------------------------------------------------------------- settings

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** 0 stops a fling at once, up to 0.999 lets it glide long. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
        calculateOffsets();
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
        calculateOffsets();
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
        calculateOffsets();
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
        calculateOffsets();
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
        calculateOffsets();
    }

    // ---------------------------------------------------------------- animation

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimatorX = animatePhase(mAnimatorX, true, durationMillis, easing);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimatorY = animatePhase(mAnimatorY, false, durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animateX(durationMillisX, easing);
        animateY(durationMillisY, easing);
    }

    /** Runs the x or y drawing phase from 0 to 1 (at once when the duration is 0 or less). */
    private ValueAnimator animatePhase(ValueAnimator running, final boolean x, int durationMillis,
                                       Easing.EasingFunction easing) {
        if (running != null) running.cancel();
        if (durationMillis <= 0) {
            setPhase(x, 1f);
            return null;
        }
        setPhase(x, 0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing != null ? easing : Easing.Linear);
        animator.addUpdateListener(a -> setPhase(x, (Float) a.getAnimatedValue()));
        animator.start();
        return animator;
    }

    private void setPhase(boolean x, float phase) {
        if (x) mPhaseX = phase;
        else mPhaseY = phase;
        postInvalidate();
    }

}
