/*
 * Shows a bottom-sheet picker with year, month and day wheels and reports the chosen date through
 * a callback. Constructing the dialog already builds and shows it, but the wheels stay empty until
 * setRange supplies the bounds. setRange starts the chain changeYear, changeMonth, changeDay. The
 * year wheel's listener reruns changeMonth and the month wheel's listener reruns changeDay, so the
 * lower lists are rebuilt for the current year and month. selectedYear, selectedMonth and
 * selectedDay carry the last choice across rebuilds and are clamped into each new range.
 */
package com.ellarix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.ellarix.common.R

/**选择生日（年、月、日）的弹窗
 * @param context Context
 */
@SuppressLint("CheckResult")
class BirthdaySelectDialog(private val context: Context) {
    private lateinit var genderDialog: MaterialDialog
    private lateinit var monthWheelOption: OptionWheelLayout
    private lateinit var dayWheelOption: OptionWheelLayout
    private lateinit var yearWheelOption:OptionWheelLayout

    // 选中的年份、月份和日期
    private var selectedYear = -1
    /**
     * A value of -1 in any of these means no choice yet, so the next rebuild picks the lowest
     * allowed value instead of clamping.
     */
    private var selectedMonth = -1
    private var selectedDay = -1

    // 可选择的起止日期
    private var startValue:  DateEntity? = null
    private var endValue:DateEntity? = null
    /**
     * Receives the year, the month number, that month's English name and the day, in that order.
     */
    private var listenner:((selY:Int, selM:Int,engM:String,selD:Int)->Unit)? = null

    init {
        // This runs before the list properties declared further down are initialised. It works
        // because initGenderDialog reads those lists only inside listeners, which fire after
        // construction.
        initGenderDialog()
    }

