/*
 * Shows one avatar per string item in the nested list of an upcoming row, handing each string to
 * that item's data binding.
 */
package com.ellarix.common.adapter.home

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.databinding.HomeLayoutUpcomingPhotoItemViewBinding

class UpcomingItemHeadAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches a binding to the item view here so getBinding in convert finds it; without this
        // step, convert would do nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding<HomeLayoutUpcomingPhotoItemViewBinding>()?.let {
            it.viewModel = item
            it.executePendingBindings()
        }
    }

}
