/*
 * Builds wheel pickers from the bigkoo pickerview library and keeps them in fields: gender,
 * birthday and date, plan start date, reminder time, weekly calories, height, weight, and
 * time/distance/calorie targets. Each picker is attached to a caller-supplied decor ViewGroup.
 * Most init methods build a picker only while its cached field is null and return the cached
 * instance after that, so their arguments are ignored until clear() resets the fields. Results
 * leave through callback fields set by the set...Listener methods. The date pickers share the
 * birthday callback, the selectOptions fields and the mutable day list, so one picker's rebuild
 * changes state the others read. Height and weight share UNIT_TYPE and keep a stored value that
 * each unit switch converts back into wheel positions.
 */
package com.ellarix.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.blankj.utilcode.util.StringUtils.getStringArray
import com.contrarywind.view.WheelView
import com.ellarix.common.R
import com.ellarix.common.enumtype.TargetType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object PickerUtils {

    // 性别
    private var genderPicker: OptionsPickerView<String>? = null

    /**
     * The confirm lambda maps the wheel index straight back into this list, so its order is the
     * order shown on the wheel. The strings are read from resources once, when PickerUtils is
     * first touched.
     */
    private val genderList: ArrayList<String> =
        arrayListOf(
            getString(R.string.common_gender_male),
            getString(R.string.common_gender_female),
            getString(R.string.common_gender_other),
            getString(R.string.common_gender_secret)
        )

    /**
     * Set through setGenderPickerListener and read only at confirm time, so it may be set after
     * the picker is built; while it is null, confirming reports nothing.
     */
    private var onGenderPickerCallback: ((String) -> Unit)? = null

    /**
     * Returns the cached gender picker, or builds one whose single wheel holds genderList and
     * preselects the entry whose text equals the given TextView's text. The preselection runs only
     * inside the first build, so later calls with a different view do not move the wheel.
     */
    fun initGenderPicker(
        context: Context,
        viewGroup: ViewGroup,
        view: View?
    ): OptionsPickerView<String> {
        // The elvis keeps the first instance: context, viewGroup and view from later calls have no
        // effect until clear() nulls the field.
        genderPicker = genderPicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            onGenderPickerCallback?.invoke(genderList[options1])
        }.setLayoutRes(R.layout.pickerview_gender_options) { v ->

            (v.findViewById(R.id.options1) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

        }.isDialog(false)
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .setDividerColor(ColorUtils.getColor(R.color.colorPrimary))
            .setDividerType(WheelView.DividerType.WRAP)
            .setDecorView(viewGroup)
            .build<String>().apply {
                // The wheel holds genderList itself, so options1 in the confirm lambda indexes
                // this same list.
                setPicker(genderList)

                // The is-check also rules out null and smart-casts view, so view.text can be read;
                // any other view leaves the wheel at its default position.
                if (view != null && view is TextView) {
                    // The loop does not stop at a match, so if two entries were equal the later
                    // index would be the one selected.
                    genderList.forEachIndexed { index, s ->
                        if (s == view.text) {
                            setSelectOptions(index)
                        }
                    }
                }
            }

        // Non-null here, because the elvis assignment either kept the existing picker or stored
        // the one just built.
        return genderPicker!!
    }

    /**
     * Replaces any earlier callback; only one gender listener is kept.
     */
    fun setGenderPickerListener(callback: ((String) -> Unit)) {
        onGenderPickerCallback = callback
    }

    // 出生日期

    private var timePickerView: TimePickerView? = null

    /**
     * Shared by the birthday, both date, snaps and plan start pickers, so the last listener set
     * serves all of them. The arguments are year, 1-based month number, a month string and day of
     * month; the time picker sends the month digits as the string, while the options pickers send
     * the entry from the month array.
     */
    private var onBirthdayPickerCallback: ((Int, Int, String, Int) -> Unit)? = null

    /**
     * Builds, once, a year/month/day time picker limited to the range from January 1st a hundred
     * years back up to today, with a default of today thirty years ago. The range and the default
     * are computed on every call, but they are used only when the picker is first built.
     */
    fun initBirthdayPicker(
        context: Context,
        viewGroup: ViewGroup,
        view: View
    ): TimePickerView {
        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()

        val selectedYear = selectedDate.get(Calendar.YEAR)
        // Calendar months are 0-based (0 to 11), and this value goes straight back into
        // Calendar.set below without conversion.
        val selectedMonth = selectedDate.get(Calendar.MONTH)
        val selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH)

        val startDate = Calendar.getInstance()
        // With current year Y, the earliest selectable date is month 0 (January), day 1 of Y −
        // 100.
        startDate.set(selectedYear - 100, 0, 1)
        val endDate = Calendar.getInstance()
        // set(year, month, day) leaves the time-of-day fields at the current clock time.
        endDate.set(selectedYear, selectedMonth, selectedDay)

        val defaultSelectData = Calendar.getInstance()
        // Calendar.add keeps the date valid: shifting February 29th back 30 years lands on
        // February 28th when the target year is not a leap year.
        defaultSelectData.add(Calendar.YEAR, -30)

        // Cached like the gender picker; the range and default passed on later calls are not
        // applied.
        timePickerView = timePickerView ?: TimePickerBuilder(
            context
        ) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar[Calendar.YEAR]
            // Converts to a 1-based month for the callback: a March date has MONTH 2, so month is
            // 3.
            val month: Int = calendar[Calendar.MONTH] + 1
            val day: Int = calendar[Calendar.DAY_OF_MONTH]

            // The third argument here is only the month number as text, not the month label that
            // the options pickers send.
            onBirthdayPickerCallback?.invoke(
                year,
                month,
                month.toString(),
                day
            )
            LogUtils.v("在哪里  -->    " + year + "     " + month + "     " + day + " ")
        }.setDate(defaultSelectData)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->

                (v.findViewById(R.id.month) as WheelView)
                    .setDividerWidth(ConvertUtils.dp2px(1f))

                (v.findViewById(R.id.day) as WheelView)
                    .setDividerWidth(ConvertUtils.dp2px(1f))
                (v.findViewById(R.id.year) as WheelView)
                    .setDividerWidth(ConvertUtils.dp2px(1f))

            }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(true)
            .isDialog(false)
            .setOutSideCancelable(false)
            .setDividerColor(ColorUtils.getColor(R.color.colorPrimary))
            .setDividerType(WheelView.DividerType.WRAP)
            .setDecorView(viewGroup)
            .build()

        // Non-null after the elvis assignment above.
        return timePickerView!!
    }

    /**
     * Labels from "1900" through the current year, oldest first, so a year-wheel index i means the
     * year 1900 + i (index 100 is "2000"). The list is filled by the init block below; Kotlin runs
     * initializers and init blocks in source order.
     */
    val year = ArrayList<String>()

    /**
     * Labels from "2000" through the current year; index i means 2000 + i. Only
     * initDatePickerSnaps and setNPickerAndSelect read it.
     */
    val year1 = ArrayList<String>()

    /**
     * Both year lists end at the year read when the object was initialized; that upper bound does
     * not move while the process keeps running.
     */
    init {

        val currentDate = Calendar.getInstance()
        val currentYear = currentDate[Calendar.YEAR]

        for (i in 1900..currentYear) {
            year.add("$i")
        }

        val currentDate1 = Calendar.getInstance()
        val currentYear1 = currentDate1[Calendar.YEAR]

        for (i in 2000..currentYear1) {
            year1.add("$i")
        }

    }

    /**
     * Holds 1 to 12, so index i maps the 0-based month-wheel position to the 1-based number passed
     * to callbacks and to getDaysByYearMonth.
     */
    var monthDigital = ArrayList<Int>()

    /**
     * Month labels from a string array. The code indexes it with 0-based calendar months and in
     * parallel with monthDigital, so it relies on the array listing the months in calendar order.
     */
    val month = ArrayList<String>()

    /**
     * Starts as "1" to "31". The select-change listeners clear and refill it for the chosen month,
     * and because one list is shared, a refill for one picker changes what the other date pickers
     * read on confirm.
     */
    var day = ArrayList<String>()

    // 第一个
    var selectOptions1 = 0

    // 第二个
    var selectOptions2 = 0

    // 第三个
    var selectOptions3 = 59

    /**
     * Shared by both initDatePicker overloads and by initDatePickerSnaps: whichever runs first
     * decides which year list and listeners the single instance uses.
     */
    private var datePicker: OptionsPickerView<String>? = null

    init {
        for (i in 1..12) {
            monthDigital.add(i)
        }

        month.addAll(getStringArray(R.array.month_foreign_language).toList())

        for (i in 1..31) {
            day.add("$i")
        }
    }

    /**
     * Builds, once, a picker whose wheels are month, day and year (options1, options2, options3),
     * and restores the positions stored in selectOptions1-3.
     */
    fun initDatePicker(
        context: Context,
        viewGroup: ViewGroup
    ): OptionsPickerView<String> {
        // On confirm, the year index reads year, the month index reads both monthDigital and
        // month, and the day index parses the current day list.
        datePicker = datePicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            onBirthdayPickerCallback?.invoke(
                year[options3].toInt(),
                monthDigital[options1],
                month[options1],
                day[options2].toInt()
            )
        }.setLayoutRes(R.layout.pickerview_date_options) { v ->
            (v.findViewById(R.id.options1) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options2) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options3) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

        }
            .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
                selectOptions1 = options1
                selectOptions2 = options2
                // The positions are stored first so that the wheel reload below can put them back.
                selectOptions3 = options3

                // Refills day to the real length of the chosen month. For example, month index 1
                // with year "2000" gives getDaysByYearMonth(2000, 2) = 29, so the labels are "1"
                // to "29".
                day.clear()
                val daysPerMonth: Int =
                    getDaysByYearMonth(year[options3].toInt(), monthDigital[options1])
                for (i in 1..daysPerMonth) {
                    day.add("$i")
                }

                // setNPicker swaps in the resized day list for all three wheels, and
                // setSelectOptions then puts back the stored positions.
                datePicker!!.apply {
                    setNPicker(month, day, year)
                    setSelectOptions(selectOptions1, selectOptions2, selectOptions3)
                }

            })
            .isDialog(false)
            .setOutSideCancelable(false)
            .setSubmitColor(ColorUtils.getColor(R.color.white))
            .setCancelColor(ColorUtils.getColor(R.color.white))
            .setDividerColor(ColorUtils.getColor(R.color.colorPrimary))
            .setDividerType(WheelView.DividerType.WRAP)
            .setDecorView(viewGroup)
            .build<String>().apply {
                // The first positions come from the shared fields, which start at 0, 0, 59 unless
                // an earlier picker changed them. Index 59 in year is "1959".
                setNPicker(month, day, year)
                setSelectOptions(selectOptions1, selectOptions2, selectOptions3)
            }


        return datePicker!!
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun initDatePicker(
        context: Context,
        viewGroup: ViewGroup,
        initDataStr: String
    ): OptionsPickerView<String> {
        // Same shared field as the other overload, with the same elvis caching.
        datePicker = datePicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            onBirthdayPickerCallback?.invoke(
                year[options3].toInt(),
                monthDigital[options1],
                month[options1],
                day[options2].toInt()
            )
        }.setLayoutRes(R.layout.pickerview_date_options) { v ->
            (v.findViewById(R.id.options1) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options2) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options3) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

        }
            .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { option1, option2, option3 ->
                selectOptions1 = option1
                selectOptions2 = option2
                // Same day rebuild and reselect as in the other initDatePicker overload.
                selectOptions3 = option3

                day.clear()
                val daysPerMonth: Int =
                    getDaysByYearMonth(year[option3].toInt(), monthDigital[option1])
                for (i in 1..daysPerMonth) {
                    day.add("$i")
                }

                datePicker!!.apply {
                    setNPicker(month, day, year)
                    setSelectOptions(selectOptions1, selectOptions2, selectOptions3)
                }

            })
            .isDialog(false)
            .setOutSideCancelable(false)
            .setSubmitColor(ColorUtils.getColor(R.color.white))
            .setCancelColor(ColorUtils.getColor(R.color.white))
            .setDividerColor(ColorUtils.getColor(R.color.colorPrimary))
            .setDividerType(WheelView.DividerType.WRAP)
            .setDecorView(viewGroup)
            .build<String>().apply {
                // The wheels are loaded before any position is chosen.
                setNPicker(month, day, year)

                // For an empty string no position is set here, so the wheels stay wherever the
                // library places them.
                if (initDataStr.isEmpty().not()) {
                    // SimpleDateFormat is lenient by default, so an out-of-range field such as
                    // month 13 rolls into the next year instead of failing. Text it cannot parse
                    // throws ParseException.
                    val date =
                        SimpleDateFormat("yyyy-MM-dd").parse(initDataStr)

                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    // These locals hide the list properties of the same names, which is why the
                    // lookups below qualify them with PickerUtils.
                    val day: Int = calendar[Calendar.DAY_OF_MONTH]
                    // The 0-based calendar month is used directly as the month-wheel index.
                    val month: Int = calendar[Calendar.MONTH]
                    val year: Int = calendar[Calendar.YEAR]

                    // Example: day 5 becomes "5", which is index 4 while the day list still holds
                    // "1" to "31".
                    val dayPicker: Int = PickerUtils.day.indexOf(day.toString())
                    // Years before 1900 or after the current year give -1.
                    val yearPicker: Int = PickerUtils.year.indexOf(year.toString())
                    // Calendar months are always 0 to 11, so the check really depends on the day
                    // and year lookups; if either fails, no position is set.
                    if (month != -1
                        && dayPicker != -1
                        && yearPicker != -1
                    ) {
                        setSelectOptions(month, dayPicker, yearPicker)
                    }

                }

            }

        // Non-null after the elvis assignment.
        return datePicker!!
    }

    /**
     * Builds, once, a month/day/year picker over years 2000 to the current year. In the current
     * year it shows only months up to now and, for the current month, days up to today. The string
     * preselects only during that first build.
     */
    @SuppressLint("SimpleDateFormat")
    fun initDatePickerSnaps(
        context: Context,
        viewGroup: ViewGroup,
        initDataStr: String
    ): OptionsPickerView<String> {
        // An explicit null check is used instead of the elvis so that the initial string is
        // applied inside the same first-build block.
        if (datePicker == null) {
            // Confirm reads options3 through year1. setNPickerAndSelect shows only the leading
            // part of month and day, so wheel indexes still line up with those full lists.
            datePicker = OptionsPickerBuilder(
                context
            ) { options1, options2, options3, v ->
                onBirthdayPickerCallback?.invoke(
                    year1[options3].toInt(),
                    monthDigital[options1],
                    month[options1],
                    day[options2].toInt()
                )
            }.setLayoutRes(R.layout.pickerview_date_options) { v ->
                (v.findViewById(R.id.options1) as WheelView)
                    .setDividerWidth(ConvertUtils.dp2px(1f))

                (v.findViewById(R.id.options2) as WheelView)
                    .setDividerWidth(ConvertUtils.dp2px(1f))

                (v.findViewById(R.id.options3) as WheelView)
                    .setDividerWidth(ConvertUtils.dp2px(1f))

            }
                .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { option1, option2, option3 ->

                    if (selectOptions3 != option3) {
                        // A year change resets month and day to the first entries, keeping both
                        // indexes inside the lists that setNPickerAndSelect may shorten for the
                        // current year.
                        selectOptions3 = option3
                        selectOptions1 = 0
                        selectOptions2 = 0
                    } else if (selectOptions1 != option1) {
                        // A month change within the same year resets only the day to the first
                        // entry.
                        selectOptions1 = option1
                        selectOptions2 = 0
                        selectOptions3 = option3
                    } else {
                        // Only the day wheel moved, so all three positions are kept as reported.
                        selectOptions1 = option1
                        selectOptions2 = option2
                        selectOptions3 = option3
                    }

                    // The days are rebuilt from the stored positions rather than the listener
                    // arguments, so the resets above are honored.
                    day.clear()
                    val daysPerMonth: Int =
                        getDaysByYearMonth(year1[selectOptions3].toInt(), monthDigital[selectOptions1])
                    for (i in 1..daysPerMonth) {
                        day.add("$i")
                    }

                    // Hands the refilled lists over for trimming; the positions are applied there.
                    setNPickerAndSelect()

                })
                .setItemVisibleCount(3)
                .isDialog(false)
                .setOutSideCancelable(false)
                .setSubmitColor(ColorUtils.getColor(R.color.white))
                .setCancelColor(ColorUtils.getColor(R.color.white))
                .setDividerColor(ColorUtils.getColor(R.color.colorPrimary))
                .setDividerType(WheelView.DividerType.WRAP)
                .setLineSpacingMultiplier(2.2f)
                .setDecorView(viewGroup)
                .build<String>()



            // A non-empty string is parsed as yyyy-MM-dd with the default time zone; a
            // ParseException from here leaves this method.
            if (initDataStr.isEmpty().not()) {
                val date =
                    SimpleDateFormat("yyyy-MM-dd").parse(initDataStr)

                val calendar = Calendar.getInstance()
                calendar.time = date

                val day: Int = calendar[Calendar.DAY_OF_MONTH]
                val month: Int = calendar[Calendar.MONTH]
                val year: Int = calendar[Calendar.YEAR]

                val dayPicker: Int = PickerUtils.day.indexOf(day.toString())
                // Years outside 2000 to the current year give -1, and then no position is stored.
                val yearPicker: Int = PickerUtils.year1.indexOf(year.toString())
                if (month != -1
                    && dayPicker != -1
                    && yearPicker != -1
                ) {

                    // Stored as the shared positions; selectOptions3 is now an index into year1,
                    // which setNPickerAndSelect and the listener expect.
                    selectOptions1 = month
                    selectOptions2 = dayPicker
                    selectOptions3 = yearPicker

                    setNPickerAndSelect()
                }

            }
        }

        return datePicker!!
    }

    // 当前年份只显示到当前月、当前日为止
    private fun setNPickerAndSelect() {
        // When the selected year1 label equals the current year, months are cut to the current
        // month; if that month is also selected, days are cut to today. Otherwise the full lists
        // are used. It then reloads the wheels with year1 and applies the stored positions.
        val current: Calendar = Calendar.getInstance()
        val currentYear = current[Calendar.YEAR]
        val monthNew = ArrayList<String>()
        val dayNew = ArrayList<String>()
        // The comparison is between strings, because year1 holds labels.
        if (year1[selectOptions3] == currentYear.toString()) {
            val currentMonth = current[Calendar.MONTH]
            // The range is inclusive of the 0-based current month: if the current month is index
            // 4, five months are kept.
            for (index in 0..currentMonth) {
                monthNew.add(month[index])
            }
            if (selectOptions1 == currentMonth) {
                val currentDay = current[Calendar.DAY_OF_MONTH]
                // until keeps indexes 0 to currentDay − 1, that is labels "1" to currentDay; on
                // the 10th, ten entries are kept.
                for (index in 0 until currentDay) {
                    dayNew.add(day[index])
                }
            } else {
                // An earlier month of the current year keeps every day of that month as rebuilt.
                dayNew.addAll(day)
            }
        } else {
            monthNew.addAll(month)
            dayNew.addAll(day)
        }
        // The year wheel always gets the full year1 list.
        datePicker!!.setNPicker(monthNew, dayNew, year1)
        datePicker!!.setSelectOptions(selectOptions1, selectOptions2, selectOptions3)
    }


    /**
     * A separate cached instance, but it still shares the day list, the selectOptions fields and
     * the birthday callback with the other date pickers.
     */
    private var planStartDatePicker: OptionsPickerView<String>? = null

    /**
     * Builds, once, a month/day/year picker over the current year and the next ten, optionally
     * preselected from a "yyyy-MM-dd" string. The year list is rebuilt on every call, but the
     * cached picker's lambdas keep the list captured on the first call.
     */
    @SuppressLint("SimpleDateFormat")
    fun initPlanStartDatePicker(
        context: Context,
        viewGroup: ViewGroup,
        initDataStr: String
    ): OptionsPickerView<String> {

        val currentDate = Calendar.getInstance()
        val currentYear = currentDate[Calendar.YEAR]
        val year = ArrayList<String>()
        // Eleven labels, from the current year to current + 10. This local hides the year
        // property, so year index 0 here means the current year.
        for (i in currentYear..(currentYear + 10)) {
            year.add("$i")
        }

        // Confirm reads the local year list captured here, not the 1900-based property.
        planStartDatePicker = planStartDatePicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            onBirthdayPickerCallback?.invoke(
                year[options3].toInt(),
                monthDigital[options1],
                month[options1],
                day[options2].toInt()
            )
        }.setLayoutRes(R.layout.pickerview_plan_start_date_options) { v ->


        }.setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
            selectOptions1 = options1
            selectOptions2 = options2
            selectOptions3 = options3

            // Refills the shared day list for the chosen month, the same way the other date
            // pickers do.
            day.clear()
            val daysPerMonth: Int =
                getDaysByYearMonth(year[options3].toInt(), monthDigital[options1])
            for (i in 1..daysPerMonth) {
                day.add("$i")
            }

            // Reloads the wheels with the new day list and restores the positions just stored.
            planStartDatePicker!!.apply {
                setNPicker(month, day, year)
                setSelectOptions(selectOptions1, selectOptions2, selectOptions3)
            }

        })
            .isDialog(false)
            .setOutSideCancelable(false)
            .setDividerColor(Color.parseColor("#00000000"))
            .setDecorView(viewGroup)
            .setTextColorCenter(Color.parseColor("#232834"))
            .setTextColorOut(Color.parseColor("#ACACAC"))
            .setLineSpacingMultiplier(2.5f)
            .setContentTextSize(18)
            .build<String>().apply {
                // The shared day list goes in as it stands, possibly still sized for whatever
                // month another picker chose last.
                setNPicker(month, day, year)

                // An empty string leaves the wheels unpositioned; otherwise the yyyy-MM-dd parse
                // can throw ParseException.
                if (initDataStr.isNotEmpty()) {
                    val date =
                        SimpleDateFormat("yyyy-MM-dd").parse(initDataStr)

                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    val day: Int = calendar[Calendar.DAY_OF_MONTH]
                    val month: Int = calendar[Calendar.MONTH]
                    // Years outside the eleven-year window give -1.
                    val yearIndex: Int = year.indexOf(calendar[Calendar.YEAR].toString())

                    // The shared day list is resized only when the year is found, so that the
                    // dayPicker lookup matches that month. February of a non-leap year leaves 28
                    // entries, and day 28 maps to index 27.
                    if (yearIndex != -1) {
                        PickerUtils.day.clear()
                        val daysPerMonth: Int =
                            getDaysByYearMonth(year[yearIndex].toInt(), monthDigital[month])
                        for (i in 1..daysPerMonth) {
                            PickerUtils.day.add("$i")
                        }
                    }

                    val dayPicker: Int = PickerUtils.day.indexOf(day.toString())

                    // The month is always 0 to 11, so a position is set only when both the year
                    // and the day were found.
                    if (month != -1
                        && dayPicker != -1
                        && yearIndex != -1
                    ) {
                        setSelectOptions(month, dayPicker, yearIndex)
                    }

                }

            }

        // Non-null after the elvis assignment.
        return planStartDatePicker!!
    }


    /**
     * Cached separately, but its listener writes the same selectOptions fields the date pickers
     * use.
     */
    private var reminderTimePicker: OptionsPickerView<String>? = null

    /**
     * Builds, once, an hour/minute picker that opens at 9:00 and reports the hour and minute as
     * Ints on confirm.
     */
    fun initReminderTimePicker(
        context: Context,
        viewGroup: ViewGroup
    ): OptionsPickerView<String> {
        // Labels "0" to "23", so each index equals its hour and parsing the label gives the index
        // back.
        val hour = ArrayList<String>()
        for (i in 0 until 24) {
            hour.add("$i")
        }
        // Labels "0" to "59"; each index equals its minute.
        val minute = ArrayList<String>()
        for (i in 0 until 60) {
            minute.add("$i")
        }

        // The lambdas capture the hour and minute lists of the first call; lists made on later
        // calls go unused.
        reminderTimePicker = reminderTimePicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            onReminderTimePickerCallback?.invoke(
                hour[options1].toInt(),
                minute[options2].toInt()
            )
        }.setLayoutRes(R.layout.pickerview_plan_reminder_time_options) { v ->


        }.setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
            selectOptions1 = options1
            selectOptions2 = options2
            selectOptions3 = options3

            // Reloads the two columns with null for the third, then restores only the first two
            // positions.
            reminderTimePicker!!.setNPicker(hour, minute, null)
            reminderTimePicker!!.setSelectOptions(selectOptions1, selectOptions2)

        })
            .isDialog(false)
            .setOutSideCancelable(false)
            .setDividerColor(Color.parseColor("#00000000"))
            .setDecorView(viewGroup)
            .setTextColorCenter(Color.parseColor("#232834"))
            .setTextColorOut(Color.parseColor("#ACACAC"))
            .setLineSpacingMultiplier(2.5f)
            .setContentTextSize(18)
            .build<String>().apply {
                setNPicker(hour, minute, null)
                // Index 9 in hour and index 0 in minute select 9:00, because each index equals its
                // value.
                setSelectOptions(9, 0)
            }

        return reminderTimePicker!!
    }

    // 每周卡路里设定
    private var perWeekPicker: OptionsPickerView<String>? = null

    /**
     * Builds, once, a single wheel of weekly calorie values from 500 to 9900 in steps of 100. It
     * reports on every scroll through the change listener; the confirm lambda does nothing.
     */
    fun initPerWeekPicker(
        context: Context,
        viewGroup: ViewGroup
    ): OptionsPickerView<String> {
        // (9900 − 500) / 100 + 1 = 95 entries. Their text comes from
        // NumberFormattingUtils.kcalFormate.
        val calsList = ArrayList<String>()
        for (i in 500..9900 step 100) {
            calsList.add("${NumberFormattingUtils.kcalFormate(i)}")
        }
        // A parallel list of plain numbers at the same indexes, so the listener can parse the raw
        // value whatever the display text looks like: index 0 is 500 and index 94 is 9900.
        val calsIntList = ArrayList<String>()
        for (i in 500..9900 step 100) {
            calsIntList.add("${i}")
        }

        perWeekPicker = perWeekPicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->

        }.setLayoutRes(R.layout.pickerview_plan_per_week_options) { v ->


        }.setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
            selectOptions1 = options1

            // Reloads the wheel and restores its position before the value is reported.
            perWeekPicker!!.setNPicker(calsList, null, null)
            perWeekPicker!!.setSelectOptions(selectOptions1)

            // Fires on each wheel change, not on confirm.
            onPerWeekCalCallback?.invoke(calsIntList[options1].toInt())

        })
            .isDialog(false)
            .setOutSideCancelable(false)
            .setDividerColor(Color.parseColor("#00000000"))
            .setDecorView(viewGroup)
            .setTextColorCenter(Color.parseColor("#31426D"))
            .setTextColorOut(Color.parseColor("#ACACAC"))
            .setLineSpacingMultiplier(1.5f)
            .setContentTextSize(24)
            .setBgColor(Color.parseColor("#F6F7F9"))
            .setOutSideColor(Color.parseColor("#F6F7F9"))
            .build<String>().apply {
                // No starting index is set.
                setNPicker(calsList, null, null)

            }

        return perWeekPicker!!
    }

    /**
     * One callback serves all four date pickers, and setting it replaces the previous one for all
     * of them.
     */
    fun setBirthdayPickerListener(callback: ((Int, Int, String, Int) -> Unit)) {
        onBirthdayPickerCallback = callback
    }

    /**
     * Receives the hour and minute of the reminder picker on confirm.
     */
    private var onReminderTimePickerCallback: ((Int, Int) -> Unit)? = null

    fun setReminderTimePickerListener(callback: ((Int, Int) -> Unit)) {
        onReminderTimePickerCallback = callback
    }

    /**
     * Receives the raw weekly calorie number on each scroll of the per-week wheel.
     */
    private var onPerWeekCalCallback: ((Int) -> Unit)? = null

    fun setPerWeekCalPickerListener(callback: ((Int) -> Unit)) {
        onPerWeekCalCallback = callback
    }

    /**
     * Returns the number of days in a 1-based month of the given year. It sets the date to the
     * 1st, then rolls DATE by −1; roll wraps within the month to its last day without changing the
     * month. (2001, 2) gives 28 and (2000, 2) gives 29.
     */
    fun getDaysByYearMonth(
        year: Int,
        month: Int
    ): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // Converts the 1-based month to Calendar's 0-based field.
        calendar[Calendar.MONTH] = month - 1
        // Setting the day to 1 first keeps the date valid for every month; if it stayed at, say,
        // the 31st, a 30-day month would normalize into the next month before the roll.
        calendar[Calendar.DATE] = 1
        calendar.roll(Calendar.DATE, -1)
        return calendar[Calendar.DATE]
    }

    // 身高体重设定
    val UNIT_TYPE_METRIC = "metric"
    /**
     * UNIT_TYPE is shared by the height and weight pickers. It changes through the init arguments
     * and the unit tabs, and it decides which wheel set changeHeightPicker and chanWeightPicker
     * load.
     */
    val UNIT_TYPE_IMPERIAL = "imperial"
    var UNIT_TYPE = UNIT_TYPE_IMPERIAL

    /**
     * HEIGHT_TYPE decides how the confirm and change listeners read the height wheel indexes, so
     * it has to match the wheels currently loaded.
     */
    val HEIGHT_TYPE_FT = "ft"
    val HEIGHT_TYPE_CM = "cm"
    var HEIGHT_TYPE = HEIGHT_TYPE_FT

    /**
     * Height on the same scale as the cmList entries; the feet branch converts through
     * UnitUtils.ftAndInToCm. Both unit views compute their positions from this value.
     */
    var heightValue: Double = 0.0

    /**
     * Only stores the value; the wheels move the next time a calculate or change method runs.
     */
    fun setHeight(height: Double) {
        heightValue = height
    }

    /**
     * Builds, once, a height picker with feet/inches and centimeter tabs. A non-empty initUtil
     * sets UNIT_TYPE and the stored height, but only on that first build. On every call where the
     * picker is not showing, the wheels are reloaded for UNIT_TYPE and positioned from
     * heightValue.
     */
    fun initHeightPicker(
        context: Context,
        viewGroup: ViewGroup,
        initUtil: String = "",
        initHeight: Double = 0.0
    ): OptionsPickerView<Int> {
        // Confirm reads the indexes according to HEIGHT_TYPE, stores heightValue, and reports
        // (isFeet, first value, second value); the metric branch sends centimeters and 0.
        ftPicker = ftPicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            if (HEIGHT_TYPE == HEIGHT_TYPE_FT) {
                // Reads values rather than indexes: inches holds 0 to 11, so its index and value
                // match, while feet index i is i + 1 feet.
                heightValue = UnitUtils.ftAndInToCm(feet[options1], inches[options2]).toDouble()
                onHeightPickerCallback?.invoke(true, feet[options1], inches[options2])
            } else {
                // cmList starts at 30, so index i is i + 30 cm.
                heightValue = cmList[options1].toDouble()
                onHeightPickerCallback?.invoke(false, cmList[options1], 0)
            }

        }.setLayoutRes(R.layout.pickerview_multiple_options) { v ->

            (v.findViewById(R.id.options1) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options2) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options3) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            // The feet/inches labels set here are only the first state; changeHeightPicker
            // rewrites them according to UNIT_TYPE.
            val unitOne = v.findViewById(R.id.unitOne) as TextView
            unitOne.visibility = View.VISIBLE
            unitOne.text = getString(R.string.feet)
            val unitTwo = v.findViewById(R.id.unitTwo) as TextView
            unitTwo.visibility = View.VISIBLE
            unitTwo.text = getString(R.string.inches)

            val ftText = (v.findViewById(R.id.ft) as TextView)
            val cmText = (v.findViewById(R.id.cm) as TextView)
            val ftView = v.findViewById(R.id.ftView) as View
            val cmView = v.findViewById(R.id.cmView) as View
            // The feet tab switches both HEIGHT_TYPE and UNIT_TYPE to imperial, restyles both
            // tabs, reloads the feet/inches wheels and notifies with false.
            ftText.setOnClickListener {
                HEIGHT_TYPE = HEIGHT_TYPE_FT
                UNIT_TYPE = UNIT_TYPE_IMPERIAL
                showHeightPickerHead(true, ftText, ftView)
                showHeightPickerHead(false, cmText, cmView)
                unitTwo.visibility = View.VISIBLE
                unitOne.text = getString(R.string.feet)
                unitTwo.text = getString(R.string.inches)

                // The wheels are reloaded before the positions are computed, so setSelectOptions
                // applies to the new data.
                ftPicker!!.setNPicker(feet, inches, null)
                calculateHeightAndImperialPosition()

                onUnitTypeCallback?.invoke(false)
            }

            // The metric tab hides the second unit label, loads the single cm wheel, repositions
            // it from heightValue and notifies with true.
            cmText.setOnClickListener {
                HEIGHT_TYPE = HEIGHT_TYPE_CM
                UNIT_TYPE = UNIT_TYPE_METRIC
                showHeightPickerHead(false, ftText, ftView)
                showHeightPickerHead(true, cmText, cmView)
                unitTwo.visibility = View.GONE
                unitOne.text = getString(R.string.cm)
                ftPicker!!.setNPicker(cmList, null, null)
                calculateHeightMetricPosition()

                onUnitTypeCallback?.invoke(true)
            }

        }.setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
            if (HEIGHT_TYPE == HEIGHT_TYPE_FT) {
                // Scrolling updates heightValue without a callback, so a later unit switch starts
                // from what the wheels show, while listeners hear only on confirm.
                heightValue = UnitUtils.ftAndInToCm(feet[options1], inches[options2]).toDouble()
            } else {
                heightValue = cmList[options1].toDouble()
            }
            LogUtils.v("在哪里  -->  变化的身高值:   $heightValue  ")

        })
            .isDialog(false)
            .setOutSideCancelable(false)
            .setSubmitColor(ColorUtils.getColor(R.color.white))
            .setCancelColor(ColorUtils.getColor(R.color.white))
            .setDividerColor(ColorUtils.getColor(R.color.colorPrimary))
            .setDividerType(WheelView.DividerType.WRAP)
            .setDecorView(viewGroup)
            .build<Int>().apply {

                // This sits in the build's apply block, so initUtil and initHeight take effect
                // only when the picker is created.
                if (initUtil.isNotEmpty()) {
                    UNIT_TYPE = initUtil
                    setHeight(initHeight)
                }
            }

        // An open picker is not reloaded or repositioned while the user is looking at it.
        if (!ftPicker!!.isShowing) {
            changeHeightPicker()
        }

        return ftPicker!!
    }

    /**
     * Converts heightValue to feet and inches with UnitUtils.cmToFtAndIn and selects the matching
     * indexes; it does nothing until the height picker exists.
     */
    fun calculateHeightAndImperialPosition() {
        if (ftPicker != null) {
            val valueHeightFtAndIn = UnitUtils.cmToFtAndIn(heightValue)
            // indexOf gives -1 for feet outside 1 to 8 or inches outside 0 to 11.
            var ftPosition = feet.indexOf(valueHeightFtAndIn[0])
            var inPicker = inches.indexOf(valueHeightFtAndIn[1])
            // 英寸超出范围时进位到下一英尺
            if (valueHeightFtAndIn[1] > inches[inches.size - 1]) {
                ftPosition++
                inPicker = 0
            }
            LogUtils.v("在哪里  -->  身高ft的:   $ftPosition   $inPicker ")
            LogUtils.v(
                "在哪里  -->  身高ft的:   $heightValue    ft位置:" + ftPosition + "   in位置:$inPicker"
            )
            // The third index is 0 because no third column is loaded.
            ftPicker!!.setSelectOptions(ftPosition, inPicker, 0)
        }
    }

    /**
     * Selects the entry equal to heightValue truncated to Int. Values above 250 clamp to the last
     * index; values below 30 give -1.
     */
    fun calculateHeightMetricPosition() {
        if (ftPicker != null) {
            // toInt truncates, so 170.9 becomes 170, which is index 140.
            var heightPicker = cmList.indexOf(heightValue.toInt())
            if (heightValue.toInt() > cmList[cmList.size - 1]) {
                heightPicker = cmList.size - 1
            }
            LogUtils.v("在哪里  -->  身高cm:   " + heightValue.toInt() + "    cm位置:" + heightPicker + " ")
            ftPicker!!.setSelectOptions(heightPicker, 0, 0)
        }
    }

    /**
     * Brings the existing height picker's header, labels and wheels into line with UNIT_TYPE; it
     * does nothing while ftPicker is null. The views are found through the dialog container, so
     * this works after the build callback has run.
     */
    fun changeHeightPicker() {
        ftPicker?.apply {

            // The labels are reset to feet/inches first; the metric branch then hides unitTwo and
            // relabels unitOne.
            val unitOne = getDialogContainerLayout().findViewById(R.id.unitOne) as TextView
            unitOne.visibility = View.VISIBLE
            unitOne.text = getString(R.string.feet)
            val unitTwo = getDialogContainerLayout().findViewById(R.id.unitTwo) as TextView
            unitTwo.visibility = View.VISIBLE
            unitTwo.text = getString(R.string.inches)

            val ftText = (getDialogContainerLayout().findViewById(R.id.ft) as TextView)
            val cmText = (getDialogContainerLayout().findViewById(R.id.cm) as TextView)
            val ftView = getDialogContainerLayout().findViewById(R.id.ftView) as View
            val cmView = getDialogContainerLayout().findViewById(R.id.cmView) as View
            // Any UNIT_TYPE other than the imperial string, including an unexpected initUtil,
            // takes the metric branch.
            if (UNIT_TYPE == UNIT_TYPE_IMPERIAL) {
                HEIGHT_TYPE = HEIGHT_TYPE_FT
                showHeightPickerHead(true, ftText, ftView)
                showHeightPickerHead(false, cmText, cmView)
                unitTwo.visibility = View.VISIBLE
                unitOne.text = getString(R.string.feet)
                unitTwo.text = getString(R.string.inches)

                ftPicker!!.setNPicker(feet, inches, null)
                calculateHeightAndImperialPosition()
            } else {
                HEIGHT_TYPE = HEIGHT_TYPE_CM
                showHeightPickerHead(false, ftText, ftView)
                showHeightPickerHead(true, cmText, cmView)
                unitTwo.visibility = View.GONE
                unitOne.text = getString(R.string.cm)
                ftPicker!!.setNPicker(cmList, null, null)
                calculateHeightMetricPosition()
            }
        }

    }

    /**
     * Styles one header tab for both the height and the weight pickers. The selected tab (true)
     * gets color_2f2f51, 16sp and a visible indicator; the other gets color_bababa, 12sp and its
     * indicator set to GONE.
     */
    fun showHeightPickerHead(isFt: Boolean, textView: TextView, view: View) {
        textView?.setTextColor(ColorUtils.getColor(if (isFt) R.color.color_2f2f51 else R.color.color_bababa))
        textView?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (isFt) 16.toFloat() else 12.toFloat()
        )
        view?.visibility = if (isFt) View.VISIBLE else View.GONE
    }

    /**
     * The cached height picker. The calculate and change methods read it and do nothing while it
     * is null.
     */
    private var ftPicker: OptionsPickerView<Int>? = null

    /**
     * Receives (isFeet, feet or centimeters, inches or 0) on confirm.
     */
    private var onHeightPickerCallback: ((Boolean, Int, Int) -> Unit)? = null

    //身高ft数值
    val feet = ArrayList<Int>()

    //身高in数值
    val inches = ArrayList<Int>()

    /**
     * feet holds 1 to 8 (index = feet − 1) and inches holds 0 to 11 (index = inches).
     */
    init {
        for (i in 1..8) {
            feet.add(i)
        }

        for (i in 0..11) {
            inches.add(i)
        }
    }

    /**
     * 221 entries from 30 to 250; index = cm − 30.
     */
    val cmList = ArrayList<Int>()

    init {
        for (i in 30..250) {
            cmList.add(i)
        }
    }

    /**
     * Replaces any earlier height callback.
     */
    fun setHeightickerListener(callback: ((Boolean, Int, Int) -> Unit)) {
        onHeightPickerCallback = callback
    }

    /**
     * Weight as produced by UnitUtils.KilogramsTograms or poundToGram; both unit views compute
     * their positions from it.
     */
    var weightValue: Double = 0.0

    /**
     * Only stores the value; the wheel moves on the next calculate or change call.
     */
    fun setWeight(weight: Double) {
        weightValue = weight
    }

    // 体重
    val WEIGH_TYPE_LBS = "lbs"
    /**
     * WEIGH_TYPE decides how the weight wheel index is read; it starts at pounds.
     */
    val WEIGH_TYPE_KG = "kg"
    var WEIGH_TYPE = WEIGH_TYPE_LBS

    private var weightPicker: OptionsPickerView<Int>? = null

    /**
     * Receives (isKg, weight in the chosen unit) on confirm.
     */
    private var onWeightPickerCallback: ((Boolean, Int) -> Unit)? = null

    /**
     * Holds 80 to 500 pounds; index = lbs − 80.
     */
    val weightLbs = ArrayList<Int>()

    init {
        for (i in 80..500) {
            weightLbs.add(i)
        }
    }

    /**
     * Holds 35 to 225 kilograms; index = kg − 35.
     */
    val weightKg = ArrayList<Int>()

    init {
        for (i in 35..225) {
            weightKg.add(i)
        }
    }

    /**
     * The weight counterpart of initHeightPicker. It is built once, initUtil and initWeight apply
     * only on that build, and chanWeightPicker runs on every call where the picker is not showing.
     */
    fun initWeightPicker(
        context: Context,
        viewGroup: ViewGroup,
        initUtil: String = "",
        initWeight: Double = 0.0
    ): OptionsPickerView<Int> {
        weightPicker = weightPicker ?: OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            if (WEIGH_TYPE == WEIGH_TYPE_KG) {
                // Stores the converted value and reports the raw wheel value with true for
                // kilograms.
                weightValue = UnitUtils.KilogramsTograms(weightKg[options1])
                onWeightPickerCallback?.invoke(true, weightKg[options1])
            } else {
                // The pounds branch reports false together with the pound value.
                weightValue = UnitUtils.poundToGram(weightLbs[options1])
                onWeightPickerCallback?.invoke(false, weightLbs[options1])
            }
            LogUtils.v("在哪里  -->  确认 体重克:   " + "值:" + weightValue + " ")
        }.setLayoutRes(R.layout.pickerview_multiple_options) { v ->

            (v.findViewById(R.id.options1) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options2) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            (v.findViewById(R.id.options3) as WheelView)
                .setDividerWidth(ConvertUtils.dp2px(1f))

            // Reuses the height layout ids: only unitOne is used, and the ft and cm tabs are
            // relabeled as lbs and kg.
            val unitOne = v.findViewById(R.id.unitOne) as TextView
            unitOne.visibility = View.VISIBLE
            unitOne.text = getString(R.string.lbs)


            val ftText = (v.findViewById(R.id.ft) as TextView)
            ftText.text = getString(R.string.lbs)
            val cmText = (v.findViewById(R.id.cm) as TextView)
            cmText.text = getString(R.string.kg)
            val ftView = v.findViewById(R.id.ftView) as View
            val cmView = v.findViewById(R.id.cmView) as View
            // The pounds tab sets WEIGH_TYPE and UNIT_TYPE to imperial, loads the pound wheel,
            // repositions it from weightValue and notifies with false.
            ftText.setOnClickListener {
                WEIGH_TYPE = WEIGH_TYPE_LBS
                UNIT_TYPE = UNIT_TYPE_IMPERIAL
                showHeightPickerHead(true, ftText, ftView)
                showHeightPickerHead(false, cmText, cmView)

                unitOne.text = getString(R.string.lbs)
                weightPicker!!.setNPicker(weightLbs, null, null)
                calculateWeightAndImperialPosition()

                onUnitTypeCallback?.invoke(false)
            }

            // The kilograms tab sets metric, loads the kilogram wheel, repositions it and notifies
            // with true.
            cmText.setOnClickListener {
                WEIGH_TYPE = WEIGH_TYPE_KG
                UNIT_TYPE = UNIT_TYPE_METRIC
                showHeightPickerHead(false, ftText, ftView)
                showHeightPickerHead(true, cmText, cmView)
                unitOne.text = getString(R.string.kg)
                weightPicker!!.setNPicker(weightKg, null, null)
                calculateWeightMetricPosition()

                onUnitTypeCallback?.invoke(true)
            }

        }.setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 ->
            if (WEIGH_TYPE == WEIGH_TYPE_KG) {
                // Scrolling updates weightValue without a callback; listeners hear only on
                // confirm.
                weightValue = UnitUtils.KilogramsTograms(weightKg[options1])
            } else {
                weightValue = UnitUtils.poundToGram(weightLbs[options1])
            }
            LogUtils.v("在哪里  -->  体重克:   " + "值:" + weightValue + " ")
        })
            .isDialog(false)
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .setDividerColor(ColorUtils.getColor(R.color.colorPrimary))
            .setDividerType(WheelView.DividerType.WRAP)
            .setDecorView(viewGroup)
            .build<Int>().apply {

                // Applies only on first build, because the apply block runs once.
                if (initUtil.isNotEmpty()) {
                    UNIT_TYPE = initUtil
                    setWeight(initWeight)
                }
            }

        // An open picker is left alone; otherwise the wheels are reloaded for UNIT_TYPE.
        if (!weightPicker!!.isShowing) {
            chanWeightPicker()
        }

        return weightPicker!!
    }

    /**
     * Selects the pound index for UnitUtils.getWeightPound(weightValue) truncated to Int. Values
     * outside 80 to 500 give -1.
     */
    fun calculateWeightAndImperialPosition() {
        weightPicker?.apply {
            val weightPound = UnitUtils.getWeightPound(weightValue)
            // This local hides the weightPicker field inside apply.
            val weightPicker = weightLbs.indexOf(weightPound.toInt())
            LogUtils.v("在哪里  -->  体重磅:   " + "磅值:" + weightValue + "   磅值:" + weightPound + "   磅位置:" + weightPicker + "  ")
            setSelectOptions(weightPicker, 0, 0)
        }
    }

    /**
     * Selects the kilogram index for UnitUtils.gramsToKilograms(weightValue) and clamps values
     * above 225 to the last entry.
     */
    fun calculateWeightMetricPosition() {
        weightPicker?.apply {
            val KilogramsValueDouble = UnitUtils.gramsToKilograms(weightValue)
            var KilogramsValue_Int = weightKg.indexOf(KilogramsValueDouble)
            if (KilogramsValueDouble > weightKg[weightKg.size - 1]) {
                KilogramsValue_Int = weightKg.size - 1
            }
            LogUtils.v("在哪里  -->  体重kg:   " + "磅值:" + weightValue + "    kg值:" + KilogramsValueDouble + "   kg位置:" + KilogramsValue_Int + "  ")
            setSelectOptions(KilogramsValue_Int, 0, 0)
        }
    }

    /**
     * The weight counterpart of changeHeightPicker. It also writes UNIT_TYPE back as one of the
     * two unit strings.
     */
    fun chanWeightPicker() {
        weightPicker?.apply {

            val unitOne = getDialogContainerLayout().findViewById(R.id.unitOne) as TextView
            unitOne.visibility = View.VISIBLE
            unitOne.text = getString(R.string.lbs)


            val ftText = (getDialogContainerLayout().findViewById(R.id.ft) as TextView)
            ftText.text = getString(R.string.lbs)
            val cmText = (getDialogContainerLayout().findViewById(R.id.cm) as TextView)
            cmText.text = getString(R.string.kg)
            val ftView = getDialogContainerLayout().findViewById(R.id.ftView) as View
            val cmView = getDialogContainerLayout().findViewById(R.id.cmView) as View
            // Any other UNIT_TYPE string takes the metric branch, and UNIT_TYPE is then set to the
            // metric string.
            if (UNIT_TYPE == UNIT_TYPE_IMPERIAL) {
                WEIGH_TYPE = WEIGH_TYPE_LBS
                UNIT_TYPE = UNIT_TYPE_IMPERIAL

                showHeightPickerHead(true, ftText, ftView)
                showHeightPickerHead(false, cmText, cmView)
                unitOne.text = getString(R.string.lbs)

                setNPicker(weightLbs, null, null)
                calculateWeightAndImperialPosition()
            } else {
                WEIGH_TYPE = WEIGH_TYPE_KG
                UNIT_TYPE = UNIT_TYPE_METRIC
                showHeightPickerHead(false, ftText, ftView)
                showHeightPickerHead(true, cmText, cmView)

                unitOne.text = getString(R.string.kg)
                setNPicker(weightKg, null, null)
                calculateWeightMetricPosition()
            }
        }

    }

    /**
     * Replaces any earlier weight callback.
     */
    fun setWeightPickerListener(callback: ((Boolean, Int) -> Unit)) {
        onWeightPickerCallback = callback
    }

    /**
     * Called with true for metric and false for imperial, only when a unit tab is clicked in the
     * height or weight picker.
     */
    private var onUnitTypeCallback: ((Boolean) -> Unit)? = null

    fun setUnitTypeListener(callback: ((Boolean) -> Unit)) {
        onUnitTypeCallback = callback
    }

    /**
     * Nulls the cached options pickers so the next init call builds them again with a new context
     * and decor view. timePickerView, the callbacks, the shared lists, the selectOptions fields
     * and the unit state are kept.
     */
    fun clear() {
        genderPicker = null
        ftPicker = null
        datePicker = null
        weightPicker = null
        planStartDatePicker = null
        reminderTimePicker = null
        perWeekPicker = null
    }

    // 时间 00 : 00

    val hour = ArrayList<String>()

    /**
     * Labels "0" to "23"; each index equals its hour.
     */
    init {
        for (i in 0..23) {
            hour.add(i.toString())
        }
    }

    val minute = ArrayList<String>()

    /**
     * Minute labels in steps of ten starting at "0", so index i is 10 × i minutes.
     */
    init {
        minute.add("0")
        minute.add("10")
        minute.add("20")
        minute.add("30")
        minute.add("40")
        minute.add("50")
        minute.add("60")
    }

    /**
     * Builds a new hour/minute target picker on every call, without caching. On confirm it reports
     * TargetType.Time with the hour and minute labels parsed to Double; its change listener does
     * nothing.
     */
    fun initTimePicker(
        context: Context,
        viewGroup: ViewGroup
    ) = OptionsPickerBuilder(context) { options1, options2, _, _ ->

        onTargetSelectionCallback?.invoke(
            TargetType.Time,
            hour[options1].toDouble(),
            minute[options2].toDouble()
        )

    }.setLayoutRes(R.layout.pickerview_time_options) { v ->

        (v.findViewById(R.id.options1) as WheelView)
            .setDividerWidth(ConvertUtils.dp2px(1f))

        (v.findViewById(R.id.options2) as WheelView)
            .setDividerWidth(ConvertUtils.dp2px(1f))

        (v.findViewById(R.id.options3) as WheelView)
            .setDividerWidth(ConvertUtils.dp2px(1f))

        val unitOne = v.findViewById(R.id.unitOne) as TextView
        unitOne.visibility = View.VISIBLE
        unitOne.text = getString(R.string.h)

        val unitTwo = v.findViewById(R.id.unitTwo) as TextView
        unitTwo.visibility = View.VISIBLE
        unitTwo.text = getString(R.string.min)

    }.setOptionsSelectChangeListener { _, _, _ ->

    }.isDialog(false)
        .setOutSideCancelable(false)
        .setContentTextSize(20)
        .setBgColor(Color.TRANSPARENT)
        .setLineSpacingMultiplier(2.0F)
        .setOutSideColor(ColorUtils.getColor(R.color.transparent))
        .setDividerColor(ColorUtils.getColor(R.color.color_e71d27))
        .setDividerType(WheelView.DividerType.FILL)
        .setDecorView(viewGroup)
        .build<String>().apply {
            // Two columns are loaded, and no starting position is set.
            setNPicker(hour, minute, null)
        }

    // 距离

    val distance = ArrayList<String>()

    /**
     * 23 labels: 0.5, then whole numbers 1 to 15, then steps of 5 from 20 to 50.
     */
    init {
        distance.add("0.5")
        distance.add("1.0")
        distance.add("2.0")
        distance.add("3.0")
        distance.add("4.0")
        distance.add("5.0")
        distance.add("6.0")
        distance.add("7.0")
        distance.add("8.0")
        distance.add("9.0")
        distance.add("10.0")
        distance.add("11.0")
        distance.add("12.0")
        distance.add("13.0")
        distance.add("14.0")
        distance.add("15.0")
        distance.add("20.0")
        distance.add("25.0")
        distance.add("30.0")
        distance.add("35.0")
        distance.add("40.0")
        distance.add("45.0")
        distance.add("50.0")
    }

    /**
     * Builds a new single-wheel picker on every call and reports TargetType.Distance with the
     * chosen label as a Double and 0.0 as the second value.
     */
    fun initDistancePicker(
        context: Context,
        viewGroup: ViewGroup
    ) = OptionsPickerBuilder(context) { options1, _, _, _ ->

        onTargetSelectionCallback?.invoke(
            TargetType.Distance,
            distance[options1].toDouble(),
            0.0
        )

    }.setLayoutRes(R.layout.pickerview_distance_options) { v ->

        (v.findViewById(R.id.options1) as WheelView)
            .setDividerWidth(ConvertUtils.dp2px(1f))

        val unitOne = v.findViewById(R.id.unitOne) as TextView
        // The unit text is chosen by DistanceUnitUtils.
        DistanceUnitUtils.setUnit(unitOne)

    }.setOptionsSelectChangeListener { _, _, _ ->

    }.isDialog(false)
        .setOutSideCancelable(false)
        .setContentTextSize(20)
        .setBgColor(Color.TRANSPARENT)
        .setLineSpacingMultiplier(2.0F)
        .setOutSideColor(ColorUtils.getColor(R.color.transparent))
        .setDividerColor(ColorUtils.getColor(R.color.color_e71d27))
        .setDividerType(WheelView.DividerType.FILL)
        .setDecorView(viewGroup)
        .build<String>().apply {
            setNPicker(distance, null, null)
        }

    // 卡路里

    val calories = ArrayList<String>()

    /**
     * 20 labels from 50 to 1000 in steps of 50; index i is (i + 1) × 50.
     */
    init {
        for (i in 1..20) {
            calories.add((i * 50).toString())
        }
    }

    /**
     * Builds a new picker on every call, reusing the distance layout, and reports
     * TargetType.Calories with the chosen value and 0.0.
     */
    fun initCaloriesPicker(
        context: Context,
        viewGroup: ViewGroup
    ) = OptionsPickerBuilder(context) { options1, _, _, _ ->

        onTargetSelectionCallback?.invoke(
            TargetType.Calories,
            calories[options1].toDouble(),
            0.0
        )

    }.setLayoutRes(R.layout.pickerview_distance_options) { v ->

        (v.findViewById(R.id.options1) as WheelView)
            .setDividerWidth(ConvertUtils.dp2px(1f))

        val unitOne = v.findViewById(R.id.unitOne) as TextView
        unitOne.text = getString(R.string.calorie_lower_case)

    }.setOptionsSelectChangeListener { _, _, _ ->

    }.isDialog(false)
        .setOutSideCancelable(false)
        .setContentTextSize(20)
        .setBgColor(Color.TRANSPARENT)
        .setLineSpacingMultiplier(2.0F)
        .setOutSideColor(ColorUtils.getColor(R.color.transparent))
        .setDividerColor(ColorUtils.getColor(R.color.color_e71d27))
        .setDividerType(WheelView.DividerType.FILL)
        .setDecorView(viewGroup)
        .build<String>().apply {
            // A single column is loaded, and no starting position is set.
            setNPicker(calories, null, null)
        }

    /**
     * One callback for the time, distance and calorie pickers; the TargetType says which picker
     * produced the values.
     */
    private var onTargetSelectionCallback: ((TargetType, Double, Double) -> Unit)? = null

    /**
     * Replaces any earlier target callback.
     */
    fun setTargetSelectionListener(callback: ((TargetType, Double, Double) -> Unit)) {
        onTargetSelectionCallback = callback
    }

}
