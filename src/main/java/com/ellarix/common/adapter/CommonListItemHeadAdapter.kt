/*
 * Binds each avatar string from a course row's participant list, which may be empty, to the item
 * layout's viewModel and runs pending bindings at once, so the row is filled before it is drawn.
 */
package com.ellarix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.CommonListItemHeadItemViewBinding

class CommonListItemHeadAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<CommonListItemHeadItemViewBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<CommonListItemHeadItemViewBinding>,
        item: String
    ) {
        val binding: CommonListItemHeadItemViewBinding? = holder.dataBinding
        if (binding != null) {
            binding.viewModel = item
            binding.executePendingBindings()
        }
    }

}
