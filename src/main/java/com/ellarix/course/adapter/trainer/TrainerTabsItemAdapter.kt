/*
 * Shows each tab title string in a data-bound row with no click handling. The holder's view is
 * bound at creation, and convert sets the string as the view model.
 */
package com.ellarix.course.adapter.trainer

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.course.databinding.TrainerLayoutTabItemViewBinding

class TrainerTabsItemAdapter(layoutresId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutresId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getBinding<TrainerLayoutTabItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item
            // Applied now rather than on the next frame, so a recycled row shows its new text
            // immediately.
            binding.executePendingBindings()
        }
    }

}
