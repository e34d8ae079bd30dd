/*
 * Binds each CourseDetails row to the vertical challenges layout purely through data binding: the
 * binding is attached when a view holder is created, and convert only sets the item as viewModel
 * and flushes it.
 */
package com.ellarix.main.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.main.R
import com.ellarix.main.databinding.AdapterLayoutChallengesVerticalItemViewBinding

class SportsHomeVerticalItemAdapter() : BaseQuickAdapter<CourseDetails, BaseViewHolder>(R.layout.adapter_layout_challenges_vertical_item_view, null) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<AdapterLayoutChallengesVerticalItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetails) {
        val bind: AdapterLayoutChallengesVerticalItemViewBinding? = holder.binding as AdapterLayoutChallengesVerticalItemViewBinding?
        bind?.apply {
            viewModel = item
            // Flushing at once puts the new item's values into the row's views before RecyclerView
            // measures it, instead of waiting for the next frame.
            executePendingBindings()
        }

    }
}
