/*
 * Shows one selectable target-area option with a checked or unchecked icon. Taps on the row are
 * passed to the adapter's item click listener with the holder's current position. The binding is
 * attached when the holder is created, and convert reads it back through getBinding.
 */
package com.ellarix.course.adapter.plan

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.workoutplan.AIRecommendedDicBean
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanTargetAreaItemViewBinding

class PlanTargetArealItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<AIRecommendedDicBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: AIRecommendedDicBean) {
        val mBinding = holder.getBinding<PlanTargetAreaItemViewBinding>()
        mBinding?.apply {
            // The click is passed to the adapter's item click listener; selection itself is
            // toggled by whoever handles it, through isSelected.
            cl.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }

            // The icon is chosen from isSelected on every bind, so rebinding after changing
            // isSelected refreshes the check state.
            if (item.isSelected) {
                ivCheckStatus.setBackgroundResource(R.drawable.plan_checked_item)
            } else {
                ivCheckStatus.setBackgroundResource(R.drawable.plan_unchecked_item)
            }
            viewModel = item
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding in convert finds nothing and the row stays empty.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
