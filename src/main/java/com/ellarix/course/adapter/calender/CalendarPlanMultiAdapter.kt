/*
 * Renders a list of Schedule rows in two layouts, choosing one per row from its type field. The
 * delegate installed in init decides the view type for each position. The same two type values are
 * registered against their layouts, so the delegate, the registrations and convert must all use
 * matching CalendarPlanEnum values. convert then fills the matching generated binding and routes
 * debounced taps back through the adapter's item click handling.
 */
package com.ellarix.course.adapter.calender

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.plan.Schedule
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanLayoutCalenderOtherPlanItemViewBinding
import com.ellarix.course.databinding.PlanLayoutCalenderPlanItemViewBinding

class CalendarPlanMultiAdapter :
    BaseDelegateMultiAdapter<Schedule, BaseViewHolder>() {
    /**
     * 初始化绑定各种类型的布局
     */
    init {
        /**
         * 数据类型
         */
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Schedule>() {
            override fun getItemType(data: List<Schedule>, position: Int): Int {
                // Only type 1 selects the custom plan layout; every other value, including unknown
                // codes, falls back to the other plan layout.
                return if (data[position].type==1) CalendarPlanEnum.CUSTOME_PLAN.typeValue else CalendarPlanEnum.OTHER_PLAN.typeValue
            }

        })
        // Each value returned by getItemType needs a layout registered here, otherwise the row has
        // no layout to inflate.
        getMultiTypeDelegate()?.addItemType(CalendarPlanEnum.CUSTOME_PLAN.typeValue, R.layout.plan_layout_calender_plan_item_view)
            ?.addItemType(
                CalendarPlanEnum.OTHER_PLAN.typeValue,
                R.layout.plan_layout_calender_other_plan_item_view
            )
    }

    protected override fun convert(holder: BaseViewHolder, item: Schedule) {
        when (holder.itemViewType) {
            CalendarPlanEnum.CUSTOME_PLAN.typeValue -> {//custome plan
                // bind reuses the binding already attached to a recycled view or creates one on
                // first use; if it returns null the row is left unbound.
                val binding = DataBindingUtil.bind<PlanLayoutCalenderPlanItemViewBinding>(holder.itemView)
                if (binding != null) {

                    binding.viewModel=item
                    // Progress of 100 or more shows the finished badge. The explicit GONE branch
                    // is needed because a recycled view keeps the previous row's visibility.
                    if(item.progress.toInt()>=100) binding.ivPlanFinished.visibility=View.VISIBLE else binding.ivPlanFinished.visibility=View.GONE
                    binding.goalProgress.progress = item.progress.toInt()
                    ClickUtils.applySingleDebouncing(binding.slUp) {
                        // The position is looked up from the item when the tap fires, not fixed at
                        // bind time, so it stays right after rows are inserted or removed.
                        setOnItemClick(it, getItemPosition(item))
                    }
                    binding.executePendingBindings()
                }
            }
            // This row kind has no progress bar or finished badge, so only the model and the click
            // are bound.
            CalendarPlanEnum.OTHER_PLAN.typeValue -> {//other plan
                val binding = DataBindingUtil.bind<PlanLayoutCalenderOtherPlanItemViewBinding>(holder.itemView)
                if (binding != null) {
                    binding.viewModel=item
                    ClickUtils.applySingleDebouncing(binding.slUp) {
                        setOnItemClick(it, getItemPosition(item))
                    }
                    binding.executePendingBindings()
                }
            }

        }
    }

}
