/*
 * Draws one bar of a chart per WorkoutItem, showing either calories or duration. Each bar's height
 * is the item's value divided by a caller-set scale, then multiplied by 20 dp. The caller must set
 * space, durationSpace and isSelectKcal before rows bind, because convert reads all three at bind
 * time. Changing them later only shows on rows that bind again.
 */
package com.ellarix.course.adapter.plan

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.plan.WorkoutItem
import com.ellarix.course.databinding.PlanLayoutBarChartItemBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class PlanBarChartItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<WorkoutItem, BaseViewHolder>(layoutResId) {

    /**
     * Divisor for calorie bars, in thousands of kcal per 20 dp of bar height; it must be non-zero
     * before any row binds in calorie mode.
     */
    private var space = 0

    fun getSpace(): Int {
        return space
    }

    fun setSpace(space: Int) {
        this.space = space
    }

    /**
     * Divisor for duration bars, in minutes per 20 dp of bar height; it must be non-zero before
     * any row binds in duration mode.
     */
    private var durationSpace = 0
    fun getDurationSpace(): Int {
        return durationSpace
    }

    fun setDurationSpace(durationSpace: Int) {
        this.durationSpace = durationSpace
    }

    /**
     * Picks the metric for every row: true shows kcal, false shows duration.
     */
    var isSelectKcal = true

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<PlanLayoutBarChartItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WorkoutItem) {
        val binding = holder.getBinding<PlanLayoutBarChartItemBinding>()
        if (binding != null) {
            if (isSelectKcal) {
                // Example: kcal 6000 with space 2 shows the label "6" and a bar 6 / 2 × 20 = 60 dp
                // tall.
                binding.tvContent.text = (item.kcal / 1000).toInt().toString()
                val layoutParams = binding.viewPic.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = AutoSizeUtils.dp2px(
                    context,
                    (item.kcal / 1000 / space * 20f).toFloat()
                )
                binding.viewPic.layoutParams = layoutParams
            } else {
                // Duration is in seconds. For example, 1800 with durationSpace 10 shows "30" and a
                // bar 30 / 10 × 20 = 60 dp tall.
                binding.tvContent.text = (item.duration / 60).toInt().toString()
                val layoutParams = binding.viewPic.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = AutoSizeUtils.dp2px(
                    context,
                    (item.duration / 60f / durationSpace.toFloat() * 20f)
                )
                binding.viewPic.layoutParams = layoutParams
            }
            // item.time is in seconds, so it is turned into milliseconds before being formatted as
            // month/day.
            binding.tvTime.text = TimeUtils.millis2String(item.time * 1000, "MM/dd")
            binding.executePendingBindings()
        }
    }
}
