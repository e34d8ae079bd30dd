/*
 * Binds Trainer rows and forwards debounced taps on clView to the adapter's item-click listener.
 */
package com.ellarix.course.adapter.courselist

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.Trainer
import com.ellarix.course.databinding.CourseLayoutTrainerListItemViewBinding

class CourseTrainerListItemAdapter(layoutresId: Int
) : BaseQuickAdapter<Trainer, BaseDataBindingHolder<CourseLayoutTrainerListItemViewBinding>>(layoutresId) {
    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutTrainerListItemViewBinding>,
        item: Trainer
    ) {
        holder.dataBinding?.let {
            it.viewModel = item
            it.executePendingBindings()
            // holder.layoutPosition is read when the tap happens, so a row that has moved since
            // binding reports its current position; the clicked view is passed along as the view
            // argument.
            ClickUtils.applySingleDebouncing(it.clView) {
                setOnItemClick(it, holder.layoutPosition)
            }
        }
    }
}
