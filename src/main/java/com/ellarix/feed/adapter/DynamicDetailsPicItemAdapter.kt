/*
 * Binds an ImageDetails into a detail picture row through data binding. The link marker shows only
 * for images that carry a link.
 */
package com.ellarix.feed.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.feed.databinding.FeedLayoutDynamicDetailsPicItemViewBinding

class DynamicDetailsPicItemAdapter(@LayoutRes layouts: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<FeedLayoutDynamicDetailsPicItemViewBinding>>(layouts) {

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutDynamicDetailsPicItemViewBinding>, item: ImageDetails) {
        val binding = holder.dataBinding
        binding?.run {
            // The marker needs both a link object and a non-empty uri; a link with a null or empty
            // uri hides it like no link at all.
            if (item.link == null || item.link!!.uri.isNullOrEmpty()){
                ivPicLink.visibility = View.GONE
            }else{
                ivPicLink.visibility = View.VISIBLE
            }
            viewModel = item
            executePendingBindings()
        }
    }

}
