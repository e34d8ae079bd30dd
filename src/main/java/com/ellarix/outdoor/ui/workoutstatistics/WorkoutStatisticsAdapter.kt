/*
 * Binds each Pace entry to a numbered row that shows the time as minutes'seconds" and a bar whose
 * width scales with the pace against max. A label is shown only on rows whose pace equals min.
 * Both max and min are read at bind time, so they must already hold the list's extremes when rows
 * bind.
 */
package com.ellarix.outdoor.ui.workoutstatistics

import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.Pace
import com.ellarix.outdoor.R

class WorkoutStatisticsAdapter : BaseQuickAdapter<Pace, BaseViewHolder>(R.layout.adapter_workout_statistics_list_item) {
    var max = 0.0
    var min = 0.0
    var maximumLengthProgress = 0
    override fun convert(helper: BaseViewHolder, item: Pace) {
        helper.setText(R.id.position, (helper.layoutPosition + 1).toString())
        val tvSchedule = helper.getView<TextView>(R.id.schedule)
        // Pace is split into whole minutes and leftover seconds, e.g. 330 gives 5'30"; seconds are
        // not zero-padded, so 305 gives 5'5".
        tvSchedule.text =
            "${(item.pace / 60).toInt()}'${(item.pace.rem(60)).toInt()}\""
        val tvFastest = helper.getView<TextView>(R.id.fastest)
        // The full bar width is computed on the first bind only (screen width minus the bar's left
        // margin minus 64dp) and reused for every later row.
        if (maximumLengthProgress == 0) {
            maximumLengthProgress = ScreenUtils.getScreenWidth() - ((tvSchedule.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - ConvertUtils.dp2px(64f)
        }
        val layoutParams = tvSchedule.layoutParams
        if (max == item.pace) {
            layoutParams.width = maximumLengthProgress
        } else {
            // The bar scales linearly, e.g. full width 800 px, max 400 and pace 200 give 400 px.
            layoutParams.width = ((maximumLengthProgress / max) * item.pace).toInt()
        }
        tvSchedule.layoutParams = layoutParams
        // Hidden first because a recycled holder may still show it from an earlier row.
        helper.setVisible(R.id.fastest, false)
        val fastestParams = tvFastest.layoutParams
        if (min == item.pace) {
            tvFastest.width = maximumLengthProgress + ConvertUtils.dp2px(50f)
            helper.setVisible(R.id.fastest, true)
        }
        tvFastest.layoutParams = fastestParams
    }
}
