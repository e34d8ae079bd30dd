/*
 * Builds and configures wheel-style option pickers from the pickerview library for a plan start
 * date (month, day, year), a reminder time (hour, minute), a height value (two integer wheels) and
 * a target time (hour, minute). The date, reminder and height pickers are built once, kept in
 * private fields and returned again on later calls until clear() drops them. Callbacks registered
 * through the setters are read from fields when events fire, so they can be set before or after
 * the picker is built. Confirm actions and wheel-scroll changes go to separate callbacks. All
 * three cached pickers' scroll listeners write the shared selectOptions fields, and the date
 * picker rebuilds the shared day list in place.
 */
package com.ellarix.common.utils

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.contrarywind.view.WheelView
import com.ellarix.common.R
import com.ellarix.common.enumtype.TargetType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object PickerUtilsV2 {
    /**
     * Last wheel positions written by whichever cached picker was scrolled most recently; the
     * date, reminder and height pickers all overwrite these same three fields.
     */
    var selectOptions1 = 0
    var selectOptions2 = 0
    var selectOptions3 = 59
    var heightValue: Double = 0.0

    /**
     * Called when the date picker's selection is confirmed; onDatePickerCallback below is called
     * instead on every wheel change.
     */
    private var onDatePickerSelectCallback: ((
        currentYear: Int, currentMonth: Int, currentMonthDesc: String, currentDay: Int
    ) -> Unit)? = null

    private var onDatePickerCallback: ((
        currentYear: Int, currentMonth: Int, currentMonthDesc: String, currentDay: Int
    ) -> Unit)? = null

    private var onReminderTimePickerCallback: ((currentHour: Int, currentMinute: Int) -> Unit)? =
        null

    /**
     * Called on confirm of the height picker with the two wheel values; onHeightPickerCallback is
     * its per-scroll counterpart.
     */
    private var onHeightPickerReturnback: ((currentHour: Int, currentMinute: Int) -> Unit)? =
        null
    private var onUserTimePickerCallback: ((currentHour: Int, currentMinute: Int) -> Unit)? =
        null
    private var onHeightPickerCallback: ((currentHour: Int, currentMinute: Int) -> Unit)? = null
    private var onTargetSelectionCallback: ((targetType: TargetType, currentIndex: Double, currentIndex2: Double) -> Unit)? =
        null
    private var datePicker: OptionsPickerView<String>? = null
    private var timePickerView: TimePickerView? = null

    private var planStartDatePicker: OptionsPickerView<String>? = null
    private var reminderTimePicker: OptionsPickerView<String>? = null
    private var heightPicker: OptionsPickerView<Int>? = null

    /**
     * Holds the strings 1921 through 2020; initPlanStartDatePicker shadows this with its own local
     * list.
     */
    val year = ArrayList<String>().apply {
        for (index in 1921 until 2021) {
            this.add(index.toString())
        }
    }

    //for 月数
    var monthDigital = ArrayList<Int>().apply {
        // Index i holds month number i + 1, and month holds the label at the same index, so both
        // lists are read with the same wheel index options1.
        for (index in 1..12) {
            this.add(index)
        }
    }

    /**
     * The month lookups assume this resource array lines up index by index with monthDigital.
     */
    val month = ArrayList<String>().apply {
        val monthArray = StringUtils.getStringArray(R.array.month_foreign_language_details)
        this.addAll(monthArray.toList())
    }

    //for 每月的天数
    var day = ArrayList<String>().apply {
        // Shared and mutable: the date picker clears and refills it to the selected month's
        // length, so its size can be 28 to 31 at any time.
        for (index in 1..31) {
            this.add(index.toString())
        }
    }

    /**
     * Used by initTimePicker; initReminderTimePicker builds its own local hour list.
     */
    val hour = ArrayList<String>().apply {
        for (index in 0 until 24) {
            this.add(index.toString())
        }
    }

    /**
     * Minute values in steps of ten for initTimePicker, so a wheel index maps to ten times its
     * value, e.g. index 3 gives "30".
     */
    val minute = ArrayList<String>().apply {
        this.add("0")
        this.add("10")
        this.add("20")
        this.add("30")
        this.add("40")
        this.add("50")
        this.add("60")
    }

    /**
     * 计划开始的 时间 日期
     */
    fun initPlanStartDatePicker(
        context: Context,
        viewGroup: ViewGroup,
        initDataStr: String
    ): OptionsPickerView<String> {

        //初始化年份数据
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Eleven entries, from ten years before the current year up to the current year (index
        // 10); the wheel order is month, day, year, so options3 indexes this list.
        val year = ArrayList<String>().apply {
            for (index in (currentYear - 10)..currentYear) {
                this.add(index.toString())
            }
        }

        // Only the first call builds the picker; later calls return the cached one and ignore the
        // new context, viewGroup and initDataStr, and the lambdas keep this first call's year
        // list.
        if (planStartDatePicker == null) {
            // The confirm callback reads day at option2 from the list as the last scroll left it,
            // so the day matches the currently shown month.
            planStartDatePicker = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                onDatePickerSelectCallback?.invoke(
                    year.get(options3).toInt(),
                    monthDigital.get(options1),
                    month.get(options1),
                    day.get(option2).toInt()
                )
            }.setLayoutRes(
                R.layout.pickerview_user_profile_date_options
            ) { layoutRes ->
                val wheelViewOne = layoutRes.findViewById<WheelView>(R.id.options1)
                //set WheelView GravityLeft
                wheelViewOne.setGravity(Gravity.LEFT)
            }.setOptionsSelectChangeListener { options1, options2, options3 ->
                Log.e("XXXX", "options1:$options1,options2:$options2,options3:$options3")
                selectOptions1 = options1
                selectOptions2 = options2
                selectOptions3 = options3
                // The day list is rebuilt for the newly selected year and month before the wheels
                // are refilled, e.g. month index 1 (month 2) in a leap year gives 29 entries.
                day.clear()
                val yearDays = getDaysByYearMonth(year.get(options3).toInt(), monthDigital.get(options1))
                for (index in 1..yearDays) {
                    day.add(index.toString())
                }
                // Swaps in the resized day list, then reapplies the positions just chosen so the
                // wheels stay where the user left them.
                planStartDatePicker?.setNPicker(month, day, year)
                planStartDatePicker?.setSelectOptions(
                    selectOptions1, selectOptions2, selectOptions3
                )
                // Clamps the day index to the new month length, e.g. day index 30 (the 31st)
                // moving to a 30-day month becomes index 29, the 30th.
                var currentDayIndex = options2
                if (currentDayIndex >= day.size) {
                    currentDayIndex = day.size - 1
                }
                onDatePickerCallback?.invoke(
                    year.get(options3).toInt(),
                    monthDigital.get(options1),
                    month.get(options1),
                    day.get(currentDayIndex).toInt()
                )
            }.isDialog(false)
                .setOutSideCancelable(false)
                .setDividerColor(Color.parseColor("#00000000"))
                .setDecorView(viewGroup)
                .setTextColorCenter(
                    Color.parseColor("#000000")
                ).setTextColorOut(Color.parseColor("#ACACAC"))
                .setLineSpacingMultiplier(1.5f).setContentTextSize(20)
                .setItemVisibleCount(7).isAlphaGradient(true).setTextXOffset(40, 0, -40).build<String>()

            // Loads the wheels with the day list as it stands before any initial date is applied.
            planStartDatePicker?.setNPicker(month, day, year)
            // initDataStr must be in yyyy-MM-dd form; an empty string leaves the wheels at their
            // default positions, and unparseable text makes SimpleDateFormat.parse throw.
            if (initDataStr.isNotEmpty()) {
                //转成date类型
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = sdf.parse(initDataStr) as Date
                //转成calendar类型
                val cd = Calendar.getInstance()
                cd.time = date
                val initDay = cd.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based, so it serves directly as the month wheel index,
                // while monthDigital.get(initMonth) gives the 1-based number getDaysByYearMonth
                // expects.
                val initMonth = cd.get(Calendar.MONTH)
                val initYear = cd.get(Calendar.YEAR)

                // Is -1 when the initial date's year falls outside the eleven-year window.
                val indexYear = year.indexOf(initYear.toString())
                // Refilled so indexDay is looked up in a list sized for the initial month.
                day.clear()
                val yearDays = getDaysByYearMonth(initYear, monthDigital.get(initMonth))
                for (index in 1..yearDays) {
                    day.add(index.toString())
                }
                val indexDay = day.indexOf(initDay.toString())
                // The initial selection is applied only when both the day and the year are found;
                // otherwise the picker keeps its default positions.
                if (initMonth != -1 && indexDay != -1 && indexYear != -1) {
                    planStartDatePicker?.setSelectOptions(
                        initMonth,
                        indexDay,
                        indexYear
                    )
                }
            }
        }
        // Not null here, because it was either built above or kept from an earlier call.
        return planStartDatePicker!!
    }

    /**
     * 提醒 时间 取值
     */
    fun initReminderTimePicker(
        context: Context,
        viewGroup: ViewGroup
    ): OptionsPickerView<String> {
        // These local lists hold 0 to 23 and 0 to 59, so each wheel index equals its value; only
        // the first call's lists are captured by the picker's lambdas.
        val hour = ArrayList<String>().apply {
            for (index in 0 until 24) {
                this.add(index.toString())
            }
        }

        val minute = ArrayList<String>().apply {
            for (index in 0 until 60) {
                this.add(index.toString())
            }
        }

        if (reminderTimePicker == null) {
            reminderTimePicker = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                onReminderTimePickerCallback?.invoke(
                    hour.get(options1).toInt(),
                    minute.get(option2).toInt()
                )
            }.setLayoutRes(
                R.layout.pickerview_user_profile_time_options
            ) { layoutRes ->
            }.setOptionsSelectChangeListener { options1, options2, options3 ->
                selectOptions1 = options1
                selectOptions2 = options2
                selectOptions3 = options3
                reminderTimePicker?.setNPicker(hour, minute, null)
                reminderTimePicker?.setSelectOptions(selectOptions1, selectOptions2)
                onUserTimePickerCallback?.invoke(
                    hour.get(options1).toInt(),
                    minute.get(options2).toInt()
                )
            }
                .isDialog(false)
                .setOutSideCancelable(false)
                .setDividerColor(Color.parseColor("#00000000"))
                .setDecorView(viewGroup)
                .setTextColorCenter(Color.parseColor("#000000"))
                .setTextColorOut(Color.parseColor("#ACACAC"))
                .setLineSpacingMultiplier(1.5f)
                .setContentTextSize(20)
                .setItemVisibleCount(7)
                .isAlphaGradient(true).build<String>()

            reminderTimePicker?.setNPicker(hour, minute, null)
            // Starts at the current time: because index equals value, a time of 14:05 selects
            // indices 14 and 5.
            val cd = Calendar.getInstance()
            val currentHour = cd.get(Calendar.HOUR_OF_DAY)
            val currentMinute = cd.get(Calendar.MINUTE)
            reminderTimePicker?.setSelectOptions(currentHour, currentMinute)
        }
        return reminderTimePicker!!
    }

    /**
     * height 身高 选择的 数据
     */
    fun initHeightPicker(
        context: Context,
        viewGroup: ViewGroup
    ): OptionsPickerView<Int> {
        // The first wheel holds 1 to 8, so index i yields i + 1; the second holds 0 to 11, so its
        // index equals its value, e.g. indices 4 and 7 yield 5 and 7.
        val cmLabel = ArrayList<Int>().apply {
            for (index in 1..8) {
                this.add(index)
            }
        }

        val inchLabel = ArrayList<Int>().apply {
            for (index in 0..11) {
                this.add(index)
            }
        }
        if (heightPicker == null) {
            heightPicker = OptionsPickerBuilder(context) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                onHeightPickerReturnback?.invoke(
                    cmLabel.get(options1),
                    inchLabel.get(option2)
                )
            }.setLayoutRes(
                R.layout.pickerview_user_profile_height_options
            ) { layoutRes ->
            }.setOptionsSelectChangeListener { options1, options2, options3 ->
                Log.e("XXXX", "options1:$options1,options2:$options2,options3:$options3")
                selectOptions1 = options1
                selectOptions2 = options2
                selectOptions3 = options3
                heightPicker?.setNPicker(cmLabel, inchLabel, null)
                heightPicker?.setSelectOptions(selectOptions1, selectOptions2)
                onHeightPickerCallback?.invoke(
                    cmLabel.get(options1),
                    inchLabel.get(options2)
                )
            }
                .isDialog(false)
                .setOutSideCancelable(false)
                .setDividerColor(Color.parseColor("#00000000"))
                .setDecorView(viewGroup)
                .setTextColorCenter(Color.parseColor("#000000"))
                .setTextColorOut(Color.parseColor("#ACACAC"))
                .setLineSpacingMultiplier(1.5f)
                .setContentTextSize(20)
                .setItemVisibleCount(7)
                .isAlphaGradient(true).build<Int>()

            heightPicker?.setNPicker(cmLabel, inchLabel, null)
            // The initial selection shows the values 1 and 0.
            heightPicker?.setSelectOptions(0, 0)
        }
        return heightPicker!!
    }

    /**
     * 设置， 时间选择器， 的回调监听
     */
    fun setDatePickerSelectListener(callback: (currentYear: Int, currentMonth: Int, currentMonthDesc: String, currentDay: Int) -> Unit) {
        // Each setter replaces any earlier callback; the pickers read the field when an event
        // fires, so order relative to the init calls does not matter.
        this.onDatePickerSelectCallback = callback
    }

    /**
     * 设置， 时间选择器， 的回调监听
     */
    fun setDatePickerListener(callback: (currentYear: Int, currentMonth: Int, currentMonthDesc: String, currentDay: Int) -> Unit) {
        this.onDatePickerCallback = callback
    }

    /**
     * 设置， 提醒时间选填 的回调监听
     */
    fun setReminderTimePickerListener(callback: (currentHour: Int, currentMinute: Int) -> Unit) {
        this.onReminderTimePickerCallback = callback
    }

    /**
     * 设置， 用户时间选填 的回调监听
     */
    fun setUserTimePickerListener(callback: (currentHour: Int, currentMinute: Int) -> Unit) {
        this.onUserTimePickerCallback = callback
    }

    /**
     * 身高选择， 的回调监听
     */
    fun setHeightPickerListener(callback: (currentHour: Int, currentMinute: Int) -> Unit) {
        this.onHeightPickerCallback = callback
    }

    /**
     * 身高选择， 的回调监听
     */
    fun setHeightPickerReturnListener(callback: (currentHour: Int, currentMinute: Int) -> Unit) {
        this.onHeightPickerReturnback = callback
    }

    //获取年月的天数
    fun getDaysByYearMonth(year: Int, month: Int): Int {
        // month is 1-based here, e.g. (a leap year, 2) returns 29 and (any year, 4) returns 30.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        // Setting day 1 first keeps the month from overflowing when today's day is past the target
        // month's length, e.g. the 31st moved into a 30-day month.
        calendar.set(Calendar.DATE, 1)
        // roll wraps within the month without changing it, so rolling day 1 back by one lands on
        // the month's last day.
        calendar.roll(Calendar.DATE, -1)
        return calendar.get(Calendar.DATE)
    }

    fun setHeight(height: Double) {
        this.heightValue = height
    }

    /**
     * Drops the cached pickers so the next init call builds new ones with a fresh context,
     * viewGroup and initial data; selectOptions and the day list keep their current contents.
     */
    fun clear() {
        this.planStartDatePicker = null
        this.reminderTimePicker = null
        this.heightPicker = null
    }

    /**
     * Unlike the other pickers, a new instance is built on every call and is not cached, and its
     * empty change listener means only confirm produces a callback.
     */
    fun initTimePicker(context: Context, viewGroup: ViewGroup): OptionsPickerView<String> {
        // Confirm reports TargetType.Time with the hour and minute values as doubles, e.g. indices
        // 8 and 3 give 8.0 and 30.0.
        return OptionsPickerBuilder(context) { options1: Int, option2: Int, options3: Int, v ->
            onTargetSelectionCallback?.invoke(
                TargetType.Time,
                hour.get(options1).toDouble(),
                minute.get(option2).toDouble()
            )
        }
            .setLayoutRes(R.layout.pickerview_time_options) { layoutRes: View ->
                val cmWheelView = layoutRes.findViewById<WheelView>(R.id.options1)
                // All three wheels get a 1dp divider, and unit labels are shown for the first two
                // wheels only.
                cmWheelView.setDividerWidth(ConvertUtils.dp2px(1F))
                val inchWheelView = layoutRes.findViewById<WheelView>(R.id.options2)
                inchWheelView.setDividerWidth(ConvertUtils.dp2px(1F))
                val weekWheelView = layoutRes.findViewById<WheelView>(R.id.options3)
                weekWheelView.setDividerWidth(ConvertUtils.dp2px(1F))

                val cmUnit = layoutRes.findViewById<TextView>(R.id.unitOne)
                cmUnit.setVisibility(View.VISIBLE)
                cmUnit.setText(StringUtils.getString(R.string.h))

                val inchUnit = layoutRes.findViewById<TextView>(R.id.unitTwo)
                inchUnit.setVisibility(View.VISIBLE)
                inchUnit.setText(StringUtils.getString(R.string.min))
            }
            .setOptionsSelectChangeListener { options1: Int, options2: Int, options3: Int ->
            }
            .isDialog(false)
            .setOutSideCancelable(false)
            .setContentTextSize(20) //滚轮文字大小
            .setBgColor(0)
            .setLineSpacingMultiplier(2.0f)
            .setOutSideColor(ColorUtils.getColor(R.color.transparent))
            .setDividerColor(ColorUtils.getColor(R.color.color_e71d27)) //设置分割线的颜色
            .setDividerType(WheelView.DividerType.FILL)
            .setDecorView(viewGroup).build<String>().apply {
                // Only two wheels are populated; passing null leaves the third without data.
                this.setNPicker(hour, minute, null)
            }
    }

    /**
     * Replaces any earlier target callback; initTimePicker's confirm reads this field when it
     * fires.
     */
    fun setTargetSelectionListener(callback: (targetType: TargetType, currentIndex: Double, currentIndex2: Double) -> Unit) {
        this.onTargetSelectionCallback = callback
    }
}
