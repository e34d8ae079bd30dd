/*
 * Binds up to three images of a feed post into cells: each cell gets its image through the binding
 * variable, shows a link badge when the image's link uri is non-empty, and forwards taps to the
 * adapter's item click listener.
 */
package com.ellarix.common.adapter.feed.following

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.FollowingLayoutPicOneItemViewBinding
import com.ellarix.common.network.bean.ImageDetails

class FollowingPicItemOneAdapter(layoutResId: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<FollowingLayoutPicOneItemViewBinding>>(layoutResId) {
    /**
     * Caps the rows at three, so a list of 5 images shows 3 cells.
     */
    override fun getDefItemCount(): Int {
        return if (data.size <= 3) data.size else 3
    }

    override fun convert(
        holder: BaseDataBindingHolder<FollowingLayoutPicOneItemViewBinding>,
        item: ImageDetails,
    ) {
        holder.dataBinding?.apply {
            sIv.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            if (item.link != null && !item.link?.uri.isNullOrEmpty()) {
                ivPicLink.visibility = View.VISIBLE
            } else {
                ivPicLink.visibility = View.GONE
            }
            viewModel = item
            // Applies the binding now rather than on the next frame, so a recycled cell does not
            // briefly show the previous image.
            executePendingBindings()
        }
    }
}
