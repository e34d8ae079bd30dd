/*
 * Binds each Favor into a likes row through data binding, and caps the list at three rows however
 * many likes the data holds.
 */
package com.ellarix.feed.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.comment.Favor
import com.ellarix.feed.databinding.FeedLayoutDynamicDetailsLikesItemViewBinding

class DynamicDetailsLikesItemAdapter(@LayoutRes layouts: Int) :
    BaseQuickAdapter<Favor, BaseDataBindingHolder<FeedLayoutDynamicDetailsLikesItemViewBinding>>(layouts) {

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutDynamicDetailsLikesItemViewBinding>, item: Favor) {
        val binding = holder.dataBinding
        binding?.run {
            viewModel = item
            executePendingBindings()
        }
    }

    /**
     * Caps rows at three, showing the first entries in data: ten likes give three rows, two likes
     * give two.
     */
    override fun getDefItemCount() = if (data.size <=3) data.size else 3

}
