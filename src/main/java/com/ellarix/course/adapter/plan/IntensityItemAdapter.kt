/*
 * Lists IntensityTest options through data binding. The binding is created once per holder, and
 * each bind sets the item as viewModel. A tap on the row's sl view is routed into the adapter's
 * normal item-click callback.
 */
package com.ellarix.course.adapter.plan

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.course.bean.IntensityTest
import com.ellarix.course.databinding.PlanLayoutSelectIntensityItemViewBinding

class IntensityItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<IntensityTest, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<PlanLayoutSelectIntensityItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: IntensityTest) {
        val binding = holder.getBinding<PlanLayoutSelectIntensityItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item
            // The position is looked up from the item when the tap happens, not captured at bind
            // time, so it still points at the item after rows move; with equal items it resolves
            // to the first match.
            binding.sl.setOnClickListener {
                setOnItemClick(it, getItemPosition(item))
            }
            binding.executePendingBindings()
        }
    }
}