    private fun initGenderDialog(): MaterialDialog { // 设置 BottomSheet 方式的对话框
        genderDialog = context.let { MaterialDialog(it, BottomSheet(LayoutMode.WRAP_CONTENT)) }
        genderDialog.customView(
            viewRes = R.layout.dialog_input_birthday,
            noVerticalPadding = true,
            horizontalPadding = false
        )
        // With both cancel paths off, only the cancel and save buttons close the sheet.
        genderDialog.cancelable(false)
        genderDialog.cancelOnTouchOutside(false)
        genderDialog.show()
        val customView = genderDialog.getCustomView()
        monthWheelOption = customView.findViewById(R.id.month_wheel_option)
        dayWheelOption = customView.findViewById(R.id.day_wheel_option)
        yearWheelOption = customView.findViewById(R.id.year_wheel_option)
        monthWheelOption.setOnOptionSelectedListener{position, data ->
            selectedMonth = monthList[position]
            // The year comes from the year wheel's current position, not from selectedYear, so the
            // day list matches what the wheels show.
            changeDay(yearList[yearWheelOption.wheelView.currentPosition], monthList[position])
        }
        dayWheelOption.setOnOptionSelectedListener { position, data ->
            selectedDay = dayList[position]
        }
        yearWheelOption.setOnOptionSelectedListener{position, data ->
            selectedYear = yearList[position]
            changeMonth(yearList[position])
        }
        customView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            genderDialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // These are positions, used as indices into the lists built by the last rebuild, so
            // the callback reports exactly the visible selection.
            val day = dayWheelOption.wheelView.currentPosition
            val month = monthWheelOption.wheelView.currentPosition
            val year = yearWheelOption.wheelView.currentPosition
            listenner?.invoke(yearList[year],monthList[month],monthEnglishList[month],dayList[day])
            genderDialog.dismiss()
        }
        return genderDialog

    }
    // 存储所有可选年份
    private val yearList = mutableListOf<Int>()
    // 存储当前可选月份
    private val monthList = mutableListOf<Int>()
    private val monthEnglishList = mutableListOf<String>()
    private val monthDefaultEnglishList = mutableListOf<String>()
    private val dayList = mutableListOf<Int>()
    init {
        // changeMonth indexes this array with month minus one, so it needs twelve names in
        // January-to-December order.
        monthDefaultEnglishList.addAll(StringUtils.getStringArray(R.array.month_foreign_language).toList())
    }
    fun setRange(
        startValue: DateEntity,
        endValue: DateEntity,
        defaultValue:DateEntity? = null,
        listenner:( ( selY:Int, selM:Int, engM:String,selD:Int)->Unit)? = null
    ) {
        this.listenner = listenner
        // The comparison uses whole timestamps, so equal start and end dates pass and give
        // single-entry wheels.
        if (endValue.toTimeInMillis() < startValue.toTimeInMillis()) {
            throw IllegalArgumentException("Ensure the start date is less than the end date")
        }
        this.startValue = startValue
        this.endValue = endValue
        // 设置默认年份、月份和日期
        selectedYear = defaultValue?.year ?: -1
        selectedMonth = defaultValue?.month ?: -1
        selectedDay = defaultValue?.day ?: -1
        // Example: start 2000-03-15, end 2002-06-10 and no default give years 2000..2002, months
        // 3..12 and days 15..31, preselected 2000, March and 15.
        changeYear()
    }
    // 初始化就是选择年
    private fun  changeYear(){
        val yearMinLimit = this.startValue!!.year.coerceAtMost(this.endValue!!.year)
        val yearMaxLimit = this.startValue!!.year.coerceAtLeast(this.endValue!!.year)
        // A default outside the range is pulled to the nearest bound, so 1990 with range
        // 2000..2002 becomes 2000.
        if (selectedYear == -1) {
            selectedYear = yearMinLimit
        } else {
            selectedYear = selectedYear.coerceAtLeast(yearMinLimit).coerceAtMost(yearMaxLimit)
        }
        yearList.clear()
        // 设置可选择的年份
        for (y in yearMinLimit..yearMaxLimit) {
            yearList.add(y)
        }
        yearWheelOption.setData(yearList)
        yearWheelOption.setDefaultValue(selectedYear)
        changeMonth(selectedYear)
    }
    // 初始化就是选择月
    private fun  changeMonth(year: Int){
        // The bounds depend on whether the year is the first, last or an inner year of the range.
        // With start 2000-03 and end 2002-06, 2000 gives 3..12, 2002 gives 1..6 and 2001 gives
        // 1..12.
        val monthMinLimit: Int
        val monthMaxLimit: Int
        //月份的选择代码
        if (this.startValue!!.year == this.endValue!!.year) {
            // 如果开始日期与结束日期的年份相同，月份限制为两者之间
            monthMinLimit = this.startValue!!.month.coerceAtMost(this.endValue!!.month)
            monthMaxLimit = this.startValue!!.month.coerceAtLeast(this.endValue!!.month)
        } else if (year == this.startValue!!.year) {
            // 如果是开始年份，限制月份为 [startDate.month ... 12]
            monthMinLimit = this.startValue!!.month
            monthMaxLimit = 12
        } else if (year == this.endValue!!.year) {
            // 如果是结束年份，限制月份为 [1 ... endDate.month]
            monthMinLimit = 1
            monthMaxLimit = this.endValue!!.month
        } else {
            // 其余年份，月份从1到12均可选择
            monthMinLimit = 1
            monthMaxLimit = 12
        }
        if (selectedMonth == -1) {
            selectedMonth = monthMinLimit
        } else {
            // Keeps the earlier month where possible: January chosen in 2001 becomes March after
            // switching to 2000.
            selectedMonth = selectedMonth.coerceAtLeast(monthMinLimit).coerceAtMost(monthMaxLimit)
        }

        monthList.clear()
        monthEnglishList.clear()
        var selectedMonthEng = ""
        // 设置可选择的月份
        for (m in monthMinLimit..monthMaxLimit) {
            monthList.add(m)
            monthEnglishList.add(monthDefaultEnglishList[m-1])
            if(selectedMonth == m){
                selectedMonthEng = monthDefaultEnglishList[m-1]
            }
        }
        // The wheel holds English names, so the default is set by name. Clamping keeps
        // selectedMonth inside the loop's range, so selectedMonthEng is always filled.
        monthWheelOption.setData(monthEnglishList)
        monthWheelOption.setDefaultValue(selectedMonthEng)
        changeDay(year,selectedMonth)
    }
    // 天
    private fun  changeDay(year: Int,month: Int){
        val dayMinLimit: Int
        val dayMaxLimit: Int
        // Only the start month is cut at the start day and only the end month at the end day. With
        // 2000-03-15 to 2002-06-10, March 2000 gives 15..31, June 2002 gives 1..10 and other
        // months give their full length.
        if (year == startValue!!.year && month == this.startValue!!.month &&   year == this.endValue!!.year && month == this.endValue!!.month){
            //起止日期在同一个月，最小最大值分别取起止日
            dayMinLimit = this.startValue!!.day
            dayMaxLimit = this.endValue!!.day
        }else if (year == startValue!!.year && month == this.startValue!!.month){
            dayMinLimit = this.startValue!!.day
            dayMaxLimit = getTotalDaysInMonth(year,month)
        }else{
            if (year == this.endValue!!.year){
                if (month == this.endValue!!.month){
                    dayMinLimit = 1
                    dayMaxLimit = this.endValue!!.day
                }else{
                    dayMinLimit = 1
                    dayMaxLimit = getTotalDaysInMonth(year,month)
                }
            }else{
                dayMinLimit = 1
                dayMaxLimit = getTotalDaysInMonth(year,month)
            }
        }
        if (selectedDay == -1) {
            selectedDay = dayMinLimit
        } else {
            // For example, day 31 becomes 30 after moving to April.
            selectedDay = selectedDay.coerceAtLeast(dayMinLimit).coerceAtMost(dayMaxLimit)
        }
        dayList.clear()
        // 设置可选择的日期
        for (d in dayMinLimit..dayMaxLimit) {
            dayList.add(d)
        }
        dayWheelOption.setData(dayList)
        dayWheelOption.setDefaultValue(selectedDay)
    }
    /**
     * Uses the Gregorian leap rule: February has 28 days in 1900 and 29 in 2000 and 2024. A
     * non-positive year counts February as 29 days, and any month outside 1..12 gives 30.
     */
    private fun getTotalDaysInMonth(year: Int, month: Int): Int {
        when (month) {
            1, 3, 5, 7, 8, 10, 12 -> return 31
            4, 6, 9, 11 -> return 30
            2 -> {
                // 年份无效时按29天处理
                if (year <= 0) {
                    return 29
                }
                // 判断是否为闰年
                return when {
                    year % 4 == 0 && year % 100 != 0 || year % 400 == 0 -> 29
                    else -> 28
                }
            }
            else -> return 30
        }
    }
}
