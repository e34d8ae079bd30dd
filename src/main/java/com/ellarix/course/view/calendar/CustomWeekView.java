/*
 * Draws one week row of day numbers for the haibin calendar library's WeekView, which calls the
 * overridden hooks to size cells and then to draw selection, scheme and text. Of those hooks, only
 * onDrawText draws onto the canvas. It picks one of the inherited text paints for each day from
 * the selected, scheme, current-day and current-month flags, and draws the number centered in the
 * cell. The constructor prepares three private paints and recolors the inherited mSelectedPaint.
 * onDrawScheme reads the day's scheme string as an integer and turns it into an angle with
 * getAngle.
 */
package com.ellarix.course.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 周视图
 */
public class CustomWeekView extends WeekView {


    private int mRadius;


    private Paint mProgressPaint = new Paint();
    private Paint mNoneProgressPaint = new Paint();
    private Paint mCircleCountPaint = new Paint();



    public CustomWeekView(Context context) {
        super(context);

        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        // Stroke width is given in dp and converted to pixels once, at construction.
        mProgressPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(),2.2f));
        mProgressPaint.setColor(Color.parseColor("#BBF54A00"));


        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);
        mNoneProgressPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(),2.2f));
        mNoneProgressPaint.setColor(Color.parseColor("#90CFCFCF"));


        mCircleCountPaint.setAntiAlias(true);
        mCircleCountPaint.setStyle(Paint.Style.FILL);
        mCircleCountPaint.setColor(Color.parseColor("#003E99"));

        // mSelectedPaint is inherited from WeekView, so this replaces the library's selection
        // color for this view.
        mSelectedPaint.setColor(Color.parseColor("#F9DE4B"));

    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so the radius drops in steps of 4: a 110px by
        // 120px cell gives 110 / 11 * 4 = 40, and a 100px cell gives 9 * 4 = 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        int cx = mItemWidth / 2;
        int cy = mItemHeight/2;
        // The scheme string must hold a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException while the week is being drawn.
        int completionRate=Integer.parseInt(calendar.getScheme());

        int progress = getAngle(Integer.parseInt(calendar.getScheme()));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        // The inherited text paints are resized to 13dp on every call, so any size set on them
        // elsewhere is replaced before drawing.
        mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),13f));
        mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),13f));
        mCurDayTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),13f));
        mSchemeTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),13f));
        mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),13f));


        Paint.FontMetrics fontMetrics = mCurMonthTextPaint.getFontMetrics();
        // The baseline centers text in a fixed 45dp band rather than in mItemHeight: half the
        // band, minus the descent, plus half the font's full height; dp2px returns an int, so the
        // halving is integer division.
        mTextBaseLine = AutoSizeUtils.dp2px(getContext(),45f) / 2 - fontMetrics.descent +
                (fontMetrics.bottom - fontMetrics.top) / 2 ;
        float baselineY = mTextBaseLine;
        // x is the cell's left edge, so adding half the item width gives the cell's horizontal
        // center.
        int cx = x + mItemWidth / 2;
        // Selection wins over scheme; among unselected days the current day wins over the month
        // check.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,mSelectTextPaint );


        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    private static int getAngle(int p) {
        // Scales by 3.6 and truncates toward zero: 100 gives 360, 25 gives 90, and 33 gives 118
        // (from 118.8).
        return (int) (p * 3.6);
    }
}
