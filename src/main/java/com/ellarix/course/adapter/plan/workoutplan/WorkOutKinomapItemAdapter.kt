/*
 * Binds each UpcomingDetails to this adapter's own item layout through data binding and passes
 * debounced taps on its container to the item-click listener.
 */
package com.ellarix.course.adapter.plan.workoutplan

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.plan.UpcomingDetails
import com.ellarix.course.databinding.PlanLayoutWorkoutKinomapItemViewBinding

class WorkOutKinomapItemAdapter (layoutresId :Int) :  BaseQuickAdapter<UpcomingDetails,BaseViewHolder>(layoutresId){

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is made once per holder here, and getBinding in convert retrieves it on each
        // rebind.
        DataBindingUtil.bind<PlanLayoutWorkoutKinomapItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: UpcomingDetails) {
        holder.getBinding<PlanLayoutWorkoutKinomapItemViewBinding>()?.apply {
            viewModel = item
            // Rapid double taps are dropped, and the reported position is the holder's layout
            // position at tap time, not the position at bind time.
            ClickUtils.applySingleDebouncing(clView) {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
