/*
 * Binds each workout Record to one row of the overview list: its icon, name and formatted
 * duration, then a value whose label and unit depend on the record's unit. Records whose unit is
 * "km" show a distance value with the mi label. Every other unit shows a calorie value with the
 * kcal label.
 */
package com.ellarix.me.ui.workoutoverview

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.network.bean.exercise.Record
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.UnitUtils

class WorkoutOverviewAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.adapter_workout_overview_item) {

    override fun convert(helper: BaseViewHolder, item: Record) {
        helper.getView<ImageView>(R.id.icon).loadBannerByGlide(item.icon)
        helper.setText(R.id.title, item.name)
        // item.time is widened to Long for the formatter.
        helper.setText(R.id.timeValue, DateUtils.toFormatHoursMinutesSeconds(item.time.toLong()))
        // Distance records are shown converted to miles, all others as kcal
        if (item.unit == "km") {
            helper.setText(
                R.id.distance, StringUtils.getString(
                    com.ellarix.common.R.string.viewable_distance

                )
            )
            // distanceConversion's result is turned into a Double before setCountInternation
            // formats it for display.
            helper.setText(
                R.id.distanceValue,
                NumberFormattingUtils.setCountInternation(
                    NumberFormattingUtils.distanceConversion(
                        item.value
                    ).toDouble()
                )
            )
            helper.setText(
                R.id.unit, StringUtils.getString(
                    com.ellarix.common.R.string.mi
                )
            )
        } else {
            helper.setText(
                R.id.distance, StringUtils.getString(
                    com.ellarix.common.R.string.viewable_calorie

                )
            )
            // The stored value is divided by 1000.0 before formatting. For example, 12345 becomes
            // 12.345 before the helper's decimal handling.
            helper.setText(
                R.id.distanceValue, NumberFormattingUtils.setCountInternation(
                    UnitUtils.divisionKeep1DecimalPlaceNoRounding(
                        item.value,
                        1000.0
                    )
                )
            )
            // This kcal label goes with the divided value set just above.
            helper.setText(R.id.unit, StringUtils.getString(com.ellarix.common.R.string.kcal))
        }
    }
}
