/*
 * Shows each UpcomingDetails in a data-bound row, using the same pattern as the course list. The
 * holder's view is bound at creation, and convert sets the item as the view model, adds a
 * debounced click on clView and applies the bindings at once.
 */
package com.ellarix.course.adapter.plan.workoutplan

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.course.databinding.PlanLayoutWorkoutUpcomingItemViewBinding

class WorkOutUpcomingItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<UpcomingDetails, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Convert relies on this binding; if the view yields none, convert skips the row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: UpcomingDetails) {
        val binding = holder.getBinding<PlanLayoutWorkoutUpcomingItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item
            ClickUtils.applySingleDebouncing(binding.clView) {
                // Read when the click fires, so it gives the holder's current place in the layout
                // rather than its place when bound.
                setOnItemClick(it, holder.layoutPosition)
            }
            binding.executePendingBindings()
        }
    }

}
