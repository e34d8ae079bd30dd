/*
 * Binds at most three images of a feed post into cells, and when there are more, the third cell
 * shows how many are hidden. Each cell gets its image through the binding variable, shows a link
 * badge when the image's link uri is non-empty, and forwards taps to the adapter's item click
 * listener.
 */
package com.ellarix.common.adapter.feed.following

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.FollowingLayoutPicThreeItemViewBinding
import com.ellarix.common.network.bean.ImageDetails

class FollowingPicItemThreeAdapter(layoutResId: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<FollowingLayoutPicThreeItemViewBinding>>(
        layoutResId
    ) {
    override fun getDefItemCount(): Int {
        return if (data.size <= 3) data.size else 3
    }

    override fun convert(
        holder: BaseDataBindingHolder<FollowingLayoutPicThreeItemViewBinding>,
        item: ImageDetails
    ) {
        holder.dataBinding?.apply {
            // Only cells past position 1 show the count, and only when there are more than three
            // images: with 5 images, the cell at position 2 shows "+2".
            if (holder.layoutPosition > 1 && data.size > 3) {
                tvPicNum.visibility = View.VISIBLE
                tvPicNum.text = "+" + (data.size - 3)
            } else {
                tvPicNum.visibility = View.GONE
            }
            sIv.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            if (item.link!=null &&!item.link?.uri.isNullOrEmpty()){
                ivPicLink.visibility = View.VISIBLE
            }else{
                ivPicLink.visibility = View.GONE
            }
            viewModel = item
            executePendingBindings()
        }
    }
}
