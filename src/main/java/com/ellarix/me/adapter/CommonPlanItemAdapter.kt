/*
 * Shows TestBean rows through data binding: a binding is attached when the holder is created, then
 * convert sets the item as viewModel and applies it at once.
 */
package com.ellarix.me.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutCommonListItemViewBinding
import com.ellarix.me.bean.TestBean

class CommonPlanItemAdapter(layoutresId: Int) :
    BaseQuickAdapter<TestBean, BaseViewHolder>(layoutresId) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TestBean) {
        // If no binding was attached, the row is left as inflated.
        val binding = holder.getBinding<MeLayoutCommonListItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item
            // Applying the binding synchronously keeps a recycled row from briefly showing the
            // previous item.
            binding.executePendingBindings()
        }
    }
}
