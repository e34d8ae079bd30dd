/*
 * Renders a week row of day numbers at 14dp in the haibin WeekView; apart from that text size, its
 * fields, constructor and hooks match CustomWeekView. onDrawText is the only overridden hook that
 * draws. It chooses a text paint from the selected, scheme, current-day and current-month flags
 * and centers the number in the cell. The constructor readies three private paints and recolors
 * the inherited mSelectedPaint, and onDrawScheme converts the day's integer scheme to degrees
 * through getAngle.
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
public class HomeCustomWeekView extends WeekView {


    private int mRadius;


    private Paint mProgressPaint = new Paint();
    private Paint mNoneProgressPaint = new Paint();
    private Paint mCircleCountPaint = new Paint();



    public HomeCustomWeekView(Context context) {
        super(context);

        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(),2.2f));
        mProgressPaint.setColor(Color.parseColor("#BBF54A00"));


        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);
        mNoneProgressPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(),2.2f));
        mNoneProgressPaint.setColor(Color.parseColor("#90CFCFCF"));


        mCircleCountPaint.setAntiAlias(true);
        mCircleCountPaint.setStyle(Paint.Style.FILL);
        mCircleCountPaint.setColor(Color.parseColor("#003E99"));

        // Overrides the selection color of the paint inherited from WeekView.
        mSelectedPaint.setColor(Color.parseColor("#F9DE4B"));

    }

    @Override
    protected void onPreviewHook() {
        // Integer division first, so the radius moves in steps of 4: a smaller cell side of 88px
        // gives 8 * 4 = 32, and 98px gives the same 32.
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
        // A scheme that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException during drawing.
        int completionRate=Integer.parseInt(calendar.getScheme());

        int progress = getAngle(Integer.parseInt(calendar.getScheme()));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        // All five inherited text paints are reset to 14dp on each call, before any text is
        // measured or drawn.
        mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mCurDayTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mSchemeTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));


        Paint.FontMetrics fontMetrics = mCurMonthTextPaint.getFontMetrics();
        // Centers text vertically in a fixed 45dp band instead of mItemHeight: half the band,
        // minus the descent, plus half the font height, with the halving done in int.
        mTextBaseLine = AutoSizeUtils.dp2px(getContext(),45f) / 2 - fontMetrics.descent +
                (fontMetrics.bottom - fontMetrics.top) / 2 ;
        float baselineY = mTextBaseLine;
        // Adds half the cell width to the cell's left edge x to get the horizontal center.
        int cx = x + mItemWidth / 2;
        // A selected day always uses mSelectTextPaint; otherwise the current day takes
        // mCurDayTextPaint before the month check.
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
        // Truncating multiply by 3.6: 50 becomes 180, and 33 becomes 118 (from 118.8).
        return (int) (p * 3.6);
    }
}
