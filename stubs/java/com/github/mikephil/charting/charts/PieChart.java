// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): draws the slices of one pie data set, with hole, centre text, values and rotation by touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Angles are in degrees, clockwise from 3 o'clock; {@link #setRotationAngle} is where the first slice starts. */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mRotationEnabled = true;
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private final RectF mCircleBox = new RectF();

    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartAngle;
    private float mStartRotation;
    private boolean mRotating;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
    }

    // ---------------------------------------------------------------- settings

    /** Values shown as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    /** Percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        int alpha = mTransparentCirclePaint.getAlpha();
        mTransparentCirclePaint.setColor(color);
        mTransparentCirclePaint.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCirclePaint.setAlpha(alpha);
    }

    /** Percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text != null ? text : "";
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = normalize(angle);
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    // ---------------------------------------------------------------- layout

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcAngles();
        calculateOffsets();
    }

    private void calcAngles() {
        IPieDataSet set = mData.getDataSet();
        int count = set != null ? set.getEntryCount() : 0;
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = 0;
        for (int i = 0; i < count; i++) sum += Math.max(0f, set.getEntryForIndex(i).getY());
        float total = 0;
        for (int i = 0; i < count; i++) {
            // A negative value gets a zero angle, and so no slice and no label, whereas the
            // library sizes each slice by the absolute value of its entry.
            mDrawAngles[i] = sum > 0 ? Math.max(0f, set.getEntryForIndex(i).getY()) / sum * 360f : 0f;
            total += mDrawAngles[i];
            mAbsoluteAngles[i] = total;
        }
    }

    @Override
    protected void calculateOffsets() {
        float left = Utils.convertDpToPixel(mExtraLeftOffset);
        float top = Utils.convertDpToPixel(mExtraTopOffset);
        float right = getWidth() - Utils.convertDpToPixel(mExtraRightOffset);
        float bottom = getHeight() - Utils.convertDpToPixel(mExtraBottomOffset) - legendHeight();
        mContentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
        float shift = 0f;
        if (mData != null && mData.getDataSet() != null) {
            shift = Utils.convertDpToPixel(mData.getDataSet().getSelectionShift());
        }
        float radius = Math.max(0f, Math.min(mContentRect.width(), mContentRect.height()) / 2f - shift);
        float cx = mContentRect.centerX();
        float cy = mContentRect.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    // ---------------------------------------------------------------- drawing

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (h.getDataIndex() == index || (h.getDataIndex() < 0 && (int) h.getX() == index))) return true;
        }
        return false;
    }

    private float sliceStart(int index) {
        return mRotationAngle + (mAbsoluteAngles[index] - mDrawAngles[index]) * mPhaseY;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mCircleBox.width() <= 0) calculateOffsets();
        IPieDataSet set = mData.getDataSet();
        if (set == null || mDrawAngles.length != set.getEntryCount()) {
            if (set != null) calcAngles();
            else return;
        }
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float radius = getRadius();
        int visible = 0;
        for (float angle : mDrawAngles) if (angle > 0) visible++;
        float spacePx = Utils.convertDpToPixel(set.getSliceSpace());
        float shiftPx = Utils.convertDpToPixel(set.getSelectionShift());

        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i] * mPhaseY;
            if (sweep <= 0) continue;
            float start = sliceStart(i);
            float r = isHighlighted(i) && set.isHighlightEnabled() ? radius + shiftPx : radius;
            if (visible > 1 && spacePx > 0 && r > 0) {
                float spaceAngle = (float) Math.toDegrees(spacePx / r);
                if (sweep > spaceAngle) {
                    start += spaceAngle / 2f;
                    sweep -= spaceAngle;
                }
            }
            mRenderPaint.setColor(set.getColor(i));
            if (sweep >= 360f) {
                canvas.drawCircle(cx, cy, r, mRenderPaint);
            } else {
                // Each slice is a full wedge from the centre, and the hole is painted over it
                // afterwards, so a transparent hole colour shows the slice colours. The library
                // cuts the hole out of the slices and lets the background show through.
                Path path = new Path();
                path.moveTo(cx, cy);
                path.arcTo(new RectF(cx - r, cy - r, cx + r, cy + r), start, sweep, false);
                path.close();
                canvas.drawPath(path, mRenderPaint);
            }
        }

        if (mDrawHole) {
            float transparent = radius * mTransparentCircleRadiusPercent / 100f;
            float hole = radius * mHoleRadiusPercent / 100f;
            if (transparent > hole && mTransparentCirclePaint.getAlpha() > 0) {
                canvas.drawCircle(cx, cy, transparent, mTransparentCirclePaint);
            }
            if (hole > 0) canvas.drawCircle(cx, cy, hole, mHolePaint);
        }

        drawValues(canvas, set, cx, cy, radius);

        // Centre text is drawn only while the hole is on and is split at line breaks without
        // wrapping. The library wraps it to fit the hole and draws it with the hole off as well.
        if (mDrawHole && mDrawCenterText && !TextUtils.isEmpty(mCenterText) && mCenterTextPaint.getTextSize() > 0) {
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = Utils.getLineHeight(mCenterTextPaint);
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            float y = cy - lineHeight * lines.length / 2f - fm.ascent;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    private void drawValues(Canvas canvas, IPieDataSet set, float cx, float cy, float radius) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !mDrawEntryLabels) return;
        float sum = mData.getYValueSum();
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                : new DefaultValueFormatter(mUsePercentValues ? 1 : 0);
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        float hole = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float labelRadius = mDrawHole ? hole + (radius - hole) / 2f : radius * 0.7f;
        Paint.FontMetrics fm = mValuePaint.getFontMetrics();
        for (int i = 0; i < mDrawAngles.length; i++) {
            if (mDrawAngles[i] <= 0) continue;
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(sliceStart(i) + mDrawAngles[i] * mPhaseY / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid));
            float value = mUsePercentValues && sum != 0 ? e.getY() / sum * 100f : e.getY();
            boolean label = mDrawEntryLabels && e.getLabel() != null;
            if (values) {
                String text = formatter.getPieLabel(value, e);
                if (text != null) {
                    mValuePaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(text, x, label ? y : y - (fm.ascent + fm.descent) / 2f, mValuePaint);
                    y += Utils.getLineHeight(mValuePaint);
                }
            }
            if (label) {
                canvas.drawText(e.getLabel(), x, y, mEntryLabelPaint);
            }
        }
    }

    // ---------------------------------------------------------------- touch

    /** Angle of a point around the centre, relative to the rotation, 0–360. */
    private float angleOf(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX()));
        return normalize((float) angle - mRotationAngle);
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        float distance = (float) Math.hypot(x - mCircleBox.centerX(), y - mCircleBox.centerY());
        if (distance > getRadius()) return null;
        // Dividing by the y phase maps a tap during the grow animation onto the full-size angles,
        // and zero-angle slices are passed over. The library compares the normalized angle with
        // the full-size cumulative angles directly.
        float angle = angleOf(x, y) / Math.max(mPhaseY, 1e-3f);
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mDrawAngles[i] > 0 && mAbsoluteAngles[i] > angle) {
                Entry e = mData.getDataSet().getEntryForIndex(i);
                Highlight h = new Highlight(i, e.getY(), 0);
                h.setDataIndex(i);
                return h;
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        int i = highlight.getDataIndex() >= 0 ? highlight.getDataIndex() : (int) highlight.getX();
        if (i < 0 || i >= mDrawAngles.length) return null;
        float radius = getRadius();
        float hole = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float r = mDrawHole ? hole + (radius - hole) / 2f : radius * 0.7f;
        double mid = Math.toRadians(sliceStart(i) + mDrawAngles[i] * mPhaseY / 2f);
        float x = mCircleBox.centerX() + (float) (r * Math.cos(mid));
        float y = mCircleBox.centerY() + (float) (r * Math.sin(mid));
        highlight.setDraw(x, y);
        return new float[]{x, y};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mStartAngle = angleOf(mDownX, mDownY) + mRotationAngle;
                mStartRotation = mRotationAngle;
                mRotating = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotationEnabled) {
                    if (!mRotating && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                        mRotating = true;
                        ViewParent parent = getParent();
                        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    }
                    if (mRotating) {
                        float now = (float) Math.toDegrees(Math.atan2(event.getY() - mCircleBox.centerY(),
                                event.getX() - mCircleBox.centerX()));
                        setRotationAngle(mStartRotation + now - mStartAngle);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mRotating && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) <= mTouchSlop) {
                    performTapHighlight(event.getX(), event.getY());
                    performClick();
                }
                // Releasing a drag leaves the pie where it is. The library's pie keeps spinning
                // after a fling, slowing by the drag deceleration friction coefficient, which this
                // stub stores but never reads.
                mRotating = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mRotating = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
