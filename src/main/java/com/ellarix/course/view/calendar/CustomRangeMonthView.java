/*
 * Draws month cells for a picker that can show one selected date or several, again doing all of
 * its drawing in onDrawText. In single-select mode a cell is selected when the current page's
 * details match its date. In other modes a cell is selected when any entry in the singleton's
 * selected list matches. Today's year, month and day are captured once when the view is
 * constructed. Days before that date, when unselected, are drawn in the faded paint. Each cell is
 * painted in order: the selected or today box, then the label, then a dot for the ONLY_UPON
 * scheme.
 */
package com.ellarix.course.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.MonthView;
import com.ellarix.common.R;
import com.ellarix.course.bean.calendar.CalendarHistoryDetails;
import com.ellarix.course.ui.calendar.CalendarStatus;
import com.ellarix.course.utils.CalendarTimeTools;

import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustomRangeMonthView extends MonthView {

    private Paint mProgressPaint = new Paint(); // 环形 paint
    private Paint mNoneProgressPaint = new Paint();//无数据的背景
    private Paint mCircleCountPaint = new Paint();//设计里面 选择完整当天日期 上的 点和数据点
    private Paint mTodayPaint = new Paint(); //今天背景框
    private Paint mSelectedBgPaint = new Paint(); //选中的背景框
    private Paint mCirclePaint = new Paint();
    /**
     * These boxes are larger than in CustomMonthView (40 dp square, 46 by 32 dp for today) to fit
     * the larger cells.
     */
    int sqrImgWidth = AutoSizeUtils.dp2px(getContext(), 40);
    int rectImgWidth = AutoSizeUtils.dp2px(getContext(), 46);
    int rectImgHeight = AutoSizeUtils.dp2px(getContext(), 32);
    /**
     * Hold today's date as 1-based year, month and day, set in the constructor and compared in
     * isNewInRanger.
     */
    int kCurYear =0;
    int kCurMonth = 0;
    int kCurDay = 0;
    public CustomRangeMonthView(Context context) {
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

        mSelectedPaint.setColor(Color.parseColor("#ffffff"));
        mSelectedBgPaint.setAntiAlias(true);
        mSelectedBgPaint.setStyle(Paint.Style.FILL);
        mSelectedBgPaint.setColor(Color.parseColor("#EE4343"));
        mTodayPaint.setAntiAlias(true);
        mTodayPaint.setStyle(Paint.Style.STROKE);
        mTodayPaint.setColor(Color.parseColor("#788494"));
        mTodayPaint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(), 1.5f));
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(Color.parseColor("#FF788494"));



        Calendar calendar = Calendar.getInstance();
        kCurYear = calendar.get(Calendar.YEAR); //现在的年份
        // java.util.Calendar months start at 0, so 1 is added to match the 1-based months from the
        // library's Calendar.
        kCurMonth = calendar.get(Calendar.MONTH) + 1;//现在的月份
        kCurDay = calendar.get(Calendar.DAY_OF_MONTH); //现在的天

    }

    @Override
    protected void onPreviewHook() {
    }


    /**
     * Draws nothing and returns false; selection is decided in onDrawText from the singleton's
     * state.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        final int cx = mItemWidth / 2;
        final int cy = mItemWidth / 2;
        return false;
    }

    /**
     * Draws nothing; the only scheme decoration, the dot, is drawn at the end of onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {
        int centerX = mItemWidth / 2;
        int centerY = mItemHeight / 2;
    }

    @Override
    protected void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme,boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // The vertical center is derived from mItemWidth, as for a square cell.
        final int cy = y + mItemWidth / 2;

        boolean needCheckState = false;
        // These 16 dp sizes feed the baseline metrics below. Every label branch then overrides
        // them, so labels end up at 14 dp for day numbers and 12 dp for "today".
        mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 16));
        mOtherMonthTextPaint.setColor(Color.parseColor("#29788494"));
        mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 16));
        mCurDayTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),16));
        mCurDayTextPaint.setColor(Color.parseColor("#003E99"));

        mSchemeTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),16));
        mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),16));


        mOtherMonthTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setFakeBoldText(true);
        mCurDayTextPaint.setFakeBoldText(true);
        mSchemeTextPaint.setFakeBoldText(true);
        mSelectTextPaint.setFakeBoldText(true);


        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // The baseline is computed from the 16 dp metrics even though the drawn text is smaller,
        // so labels sit slightly off the exact center.
        mTextBaseLine = mItemWidth / 2 - metrics.descent + (metrics.bottom - metrics.top) / 2;
        float baseLine = y + mTextBaseLine;

        // Logged at verbose level for every cell drawn.
        LogUtils.v( "更新当前点击日历数据 \n 当前是选择的日期 \n  1111");

        if (CalendarTimeTools.getSingleton().isContainsPage()){
            // Read only after isContainsPage() returns true; used only in the single-select
            // branch.
            CalendarHistoryDetails details = CalendarTimeTools.getSingleton().calendarHistorys.get(CalendarTimeTools.getSingleton().currentPage);

            LogUtils.v( "更新当前点击日历数据 \n 当前是选择的日期 \n  ????");
            //更新数据
            if (CalendarTimeTools.getSingleton().getSelectMode() != CalendarTimeTools.SINGLE_SELECT_MODE){
                //双选当前天数
                List<CalendarHistoryDetails> selectedList = CalendarTimeTools.getSingleton().getSelectedCalendarList();
                // Scans the whole list; any match sets the flag, and later entries never clear it.
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).isSelectDate(calendar.getYear(),calendar.getMonth(),calendar.getDay())){
                        needCheckState = true;
                        LogUtils.v( "更新当前点击日历数据 \n 当前是选择的日期 \n" + selectedList.toString());
                    }
                }
            }else {
                //单选
                needCheckState = details.isSelectDate(calendar.getYear(),calendar.getMonth(),calendar.getDay());

            }

        }



        // The selected background is drawn before the text so the label appears on top of it.
        if (needCheckState){
            //绘制选中日期背景
            if (calendar.isCurrentDay()){
                RectF rect = new RectF(cx - rectImgWidth /2   ,cy-rectImgHeight/2 ,cx+rectImgWidth/2, cy+rectImgHeight/2);
                canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mSelectedBgPaint);
            }else {
                RectF rect = new RectF(cx - sqrImgWidth /2    , cy - sqrImgWidth /2,cx+sqrImgWidth/2,cy+sqrImgWidth /2);
                canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mSelectedBgPaint);
            }
        }


        // The size is set to 14 dp, switched to 12 dp for today's label, and set back to 14 dp
        // afterward.
        if (needCheckState){
            //绘制选中日期
            mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14));
            if (calendar.isCurrentDay()){
                //选中的当天显示今天文案
                mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),12));
                canvas.drawText(StringUtils.getString(R.string.common_today),cx,baseLine,mSelectTextPaint);
            }else {
                //选中日期的日期文字
                canvas.drawText(String.valueOf(calendar.getDay()), cx,baseLine, mSelectTextPaint);
            }
            mSelectTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14));
        }else {
            //绘制 非选中日期数字
            if (calendar.isCurrentDay()){
                //当天
                mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 12));
                mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(), 12));
                // Unlike CustomMonthView, unselected today always gets the outline, whatever its
                // scheme.
                RectF rect = new RectF(cx - rectImgWidth /2   ,cy-rectImgHeight/2 ,cx+rectImgWidth/2, cy+rectImgHeight/2);
                canvas.drawRoundRect(rect, AutoSizeUtils.dp2px(getContext(),4), AutoSizeUtils.dp2px(getContext(),4), mTodayPaint);
                canvas.drawText(StringUtils.getString(R.string.common_today), cx, baseLine, calendar.isCurrentMonth() ?  mCurMonthTextPaint : mOtherMonthTextPaint);
            }else {
                mCurMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14));
                mOtherMonthTextPaint.setTextSize(AutoSizeUtils.dp2px(getContext(),14));
                // Dates from today onward keep the month-based paint; earlier dates are always
                // faded, even in the current month.
                if (isNewInRanger(calendar)){
                    canvas.drawText(String.valueOf(calendar.getDay()), cx,baseLine,calendar.isCurrentMonth() ?  mCurMonthTextPaint : mOtherMonthTextPaint);
                }else {
                    canvas.drawText(String.valueOf(calendar.getDay()), cx,baseLine,mOtherMonthTextPaint);
                }


            }
        }




        // The dot is drawn after the label, 13 dp below center, and is white on a selected cell.
        if (hasScheme){
          String status =  calendar.getScheme();
          if (status.equals(CalendarStatus.ONLY_UPON.getValue())){

              if (needCheckState) { //选中日期上的白色小点
                  mCirclePaint.setColor(Color.parseColor("#FFFFFFFF"));
              }else {
                  mCirclePaint.setColor(Color.parseColor("#FF788494"));   //另外设置不选中的背景
              }
              canvas.drawCircle(cx, cy + AutoSizeUtils.dp2px(getContext(),13), AutoSizeUtils.dp2px(getContext(),2.25f), mCirclePaint);
          }
        }
    }

    /**
     * Compares year, then month, then day against the captured date, returning true for today or
     * later. With kCurMonth 5 and kCurDay 10 in the same year, day 9 of month 5 gives false, day
     * 10 gives true, and any day of month 6 gives true.
     */
    private boolean isNewInRanger(com.haibin.calendarview.Calendar calendar){
        if (calendar.getYear() > kCurYear){
            return true;
        }else if (calendar.getYear() < kCurYear){
            return  false;
        }else {
            if (calendar.getMonth() > kCurMonth){
                return true;
            }else if (calendar.getMonth() < kCurMonth){
                return  false;
            }else {
                return calendar.getDay() >= kCurDay;
            }
        }
    }
}
