/*
 * Shows TestBean rows through data binding. The row view is bound once when its holder is created,
 * and each later convert call fetches that binding, sets the item as its viewModel and applies it
 * at once.
 */
package com.ellarix.course.adapter.plan

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.course.bean.TestBean
import com.ellarix.course.databinding.PlanLayoutCommonListItemViewBinding

class CommonPlanItemAdapter(layoutResId: Int) : BaseQuickAdapter<TestBean, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<PlanLayoutCommonListItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TestBean) {
        val binding = holder.getBinding<PlanLayoutCommonListItemViewBinding>()

        if (binding != null) {
            binding.viewModel = item

            // Applying now, not on the next frame, keeps a recycled row from briefly showing the
            // item it held before.
            binding.executePendingBindings()
        }
    }

}
