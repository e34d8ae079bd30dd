/*
 * Lists courses that can be added to a plan. Each row binds the inner courseDetails as viewModel
 * and shows a marker when the course is already in the plan. A debounced tap anywhere on the row
 * goes to the adapter's item-click callback.
 */
package com.ellarix.course.adapter.plan

import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.PlanAddCourseDetails
import com.ellarix.course.databinding.PlanLayoutCourseAddCourseItemViewBinding

class PlanCourseAddCourseItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<PlanAddCourseDetails, BaseDataBindingHolder<PlanLayoutCourseAddCourseItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanLayoutCourseAddCourseItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = viewHolder.dataBinding
        // Nothing is set up per holder; all work happens in convert.
        binding?.let {

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCourseAddCourseItemViewBinding>,
        item: PlanAddCourseDetails
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.viewModel = item.courseDetails
            // Both branches set visibility, because a recycled holder may still show the marker
            // from an earlier item.
            if (item.isInPlan){
                binding.tvInPlan.visibility = View.VISIBLE
            }else{
                binding.tvInPlan.visibility = View.GONE
            }
            // Debouncing drops quick repeat taps. layoutPosition is read when the tap happens, so
            // it matches the row as it is currently laid out.
            ClickUtils.applySingleDebouncing(binding.cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            binding.executePendingBindings()
        }
    }
}
