/*
 * Shows each CourseDetails in a data-bound row. A binding is attached to the item view when its
 * holder is created. Convert then sets the item as the view model, adds a debounced click on
 * clView that reports through setOnItemClick, and applies the bindings at once.
 */
package com.ellarix.course.adapter.plan.workoutplan

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.PlanLayoutWorkoutRecommendItemViewBinding

class WorkOutRecommendItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding in convert returns null and the row is left unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetails) {
        val binding = holder.getBinding<PlanLayoutWorkoutRecommendItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item
            ClickUtils.applySingleDebouncing(binding.clView) {
                // The position is looked up from the item when the click fires, not captured when
                // the row was bound.
                setOnItemClick(it, getItemPosition(item))
            }
            binding.executePendingBindings()
        }
    }

}
