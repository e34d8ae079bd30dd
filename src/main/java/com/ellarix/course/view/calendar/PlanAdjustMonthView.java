/*
 * Draws each day cell of a month calendar, colouring it by the day's scheme status and by whether
 * the day falls inside plan ranges that AdjustPlanUtils reports. The calendar library calls
 * onPreviewHook before drawing and onDrawText for each cell. onDrawSelected and onDrawScheme draw
 * nothing, so onDrawText paints both the rounded background and the label. Two helpers turn a
 * cell's year, month and day into epoch seconds before asking AdjustPlanUtils about a range. The
 * paints are fields shared by all cells, so onDrawText sets their text sizes again on every call
 * and restores any it shrinks.
 */
package com.ellarix.course.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.ellarix.common.enumtype.PlanAdjustStatus;
import com.ellarix.course.utils.AdjustPlanUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PlanAdjustMonthView extends MonthView {

    private Paint mProgressPaint = new Paint();
    private Paint mNoneProgressPaint = new Paint();
    private Paint mCircleCountPaint = new Paint();
    private Paint mCirclePaint = new Paint();
    private Paint mPLanPaint = new Paint();
    private Paint mTodayPaint = new Paint();
    private Paint mWhitePaint = new Paint();
    private Paint mSelectedBgPaint = new Paint();

    private int mRadius;

    /**
     * Background sizes in pixels: a 36dp square for ordinary days and a 42dp by 32dp rectangle for
     * today, which is wide enough for the word Today. Field initializers run after super(context),
     * so getContext() already returns the context here.
     */
    int sqrImgWidth = AutoSizeUtils.dp2px(getContext(), 36);
    int rectImgWidth = AutoSizeUtils.dp2px(getContext(), 42);
    int rectImgHeight = AutoSizeUtils.dp2px(getContext(), 32);

    public PlanAdjustMonthView(Context context) {
        super(context);

        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 2.2f));
        mProgressPaint.setColor(0xBBF54A00);

        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);
        mNoneProgressPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 2.2f));
        mNoneProgressPaint.setColor(0x90CFCFCF);

        mCircleCountPaint.setAntiAlias(true);
        mCircleCountPaint.setStyle(Paint.Style.FILL);
        mCircleCountPaint.setColor(0xFF003E99);

        // mSelectedPaint is inherited from MonthView and is set to white here.
        mSelectedPaint.setColor(Color.parseColor("#ffffff"));

        mSelectedBgPaint.setAntiAlias(true);
        mSelectedBgPaint.setStyle(Paint.Style.FILL);
        mSelectedBgPaint.setColor(Color.parseColor("#EE4343"));

        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(Color.parseColor("#FF788494"));

        mPLanPaint.setAntiAlias(true);
        mPLanPaint.setStyle(Paint.Style.FILL);
        mPLanPaint.setColor(Color.parseColor("#D5DAE1"));

        mTodayPaint.setAntiAlias(true);
        mTodayPaint.setStyle(Paint.Style.STROKE);
        mTodayPaint.setColor(Color.parseColor("#788494"));
        mTodayPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 1.5f));

        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setTextAlign(Paint.Align.CENTER);
        mWhitePaint.setColor(Color.parseColor("#ffffff"));
        mWhitePaint.setFakeBoldText(true);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates before the multiply: a 110px by 120px cell gives 110 / 11 =
        // 10, times 4, a radius of 40, while a 100px cell gives 9 * 4 = 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing for the selection and returns false; onDrawText below paints every
        // background itself.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Half the item width offsets both coordinates, so a cell 80px wide at x=160, y=0 is
        // centred at (200, 40).
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemWidth / 2;


        // Sizes and boldness are set on every call because all cells share these paints and the
        // today branch below shrinks two of them to 13dp.
        mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        mOtherMonthTextPaint.setColor(Color.parseColor("#29788494"));

        mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        mCurDayTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        mCurDayTextPaint.setColor(Color.parseColor("#003E99"));

        mSchemeTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        mWhitePaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));

        mOtherMonthTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setFakeBoldText(true);
        mCurDayTextPaint.setFakeBoldText(true);
        mSchemeTextPaint.setFakeBoldText(true);
        mSelectTextPaint.setFakeBoldText(true);
        mWhitePaint.setFakeBoldText(true);


        // The metrics are read after the size is set above, so the baseline centres 15dp text
        // vertically in a square the width of the item.
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemWidth / 2 - metrics.descent + (metrics.bottom - metrics.top) / 2;

        // A scheme value picks the background fill; without a scheme, only days from the plan
        // start to today get the plan fill.
        if (hasScheme) {
            String value = calendar.getScheme();
            // Given-up and accomplished days get the plan fill, in the wide rectangle for today
            // and the square otherwise. A scheme value that matches none of the checked statuses
            // draws no background.
            if (value.equals(PlanAdjustStatus.GIVE_UP.getValue()) || value.equals(PlanAdjustStatus.ACCOMPLISH.getValue())) {
                canvas.drawRoundRect(calendar.isCurrentDay() ? new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2) :
                        new RectF(cx - sqrImgWidth / 2, cy - sqrImgWidth / 2, cx + sqrImgWidth / 2, cy + sqrImgWidth / 2),
                        AutoSizeUtils.dp2px(getContext(), 4), AutoSizeUtils.dp2px(getContext(), 4), mPLanPaint);
            } else if (value.equals(PlanAdjustStatus.ONGOING.getValue())) {
                // An ongoing day uses the selected fill when it is today or lies inside the plan
                // range, and the plan fill otherwise.
                if (calendar.isCurrentDay()) {
                    canvas.drawRoundRect(new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2),
                            AutoSizeUtils.dp2px(getContext(), 4), AutoSizeUtils.dp2px(getContext(), 4), mSelectedBgPaint);
                } else {
                    canvas.drawRoundRect(new RectF(cx - sqrImgWidth / 2, cy - sqrImgWidth / 2, cx + sqrImgWidth / 2, cy + sqrImgWidth / 2),
                            AutoSizeUtils.dp2px(getContext(), 4), AutoSizeUtils.dp2px(getContext(), 4), isRangeDate(calendar) ? mSelectedBgPaint : mPLanPaint);
                }
            }

        } else {
            if (isRangPlanStartDate2Today(calendar)) {
                canvas.drawRoundRect(new RectF(cx - sqrImgWidth / 2, cy - sqrImgWidth / 2, cx + sqrImgWidth / 2, cy + sqrImgWidth / 2), AutoSizeUtils.dp2px(getContext(), 4), AutoSizeUtils.dp2px(getContext(), 4), mPLanPaint);
            }
        }

        // Today shows the word Today at 13dp instead of the day number.
        if (calendar.isCurrentDay()) {
            if (!hasScheme) {
                // Scheme days already have a filled background, so only a today without a scheme
                // gets the stroked outline.
                canvas.drawRoundRect(new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2), AutoSizeUtils.dp2px(getContext(), 4), AutoSizeUtils.dp2px(getContext(), 4), mTodayPaint);
            }
            // Both paints are shrunk only for this draw and set back to 15dp below, so later cells
            // are not drawn small.
            mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 13));
            mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 13));
            if (hasScheme) {
                mWhitePaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 13));
                // White text sits on the filled background drawn above, and mWhitePaint goes back
                // to 15dp right after.
                canvas.drawText("Today", cx, mTextBaseLine + y, mWhitePaint);
                mWhitePaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
            } else {
                canvas.drawText("Today", cx, mTextBaseLine + y,
                        calendar.isCurrentMonth() && isRangeDate(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
            mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
            mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        } else {
            if (hasScheme) {
                String value = calendar.getScheme();
                // Ongoing days inside the plan range get white text to stand out against the
                // selected fill; every other scheme day uses the current-month paint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y,
                        (value.equals(PlanAdjustStatus.ONGOING.getValue()) && isRangeDate(calendar)) ? mWhitePaint :
                                mCurMonthTextPaint);
            } else {
                // Days outside both ranges are dimmed with the other-month paint, whichever month
                // they belong to.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y,
                        !isRangeDate(calendar) && !isRangPlanStartDate2Today(calendar) ?
                                mOtherMonthTextPaint : mCurMonthTextPaint);
            }
        }

    }


    /**
     * 是否是当前计划日期范围内的日期
     */
    private Boolean isRangeDate(Calendar calendar) {
        int currentYear = calendar.getYear();
        int currentMonth = calendar.getMonth();
        int currentDay = calendar.getDay();
        // Builds a yyyyMMdd key and pads a month or day below 10 with a zero, so month 3 and day 7
        // become "03" and "07" and the string matches the pattern.
        StringBuffer buffer = new StringBuffer();
        buffer.append(currentYear);
        if (currentMonth < 10) {
            buffer.append("0" + currentMonth);
        } else {
            buffer.append(currentMonth);
        }
        if (currentDay < 10) {
            buffer.append("0" + currentDay);
        } else {
            buffer.append(currentDay);
        }
        // string2Millis gives milliseconds, and dividing by 1000 passes the day to AdjustPlanUtils
        // in seconds.
        long time = TimeUtils.string2Millis(buffer.toString(), "yyyyMMdd") / 1000L;
        return AdjustPlanUtils.INSTANCE.isRangeDate(time);
    }


    /**
     * 是否是计划开始日期到今天之间是日期
     */
    private Boolean isRangPlanStartDate2Today(Calendar calendar) {
        int currentYear = calendar.getYear();
        int currentMonth = calendar.getMonth();
        int currentDay = calendar.getDay();
        // Uses the same date-to-seconds conversion as isRangeDate; only the AdjustPlanUtils query
        // at the end differs.
        StringBuffer buffer = new StringBuffer();
        buffer.append(currentYear);
        if (currentMonth < 10) {
            buffer.append("0" + currentMonth);
        } else {
            buffer.append(currentMonth);
        }
        if (currentDay < 10) {
            buffer.append("0" + currentDay);
        } else {
            buffer.append(currentDay);
        }
        long time = TimeUtils.string2Millis(buffer.toString(), "yyyyMMdd") / 1000L;
        // Tells whether the day lies between the plan start and today; onDrawText uses the answer
        // for the fill and text colour of days without a scheme.
        return AdjustPlanUtils.INSTANCE.isRangPlanStartDate2Today(time);
    }

}
