/*
 * Shows up to three thumbnails of a post inside a feed row while keeping the full image list in
 * data. The third cell carries a "+N" count of the images that are not shown. Thumbnail taps go to
 * this adapter's item-click callback, which FeedItemAdapter sets.
 */
package com.ellarix.common.adapter.feed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.FeedLayoutPicItemViewBinding
import com.ellarix.common.network.bean.ImageDetails
import android.view.View

class FeedPicItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<FeedLayoutPicItemViewBinding>>(layoutResId, null) {


    override fun convert(holder: BaseDataBindingHolder<FeedLayoutPicItemViewBinding>, item: ImageDetails) {
        holder.dataBinding?.let {
            // Example: with 5 images only positions 0 to 2 exist, so the cell at position 2 shows
            // "+2" and the others hide the badge.
            if (holder.layoutPosition > 1 && data.size > 3) {
                it.ivPicNum.visibility = View.VISIBLE
                it.tvPicNum.text = "+${data.size - 3}"
            } else {
                it.ivPicNum.visibility = View.GONE
            }
            it.sIv.setOnClickListener { view ->
                setOnItemClick(view, holder.layoutPosition)
            }

            it.viewModel = item
            it.executePendingBindings()
        }
    }

    /**
     * Caps the rendered count at 3 while data still holds every image, so data.size - 3 in convert
     * gives the hidden count.
     */
    override fun getDefItemCount(): Int {
        return if (data.size <= 3) {
            data.size
        } else {
            3
        }
    }
}
