/*
 * Binds items for the three-or-more-image layout with the two-image binding class. Each row sends
 * clicks to the adapter's item-click handling and gets its ImageDetails through data binding; no
 * link badge is set here.
 */
package com.ellarix.common.adapter.feed.recommended

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.RecommendedLayoutPicTwoItemViewBinding
import com.ellarix.common.network.bean.ImageDetails

/**
 * 推荐的3张及以上的图片
 */
class RecommendedPicItemThreeAdapter(layoutResId: Int) : BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<RecommendedLayoutPicTwoItemViewBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<RecommendedLayoutPicTwoItemViewBinding>, item: ImageDetails) {
        holder.dataBinding?.run {
            val position =holder.layoutPosition
            this.sIv.setOnClickListener {
                // The position is read at click time, not from the earlier local, so moved rows
                // report their current index.
                setOnItemClick(it, holder.layoutPosition)
            }
            this.viewModel = item
            // Forces the viewModel into the views before the row is drawn.
            executePendingBindings()

        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingHolder<RecommendedLayoutPicTwoItemViewBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun getDefItemCount(): Int {
        // A list of 7 images gives 3 rows, and one of 2 gives 2.
        return if (data.size <=3) data.size else 3
    }
}
