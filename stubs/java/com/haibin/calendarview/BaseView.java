// Stand-in for CalendarView (not served by the registry): common part of month and week views: the
// paints and cell size the app's subclasses draw with, the days shown, and tap-to-select.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    CalendarViewDelegate mDelegate;
    List<Calendar> mItems = new ArrayList<>();

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private float mDownX;
    private float mDownY;
    private boolean mIsClick;

    public BaseView(Context context) {
        super(context);
        mDelegate = new CalendarViewDelegate(context);
        mItemHeight = mDelegate.itemHeight;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        // Text colours and the 14sp size are fixed here; the library sets these paints from the
        // CalendarView layout attributes, such as current_month_text_color, selected_text_color
        // and day_text_size.
        initTextPaint(mCurMonthTextPaint, 0xFF333333, textSize);
        initTextPaint(mOtherMonthTextPaint, 0xFFE1E1E1, textSize);
        initTextPaint(mCurDayTextPaint, 0xFFEE4343, textSize);
        initTextPaint(mSchemeTextPaint, 0xFF333333, textSize);
        initTextPaint(mSelectTextPaint, Color.WHITE, textSize);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFFEE4343);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF788494);
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        mItemHeight = delegate.itemHeight;
    }

    /** Called once the cell size is known, before the cells are drawn. */
    protected void onPreviewHook() {
    }

    /** Re-reads scheme marks and today/selection state for the shown days and redraws. */
    void refreshState() {
        for (Calendar c : mItems) {
            mDelegate.mergeScheme(c);
        }
        invalidate();
    }

    boolean isSelected(Calendar calendar) {
        return mDelegate.selected != null && calendar.equals(mDelegate.selected);
    }

    /** Updates the cell size from the view width and the shared item height. */
    void updateItemSize() {
        int width = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        int height = mDelegate.itemHeight;
        if (width != mItemWidth || height != mItemHeight || mTextBaseLine == 0) {
            mItemWidth = width;
            mItemHeight = height;
            Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
            mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2f;
            onPreviewHook();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateItemSize();
    }

    /** Sets the scheme paint colour for a marked day before its scheme is drawn. */
    void prepareSchemePaint(Calendar calendar) {
        if (calendar.getSchemeColor() != 0) {
            mSchemePaint.setColor(calendar.getSchemeColor());
        }
    }

    abstract Calendar cellAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mIsClick = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop) {
                    mIsClick = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mIsClick) {
                    performClick();
                    Calendar calendar = cellAt(mDownX, mDownY);
                    if (calendar != null && mDelegate.clickHandler != null) {
                        mDelegate.clickHandler.onDayClicked(calendar.copy());
                    }
                }
                mIsClick = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mIsClick = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
