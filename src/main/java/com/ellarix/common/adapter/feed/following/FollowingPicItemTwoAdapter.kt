/*
 * Binds up to three images of a feed post into cells, and when there are more, the third cell
 * shows an overflow count. Here ivPicNum's visibility is toggled while tvPicNum receives the text.
 * Each cell also shows a link badge for a non-empty link uri and forwards taps to the item click
 * listener.
 */
package com.ellarix.common.adapter.feed.following

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.FollowingLayoutPicTwoItemViewBinding
import com.ellarix.common.network.bean.ImageDetails

class FollowingPicItemTwoAdapter(layoutResId: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<FollowingLayoutPicTwoItemViewBinding>>(
        layoutResId
    ) {


    override fun getDefItemCount(): Int {
        return if (data.size <= 3) data.size else 3
    }

    override fun convert(
        holder: BaseDataBindingHolder<FollowingLayoutPicTwoItemViewBinding>,
        item: ImageDetails,
    ) {
        holder.dataBinding?.apply {
            // With 7 images, only the cell at position 2 qualifies and its label reads "+4". Every
            // other cell hides ivPicNum again, because holders are recycled.
            if (holder.layoutPosition > 1 && data.size > 3) {
                ivPicNum.visibility = View.VISIBLE
                tvPicNum.text = "+" + (data.size - 3)
            } else {
                ivPicNum.visibility = View.GONE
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
