/*
 * Binds each OverviewDetails entry to a row showing its small icon, category name, calorie total
 * and completion count, with each count passed through NumberFormattingUtils.
 */
package com.ellarix.me.ui.workoutoverview

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.binding.setImageUrlDefaultNotifaction
import com.ellarix.common.network.bean.exercise.OverviewDetails
import com.ellarix.common.utils.NumberFormattingUtils

class WorkoutOverviewV2Adapter :
    BaseQuickAdapter<OverviewDetails, BaseViewHolder>(R.layout.adapter_workout_overview_v2_item) {

    override fun convert(holder: BaseViewHolder, item: OverviewDetails) {
        holder.getView<ImageView>(R.id.iv_logo).setImageUrlDefaultNotifaction(item.icon.small)
        // A null cateType or name leaves the title view unchanged.
        item.cateType?.name?.let {
            holder.getView<TextView>(R.id.tv_details_title).text = it
        }

        val detailCal = item.cal
        // cal is converted to Double for the kcal formatter, while comp goes to
        // setCountInternation as it is.
        holder.setText(
            R.id.tv_cal_content,
            NumberFormattingUtils.setWorkoutOverviewHistoryKcalCountInternation(detailCal.toDouble())
        )

        val detailComp = item.comp
        holder.setText(
            R.id.tv_completed_content,
            NumberFormattingUtils.setCountInternation(detailComp)
        )
    }
}
