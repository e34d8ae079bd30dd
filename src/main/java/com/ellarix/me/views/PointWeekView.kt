/*
 * Draws each day of a week row as just its day number, centered in the cell. It uses the base
 * class's current-month or other-month paint, and the selection and scheme hooks draw nothing.
 */
package com.ellarix.me.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class PointWeekView(context: Context): WeekView(context) {
    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean
    ) : Boolean{
        return true
    }

    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        val top = y
        val cy = mItemWidth / 2
        val fontMetrics: Paint.FontMetrics = mCurMonthTextPaint.fontMetrics
        // The text is centered vertically in a square of side mItemWidth, using half the width
        // minus the descent plus half the text height.
        mTextBaseLine = mItemWidth / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2
        val baseLine = mTextBaseLine + y
        // A null canvas or calendar throws here.
        canvas!!.drawText(
            calendar!!.day.toString()  ,
            cx.toFloat(),
            baseLine,
            if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
        )
    }
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
    }
}
