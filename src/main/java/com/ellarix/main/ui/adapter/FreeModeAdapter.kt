/*
 * Renders QuickStart items through data binding. Each holder is bound once, then every convert
 * call toggles edge spacers by position modulo three, sets the name and thumbnail, and flags the
 * last item.
 */
package com.ellarix.main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.main.R
import com.ellarix.main.databinding.AdapterLayoutFreeModeItemViewBinding
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ellarix.common.network.bean.QuickStart

class FreeModeAdapter :
    BaseQuickAdapter<QuickStart, BaseViewHolder>(R.layout.adapter_layout_free_mode_item_view) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here lets convert fetch it with getBinding, so the apply block below has a
        // binding to work on.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: QuickStart) {
        holder.getBinding<AdapterLayoutFreeModeItemViewBinding>()?.apply {
            // Both spacers are reset first because recycled holders keep the previous position's
            // visibility.
            viewLeft.isVisible = false
            viewRight.isVisible = false
            // Positions 0, 3 and 6 show the left spacer; 2, 5 and 8 show the right; 1 and 4 show
            // neither.
            if (holder.layoutPosition % 3 == 0) {
                viewLeft.isVisible = true
            } else if (holder.layoutPosition % 3 == 2) {
                viewRight.isVisible = true
            }
            name.text = item.name
            shapeableImageView.loadBannerByGlide(item.thumb?.origin ?: "")
            // With five items, only position 4 shows notYet.
            notYet.isVisible = holder.layoutPosition == data.size - 1
        }
    }
}
