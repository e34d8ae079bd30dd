/*
 * Draws month cells for the haibin MonthView and does all of its painting in onDrawText;
 * onDrawSelected and onDrawScheme draw nothing. A day counts as selected only when the
 * CalendarTimeTools singleton has a page and that page's history reports the date as selected; the
 * library's isSelected flag is not read. Each cell is painted in order: the selection background,
 * then scheme decorations chosen by comparing the scheme string with CalendarStatus values, then
 * the day number or the today label on top. The inherited text paints and mCirclePaint are shared
 * across cells and changed per call, so sizes and colors are set before each use.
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
import com.ellarix.course.event.CalendarSelectEvent;
import com.ellarix.course.ui.calendar.CalendarStatus;
import com.ellarix.course.utils.CalendarTimeTools;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 月视图
 */
public class HomeCustomMonthView extends MonthView {

    private int mRadius;
    private Paint mProgressPaint = new Paint();
    private Paint mNoneProgressPaint = new Paint();
    private Paint mCircleCountPaint = new Paint();
    private Paint mCirclePaint = new Paint();
    private Paint mPLanPaint = new Paint();
    private Paint mTodayPaint = new Paint();
    private Paint mSelectedBgPaint = new Paint();


    /**
     * Instance initializers run after super(context) returns, so getContext() is already available
     * here; these are the pixel sizes of the plain-day square (36dp) and the today rectangle (42dp
     * by 32dp).
     */
    int sqrImgWidth = AutoSizeUtils.dp2px(getContext(),36f);
    int rectImgWidth = AutoSizeUtils.dp2px(getContext(),42f);
    int rectImgHeight = AutoSizeUtils.dp2px(getContext(),32f);


