/*
 * Shows the list of MeTabDetails rows through data binding. Each tab icon is set from the item's
 * drawable resource, and the divider under the last row is hidden. The binding is attached when a
 * holder is created and fetched again in convert.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutItemViewBinding
import com.ellarix.me.bean.MeTabDetails

class MeTabItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<MeTabDetails, BaseViewHolder>(layoutResId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<MeLayoutItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MeTabDetails) {
        val binding = holder.getBinding<MeLayoutItemViewBinding>()
        binding?.let { itemBinding ->
            itemBinding.viewModel = item
            itemBinding.ivTab.setBackgroundResource(item.tabImg)
            // Example: with 4 items, only the item at position 3 hides viewLine; the test uses the
            // item's position in data.
            if (getItemPosition(item) == data.size - 1) {
                itemBinding.viewLine.visibility = View.GONE
            } else {
                itemBinding.viewLine.visibility = View.VISIBLE
            }
            // This pushes the new viewModel and visibility into the views at once rather than on
            // the next frame.
            itemBinding.executePendingBindings()

        }
    }

    }
