/*
 * Shows up to three image thumbnails for a shared post and adds a "+N" badge on the third cell
 * when more images exist. It sets no click listeners, so a thumbnail reacts only to whatever the
 * host attaches.
 */
package com.ellarix.common.adapter.feed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.FeedLayoutPicShareItemViewBinding
import com.ellarix.common.network.bean.ImageDetails

class FeedPicShareItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<FeedLayoutPicShareItemViewBinding>>(
        layoutResId,
        null
    ) {

    /**
     * Only calls super; nothing here is set up for each holder.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<FeedLayoutPicShareItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutPicShareItemViewBinding>, item: ImageDetails) {
        holder.dataBinding?.let {
            // The badge cell is found by looking the item up in data, not from the holder's
            // position. Example: with 4 images, the item found at index 2 shows "+1" and the items
            // at 0 and 1 hide it.
            if (getItemPosition(item) > 1 && data.size > 3) {
                it.ivPicNum.visibility = View.VISIBLE
                it.tvPicNum.text = "+${data.size - 3}"
            } else {
                it.ivPicNum.visibility = View.GONE
            }
            it.viewModel = item
            it.executePendingBindings()
        }
    }

    /**
     * Renders at most 3 cells while data keeps the full list, so the badge count can use
     * data.size.
     */
    override fun getDefItemCount(): Int {
        return if (data.size <= 3) {
            data.size
        } else {
            3
        }
    }
}
