/*
 * Builds and caches two wheel pickers for filling in profile details: a one-column gender chooser
 * and a three-column month/day/year birthday chooser. Each picker is built lazily on the first
 * init call, attached to the given ViewGroup, and reused until clear() drops it. Picks reach the
 * caller through callbacks stored by the set…Listener functions; these are read only at confirm
 * time, so they can be set before or after init. The birthday picker rebuilds its day column on
 * every wheel move, and the selected indices live in shared fields that seed any newly built
 * picker.
 */
package com.ellarix.common.utils

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.contrarywind.view.WheelView
import com.ellarix.common.R
import java.util.Calendar

object PickerCompleteInfoUtils {
    private var genderPicker: OptionsPickerView<String>? = null
    /**
     * The list order is the wheel order, so the confirmed index options1 maps straight to the
     * label passed to the callback.
     */
    private val genderList = arrayListOf<String>().apply {
        add(StringUtils.getString(R.string.male))
        add(StringUtils.getString(R.string.female))
        add(StringUtils.getString(R.string.other))
        add(StringUtils.getString(R.string.prefer_not_to_say))
    }
    private var datePicker: OptionsPickerView<String>? = null
    private var timePickerView: TimePickerView? = null

    /**
     * Read when the user confirms, so a missing listener just drops the pick.
     */
    private var onGenderPickerCallback: ((String) -> Unit)? = null
    fun initGenderPicker(context: Context, viewGroup: ViewGroup): OptionsPickerView<String> {
        if (genderPicker == null) {
            genderPicker = OptionsPickerBuilder(context) { options1, _, _, _ ->
                onGenderPickerCallback?.invoke(genderList[options1])
            }.setLayoutRes(R.layout.pickerview_gender_options_complete_info) {
                val options1 = it.findViewById<WheelView>(R.id.options1)
            }.isDialog(false)
                .setOutSideCancelable(false)
                .setDividerColor(ColorUtils.getColor(R.color.transparent))
                .setDividerType(WheelView.DividerType.WRAP)
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(20)
                .setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_2f2f51))
                .setTextColorOut(ColorUtils.getColor(R.color.color_aeb5bf))
                .build<String>()
            genderPicker!!.setPicker(genderList)
        }
        // Runs on every call, including for a cached picker.
        genderPicker!!.setKeyBackCancelable(false)
        return genderPicker!!
    }

    fun setGenderPickerListener(callback: (String) -> Unit) {
        onGenderPickerCallback = callback
    }

    private var onBirthdayPickerCallback: ((Int, Int, String, Int) -> Unit)? = null

    /**
     * Built once when the object is first used, ascending from 1921, so year index n means 1921 +
     * n.
     */
    val year: ArrayList<String> = arrayListOf<String>().apply {
        val maxYear = Calendar.getInstance().get(Calendar.YEAR)
        val minYear = 1921
        for (i in (minYear)..maxYear) {
            add("" + i)
        }
    }
    /**
     * Runs parallel to month: index i holds month number i + 1.
     */
    var monthDigital = arrayListOf<Int>().apply {
        for (i in 1..12) {
            add(i)
        }
    }
    /**
     * Must hold twelve entries in calendar order, because one index, options1, reads both this
     * list and monthDigital.
     */
    val month = arrayListOf<String>().apply {
        addAll(StringUtils.getStringArray(R.array.month_foreign_language).asList())
    }
    /**
     * Starts with 31 entries and is refilled in place by the change listener, so the picker keeps
     * the same list object.
     */
    var day = arrayListOf<String>().apply {
        for (i in 1..31) {
            add("" + i)
        }
    }
    /**
     * Column indices: 1 is month, 2 is day, 3 is year; they outlive clear(), so a rebuilt picker
     * reopens on the last selection.
     */
    var selectOptions1: Int = 0
    var selectOptions2: Int = 0
    /**
     * Index 59 in the year list is 1921 + 59 = 1980, so the wheel first shows January 1, 1980.
     */
    var selectOptions3: Int = 59

    fun initDatePicker(context: Context, viewGroup: ViewGroup): OptionsPickerView<String> {
        if (datePicker == null) {
            val lineDp = ConvertUtils.dp2px(1f)
            // Maps wheel indices back to values, e.g. options1 = 1, options2 = 14, options3 = 59
            // gives 1980, 2, the second month label, 15.
            datePicker = OptionsPickerBuilder(context) { options1, options2, options3, _ ->
                onBirthdayPickerCallback?.invoke(
                    year[options3].toInt(),
                    monthDigital[options1],
                    month[options1],
                    day[options2].toInt()
                )
            }.setLayoutRes(R.layout.pickerview_date_options_complete_info) {
                val options1 = it.findViewById<WheelView>(R.id.options1)
                // Each of the three wheels gets a one-dp divider.
                options1.setDividerWidth(lineDp)
                val options2 = it.findViewById<WheelView>(R.id.options2)
                options2.setDividerWidth(lineDp)
                val options3 = it.findViewById<WheelView>(R.id.options3)
                options3.setDividerWidth(lineDp)
            }.setOptionsSelectChangeListener { options1, options2, options3 ->
                selectOptions1 = options1
                selectOptions2 = options2
                selectOptions3 = options3

                // Rebuild the day column to match the selected year and month
                day.clear()
                // For example, year 2000 and month 2 yield 29, so the day wheel shows 1 to 29.
                getDaysByYearMonth(year[options3].toInt(), monthDigital[options1]).let { days ->
                    for (i in 1..days) {
                        day.add("" + i)
                    }
                }
                // Reloads all columns so the wheel picks up the new day count, then restores the
                // indices just saved.
                datePicker!!.setNPicker(month, day, year)
                datePicker!!.setSelectOptions(selectOptions1, selectOptions2, selectOptions3)
            }.isDialog(false)
                .setOutSideCancelable(false)
                .setSubmitColor(ColorUtils.getColor(R.color.white))
                .setCancelColor(ColorUtils.getColor(R.color.white))
                .setDividerColor(ColorUtils.getColor(R.color.transparent))
                .setDividerType(WheelView.DividerType.WRAP)
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(20)
                .setTypeface(Typeface.create("sans-serif", Typeface.NORMAL))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_2f2f51))
                .setTextColorOut(ColorUtils.getColor(R.color.color_aeb5bf))
                .build<String>()
            // Initial day column has 31 entries, whatever the starting month.
            datePicker!!.setNPicker(month, day, year)
            datePicker!!.setSelectOptions(selectOptions1, selectOptions2, selectOptions3)
            datePicker!!.setKeyBackCancelable(false)
        }
        return datePicker!!
    }

    fun setBirthdayPickerListener(callback: (year: Int, month: Int, monthStr: String, day: Int) -> Unit) {
        onBirthdayPickerCallback = callback
    }

    // Rolling back one day from the 1st wraps within the month, giving its last day
    fun getDaysByYearMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Calendar months count from zero, so month 2 becomes 1, February.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DATE, 1)
        calendar.roll(Calendar.DATE, -1)
        return calendar.get(Calendar.DATE)
    }

    /**
     * Forces the next init call to build new pickers with a fresh context and ViewGroup; callbacks
     * and selection fields stay as they are.
     */
    fun clear() {
        genderPicker = null
        datePicker = null
    }
}
