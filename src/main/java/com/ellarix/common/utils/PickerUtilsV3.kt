/*
 * Builds wheel pickers for workout targets (time, distance, calories, height) on top of the
 * Android-PickerView OptionsPickerView, each filled from one of the fixed string lists held by
 * this object. On confirm, each picker turns the chosen wheel index back into a number by indexing
 * the same list it was filled with and parsing it. It then reports a TargetType and that value
 * through the one callback stored by setTargetSelectionListener. The callback is read at confirm
 * time, so it can be registered before or after a picker is built, and the latest registration
 * applies to every picker.
 */
package com.ellarix.common.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.contrarywind.view.WheelView
import com.ellarix.common.R
import com.ellarix.common.enumtype.TargetType

object PickerUtilsV3 {
    /**
     * Single listener shared by all four pickers. While it is null, confirming a picker does
     * nothing. Every call made here passes 0.00 as the third argument.
     */
    private var onTargetSelectionCallback: ((type: TargetType, value: Double, calories: Double) -> Unit)? =
        null

    /**
     * Time Array 10-300min
     */
    val time = ArrayList<String>().also { arrayList ->
        for (minute in 1..30) {
            // Yields 30 entries, "10" through "300" in steps of ten.
            arrayList.add((minute * 10).toString())
        }
    }

    /**
     * Distance Array
     */
    val distance = ArrayList<String>().also { arrayList ->
        for (i in 0..50) {
            // Holds 51 whole-number entries, "0" through "50". It is paired with distanceDecimal
            // to give one decimal place.
            arrayList.add(i.toString())
        }
    }

    /**
     * Tenths column for the distance picker, "0" through "9".
     */
    val distanceDecimal = ArrayList<String>().also { arrayList ->
        for (i in 0..9) {
            arrayList.add(i.toString())
        }
    }

    /**
     * calories
     */
    val calories = ArrayList<String>().also { arrayList ->
        for (i in 1..20) {
            // Holds 20 entries, "50" through "1000" in steps of 50.
            arrayList.add((i * 50).toString())
        }
    }

    /**
     * heightMetric 50-1000
     */
    val heightMetric = ArrayList<String>().also { arrayList ->
        for (i in 50..1000 step 50) {
            // Holds 20 entries: 50, 100, ... 1000, because the step lands exactly on the upper
            // bound.
            arrayList.add(i.toString())
        }
    }

    /**
     * heightImperial 100-3000
     */
    val heightImperial = ArrayList<String>().also { arrayList ->
        for (i in 100..3000 step 100) {
            // Holds 30 entries: 100, 200, ... 3000.
            arrayList.add(i.toString())
        }
    }

