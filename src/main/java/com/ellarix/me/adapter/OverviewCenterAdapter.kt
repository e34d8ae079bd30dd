/*
 * Renders workout-overview statistic tiles from WorkoutOverviewCenterBean. The numeric type picks
 * a title and an icon for the tile, and the value is always written through the
 * setStringCountInternation binding helper.
 */
package com.ellarix.me.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterWorkoutOverviewCenterBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.binding.setStringCountInternation
import com.ellarix.common.network.bean.exercise.WorkoutOverviewCenterBean
import com.ellarix.common.utils.ConversionUnitTool

class OverviewCenterAdapter :BaseQuickAdapter<WorkoutOverviewCenterBean,BaseDataBindingHolder<AdapterWorkoutOverviewCenterBinding>>(R.layout.adapter_workout_overview_center) {

    override fun convert(holder: BaseDataBindingHolder<AdapterWorkoutOverviewCenterBinding>, item: WorkoutOverviewCenterBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            // Type 1 is distance, 2 steps, 3 repetition count and 4 strokes; any other type leaves
            // the title and icon untouched, so a recycled holder keeps the previous tile's ones.
            when(item.type){
                1->{
                    // The distance title comes from ConversionUnitTool instead of a fixed string
                    // resource.
                    tvTimeTitle.text = ConversionUnitTool.appCompleteDistanceUnit()
                    ivLogo.setImageResource(CommonR.drawable.icon_overview_dis)
                }
                2->{
                    tvTimeTitle.text = StringUtils.getString(CommonR.string.common_steps)
                    ivLogo.setImageResource(CommonR.drawable.icon_workoout_overview_step)
                }
                3->{
                    tvTimeTitle.text = StringUtils.getString(CommonR.string.common_rep_count)
                    ivLogo.setImageResource(CommonR.drawable.icon_workoout_overview_rep_count)
                }
                4->{
                    tvTimeTitle.text = StringUtils.getString(CommonR.string.common_stroke)
                    ivLogo.setImageResource(CommonR.drawable.icon_workoout_overview_strokes)
                }
            }
            // The value is written for every type, including ones the when above ignores.
            tvTimeNumber.setStringCountInternation(item.value)
        }
    }
}
