/*
 * Displays LiveStream rows with data binding in the layout given at construction, and passes
 * debounced taps on each row back to the item click handling.
 */
package com.ellarix.course.adapter.calender

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.plan.LiveStream
import com.ellarix.course.databinding.PlanLayoutCalenderLiveItemViewBinding

class CalenderLiveItemAdapter(layoutresId: Int) :
    BaseQuickAdapter<LiveStream, BaseViewHolder>(layoutresId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is made once per new holder; convert depends on it being present and skips
        // the row when getBinding finds none.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: LiveStream) {
        val binding = holder.getBinding<PlanLayoutCalenderLiveItemViewBinding>()
        if (binding != null) {
            binding.viewModel=item
            ClickUtils.applySingleDebouncing(binding.cl) {
                // Because the holder is read when the tap happens, the reported position matches
                // the live row even after the list changes.
                setOnItemClick(it, holder.layoutPosition)
            }
            binding.executePendingBindings()
        }
    }
}