    public HomeCustomMonthView(Context context) {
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

        // Recolors the inherited selected paint; the selection background in onDrawText uses
        // mSelectedBgPaint instead.
        mSelectedPaint.setColor(Color.parseColor("#ffffff"));

        mSelectedBgPaint.setAntiAlias(true);
        mSelectedBgPaint.setStyle(Paint.Style.FILL);
        mSelectedBgPaint.setColor(Color.parseColor("#EE4343"));


        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        // Every dot-drawing path in onDrawText sets this paint's color first, so this initial
        // color is overwritten before any dot is drawn.
        mCirclePaint.setColor(Color.parseColor("#4D000000"));


        mPLanPaint.setAntiAlias(true);
        mPLanPaint.setStyle(Paint.Style.FILL);
        mPLanPaint.setColor(Color.parseColor("#4d000000"));

        mTodayPaint.setAntiAlias(true);
        mTodayPaint.setStyle(Paint.Style.STROKE);
        mTodayPaint.setColor(Color.parseColor("#4d000000"));
        // Stroke style: today's rectangle is only outlined, while the plan and selection
        // rectangles are filled.
        mTodayPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(),1.5f));

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = mItemWidth / 2;
        int cy = mItemWidth / 2;

        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = mItemWidth / 2;
        int cy = mItemHeight/2;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx=x + mItemWidth / 2;
        // Both center coordinates add half the item width, so decorations and the baseline sit in
        // a square with the item width as its side, measured from the cell's top-left corner (x,
        // y).
        int cy=y+ mItemWidth / 2;

        // Sizes, colors and fake bold are set again on the shared inherited paints at the start of
        // every call, so each cell starts from 14dp text.
        mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mOtherMonthTextPaint.setColor(Color.parseColor("#4D000000"));
        mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mCurDayTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mCurDayTextPaint.setColor(Color.parseColor("#003E99"));

        mSchemeTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
        mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));

        mOtherMonthTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setFakeBoldText(true);
        mCurDayTextPaint.setFakeBoldText(true);
        mSchemeTextPaint.setFakeBoldText(true);
        mSelectTextPaint.setFakeBoldText(true);


        Paint.FontMetrics fontMetrics = mCurMonthTextPaint.getFontMetrics();
        // Centers text around mItemWidth / 2. For a 100px item with descent 4 and font height 20,
        // the baseline is 50 - 4 + 10 = 56px below y.
        mTextBaseLine = mItemWidth / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;

        float baselineY = mTextBaseLine+y;


        // When the singleton reports no page, the day is treated as unselected and the history is
        // not looked up.
        boolean isSelect1 = CalendarTimeTools.getSingleton().isContainsPage() ? CalendarTimeTools.getSingleton().calendarHistorys.get(CalendarTimeTools.getSingleton().currentPage).isSelectDate(calendar.getYear(),calendar.getMonth(),calendar.getDay()) : false;
        if(isSelect1){
            // An event carrying the current page is posted each time a selected date is drawn, so
            // every redraw of a selected cell posts again.
            EventBus.getDefault().post(new CalendarSelectEvent(CalendarTimeTools.getSingleton().currentPage));
        }

        if (isSelect1) {
            //选中背景
            RectF rectF ;
            // Today gets the 42dp by 32dp rectangle, the same size as the outline drawn for an
            // unselected today below; other days get the 36dp square. Both are centered on (cx,
            // cy) with 4dp corners.
            if(calendar.isCurrentDay()){
                rectF = new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2);
            }else{
                rectF = new RectF(cx - sqrImgWidth / 2, cy - sqrImgWidth / 2, cx + sqrImgWidth / 2, cy + sqrImgWidth / 2);
            }

            // 设置圆角矩形的参数（圆角半径，单位像素）
            float cornerRadius = AutoSizeUtils.dp2px(getContext(),4f); // 设置所需的圆角半径
            // 绘制圆角矩形
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mSelectedBgPaint);
        }

        if(hasScheme){
            String schemeState = calendar.getScheme();
            // Plan-only days get a filled rectangle only when unselected, because a selected day
            // already has the selection background in that spot.
            if(schemeState.equals(CalendarStatus.ONLY_PLAN.getValue())){
                if (!isSelect1) {
                    //背景
                    RectF rectF ;
                    if(calendar.isCurrentDay()){
                        rectF = new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2);
                    }else{
                        rectF = new RectF(cx - sqrImgWidth / 2, cy - sqrImgWidth / 2, cx + sqrImgWidth / 2, cy + sqrImgWidth / 2);
                    }
                    // 设置圆角矩形的参数（圆角半径，单位像素）
                    float cornerRadius = AutoSizeUtils.dp2px(getContext(),4f); // 设置所需的圆角半径
                    // 绘制圆角矩形
                    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPLanPaint);
                }
            }else if(schemeState.equals(CalendarStatus.ONLY_UPON.getValue())){
                // The dot is drawn 12dp below center with a 2.25dp radius, and its color depends
                // on whether the day is selected.
                if (isSelect1) {
                    mCirclePaint.setColor(Color.parseColor("#FFFFFFFF"));
                }else{
                    mCirclePaint.setColor(Color.parseColor("#4D000000"));
                }
                canvas.drawCircle(cx,cy+AutoSizeUtils.dp2px(getContext(),12f),AutoSizeUtils.dp2px(getContext(),2.25f),mCirclePaint);
            }else if(schemeState.equals(CalendarStatus.PLAN_AND_UPON.getValue())){
                // When a day has both a plan and a dot, the plan rectangle is skipped for selected
                // days; the dot is always drawn afterward, so it stays on top.
                if (!isSelect1) {
                    if(!calendar.isCurrentDay()){
                        //背景
                        RectF rectF ;
                        rectF = new RectF(cx - sqrImgWidth / 2, cy - sqrImgWidth / 2, cx + sqrImgWidth / 2, cy + sqrImgWidth / 2);
                        // 设置圆角矩形的参数（圆角半径，单位像素）
                        float cornerRadius = AutoSizeUtils.dp2px(getContext(),4f); // 设置所需的圆角半径
                        // 绘制圆角矩形
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPLanPaint);
                    }else{
                        RectF rectF ;
                        rectF = new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2);
                        // 设置圆角矩形的参数（圆角半径，单位像素）
                        float cornerRadius = AutoSizeUtils.dp2px(getContext(),4f); // 设置所需的圆角半径
                        // 绘制圆角矩形
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPLanPaint);
                    }
                }
                // mCirclePaint is shared with the dot-only branch, so its color is set here each
                // time rather than carried over from the previous cell.
                mCirclePaint.setColor(Color.parseColor("#FFFFFFFF"));
                canvas.drawCircle(cx,cy+AutoSizeUtils.dp2px(getContext(),12f),AutoSizeUtils.dp2px(getContext(),2.25f),mCirclePaint);
            }
        }





        // Selected days use mSelectTextPaint. For today the label replaces the day number at 12dp,
        // and the size goes back to 14dp right after because the paint is shared with later cells.
        if(isSelect1){
            if(calendar.isCurrentDay()){
                mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),12f));
                canvas.drawText(StringUtils.getString(R.string.common_today), cx, baselineY,mSelectTextPaint);
                mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
            }else{
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,mSelectTextPaint);
            }
        }else{
            if(calendar.isCurrentDay()){
                // An unselected today gets only an outline, the same size as the filled today
                // rectangles.
                RectF rectF =new RectF(cx - rectImgWidth / 2, cy - rectImgHeight / 2, cx + rectImgWidth / 2, cy + rectImgHeight / 2);
                // 设置圆角矩形的参数（圆角半径，单位像素）
                float cornerRadius = AutoSizeUtils.dp2px(getContext(),4f);
                // 绘制圆角矩形
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mTodayPaint);


                // Three shared paints shrink to 12dp for the today label and are set back to 14dp
                // once it is drawn.
                mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),12f));
                mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),12f));
                mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),12f));
                Paint p;
                // For today, an other-month day uses mOtherMonthTextPaint. A current-month day
                // uses mCurMonthTextPaint unless it has a scheme other than ONLY_UPON, in which
                // case it uses mSelectTextPaint.
                if(calendar.isCurrentMonth()){
                    if(hasScheme) {
                        String schemeState = calendar.getScheme();
                        if(schemeState.equals(CalendarStatus.ONLY_UPON.getValue())){
                            p= mCurMonthTextPaint;
                        }else{
                            p= mSelectTextPaint;
                        }
                    }else{
                        p = mCurMonthTextPaint;
                    }
                }else{
                    p=mOtherMonthTextPaint;
                }
                canvas.drawText(StringUtils.getString(R.string.common_today), cx, baselineY,p);
                mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
                mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
                mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14f));
            }else{
                Paint p;
                // Ordinary days follow the same rule, with mSchemeTextPaint for the scheme case.
                // For example, a current-month PLAN_AND_UPON day draws with mSchemeTextPaint and
                // an ONLY_UPON day with mCurMonthTextPaint.
                if(calendar.isCurrentMonth()){
                    if(hasScheme) {
                        String schemeState = calendar.getScheme();
                        if(schemeState.equals(CalendarStatus.ONLY_UPON.getValue())){
                            p= mCurMonthTextPaint;
                        }else{
                            p= mSchemeTextPaint;
                        }
                    }else{
                        p = mCurMonthTextPaint;
                    }
                }else{
                    p=mOtherMonthTextPaint;
                }
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, p);
            }
        }
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs first: a cell whose smaller side is 99px gives 99 / 11 * 4 = 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
    }

}
