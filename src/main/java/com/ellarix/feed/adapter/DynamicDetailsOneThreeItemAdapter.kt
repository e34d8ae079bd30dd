/*
 * Binds an ImageDetails into a detail picture row by setting it as the binding's view model and
 * applying the binding at once. Unlike the sibling adapters, this one sets no link-marker
 * visibility, so that view keeps whatever state the layout gives it.
 */
package com.ellarix.feed.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.feed.databinding.FeedLayoutDynamicDetailsPicItemViewBinding

class DynamicDetailsOneThreeItemAdapter(@LayoutRes layouts: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<FeedLayoutDynamicDetailsPicItemViewBinding>>(layouts) {

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutDynamicDetailsPicItemViewBinding>, item: ImageDetails) {
        val binding = holder.dataBinding
        binding?.run {
            viewModel = item

            getItemPosition(item)
            // Applying immediately keeps a recycled row from briefly showing the previous image's
            // values.
            executePendingBindings()
        }
    }

}
