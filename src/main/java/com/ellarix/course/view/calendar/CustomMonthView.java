/*
 * Draws every day cell of a month grid as a MonthView subclass, doing all of its drawing in
 * onDrawText. For each cell it first reads the shared CalendarTimeTools singleton to decide
 * whether the date is selected on the current page. When it is, it posts a CalendarSelectEvent. It
 * then paints in a fixed order: the selected background, then the scheme decoration (plan box,
 * dot, or both), then the label, which is either the day number or the "today" string. The order
 * matters because each layer is drawn over the one before it.
 */
package com.ellarix.course.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.ellarix.common.R;
import com.ellarix.course.bean.calendar.CalendarHistoryDetails;
import com.ellarix.course.event.CalendarSelectEvent;
import com.ellarix.course.ui.calendar.CalendarStatus;
import com.ellarix.course.utils.CalendarTimeTools;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class CustomMonthView extends MonthView {

    private int mRadius;

    private Paint mProgressPaint = new Paint(); // 环形 paint
    private Paint mNoneProgressPaint = new Paint();//无数据的背景
    private Paint mCircleCountPaint = new Paint();//设计里面 选择完整当天日期 上的 点和数据点

    /**
     * A single Paint shared by all cells, so its color is set again right before each dot is
     * drawn; otherwise a cell would reuse the previous cell's dot color.
     */
    private Paint mCirclePaint = new Paint(); //单纯上的点


    /**
     * Fill for the plan box on cells that are not selected; on selected cells the selected
     * background takes its place.
     */
    private Paint mPLanPaint = new Paint(); //单纯的方块

    /**
     * Stroke outline for today, drawn only when today is unselected and has no scheme.
     */
    private Paint mTodayPaint = new Paint(); //今天背景框
    private Paint mSelectedBgPaint = new Paint(); //选中的背景框

    /**
     * Side of the square box used for non-today cells; at a density of 3 this is 108 px, so the
     * box spans cx-54 to cx+54. Today gets the wider rectImgWidth by rectImgHeight box so the
     * "today" string fits.
     */
    int sqrImgWidth = AutoSizeUtils.dp2px(getContext(), 36);
    int rectImgWidth = AutoSizeUtils.dp2px(getContext(), 42);
    int rectImgHeight = AutoSizeUtils.dp2px(getContext(), 32);

    public CustomMonthView(Context context) {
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

        // mSelectedPaint is inherited from MonthView; only its color is set here.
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
    }

    @Override
    protected void onPreviewHook() {
        // Derived from the smaller cell side: with a 110 px side, 110 / 11 * 4 = 40, using integer
        // division.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }


    /**
     * Draws nothing and returns false. Selection is shown in onDrawText from the singleton's
     * state, not from the library's isSelected flag.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        final int cx = mItemWidth / 2;
        final int cy = mItemWidth / 2;
        return false;
    }

    /**
     * Draws nothing; all scheme decorations are drawn in onDrawText so they can depend on the
     * selection state.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int centerX = mItemWidth / 2;
        int centerY = mItemHeight / 2;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {


        // Both centers use mItemWidth, so the vertical center sits half a cell width below y, as
        // for a square cell.
        final int cx = x + mItemWidth / 2;

        final int cy = y + mItemWidth / 2;

        boolean needCheckState = false;


        // These inherited paints are reset on every call because the branches below change their
        // sizes temporarily.
        mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        mOtherMonthTextPaint.setColor(Color.parseColor("#29788494"));
        mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 15));
        mCurDayTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),15));
        mCurDayTextPaint.setColor(Color.parseColor("#003E99"));


        mSchemeTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),15));
        mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),15));


        mOtherMonthTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setFakeBoldText(true);
        mCurDayTextPaint.setFakeBoldText(true);
        mSchemeTextPaint.setFakeBoldText(true);
        mSelectTextPaint.setFakeBoldText(true);

        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Places the text vertically about the same width-based center. With mItemWidth 100,
        // descent 4, bottom 5 and top -20, the result is 50 - 4 + 12.5 = 58.5, so baseLine is y +
        // 58.5.
        mTextBaseLine = mItemWidth / 2 - metrics.descent + (metrics.bottom - metrics.top) / 2;
        float baseLine = y + mTextBaseLine;



        // The page entry is read only after isContainsPage() returns true. The selection check
        // compares the cell's year, month and day against that page's details.
        if (CalendarTimeTools.getSingleton().isContainsPage()){
            CalendarHistoryDetails details = CalendarTimeTools.getSingleton().calendarHistorys.get(CalendarTimeTools.getSingleton().currentPage);
            if (details.isSelectDate(calendar.getYear(),calendar.getMonth(),calendar.getDay())){
                    // Posted each time a selected cell is drawn, so subscribers can receive it on
                    // every redraw, carrying the current page index.
                    EventBus.getDefault().post(new CalendarSelectEvent(CalendarTimeTools.getSingleton().currentPage));
                needCheckState = true;
            }
        }


        //绘制选中日期
        if (needCheckState){
            //绘制选中日期背景
            if (calendar.isCurrentDay()){
                // Today's selected background uses the wider box; the 4 dp corner radius matches
                // the other boxes.
                RectF rect = new RectF(cx - rectImgWidth /2   ,cy-rectImgHeight/2 ,cx+rectImgWidth/2, cy+rectImgHeight/2);
                canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mSelectedBgPaint);
            }else {
                RectF rect = new RectF(cx - sqrImgWidth /2    , cy - sqrImgWidth /2,cx+sqrImgWidth/2,cy+sqrImgWidth /2);
                canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mSelectedBgPaint);
            }
        }

        if (hasScheme){
            String status = calendar.getScheme();
            // The scheme string is compared against the CalendarStatus values to choose which
            // decoration to draw.
            if (status.equals(CalendarStatus.ONLY_PLAN.getValue())){
                // When selected, nothing more is drawn, because the selected background already
                // covers the plan box's area.
                if (needCheckState) {

                }else {
                    //绘制未选中日期背景
                    if (calendar.isCurrentDay()){
                        RectF rect = new RectF(cx - rectImgWidth /2   ,cy-rectImgHeight/2 ,cx+rectImgWidth/2, cy+rectImgHeight/2);
                        canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mPLanPaint);
                    }else {
                        RectF rect = new RectF(cx - sqrImgWidth /2    , cy - sqrImgWidth /2,cx+sqrImgWidth/2,cy+sqrImgWidth /2);
                        canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mPLanPaint);
                    }
                }
            }else if (status.equals(CalendarStatus.ONLY_UPON.getValue())){

                // The dot color follows the selection state so the dot stays visible on both the
                // selected background and a plain cell.
                if (needCheckState) { //选中日期上的白色小点
                    mCirclePaint.setColor(Color.parseColor("#FFFFFFFF"));
                }else {
                    mCirclePaint.setColor(Color.parseColor("#FF788494"));  //另外设置不选中的背景
                }
                // The dot is centered 13 dp below the cell center with a 2.25 dp radius, under the
                // label.
                canvas.drawCircle(cx, cy + AutoSizeUtils.dp2px(getContext(),13), AutoSizeUtils.dp2px(getContext(),2.25f), mCirclePaint);
            }else if (status.equals(CalendarStatus.PLAN_AND_UPON.getValue())){

                //绘制有计划背景框
                if (needCheckState){
                }else {
                    if (calendar.isCurrentDay()){
                        RectF rect = new RectF(cx - rectImgWidth /2   ,cy-rectImgHeight /2 ,cx+rectImgWidth/2, cy+rectImgHeight/2);
                        canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mPLanPaint);
                    }else {
                        RectF rect = new RectF(cx - sqrImgWidth /2    , cy - sqrImgWidth /2,cx+sqrImgWidth/2,cy+sqrImgWidth /2);
                        canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mPLanPaint);
                    }
                }

                //绘制小圆点
                mCirclePaint.setColor(Color.parseColor("#FFFFFFFF"));
                // This dot is always white because it always sits on either the plan box or the
                // selected background.
                canvas.drawCircle(cx, cy + AutoSizeUtils.dp2px(getContext(),13), AutoSizeUtils.dp2px(getContext(),2.25f), mCirclePaint);
            }

        }




        // The label is drawn last so it appears over the background and the decorations.
        if (needCheckState){
            //绘制选中日期

            if (calendar.isCurrentDay()){
                //选中的当天显示今天文案
                mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),13));
                // Today's label uses the "today" string resource at 13 dp, and the size is then
                // returned to the 15 dp used for every other label.
                canvas.drawText(StringUtils.getString(R.string.common_today),cx,baseLine,mSelectTextPaint);
                mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),15));
            }else {
                //选中日期的日期文字
                canvas.drawText(String.valueOf(calendar.getDay()), cx,baseLine, mSelectTextPaint);
            }
        }else {
            //绘制 非选中日期数字
            if (calendar.isCurrentDay()){
                // The today outline is skipped when a scheme exists, because the plan box or dot
                // already marks the cell.
                if (!hasScheme) {
                    RectF rect = new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2);
                    canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(), 4), AutoSizeUtils.dp2px(getContext(), 4), mTodayPaint);
                }
                //当天
                mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 13));
                mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 13));
                // The paint is chosen by isCurrentMonth, so days that spill in from neighboring
                // months use the faded other-month paint.
                canvas.drawText(StringUtils.getString(R.string.common_today), cx, baseLine, calendar.isCurrentMonth() ?  mCurMonthTextPaint : mOtherMonthTextPaint);
                mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),15));
                mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),15));
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx,baseLine,calendar.isCurrentMonth() ?  mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }




    }
}
