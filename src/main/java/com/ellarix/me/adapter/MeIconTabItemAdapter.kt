/*
 * Each MeTabDetails is shown as an icon tab that takes its image and title straight from the item,
 * on a fixed layout.
 */
package com.ellarix.me.adapter

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.example.module_me.databinding.MeLayoutItemIconViewBinding
import com.ellarix.me.bean.MeTabDetails

class MeIconTabItemAdapter : BaseQuickAdapter<MeTabDetails, BaseViewHolder>(R.layout.me_layout_item_icon_view) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is attached here so that getBinding in convert finds it.
        DataBindingUtil.bind<MeLayoutItemIconViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MeTabDetails) {
        holder.getBinding<MeLayoutItemIconViewBinding>()?.apply {
            // tabImg is used as a drawable resource id. The views are set directly rather than
            // through a viewModel.
            icon.setImageResource(item.tabImg)
            title.setText(item.tabName)
        }
    }
}
