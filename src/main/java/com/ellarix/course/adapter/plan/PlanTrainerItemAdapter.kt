/*
 * Binds one trainer card and passes debounced taps to the adapter's item click listener along with
 * the row's current position.
 */
package com.ellarix.course.adapter.plan

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.Trainer
import com.ellarix.course.databinding.PlanLayoutCourseKitTrainerItemViewBinding

class PlanTrainerItemAdapter(layoutResId: Int)  :
    BaseQuickAdapter<Trainer, BaseDataBindingHolder<PlanLayoutCourseKitTrainerItemViewBinding>>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<PlanLayoutCourseKitTrainerItemViewBinding>,
        item: Trainer
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // Debouncing keeps a burst of taps from firing the item click listener more than once.
            ClickUtils.applySingleDebouncing(cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
