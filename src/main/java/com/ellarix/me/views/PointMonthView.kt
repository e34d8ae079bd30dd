/*
 * Draws each day cell of a month calendar as a rounded card with a date label, an icon and a
 * points total. All drawing happens in onDrawText. It parses the day's scheme string as JSON into
 * CheckInBean, and the flag decides between the orange gradient with white text and the selected
 * icon, or a flat grey card. The paints are built once in init and shared by every cell, so the
 * text colors and background shader are reset before each use. The scheme and selection hooks draw
 * nothing.
 */
package com.ellarix.me.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.ellarix.common.R
import com.ellarix.me.bean.CheckInBean

class PointMonthView(context: Context) : MonthView(context) {
    /**
     * Set in init from the view's context; dipToPx and getRes read it, so neither may run before
     * that assignment.
     */
    private lateinit var mContext: Context
    /**
     * Indexed with calendar.month - 1, so month 1 reads index 0.
     */
    private val monthArr: Array<String>
    private var paintMonth: Paint = Paint()
    private var paintPoint: Paint = Paint()
    private var paintPointBg: Paint = Paint()
    private var paintPointToday: Paint = Paint()
    private var paintImage: Paint = Paint()
    private var paintBg: Paint = Paint()
    init {
        mContext = this.context

        val bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        monthArr =
            resources.getStringArray(R.array.month_foreign_language1)
        paintMonth.color = Color.parseColor("#FFFFFF")
        paintMonth.isAntiAlias = true
        paintMonth.textAlign = Paint.Align.CENTER
        paintMonth.textSize = dipToPx(10f)

        paintPoint.typeface = bold
        paintPoint.color = Color.parseColor("#FFFFFF")
        paintPoint.isAntiAlias = true
        paintPoint.textAlign = Paint.Align.CENTER
        paintPoint.textSize = dipToPx(14f)
        // Drawn one dp lower than the white points text on checked-in days, acting as a shadow
        // under it.
        paintPointBg.typeface = bold
        paintPointBg.color = Color.parseColor("#C43807")
        paintPointBg.isAntiAlias = true
        paintPointBg.textAlign = Paint.Align.CENTER
        paintPointBg.textSize = dipToPx(14f)

        paintPointToday.color = Color.parseColor("#EE4343")
        paintPointToday.isAntiAlias = true
        // Stroke style lets today's outline sit on top of the filled card without hiding it.
        paintPointToday.strokeWidth = dipToPx(2f)
        paintPointToday.style = Paint.Style.STROKE
        paintPointToday.textSize = dipToPx(10f)

        paintBg.style = Paint.Style.FILL
    }
    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {}

    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        canvas?.let {
            var point = ""
            LogUtils.i(calendar!!.scheme)
            var isCheckedIn = false
            // An empty or null scheme shows "+0" and counts as not checked in.
            if(TextUtils.isEmpty(calendar.scheme)){
                point = "+"+0
            }else{
                // the scheme carries the day's check-in data as JSON
                val data = GsonUtils.fromJson(calendar.scheme, CheckInBean::class.java)
                point = "+${data.point}"
                // Only a flag of exactly 1 counts as checked in.
                isCheckedIn = data.flag == 1
            }
            var colorStart = Color.parseColor("#EE5D40")
            var colorEnd = Color.parseColor("#FCC585")
            val colors: IntArray
            // Checked-in cards run from #FCC585 at the top-left to #EE5D40 at the bottom-right;
            // other cards use two equal colors, a flat fill that is lighter outside the current
            // month.
            if(isCheckedIn){
                //背景颜色
                colors = intArrayOf(colorEnd,colorStart)
            }else{
                colors = if(calendar.isCurrentMonth){
                    intArrayOf(Color.parseColor("#F0F0F0"),Color.parseColor("#F0F0F0"))
                }else{
                    intArrayOf(Color.parseColor("#FAFAFA"),Color.parseColor("#FAFAFA"))
                }
            }
            //分布位置
            val positions = floatArrayOf(0.0f, 1.0f)
            //绘制圆角背景
            var linearGradient = LinearGradient(
                x + dipToPx(3.5f),
                y.toFloat() + dipToPx(6f), x.toFloat() + mItemWidth - dipToPx( 3.5f), y.toFloat() + mItemHeight-dipToPx(6f), colors, positions, Shader.TileMode.CLAMP
            );
            // The shader is replaced on every cell because paintBg is shared across cells.
            paintBg.setShader(linearGradient);
            // The card is inset 3.5dp on each side and 6dp top and bottom; at density 2 and
            // mItemWidth 100, it spans x+7.5 to x+92.5.
            val rect = RectF(
                x + dipToPx(3.5f),
                y.toFloat() + dipToPx(6f),
                x.toFloat() + mItemWidth - dipToPx( 3.5f),
                y.toFloat() + mItemHeight-dipToPx(6f)
            )
            it.drawRoundRect(rect, dipToPx(8f), dipToPx(8f), paintBg);
            // Today's outline reuses the card's rect and 8dp radius so it traces the card edge.
            if(calendar.isCurrentDay){
                it.drawRoundRect(rect, dipToPx(8f), dipToPx(8f), paintPointToday);
            }
            // The icon is looked up by name and decoded on every draw call.
            var bitmapTag = if (isCheckedIn){
                getRes("me_icon_point_group_se")
            }else{
                getRes("me_icon_point_group_unse")
            }
            it.drawBitmap(
                bitmapTag,
                x + dipToPx(12.5f),
                y.toFloat() + dipToPx(27f),
                paintImage
            )
            val fontMetrics: Paint.FontMetrics = paintMonth.fontMetrics
            if(isCheckedIn){
                paintMonth.color = Color.parseColor("#FFFFFF")
            }else{
                paintMonth.color = Color.parseColor("#788495")
            }
            // Today shows the string resource instead of the month name and day number.
            val dayText = if(calendar.isCurrentDay){
                mContext.getString(R.string.today)
            }else{
                monthArr[calendar.month-1] +" "+calendar.day
            }
            it.drawText(
                dayText, x.toFloat() + mItemWidth / 2.0f, y + dipToPx(14f) + (fontMetrics.bottom - fontMetrics.top) / 2, paintMonth
            )
            val fontTextMetrics: Paint.FontMetrics = paintPoint.fontMetrics
            if(isCheckedIn){
                //绘制背景pointBg
                it.drawText(
                    point, x.toFloat() + mItemWidth / 2.0f, y + dipToPx(59f) + (fontTextMetrics.bottom - fontTextMetrics.top) / 2, paintPointBg
                )
            }
            if(isCheckedIn){
                paintPoint.color = Color.parseColor("#FFFFFF")
            }else{
                paintPoint.color = Color.parseColor("#788495")
            }
            //绘制文字
            it.drawText(
                point, x.toFloat() + mItemWidth / 2.0f, y + dipToPx(58f) + (fontTextMetrics.bottom - fontTextMetrics.top) / 2, paintPoint
            )
        }
    }

    /**
     * Scales by display density and adds 0.5 without truncating, so 10dp at density 3 returns
     * 30.5f.
     */
    private fun dipToPx(dpValue: Float): Float {
        val scale: Float = mContext.getResources().getDisplayMetrics().density
        return dpValue * scale + 0.5f
    }

    private fun getRes(imageName: String): Bitmap {
        val ai = mContext.applicationInfo
        // Resolves the drawable by name at runtime from the application's package.
        val resID = mContext.resources.getIdentifier(imageName, "drawable", ai.packageName)
        return BitmapFactory.decodeResource(
            mContext.resources, resID
        )
    }

    /**
     * Draws no selection highlight, and onDrawText ignores isSelected, so selected days look like
     * unselected ones.
     */
    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return true
    }

}