    /**
     * Single-column picker over time. The confirmed value is the minutes string parsed as a
     * Double, so index 2 gives 30.0.
     */
    fun initNewTimePicker(context: Context, viewGroup: ViewGroup): OptionsPickerView<String> {
        val timePopup = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            onTargetSelectionCallback?.invoke(TargetType.Time, time[options1].toDouble(), 0.00)
        }.setLayoutRes(R.layout.pickerview_distance_options_v3) { customView ->
            val wvOne = customView.findViewById<WheelView>(R.id.options1)
            wvOne.setDividerWidth(ConvertUtils.dp2px(1f))
            val unitOne = customView.findViewById<TextView>(R.id.unitOne)
            // The unit label beside the wheel is the localized minutes string.
            unitOne.text = StringUtils.getString(R.string.min)
        }
            .setOptionsSelectChangeListener { _, _, _ -> }
            .isDialog(false)
            .setOutSideCancelable(false)
            .setContentTextSize(33)
            .setBgColor(0)
            .setLineSpacingMultiplier(2.0f)
            .setOutSideColor(ColorUtils.getColor(R.color.transparent))
            .setDividerColor(ColorUtils.getColor(R.color.transparent))
            .setDividerType(WheelView.DividerType.FILL)
            .setDecorView(viewGroup)
            .build<String>()
        // Only the first list is supplied, which is why the confirm handler reads only options1.
        timePopup.setNPicker(time, null, null)
        // set back key invalid
        timePopup.setKeyBackCancelable(false)
        // The picker is returned already configured; nothing in this method shows it.
        return timePopup
    }

    /**
     * Two-column picker of whole units plus tenths, combined through UnitUtils as whole + tenth /
     * 10. For example, indices 12 and 5 give 12 + 0.5 = 12.5. The value is reported as picked,
     * with no unit conversion, even though the label follows the app's distance unit.
     */
    fun initDistancePicker(context: Context, viewGroup: ViewGroup): OptionsPickerView<String> {
        val distancePopup = OptionsPickerBuilder(
            context
        ) { options1, options2, _, _ ->
            onTargetSelectionCallback?.let { callback ->
                val option1 = distance[options1].toDouble()
                // options2 indexes distanceDecimal, so it stays within 0..9 only while the second
                // wheel is given that same list below.
                val option2 = distanceDecimal[options2].toDouble()
                callback.invoke(
                    TargetType.Distance,
                    UnitUtils.addition(option1, UnitUtils.divide(option2, 10.00)),
                    0.00
                )
            }
        }.setLayoutRes(R.layout.pickerview_distance_options_v3) { customView ->
            val wvOne = customView.findViewById<WheelView>(R.id.options1)
            wvOne.setDividerWidth(ConvertUtils.dp2px(1f))
            val unitOne = customView.findViewById<TextView>(R.id.unitOne)
            // The label is read from ConversionUnitTool's current distance unit when the layout is
            // inflated.
            unitOne.text = ConversionUnitTool.appDistanceUnitsAbbreviations()
            val decimal = customView.findViewById<TextView>(R.id.decimal)
            // Only this picker makes the decimal TextView visible; the other pickers reuse the
            // same layout without touching it.
            decimal.visibility = View.VISIBLE
        }
            .setOptionsSelectChangeListener { _, _, _ -> }
            .isDialog(false)
            .setOutSideCancelable(false)
            .setContentTextSize(33)
            .setBgColor(0)
            .setLineSpacingMultiplier(2.0f)
            .setOutSideColor(ColorUtils.getColor(R.color.transparent))
            .setDividerColor(ColorUtils.getColor(R.color.transparent))
            .setDividerType(WheelView.DividerType.FILL)
            .setDecorView(viewGroup)
            .build<String>()
        // The order of lists here must match the handler's lookups: distance for options1 and
        // distanceDecimal for options2.
        distancePopup.setNPicker(distance, distanceDecimal, null)
        // set back key invalid
        distancePopup.setKeyBackCancelable(false)
        return distancePopup
    }

    /**
     * Same single-column setup as the time picker, over calories. Index 0 gives 50.0 and index 19
     * gives 1000.0.
     */
    fun initCaloriesPicker(context: Context, viewGroup: ViewGroup): OptionsPickerView<String> {
        val caloriesPopup = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            onTargetSelectionCallback?.invoke(TargetType.Calories, calories[options1].toDouble(), 0.00)
        }.setLayoutRes(R.layout.pickerview_distance_options_v3) { customView ->
            val wvOne = customView.findViewById<WheelView>(R.id.options1)
            wvOne.setDividerWidth(ConvertUtils.dp2px(1f))
            val unitOne = customView.findViewById<TextView>(R.id.unitOne)
            // The unit label is the localized kcal string.
            unitOne.text = StringUtils.getString(R.string.kcal)
        }
            .setOptionsSelectChangeListener { _, _, _ -> }
            .isDialog(false)
            .setOutSideCancelable(false)
            .setContentTextSize(33)
            .setBgColor(0)
            .setLineSpacingMultiplier(2.0f)
            .setOutSideColor(ColorUtils.getColor(R.color.transparent))
            .setDividerColor(ColorUtils.getColor(R.color.transparent))
            .setDividerType(WheelView.DividerType.FILL)
            .setDecorView(viewGroup)
            .build<String>()
        caloriesPopup.setNPicker(calories, null, null)
        // set back key invalid
        caloriesPopup.setKeyBackCancelable(false)
        return caloriesPopup
    }

    /**
     * Height Picker
     */
    fun initHeightPicker(context: Context, viewGroup: ViewGroup): OptionsPickerView<String> {
        val heightPopup = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            if (ConversionUnitTool.isTheAppUnitInImperial()) {
                onTargetSelectionCallback?.invoke(TargetType.Height, heightImperial[options1].toDouble(), 0.00)
            } else {
                onTargetSelectionCallback?.invoke(TargetType.Height, heightMetric[options1].toDouble(), 0.00)
            }
        }.setLayoutRes(R.layout.pickerview_distance_options_v3) { customView ->
            val wvOne = customView.findViewById<WheelView>(R.id.options1)
            wvOne.setDividerWidth(ConvertUtils.dp2px(1f))
            val unitOne = customView.findViewById<TextView>(R.id.unitOne)
            // The label follows the app's current height unit at inflation time.
            unitOne.text = ConversionUnitTool.appHeightUnitsAbbreviations()
        }
            .setOptionsSelectChangeListener { _, _, _ -> }
            .isDialog(false)
            .setOutSideCancelable(false)
            .setContentTextSize(33)
            .setBgColor(0)
            .setLineSpacingMultiplier(2.0f)
            .setOutSideColor(ColorUtils.getColor(R.color.transparent))
            .setDividerColor(ColorUtils.getColor(R.color.transparent))
            .setDividerType(WheelView.DividerType.FILL)
            .setDecorView(viewGroup)
            .build<String>()
        // Loads 30 imperial or 20 metric entries, so the wheel length depends on the unit setting
        // at build time.
        if (ConversionUnitTool.isTheAppUnitInImperial()) {
            heightPopup.setNPicker(heightImperial, null, null)
        } else {
            heightPopup.setNPicker(heightMetric, null, null)
        }
        // set back key invalid
        heightPopup.setKeyBackCancelable(false)
        return heightPopup
    }

    /**
     * Stores the callback in the shared field, replacing any earlier one. Its third parameter is
     * nullable here, while the pickers always pass 0.00.
     */
    fun setTargetSelectionListener(callback: (type: TargetType, value: Double, calories: Double?) -> Unit) {
        this.onTargetSelectionCallback = callback
    }
}
